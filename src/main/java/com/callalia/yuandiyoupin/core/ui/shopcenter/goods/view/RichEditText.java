/*
 * Keeps a set of current styles (bold, italic, underline, strikethrough, size, color) and applies
 * them in two ways: each setter at once changes the spans on the selection through setStyle, and a
 * TextWatcher records every typed or pasted run in onTextChanged so that afterTextChanged can wrap
 * it in spans from applyCurrentStyle. The settingText flag is raised around setText and around
 * image insertion, which makes the watcher see a count of 0, so text put in from code gets no
 * typed style. Each style is described by a SpanType that matches, creates and copies its span
 * class. Every selection move reports the range, and the style found before the cursor, to the
 * listener.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.bean.FontStyle;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.handle.RichEditImageGetter;

/**
 * An editor of styled text. Each style set here applies to the selected text, if any, and to the
 * text typed from then on; images are inserted at the cursor.
 */
public class RichEditText extends AppCompatEditText {

    /**
     * These are the styles for text typed from now on; a size of 0 or less and a color of 0 add no
     * span to typed text.
     */
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean streak;
    private int fontSize;
    private int fontColor;

    /**
     * True while text is changed from code, and read by onTextChanged.
     */
    private boolean settingText;
    /**
     * Start and length of the last insertion, set in onTextChanged and used in afterTextChanged.
     */
    private int insertStart;
    private int insertCount;
    private OnSelectChangeListener onSelectChangeListener;

