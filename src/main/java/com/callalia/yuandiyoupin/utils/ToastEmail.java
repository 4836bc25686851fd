package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Shows a text in full, e.g. a spec value too long for its tag.
 */
public class ToastEmail {

    private static ToastEmail toastEmail;

    public static ToastEmail getToastEmail() {
        if (toastEmail == null) {
            toastEmail = new ToastEmail();
        }
        return toastEmail;
    }

    public void ToastShow(Context context, ViewGroup root, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
