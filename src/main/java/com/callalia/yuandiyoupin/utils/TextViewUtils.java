package com.callalia.yuandiyoupin.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * The view's text without surrounding blanks.
     */
    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * The view's text, or the default when it is empty.
     */
    public static String getText(TextView view, String defaultValue) {
        String text = getText(view);
        return text.isEmpty() ? defaultValue : text;
    }

    public static boolean isEmpty(TextView view) {
        return TextUtils.isEmpty(getText(view));
    }

    /**
     * True when one of the views is empty; its hint is then shown as a toast.
     */
    public static boolean isEmptyWithToash(TextView... views) {
        for (TextView view : views) {
            if (isEmpty(view)) {
                ToastUtils.showShort(view.getHint() == null ? "" : view.getHint().toString());
                return true;
            }
        }
        return false;
    }
}
