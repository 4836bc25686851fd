// Stand-in for RxTool (com.vondear.rxtool), which Maven does not serve: only the members this app calls.
package com.vondear.rxtool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class RxActivityTool {
    private RxActivityTool() {
    }

    public static void skipActivity(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void skipActivityAndFinish(Context context, Class<?> target) {
        skipActivity(context, target);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** Starts the target in a fresh task, which finishes every other activity of the app. */
    public static void skipActivityAndFinishAll(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
