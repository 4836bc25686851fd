/*
 * A WebView whose three constructors all pass their context through getFixedContext before it
 * reaches WebView.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {
    public CustomWebView(Context context) {
        super(getFixedContext(context));
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * Static, so it can run inside the super(...) argument before the instance exists.
     */
    public static Context getFixedContext(Context context) {
        // Below API 23 the context is replaced by one built from an empty Configuration; for
        // example SDK 21 gets the new context, while SDK 23 gets the original.
        if (Build.VERSION.SDK_INT < 23) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
