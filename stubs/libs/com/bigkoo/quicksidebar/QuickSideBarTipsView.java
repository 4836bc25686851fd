// Stand-in for QuickSideBar (com.bigkoo.quicksidebar), which Maven does not serve: only the members this app calls.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Shows the touched letter in a round bubble at the given height. */
public class QuickSideBarTipsView extends View {
    private final Paint bubble = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private String letter;
    private float centerY;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are passed only to View, so the bubble colour, text colour and text size are fixed
     * here; the library's tips view reads them from its sidebar XML attributes.
     */
    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 28 * density;
        bubble.setColor(0xCC333333);
        text.setColor(Color.WHITE);
        text.setTextSize(24 * density);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String letter, int position, float y) {
        this.letter = letter;
        this.centerY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letter == null) {
            return;
        }
        float r = Math.min(radius, getWidth() / 2f);
        float cy = Math.max(r, Math.min(centerY, getHeight() - r));
        float cx = getWidth() / 2f;
        canvas.drawCircle(cx, cy, r, bubble);
        Paint.FontMetrics fm = text.getFontMetrics();
        canvas.drawText(letter, cx, cy - (fm.ascent + fm.descent) / 2, text);
    }
}