    public RichEditText(Context context) {
        super(context);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs once the new characters are in place but before afterTextChanged. Typing
                // one letter at position 3 gives start 3 and count 1; pasting five characters at 0
                // gives start 0 and count 5.
                insertStart = start;
                insertCount = settingText ? 0 : count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spans are added only once the edit is complete, and the length check skips a
                // range that no longer fits the text. Inserted spans are exclusive at both ends,
                // so they never grow over later typing, which is why each insertion gets spans of
                // its own.
                int end = insertStart + insertCount;
                if (insertCount > 0 && end <= s.length()) {
                    applyCurrentStyle(s, insertStart, end);
                }
                // Cleared after use so that a range is styled only once.
                insertCount = 0;
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text put in from code (loaded detail, clearing) keeps its own styles.
        settingText = true;
        // super.setText fires the watcher before it returns, so the flag must be raised before the
        // call and lowered after it. refreshImages relies on this to lay out the same text again
        // without styling it twice.
        super.setText(text, type);
        settingText = false;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Stores the flag for later typing and adds or removes bold on the selection; the italic,
     * underline and streak setters work the same way.
     */
    public void setBold(boolean bold) {
        this.bold = bold;
        setStyle(STYLE_BOLD, bold);
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
        setStyle(STYLE_ITALIC, italic);
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
        setStyle(STYLE_UNDERLINE, underline);
    }

    public void setStreak(boolean streak) {
        this.streak = streak;
        setStyle(STYLE_STREAK, streak);
    }

    /**
     * @param fontSizeSp the size in sp of the selected and the following text
     */
    public void setFontSize(int fontSizeSp) {
        // Size spans in the selection are removed first, with their parts outside it keeping their
        // own size, and then one span of the new size is added; a size of 0 or less only removes.
        // Example: a selection [2,6) inside a 14 span over [0,10), set to 18, leaves 14 on [0,2)
        // and [6,10) and 18 on [2,6).
        this.fontSize = fontSizeSp;
        setStyle(STYLE_SIZE, false);
        setStyle(STYLE_SIZE, fontSizeSp > 0);
    }

    public void setFontColor(int color) {
        // Same remove-then-add step as setFontSize, but a span is added on the selection for any
        // color, 0 included, while typed text gets no color span for 0.
        this.fontColor = color;
        setStyle(STYLE_COLOR, false);
        setStyle(STYLE_COLOR, true);
    }

    /**
     * Inserts the image at url in place of the selection.
     */
    public void setImg(String url) {
        Editable text = getEditableText();
        // A missing selection (-1) is clamped to 0, and the two ends are ordered because the
        // selection can run backwards.
        int start = Math.max(Math.min(getSelectionStart(), getSelectionEnd()), 0);
        int end = Math.max(Math.max(getSelectionStart(), getSelectionEnd()), 0);
        // The single object replacement character carries the ImageSpan, with url kept as its
        // source string.
        SpannableString image = new SpannableString("\uFFFC");
        image.setSpan(new ImageSpan(new RichEditImageGetter(findActivity(), this).getDrawable(url), url),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The flag keeps the watcher from wrapping the image in the current text styles.
        settingText = true;
        text.replace(start, end, image);
        settingText = false;
        // The cursor goes right after the image, clamped to the text length.
        setSelection(Math.min(start + 1, text.length()));
    }

    /**
     * Lays the text out again after an image has been loaded, keeping the cursor.
     */
    public void refreshImages() {
        // The selection is saved before setText so it can be restored afterwards; both ends are
        // clamped to the new length, and nothing is restored when there was no selection (-1).
        int start = getSelectionStart();
        int end = getSelectionEnd();
        // This goes through the overridden setText, so the existing spans are kept and no typed
        // style is added.
        setText(getText());
        int length = length();
        if (start >= 0 && end >= 0) {
            setSelection(Math.min(start, length), Math.min(end, length));
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The listener stays null until it is set, so styleAt never runs for selections reported
        // before then, including any reported by the superclass constructor while the SpanType
        // fields are not yet assigned.
        super.onSelectionChanged(selStart, selEnd);
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onSelect(selStart, selEnd);
            // onSelect is called before onFontStyleChang, and the style is read at the selection
            // start.
            onSelectChangeListener.onFontStyleChang(styleAt(selStart));
        }
    }

    /**
     * Walks down the ContextWrapper chain to the first Activity, and returns null when there is
     * none, for example for an application context.
     */
    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Reads the spans over the character just before position, which is what typing there
     * continues: at position 5 it looks at [4,5), and at 0 it looks at [0,0). Spans of other
     * classes, such as ImageSpan, are ignored, and where several size or color spans overlap, the
     * last one returned wins. With no text or a position of -1, a new FontStyle with nothing set
     * is returned.
     */
    private FontStyle styleAt(int position) {
        FontStyle fontStyle = new FontStyle();
        Editable text = getText();
        if (text == null || position < 0) {
            return fontStyle;
        }
        int from = Math.max(position - 1, 0);
        for (Object span : text.getSpans(from, position, Object.class)) {
            if (STYLE_BOLD.matches(span)) {
                fontStyle.isBold = true;
            } else if (STYLE_ITALIC.matches(span)) {
                fontStyle.isItalic = true;
            } else if (STYLE_UNDERLINE.matches(span)) {
                fontStyle.isUnderline = true;
            } else if (STYLE_STREAK.matches(span)) {
                fontStyle.isStreak = true;
            } else if (span instanceof AbsoluteSizeSpan) {
                fontStyle.fontSize = ((AbsoluteSizeSpan) span).getSize();
            } else if (span instanceof ForegroundColorSpan) {
                fontStyle.color = ((ForegroundColorSpan) span).getForegroundColor();
            }
        }
        return fontStyle;
    }

    /**
     * Wraps [start,end) in one span for each active style, using the current size and color.
     */
    private void applyCurrentStyle(Spannable text, int start, int end) {
        if (bold) {
            text.setSpan(STYLE_BOLD.create(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (italic) {
            text.setSpan(STYLE_ITALIC.create(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (underline) {
            text.setSpan(STYLE_UNDERLINE.create(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (streak) {
            text.setSpan(STYLE_STREAK.create(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (fontSize > 0) {
            text.setSpan(STYLE_SIZE.create(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (fontColor != 0) {
            text.setSpan(STYLE_COLOR.create(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Adds (on) or takes away (off) a style on the selected text; parts of a span outside the
     * selection keep it.
     */
    private void setStyle(SpanType type, boolean on) {
        // Nothing happens without a selection or when it is empty, so in that case a setter only
        // changes the style used for typing.
        Editable text = getText();
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (text == null || start < 0 || start == end) {
            return;
        }
        if (on) {
            // Adding a span does not merge with or remove any overlapping spans of the same type.
            text.setSpan(type.create(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return;
        }
        // getSpans also returns spans that only touch the selection; such a span lies wholly
        // outside it and is put back as a copy over the same range by the checks below. Example:
        // bold over [0,10) with a selection of [3,5) becomes bold over [0,3) and [5,10).
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (!type.matches(span)) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            if (spanStart < start) {
                text.setSpan(type.copy(span), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(type.copy(span), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Describes the span class of one style; setStyle, applyCurrentStyle and styleAt all work
     * through it.
     */
    private abstract class SpanType {
        abstract boolean matches(Object span);

        /**
         * A span for the style currently set.
         */
        abstract Object create();

        /**
         * A span like the given one (the part of it kept outside the selection).
         */
        Object copy(Object span) {
            // This is enough for spans that carry no value; the size and color types override it
            // so that a split part keeps its old value rather than the current one.
            return create();
        }
    }

    /**
     * These are instance fields, not static ones, because the size and color types read this
     * editor's fontSize and fontColor.
     */
    private final SpanType STYLE_BOLD = new StyleType(Typeface.BOLD);
    private final SpanType STYLE_ITALIC = new StyleType(Typeface.ITALIC);

    private final SpanType STYLE_UNDERLINE = new SpanType() {
        @Override
        boolean matches(Object span) {
            return span instanceof UnderlineSpan;
        }

        @Override
        Object create() {
            return new UnderlineSpan();
        }
    };

    private final SpanType STYLE_STREAK = new SpanType() {
        @Override
        boolean matches(Object span) {
            return span instanceof StrikethroughSpan;
        }

        @Override
        Object create() {
            return new StrikethroughSpan();
        }
    };

    private final SpanType STYLE_SIZE = new SpanType() {
        @Override
        boolean matches(Object span) {
            return span instanceof AbsoluteSizeSpan;
        }

        @Override
        Object create() {
            // dip is true here, while copy keeps whatever dip flag the old span had.
            return new AbsoluteSizeSpan(fontSize, true);
        }

        @Override
        Object copy(Object span) {
            AbsoluteSizeSpan old = (AbsoluteSizeSpan) span;
            return new AbsoluteSizeSpan(old.getSize(), old.getDip());
        }
    };

    private final SpanType STYLE_COLOR = new SpanType() {
        @Override
        boolean matches(Object span) {
            return span instanceof ForegroundColorSpan;
        }

        @Override
        Object create() {
            return new ForegroundColorSpan(fontColor);
        }

        @Override
        Object copy(Object span) {
            return new ForegroundColorSpan(((ForegroundColorSpan) span).getForegroundColor());
        }
    };

    private class StyleType extends SpanType {
        private final int style;

        StyleType(int style) {
            this.style = style;
        }

        @Override
        boolean matches(Object span) {
            // The style is compared exactly, so a StyleSpan with BOLD_ITALIC matches neither bold
            // nor italic.
            return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == style;
        }

        @Override
        Object create() {
            return new StyleSpan(style);
        }
    }

    /**
     * Set through setOnSelectChangeListener and called on every selection change.
     */
    public interface OnSelectChangeListener {
        void onFontStyleChang(FontStyle fontStyle);

        void onSelect(int selectionStart, int selectionEnd);
    }
}
