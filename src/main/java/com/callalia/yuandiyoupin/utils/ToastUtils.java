/*
 * Shows toasts through RxTool's app context. The plain forms call show directly on the calling
 * thread. The Safe forms post the same call to the main looper through a Handler.
 */
package com.callalia.yuandiyoupin.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

/**
 * The Safe forms may be called from any thread: the toast is posted to the main thread.
 */
public class ToastUtils {
    /**
     * Bound to the main looper, whichever thread loads the class.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showShortSafe(final String msg) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                show(msg, Toast.LENGTH_SHORT);
            }
        });
    }

    public static void showLongSafe(final String msg) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                show(msg, Toast.LENGTH_LONG);
            }
        });
    }

    private static void show(String msg, int duration) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(RxTool.getContext(), msg, duration).show();
        }
    }
}
