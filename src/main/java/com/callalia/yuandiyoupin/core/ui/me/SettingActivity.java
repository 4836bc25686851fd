/*
 * Settings screen: every tapped row goes through one click handler, which first drops repeated
 * taps and then opens a sub-screen, a web page, a toast, the location permission flow, an upgrade
 * check, or one of two exit paths. Logout and account deletion both ask for confirmation first.
 * Deletion calls the server, and only on success clears the local user and restarts at
 * MainActivity. Logout revokes the social authorization for the platform set in initViews, then
 * clears the user and restarts straight away. initViews must run before logout can use that
 * platform.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.BuglyTools;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxAppTool;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate and null until then, so it must not be read before
     * that call.
     */
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * The social platform whose authorization logout revokes. initViews sets it to WEIXIN; before
     * that it is null, and the isAuthorize check would get null.
     */
    private SHARE_MEDIA platform = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // window's content. Binding must come before the tvVersion write below.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvVersion.setText("app version " +  RxAppTool.getAppVersionName(this));
        initViews();
    }

    private void initViews() {
        platform = SHARE_MEDIA.WEIXIN;
        setTitle("设置");
    }

    @OnClick({R.id.tv_change_pay_pwd,R.id.tv_real_name, R.id.tv_xieyi, R.id.tv_yinsixieyi, R.id.tv_version_info, R.id.tv_change_phone,R.id.ll_dingwei,R.id.ll_zhuxiao,
            R.id.tv_check_version, R.id.tv_login_pwd, R.id.tv_logout})
    public void onViewClicked(View view) {
        // AntiShake.check returns true for a repeat tap on the same view id, and the whole click
        // is then ignored. This check adds to the debouncing that the binding listeners already
        // do.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_change_pay_pwd://修改支付密码
                toActivity(SetPayPwdActivity.class);
                break;
            case R.id.tv_real_name://实名认证
                toActivity(RealNameAuthActivity.class);
                break;
            case R.id.tv_xieyi://用户协议
                // Both agreement rows open the same web screen, titled with the app name plus a
                // fixed suffix; only the address differs.
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "用户协议", "http://shop.example/Api/Articleout/articleDetail.html?id=10");
                break;
            case R.id.tv_yinsixieyi://隐私协议
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "隐私协议", "http://shop.example//M/Index/articleDetail?id=33");
                break;
            case R.id.tv_version_info://版本信息
                ToastUtils.showShortSafe(RxAppTool.getAppVersionName(this));
                break;
            case R.id.tv_change_phone://修改手机号
                toActivity(ChangePhoneActivity.class);
                break;
            case R.id.ll_dingwei://定位权限
                initPermission();
                break;
            case R.id.ll_zhuxiao://账户注销
                log_off();
                break;
            case R.id.tv_check_version://版本更新
                // The upgrade check is handed to BuglyTools; this screen does nothing with its
                // result.
                BuglyTools.newInstance().checkUpgrade();
                break;
            case R.id.tv_login_pwd://修改登录密码
                toActivity(ChangeLoginPwdActivity.class);
                break;
            case R.id.tv_logout://退出登录
                logout();
                break;
        }
    }

    /**
     * Only shows the warning. Nothing is sent until the user presses OK, which calls quit; any
     * other way of closing the dialog leaves the account untouched.
     */
    private void log_off() {   //弹框提示：确定注销后，您的积分将清零，此帐号无法恢复。请慎重选择！
        new ZQAlertView(mContext)
                .setText("确定注销后，您的积分将清零，此帐号无法恢复。请慎重选择！")
                .setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        quit();
                    }
                })
                .show();
    }

    /**
     * 动态权限申请
     */
    private void initPermission() {
        // Asks for both location permissions at runtime. When they are granted, this screen only
        // shows a toast. When they are denied and the library reports the denial as permanent, a
        // dialog offers to open this app's system settings page. An ordinary denial shows nothing.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION") //权限
                .onDenied(new Action<List<String>>() {
                      @Override
                      public void onAction(List<String> permissions) {
                           if (AndPermission.hasAlwaysDeniedPermission(SettingActivity.this, permissions)) {
                                   // 这个权限被永远拒绝了，弹窗提示用户是否跳转设置页打开。
                                   AlertDialog.Builder builder=new AlertDialog.Builder(SettingActivity.this)
                                           .setTitle("权限设置")
                                           .setMessage("获取定位失败，将导致部分功能无法正常使用，需要到设置页面手动授权")
                                           .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                            @Override public void onClick(DialogInterface dialog, int which) {
                                                // Opens this app's own details page in system
                                                // settings, addressed by a package URI built from
                                                // getPackageName, where the user can grant the
                                                // permission by hand.
                                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                                startActivity(intent);
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                                            @Override public void onCancel(DialogInterface dialog) {

                                            }
                                        });
                                builder.show();
                                }
                      }
                })
  .onGranted(new Action<List<String>>() {
      @Override
      public void onAction(List<String> data) {
          ToastUtils.showShortSafe("已开启定位，无需重复开启");
      }
  })
                .start();
    }

    /**
     * Passed to deleteOauth in logout. Start and completion are ignored, and only failure or
     * cancellation is logged, so nothing here blocks or undoes the local logout.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable error) {
            LogUtils.e("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtils.e("授权取消");
        }
    };

    private void quit(){  //账户注销
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the toast and the screen change below can touch the UI.
        addSubscription(UserinServer.Builder.getServer()
                .log_off()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object result) {
                        // Reached only when BaseObjSubscriber treats the response as success. On
                        // failure the local user data is not cleared and the screen stays open.
                        ToastUtils.showLongSafe("注销成功");
                        UserInfo.getInstance().logout();
                        // Clears the activity stack and restarts at MainActivity. The zero
                        // transition arguments remove the switch animation.
                        RxActivityTool.skipActivityAndFinishAll(mContext, MainActivity.class);
                        overridePendingTransition(0, 0);

                    }
                }));
    }


    /**
     * Local logout only; no server call is made. The revocation is requested first, then the user
     * data is cleared.
     */
    private void logout(){
        new ZQAlertView(mContext)
                .setText("确定退出？")
                .setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        //解除绑定
                        if (UMShareAPI.get(mContext).isAuthorize(SettingActivity.this, platform)){
                            // The result arrives later through umAuthListener. The lines after
                            // this run without waiting for it, so the local logout happens whether
                            // or not the revocation succeeds.
                            UMShareAPI.get(mContext).deleteOauth(SettingActivity.this, platform,umAuthListener);
                        }
                        UserInfo.getInstance().logout();
                        RxActivityTool.skipActivityAndFinishAll(mContext, MainActivity.class);
                        overridePendingTransition(0, 0);
                    }
                })
                .show();
    }
}
