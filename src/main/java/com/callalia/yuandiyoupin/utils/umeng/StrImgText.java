package com.callalia.yuandiyoupin.utils.umeng;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

/**
 * Text with a tag in front of it, the tag drawn like a small label.
 */
public class StrImgText {

    /**
     * Puts tag before text as a label with a rounded background of bgColor and its letters in
     * tagColor; height is the label's height in px. An empty tag gives the text alone.
     */
    public static CharSequence bacText(int height, String tag, String text, int bgColor, int tagColor) {
        String body = text == null ? "" : text;
        if (TextUtils.isEmpty(tag)) {
            return body;
        }
        SpannableString span = new SpannableString(tag + " " + body);
        span.setSpan(new TagSpan(height, bgColor, tagColor), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private static class TagSpan extends ReplacementSpan {
        private final int height;
        private final int bgColor;
        private final int tagColor;

        TagSpan(int height, int bgColor, int tagColor) {
            this.height = height;
            this.bgColor = bgColor;
            this.tagColor = tagColor;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) (paint.measureText(text, start, end) + height / 2f);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int oldColor = paint.getColor();
            float width = paint.measureText(text, start, end) + height / 2f;
            float center = (top + bottom) / 2f;
            float h = Math.min(height, bottom - top);
            RectF rect = new RectF(x, center - h / 2f, x + width, center + h / 2f);
            paint.setColor(bgColor);
            canvas.drawRoundRect(rect, h / 4f, h / 4f, paint);
            paint.setColor(tagColor);
            canvas.drawText(text, start, end, x + height / 4f, y, paint);
            paint.setColor(oldColor);
        }
    }
}
