/*
 * Four toggle buttons, each faced with a LetterDrawable letter in its own style: "B" bold, "I"
 * italic, "U" underlined and "S" struck through. Every tap flips the button's selected flag in
 * toggle and sends the new value to the matching OnFontStyleListener method. The buttons
 * themselves hold the on/off state; within this class, nothing but a tap changes it.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;

/**
 * Bold, italic, underline and strike-through switches of the rich editor.
 */
public class FontStyleSelectView extends LinearLayout {

    @BindView(R.id.btn_bold)
    ImageView btn_bold;
    @BindView(R.id.btn_italic)
    ImageView btn_italic;
    @BindView(R.id.btn_underline)
    ImageView btn_underline;
    @BindView(R.id.btn_streak)
    ImageView btn_streak;

    private OnFontStyleListener onFontStyleListener;

    public FontStyleSelectView(Context context) {
        this(context, null);
    }

    public FontStyleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_font_style_select, this);
        // Needed before the drawables are set, because it fills the button fields from the
        // inflated layout and hooks up the @OnClick handlers.
        ButterKnife.bind(this);
        // 18 sp in pixels, shared by all four letters; scaledDensity 2 gives 36 px.
        float size = 18 * getResources().getDisplayMetrics().scaledDensity;
        btn_bold.setImageDrawable(new LetterDrawable("B", Typeface.BOLD, false, false, size));
        btn_italic.setImageDrawable(new LetterDrawable("I", Typeface.ITALIC, false, false, size));
        btn_underline.setImageDrawable(new LetterDrawable("U", Typeface.NORMAL, true, false, size));
        btn_streak.setImageDrawable(new LetterDrawable("S", Typeface.NORMAL, false, true, size));
    }

    public void setOnFontStyleListener(OnFontStyleListener onFontStyleListener) {
        this.onFontStyleListener = onFontStyleListener;
    }

    @OnClick(R.id.btn_bold)
    void btn_bold_click(View view) {
        boolean on = toggle(view);
        if (onFontStyleListener != null) {
            onFontStyleListener.setBold(on);
        }
    }

    @OnClick(R.id.btn_italic)
    void btn_italic_click(View view) {
        boolean on = toggle(view);
        if (onFontStyleListener != null) {
            onFontStyleListener.setItalic(on);
        }
    }

    @OnClick(R.id.btn_underline)
    void btn_underline_click(View view) {
        boolean on = toggle(view);
        if (onFontStyleListener != null) {
            onFontStyleListener.setUnderline(on);
        }
    }

    @OnClick(R.id.btn_streak)
    void btn_streak_click(View view) {
        boolean on = toggle(view);
        if (onFontStyleListener != null) {
            onFontStyleListener.setStreak(on);
        }
    }

    /**
     * Reads the current flag, flips it and shows the highlight. A first tap on bold turns it on
     * and reports setBold(true); a second tap clears the background to 0 and reports false.
     */
    private static boolean toggle(View view) {
        boolean on = !view.isSelected();
        view.setSelected(on);
        view.setBackgroundColor(on ? 0x33FE4543 : 0);
        return on;
    }

    public interface OnFontStyleListener {
        void setBold(boolean select);

        void setItalic(boolean select);

        void setUnderline(boolean select);

        void setStreak(boolean select);
    }
}
