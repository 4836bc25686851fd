// Stand-in for the Umeng share SDK (com.umeng.socialize), which Maven does not serve: only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Signs in to nothing: getPlatformInfo answers at once with an openid and a name taken from the
 * Java system properties "umeng.openid" and "umeng.name" (defaults "stub-openid" and
 * "stub-user"), and marks the platform as authorized until deleteOauth.
 */
public final class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_INFO = 2;
    private static UMShareAPI instance;

    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.remove(platform);
        if (listener != null) {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.add(platform);
        String openid = System.getProperty("umeng.openid", "stub-openid");
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("unionid", openid);
        data.put("name", System.getProperty("umeng.name", "stub-user"));
        data.put("iconurl", "");
        if (listener != null) {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_INFO, data);
        }
    }

    /** Nothing to hand on: no platform activity is ever started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
