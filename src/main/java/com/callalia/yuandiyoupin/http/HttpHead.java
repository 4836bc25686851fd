package com.callalia.yuandiyoupin.http;

import android.content.Context;

/**
 * Keeps the application context for the request headers.
 */
public class HttpHead {
    private static Context context;

    public static void init(Context context) {
        HttpHead.context = context.getApplicationContext();
    }
}
