package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.handle;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Converts the goods detail between HTML and the styled text of the rich editor, with the flag
 * forms of android.text.Html where the system has them.
 */
public class CustomHtml {

    public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        String html = source == null ? "" : source;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, flags, imageGetter, tagHandler);
        }
        return Html.fromHtml(html, imageGetter, tagHandler);
    }

    public static String toHtml(Spanned text, int option) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.toHtml(text, option);
        }
        return Html.toHtml(text);
    }
}
