package com.callalia.yuandiyoupin.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screens draw under a transparent status bar; their top bars make room for it.
 */
public class StatusBarUtils {

    private static int statusBarHeight(View view) {
        Resources res = view.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Grows a bar of fixed height by the status bar and pads its content below it.
     */
    public static void setStatusHeight(View view) {
        int height = statusBarHeight(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        setPadding(view, height);
    }

    public static void setPaddingHeight(View view) {
        setPadding(view, statusBarHeight(view));
    }

    private static void setPadding(View view, int height) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
