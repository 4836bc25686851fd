// Stand-in for RxTool (com.vondear.rxtool), which Maven does not serve: only the members this app calls.
package com.vondear.rxtool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class RxNetTool {
    private RxNetTool() {
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
