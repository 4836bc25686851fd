// Stand-in for the Umeng share SDK (com.umeng.socialize), which Maven does not serve: only the members this app calls.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** Base of the app's WeChat entry activity. Nothing comes back from WeChat here, so it closes at once. */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
