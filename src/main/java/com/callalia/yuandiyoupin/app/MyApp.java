package com.callalia.yuandiyoupin.app;

import android.app.Application;

import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.http.HttpUtils;
import com.callalia.yuandiyoupin.utils.BuglyTools;
import com.vondear.rxtool.RxTool;

/**
 * The application: gives the helpers their context at start, and starts the SDKs once the user
 * has accepted the agreement.
 */
public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RxTool.init(this);
        HttpUtils.getInstance().init(this, Constants.IS_DEBUG);
    }

    /**
     * Called by the splash screen after the user's consent.
     */
    public void sdk() {
        BuglyTools.newInstance().init(this, Constants.IS_DEBUG);
    }
}
