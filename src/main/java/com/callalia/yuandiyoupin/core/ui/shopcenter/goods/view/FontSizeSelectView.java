/*
 * Shows four ImageView buttons whose faces are LetterDrawable "A"s drawn at the sizes they stand
 * for, and keeps exactly one of them selected. A tap goes through pick, which marks that button
 * via select and then reports its size in sp to the OnFontSizeListener. The constructor selects
 * the normal size without reporting it.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;

/**
 * The four font sizes of the rich editor: small, normal, big and very big.
 */
public class FontSizeSelectView extends LinearLayout {

    /**
     * Sizes are in sp; the constructor multiplies them by scaledDensity for drawing, while the
     * listener receives them unconverted.
     */
    private static final int SIZE_SMALL = 12;
    private static final int SIZE_NORMAL = 16;
    private static final int SIZE_BIG = 20;
    private static final int SIZE_T_BIG = 24;

    @BindView(R.id.btn_font_size_small)
    ImageView btn_font_size_small;
    @BindView(R.id.btn_font_size_normal)
    ImageView btn_font_size_normal;
    @BindView(R.id.btn_font_size_big)
    ImageView btn_font_size_big;
    @BindView(R.id.btn_t_font_size_big)
    ImageView btn_t_font_size_big;

    private OnFontSizeListener onFontSizeListener;

    public FontSizeSelectView(Context context) {
        this(context, null);
    }

    public FontSizeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_font_size_select, this);
        // Must follow inflate, because it looks up the buttons that inflate adds and wires the
        // @OnClick methods; the drawables below need the bound fields.
        ButterKnife.bind(this);
        // With scaledDensity 3, SIZE_SMALL 12 gives a 36 px glyph and SIZE_T_BIG 24 gives a 72 px
        // one.
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        btn_font_size_small.setImageDrawable(new LetterDrawable("A", Typeface.NORMAL, false, false, SIZE_SMALL * scaled));
        btn_font_size_normal.setImageDrawable(new LetterDrawable("A", Typeface.NORMAL, false, false, SIZE_NORMAL * scaled));
        btn_font_size_big.setImageDrawable(new LetterDrawable("A", Typeface.NORMAL, false, false, SIZE_BIG * scaled));
        btn_t_font_size_big.setImageDrawable(new LetterDrawable("A", Typeface.BOLD, false, false, SIZE_T_BIG * scaled));
        select(btn_font_size_normal);
    }

    public void setOnFontSizeListener(OnFontSizeListener onFontSizeListener) {
        this.onFontSizeListener = onFontSizeListener;
    }

    @OnClick(R.id.btn_font_size_small)
    void btn_font_size_small_onClick() {
        pick(btn_font_size_small, SIZE_SMALL);
    }

    @OnClick(R.id.btn_font_size_normal)
    void btn_font_size_normal_onClick() {
        pick(btn_font_size_normal, SIZE_NORMAL);
    }

    @OnClick(R.id.btn_font_size_big)
    void btn_font_size_big_onClick() {
        pick(btn_font_size_big, SIZE_BIG);
    }

    @OnClick(R.id.btn_t_font_size_big)
    void btn_t_font_size_big_onClick() {
        pick(btn_t_font_size_big, SIZE_T_BIG);
    }

    private void pick(ImageView button, int sizeSp) {
        select(button);
        // The highlight changes even when there is no listener, so the buttons still show the last
        // pick.
        if (onFontSizeListener != null) {
            onFontSizeListener.setFontSize(sizeSp);
        }
    }

    private void select(ImageView button) {
        // Every button is revisited: the picked one is selected and highlighted, and the rest get
        // selection off and background 0, which is transparent.
        ImageView[] buttons = {btn_font_size_small, btn_font_size_normal, btn_font_size_big, btn_t_font_size_big};
        for (ImageView b : buttons) {
            b.setSelected(b == button);
            b.setBackgroundColor(b == button ? 0x33FE4543 : 0);
        }
    }

    public interface OnFontSizeListener {
        void setFontSize(int fontSizeSp);
    }
}
