/*
 * Shows the launch screen and sends the user on to MainActivity. On the first run, which is
 * tracked by isFirstRun in the "share" preferences, the agreement panel is shown and nothing else
 * starts until the user accepts. Accepting, or any later launch, runs initPermission: it
 * initialises the app's sdk, fetches the config flags and waits out the rest of 500 ms. Then the
 * location check either opens MainActivity at once or asks the user whether to open the location
 * settings. Every path except declining the agreement ends in MainActivity, which replaces this
 * activity.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnCancelBtnListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.app.MyApp;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.utils.SPUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxAppTool;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {
    /**
     * The request code for the location settings screen; onActivityResult matches on it.
     */
    private static final int REQUEST_CODES = 2;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private long startTime = 0;
    /**
     * Minimum time the splash stays on screen. The elapsed-time check in activityRuter compares
     * against a literal 500 as well.
     */
    private long delayMillis = 500L;
    boolean isFirstIn = false;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yinsixieyi)
    TextView tvYinsixieyi;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        first();
    }

    private void initPermission() {
        ((MyApp) getApplicationContext()).sdk();
        isSms();
        // startTime is set just before activityRuter, so the elapsed time is close to zero. For
        // example, 3 ms elapsed posts the switch with a delay of 500 - 3 = 497 ms.
        startTime = System.currentTimeMillis();
        activityRuter();
    }

    private void first() {

        sharedPreferences = this.getSharedPreferences("share", MODE_PRIVATE);
        //判断是否第一次运行
        boolean isFirst = sharedPreferences.getBoolean("isFirstRun", true);
        editor = sharedPreferences.edit();
        // A first run stops here with the panel visible; tv_ok continues the flow.
        if (isFirst) {
            llXieyi.setVisibility(View.VISIBLE);
        } else {
            initPermission();
        }
    }

    /**
     * 判断加载的activity并启动
     */
    private void activityRuter() {
        // 展示启动页面 500 毫秒
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime >= 500) {
            toAcvitity();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toAcvitity();
                }
            }, delayMillis - (currentTimeMillis - startTime));
        }

    }

    private void toAcvitity() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        boolean fistIn = SPUtils.noUserInstance().getBoolean("FIST_IN", true);
        int versionCode = SPUtils.noUserInstance().getInt("APP_VERION_CODE", 0);
        // The current version code is saved before the comparison, so the comparison uses the
        // value from the previous launch.
        SPUtils.noUserInstance().put("APP_VERION_CODE", RxAppTool.getAppVersionCode(mContext));
        // All three branches call isLocServiceEnable. The outcome therefore does not depend on
        // FIST_IN or on the stored version.
        if (RxAppTool.getAppVersionCode(mContext) > versionCode || fistIn) {


            isLocServiceEnable(this);

        } else if (RxAppTool.getAppVersionCode(mContext) <= versionCode && !fistIn) {

            isLocServiceEnable(this);
        } else {
            isLocServiceEnable(this);

        }
        // Turns off the transition animation for this activity change.
        overridePendingTransition(0, 0);
    }

    /**
     * 判断gps是否打开
     *
     * @param context
     * @return true 表示开启
     */
    public boolean isLocServiceEnable(Context context) {


        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either the GPS or the network provider being on is enough to move straight to
        // MainActivity.
        if (gps || network) {
            RxActivityTool.skipActivityAndFinish(this, MainActivity.class);
            return true;
        } else {
            // Cancel goes to MainActivity without location, and OK opens the system location
            // settings. The return value only reports that location is off; navigation is left to
            // the dialog.
            new ZQAlertView(context).setText("是否打开定位？").setCancelBtnListener(new OnCancelBtnListener() {
                @Override
                public void onCancel() {
                    RxActivityTool.skipActivityAndFinish(SplashActivity.this, MainActivity.class);
                }
            }).setOkListener(new OnOkListener() {
                @Override
                public void onOk() {
                    goToOpenGps();
                }
            }).show();
            return false;
        }

    }

    private void goToOpenGps() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started for a result, so coming back from settings lands in onActivityResult.
        startActivityForResult(intent, REQUEST_CODES);
    }

    /**
     * Unlike MainActivity's version, this one also stores the qq, support phone and Android check
     * values, and passes mContext to the subscriber.
     */
    private void isSms() {
        //获取配置参数
        addSubscription(PuboutService.Builder.getServer().
                getPubout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PuboutBean>(mContext) {
                    @Override
                    public void handleSuccess(PuboutBean bean) {
                        UserInfo.getInstance().setSms(bean.getCode_status());
                        UserInfo.getInstance().setIsSecondVerify(bean.getIs_second_verify());
                        UserInfo.getInstance().setCode_login(bean.getCode_login());
                        UserInfo.getInstance().setAlipay_login(bean.getAlipay_login());
                        UserInfo.getInstance().setWx_login(bean.getWx_login());
                        UserInfo.getInstance().setIs_alipay(bean.getIs_alipay());
                        UserInfo.getInstance().setIs_wx_pay(bean.getIs_wx_pay());
                        UserInfo.getInstance().setIs_ye_pay(bean.getIs_ye_pay());
                        UserInfo.getInstance().setQq(bean.getQq());
                        UserInfo.getInstance().setKefu_mobile(bean.getKefu_mobile());
                        UserInfo.getInstance().setWechat(bean.getWechat());
                        UserInfo.getInstance().setis_android_check(bean.getIs_android_check());
                    }

                }));

    }

    @OnClick({R.id.tv_xieyi, R.id.tv_yinsixieyi, R.id.tv_no, R.id.tv_ok})
    public void onViewClicked(View view) {
        // A repeated tap flagged by AntiShake is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_xieyi:
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "用户协议", "http://shop.example/Api/Articleout/articleDetail.html?id=10");
                break;
            case R.id.tv_yinsixieyi:
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "隐私协议", "http://shop.example//M/Index/articleDetail?id=33");
                break;
            case R.id.tv_no:
                // Declining asks for confirmation and then only finishes. isFirstRun stays true,
                // so the panel appears again on the next launch.
                new ZQAlertView(mContext).setText("暂不同意将会退出示例商城")
                        .setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                finish();
                            }
                        }).show();

                break;
            case R.id.tv_ok:
                llXieyi.setVisibility(View.GONE);
                // commit writes synchronously, so the consent is saved before initPermission
                // starts the sdk.
                editor.putBoolean("isFirstRun", false);
                editor.commit();
                initPermission();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user may or may not have turned location on; MainActivity opens either way once the
        // settings screen returns.
        if (requestCode == REQUEST_CODES) {
            RxActivityTool.skipActivityAndFinish(this, MainActivity.class);
        }
    }
}
