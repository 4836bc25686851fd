/*
 * Lazily created singleton that sets up Bugly crash reporting and upgrade prompts. init must be
 * given the Application. It sets the custom upgrade dialog layout, builds a strategy with the app
 * version name and package name, starts Bugly, and allows MainActivity to show upgrade dialogs.
 * Call it before checkUpgrade, because Bugly is started only there.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.vondear.rxtool.RxAppTool;

public final class BuglyTools {
    private static BuglyTools instance;
    private Context context = null;

    public static BuglyTools newInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the outer check from each creating one.
        if (instance == null) {
            synchronized (BuglyTools.class) {
                if (instance == null) {
                    instance = new BuglyTools();
                }
            }
        }
        return instance;
    }

    public void init(Application context, boolean isDebug) {
        this.context = context;
        // 设置自定义升级对话框UI布局
        Beta.upgradeDialogLayoutId = R.layout.dialog_updata;

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppVersion(RxAppTool.getAppVersionName(context));
        strategy.setAppPackageName(RxAppTool.getAppPackageName(context));
        //参数2：注册时申请的APPID;参数3：初始化sdk时设置的是否开启debug模式
        Bugly.init(context,"YOUR_BUGLY_APP_ID",isDebug,strategy);
        addShowUpActs(MainActivity.class);
    }

    /**
     * Adds an activity to the list of screens where Beta may show its upgrade dialog; each call
     * adds one more.
     */
    public void addShowUpActs(Class<? extends Activity> activity){
        Beta.canShowUpgradeActs.add(activity);
    }

    public void checkUpgrade() {
        Beta.checkUpgrade();
    }
}
