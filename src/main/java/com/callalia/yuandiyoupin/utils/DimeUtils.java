package com.callalia.yuandiyoupin.utils;

import android.content.res.Resources;

/**
 * Converts dp to px with the screen density, so no Context is needed.
 */
public class DimeUtils {

    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
