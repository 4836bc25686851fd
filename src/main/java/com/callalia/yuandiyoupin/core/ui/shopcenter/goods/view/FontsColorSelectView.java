/*
 * Builds its swatches in code instead of inflating a layout: one square View per entry of COLORS,
 * laid out in a row. Each swatch's click listener captures that entry and passes it to the
 * OnFontColorListener; no selection is kept.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of colour swatches; tapping one sets the font colour of the rich editor.
 */
public class FontsColorSelectView extends LinearLayout {

    private static final int[] COLORS = {
            Color.parseColor("#333333"), Color.parseColor("#FE4543"), Color.parseColor("#FF9800"),
            Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"), Color.parseColor("#9C27B0")};

    private OnFontColorListener onFontColorListener;

    public FontsColorSelectView(Context context) {
        this(context, null);
    }

    public FontsColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 24 dp squares with 8 dp margins, converted with density: at density 3, a swatch is 72 px
        // with 24 px margins.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            // Each listener captures the colour of its own iteration and checks for a listener at
            // tap time, so a listener set later still works.
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFontColorListener != null) {
                        onFontColorListener.setFontColor(color);
                    }
                }
            });
            addView(swatch, params);
        }
    }

    public void setOnFontColorListener(OnFontColorListener onFontColorListener) {
        this.onFontColorListener = onFontColorListener;
    }

    public interface OnFontColorListener {
        void setFontColor(int color);
    }
}
