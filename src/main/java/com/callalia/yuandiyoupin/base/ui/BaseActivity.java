/*
 * Base activity that wraps each subclass layout in a shared frame (title bar, right-side buttons,
 * loading indicator) and keeps Rx subscriptions for the activity's lifetime. onCreate registers
 * the activity with AppManager, inflates the frame and subscribes to two RxBus events: LOGIN_OUT
 * shows a re-login dialog, and LOADING_SHOW toggles the indicator while the activity is in front.
 * Subclasses must call setContentView after super.onCreate, because the override inserts their
 * layout into the frame inflated there. Subscriptions collected by addSubscription are cancelled
 * in onDestroy. It also pins font scale to the default and offers navigation, login and status bar
 * helpers.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.acyivity.AppManager;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxBarTool;
import com.vondear.rxtool.RxKeyboardTool;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Description: Activity基类，实现了SwipeBack模式
 */
public class BaseActivity extends SwipeBackActivity {

    /**
     * Created lazily by addSubscription; holds every RxBus subscription of this activity so
     * onDestroy can cancel them together.
     */
    private CompositeSubscription mCompositeSubscription;
    private AVLoadingIndicatorView aviLoadingView;
    protected Context mContext;
    protected TextView tvRight;
    protected ImageView tv_right_img;
    protected ImageView tv_right_add;
    /**
     * True between onResume and onPause; the LOADING_SHOW handler ignores events while it is
     * false, so activities in the background don't show the indicator.
     */
    protected boolean isFront = false;

    @Override
    protected void onStart() {
        super.onStart();
        mContext = this;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        AppManager.getInstance().addActivity(this);
        // initBaseViews must run before any subclass calls setContentView, because it inflates
        // baseView, which setContentView dereferences.
        initBaseViews();
        initBaseEvent();


    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    protected View baseView;
    protected View contentView;

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent so it can be attached to rl_content with MATCH_PARENT params
        // below; the frame, not the subclass layout, becomes the window content.
        contentView = LayoutInflater.from(this).inflate(layoutResID, null, false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout rl_content = baseView.findViewById(R.id.rl_content);
        contentView.setLayoutParams(params);

        rl_content.addView(contentView);

        super.setContentView(baseView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {// 非默认值
            // Called for its side effect of resetting the font scale before the superclass sees
            // the new configuration; the return value is not needed.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A user font scale such as 1.3 would enlarge sp text; setToDefaults puts fontScale back
        // to 1.0 and this config is pushed into these Resources, so layouts keep their designed
        // sizes whatever the system setting.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();// 设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    private void initBaseViews() {
        // Each created instance reacts to LOGIN_OUT with this dialog; confirming logs the user out
        // and restarts at MainActivity, finishing all other activities.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.LOGIN_OUT,Integer.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer s) {

                        new ZQShowView(mContext)

                                .setText("您的账号在异地登陆，请从新登陆")
                                .setVanish()
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        UserInfo.getInstance().logout();
                                        RxActivityTool.skipActivityAndFinishAll(mContext, MainActivity.class);
                                        // Passing 0,0 suppresses the transition animation for the
                                        // restart.
                                        overridePendingTransition(0,0);
                                    }
                                })
                                .show();



                    }
                }));

        // Every activity deriving from this class is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        baseView = LayoutInflater.from(this).inflate(R.layout.activity_base, null,false);
        tvRight = baseView.findViewById(R.id.tv_right);
        tv_right_img = baseView.findViewById(R.id.tv_right_img);
        tv_right_add = baseView.findViewById(R.id.tv_right_add);
        aviLoadingView = baseView.findViewById(R.id.avi_loading_view);

        // Called with true, so StatusBarUtils.setStatusHeight is applied to rl_title for every
        // subclass; calling it with false does nothing.
        userIvStatus(true);

        // Touching bare frame area hides the soft keyboard; returning true consumes the event.
        baseView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                RxKeyboardTool.hideSoftInput((Activity) mContext);
                return true;
            }
        });
    }


    /**
     * Makes the title bar visible, switches to light status bar mode and makes the back arrow
     * finish the activity.
     */
    protected void setTitle(String title) {
        setStatusBarLightMode(R.color.textColor2);
        baseView.findViewById(R.id.rl_title).setVisibility(View.VISIBLE);
        ((TextView) baseView.findViewById(R.id.tv_title)).setText(title);

        baseView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    protected void userIvStatus(boolean bool) {
        if (bool) {
            StatusBarUtils.setStatusHeight(baseView.findViewById(R.id.rl_title));
        }
    }


    public void showLoadingView() {
        aviLoadingView.show();
    }

    public void hideLoadingView() {
        aviLoadingView.hide();
    }

    private void initBaseEvent() {
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.LOADING_SHOW,Boolean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isShow) {
                        // Events that arrive while paused are dropped, not queued, so an activity
                        // coming back to front doesn't catch up on a missed show or hide.
                        if (isFront) {


                            if (isShow) {
                                showLoadingView();
                            } else {
                                hideLoadingView();
                            }

                        }
                    }
                }));
    }


    protected void toActivity(Class classS) {
        startActivity(new Intent(mContext, classS));
    }

    protected void toActivity(Class classS, Bundle bundle) {
        Intent intent = new Intent(mContext, classS);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Side effect: when logged out it also opens LoginActivity before returning false, since
     * startActivity does not complete the login before this method returns.
     */
    protected boolean isLogin() {
        if (!UserInfo.getInstance().isLogin()) {
            toActivity(LoginActivity.class);
        }

        return UserInfo.getInstance().isLogin();
    }

    /**
     * On first use, creates the composite; with RxJava 1, a subscription added after
     * removeSubscription or onDestroy has unsubscribed it is cancelled immediately.
     */
    public void addSubscription(Subscription s) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }

        this.mCompositeSubscription.add(s);
    }

    /**
     * Acts only when subscriptions exist; the composite is not replaced afterwards, so the RxBus
     * listeners set up in onCreate stop for good.
     */
    public void removeSubscription() {
        if (this.mCompositeSubscription != null && this.mCompositeSubscription.hasSubscriptions()) {
            this.mCompositeSubscription.unsubscribe();
        }

    }

    public <T extends Serializable> T getSerializableExtra(String key) {
        return getSerializableExtra(key, null);
    }

    /**
     * Returns defaultValue both when the key is missing and when it maps to null; the cast is
     * unchecked, so a wrong T shows up as ClassCastException where the caller assigns the result.
     */
    public <T extends Serializable> T getSerializableExtra(String key, T defaultValue) {
        if (getIntent().hasExtra(key) && getIntent().getSerializableExtra(key) != null) {
            return (T) getIntent().getSerializableExtra(key);
        }
        return defaultValue;
    }

    /**
     * 设置状态栏为浅色模式（深色文字和图标），低版本系统使用MIUI和Flyme的方式
     *
     * @param cColor 状态栏颜色的资源 id
     */
    public void setStatusBarLightMode(int cColor) {
        // From API 23 the window draws behind a transparent status bar with dark icons in the
        // given color; older systems use the MIUI and Flyme vendor calls instead, where cColor is
        // not applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(cColor));
        } else {
            RxBarTool.MIUISetStatusBarLightMode(getWindow(), true);
            RxBarTool.FlymeSetStatusBarLightMode(getWindow(), true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the RxBus subscriptions so the bus no longer calls into this destroyed activity.
        if (this.mCompositeSubscription != null && this.mCompositeSubscription.hasSubscriptions()) {
            this.mCompositeSubscription.unsubscribe();
        }
    }
}
