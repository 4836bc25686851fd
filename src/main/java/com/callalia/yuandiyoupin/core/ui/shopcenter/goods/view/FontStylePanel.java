/*
 * Inflates a layout holding an image button and three selector views, binds them, and relays each
 * selector's callback to the single OnFontPanelListener. Style toggles become setBold, setItalic,
 * setUnderline or setStreak, a size pick becomes setFontSize, a swatch tap becomes setFontColor,
 * and the image button calls insertImg. The selectors keep their own on/off and selection state;
 * this panel only forwards.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;

/**
 * The tool panel under the rich editor: insert image, text styles, font sizes and colours, all
 * reported to one OnFontPanelListener.
 */
public class FontStylePanel extends LinearLayout {

    @BindView(R.id.btn_img)
    ImageView btn_img;
    @BindView(R.id.fontStyleSelectView)
    FontStyleSelectView cusView_fontStyle;
    @BindView(R.id.fontSizeSelectView)
    FontSizeSelectView cusView_fontSize;
    @BindView(R.id.fontColorSelectView)
    FontsColorSelectView cusView_fontColor;

    private OnFontPanelListener onFontPanelListener;

    public FontStylePanel(Context context) {
        this(context, null);
    }

    public FontStylePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_font_style_panel, this);
        // Binding must come before the listener setup below, which uses the bound selector fields.
        ButterKnife.bind(this);
        // Each relay reads onFontPanelListener when the event fires, not when the relay is built,
        // so the listener may be set or replaced after construction. With none set, events are
        // dropped.
        cusView_fontStyle.setOnFontStyleListener(new FontStyleSelectView.OnFontStyleListener() {
            @Override
            public void setBold(boolean select) {
                if (onFontPanelListener != null) {
                    onFontPanelListener.setBold(select);
                }
            }

            @Override
            public void setItalic(boolean select) {
                if (onFontPanelListener != null) {
                    onFontPanelListener.setItalic(select);
                }
            }

            @Override
            public void setUnderline(boolean select) {
                if (onFontPanelListener != null) {
                    onFontPanelListener.setUnderline(select);
                }
            }

            @Override
            public void setStreak(boolean select) {
                if (onFontPanelListener != null) {
                    onFontPanelListener.setStreak(select);
                }
            }
        });
        cusView_fontSize.setOnFontSizeListener(new FontSizeSelectView.OnFontSizeListener() {
            @Override
            public void setFontSize(int fontSizeSp) {
                if (onFontPanelListener != null) {
                    onFontPanelListener.setFontSize(fontSizeSp);
                }
            }
        });
        cusView_fontColor.setOnFontColorListener(new FontsColorSelectView.OnFontColorListener() {
            @Override
            public void setFontColor(int color) {
                if (onFontPanelListener != null) {
                    onFontPanelListener.setFontColor(color);
                }
            }
        });
    }

    /**
     * Passing null stops all forwarding, but the selectors still change their own highlight on
     * taps.
     */
    public void setOnFontPanelListener(OnFontPanelListener onFontPanelListener) {
        this.onFontPanelListener = onFontPanelListener;
    }

    @OnClick(R.id.btn_img)
    void btn_img_onClick() {
        if (onFontPanelListener != null) {
            onFontPanelListener.insertImg();
        }
    }

    /**
     * All seven callbacks come from user taps. Sizes arrive in sp, and colours arrive as ARGB ints
     * taken from FontsColorSelectView's table.
     */
    public interface OnFontPanelListener {
        void setBold(boolean select);

        void setItalic(boolean select);

        void setUnderline(boolean select);

        void setStreak(boolean select);

        void insertImg();

        void setFontSize(int fontSizeSp);

        void setFontColor(int color);
    }
}
