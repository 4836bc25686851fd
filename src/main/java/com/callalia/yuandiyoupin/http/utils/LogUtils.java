package com.callalia.yuandiyoupin.http.utils;

import android.util.Log;

public class LogUtils {
    /**
     * Set from HttpUtils.init with the debug flag; off means nothing is logged.
     */
    public static boolean sLogSwitch = false;
    private static final String TAG = "yuandiyoupin";

    public static void e(String msg) {
        if (sLogSwitch) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        e(String.valueOf(msg));
    }
}
