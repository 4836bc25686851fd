package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.bean;

/**
 * The text style at the cursor of the rich editor. fontSize is in sp and color an ARGB value;
 * 0 means the editor's default for either.
 */
public class FontStyle {
    public boolean isBold;
    public boolean isItalic;
    public boolean isUnderline;
    public boolean isStreak;
    public int fontSize;
    public int color;
}
