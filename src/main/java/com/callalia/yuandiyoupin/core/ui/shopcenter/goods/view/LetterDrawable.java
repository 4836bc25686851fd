/*
 * Draws one string with an anti-aliased serif paint, centred in whatever bounds its host gives it.
 * Style, underline, strike-through and pixel size are fixed in the constructor, and alpha and
 * colour filter go straight to the paint.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A text glyph drawn in the middle of its bounds, the face of the editor's style buttons (e.g. a
 * bold "B").
 */
class LetterDrawable extends Drawable {

    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    LetterDrawable(String text, int typefaceStyle, boolean underline, boolean strike, float textSizePx) {
        this.text = text;
        paint.setColor(0xFF333333);
        paint.setTextSize(textSizePx);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.SERIF, typefaceStyle));
        paint.setUnderlineText(underline);
        paint.setStrikeThruText(strike);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the glyph box vertically: with bounds 0..100, ascent -30 and descent 8, the
        // baseline is 50 - (-22)/2 = 61, so the glyph spans 31 to 69.
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    /**
     * Translucent because only the glyph is painted.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
