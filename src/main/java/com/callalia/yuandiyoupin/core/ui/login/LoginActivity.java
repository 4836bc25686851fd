/*
 * Signs a user in and records the session in the UserInfo singleton. The password and SMS-code
 * forms both call UserinServer.login. WeChat goes through the share SDK's authorization and then
 * wxLogin; an unbound account goes on to a dialog that calls bindOpenid. Every route ends in
 * loginSuccess. The codeLogin flag decides which form login reads. A code request either calls
 * getPhoneCode at once or first opens HuaKuaiWindow, whose RxBus event reaches getAuthCode through
 * the subscription made in initEvent.
 */
package com.callalia.yuandiyoupin.core.ui.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.userin.LoginResultBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.HuaKuaiWindow;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 登录：手机号+密码；开启验证码登录时（code_login "1"）手机号+短信验证码；开启微信登录时（wx_login "1"）
 * 微信授权，未绑定手机号的微信号先绑定手机号。成功后记下登录状态、用户 id 和手机号并关闭。
 */
public class LoginActivity extends BaseActivity {
    /**
     * login_type sent with a code login.
     */
    private static final String LOGIN_TYPE_CODE = "2";

    /**
     * The bound view fields are package-visible because LoginActivity_ViewBinding assigns them
     * directly. They hold views only between ButterKnife.bind in onCreate and an unbind, which
     * sets them back to null.
     */
    @BindView(R.id.et_phone)
    XEditText etPhone;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.ly_password)
    LinearLayout lyPassword;
    @BindView(R.id.et_auth_code)
    XEditText etAuthCode;
    @BindView(R.id.btn_get_auth_code)
    Button btnGetAuthCode;
    @BindView(R.id.ly_phone_code)
    LinearLayout lyPhoneCode;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_forgot_pwd)
    TextView tvForgotPwd;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.ll_wx_login)
    LinearLayout llWxLogin;
    @BindView(R.id.tv_wx_login)
    TextView tvWxLogin;

    /**
     * True while the SMS-code form is shown instead of the password one.
     */
    private boolean codeLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // bind must come after setContentView, because every required view is looked up by id in
        // the inflated layout and a missing one throws. initViews and initEvent use the bound
        // fields, so they must run after it.
        ButterKnife.bind(this);
        initViews();
        initEvent();
    }

    private void initViews() {
        setTitle("登录");
        // Both switches compare against the literal "1", so a null or any other value from
        // UserInfo leaves the code-login toggle and the WeChat row at their layout visibility.
        if ("1".equals(UserInfo.getInstance().getCode_login())) {
            tvLoginType.setVisibility(View.VISIBLE);
        }
        if ("1".equals(UserInfo.getInstance().getWx_login())) {
            llWxLogin.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        // The slider window posts 14 when passed. Other screens listen too, so only the one in
        // front sends the code.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.is_code, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (isFront) {
                            getAuthCode();
                        }
                    }
                }));
    }

    @OnClick({R.id.btn_get_auth_code, R.id.btn_login, R.id.tv_login_type, R.id.tv_forgot_pwd,
            R.id.tv_regist, R.id.tv_wx_login})
    public void onViewClicked(View view) {
        // AntiShake.check is keyed on the view id; when it returns true the click is dropped
        // before any branch runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_get_auth_code:
                // The phone is checked before the slider or the request, so a malformed number
                // never opens HuaKuaiWindow.
                if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhone))) {
                    RxToast.showToastShort("请输入正确的手机号");
                    return;
                }
                // Only the exact value "0" skips the slider. Null or any other value shows
                // HuaKuaiWindow, and the code is then requested from the bus listener in initEvent
                // rather than here.
                if ("0".equals(UserInfo.getInstance().getIsSecondVerify())) {
                    getAuthCode();
                } else {
                    new XPopup.Builder(this)
                            .asCustom(new HuaKuaiWindow(this))
                            .show();
                }
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_login_type:
                switchLoginType();
                break;
            case R.id.tv_forgot_pwd:
                toActivity(ForgotPwdActivity.class);
                break;
            case R.id.tv_regist:
                toActivity(RegistActivity.class);
                break;
            case R.id.tv_wx_login:
                wxAuth();
                break;
        }
    }

    private void switchLoginType() {
        // Flips the mode and swaps the two input rows. The label names the mode a tap would switch
        // to, so in code mode it reads 密码登录. Text already typed in either row is kept.
        codeLogin = !codeLogin;
        lyPassword.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        lyPhoneCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
        tvLoginType.setText(codeLogin ? "密码登录" : "验证码登录");
    }

    private void login() {
        // phone is final so both success callbacks can hand the number the user typed to
        // loginSuccess.
        final String phone = TextViewUtils.getText(etPhone);
        if (!RxRegTool.isMobileSimple(phone)) {
            RxToast.showToastShort("请输入正确的手机号");
            return;
        }
        // codeLogin decides which field is required and which login overload is called. A filled
        // password is ignored in code mode, and a filled code is ignored in password mode.
        if (codeLogin) {
            if (TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))) {
                RxToast.showToastShort("请输入验证码");
                return;
            }
            addSubscription(UserinServer.Builder.getServer()
                    .login(phone, LOGIN_TYPE_CODE, TextViewUtils.getText(etAuthCode))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObjSubscriber<LoginResultBean>(mContext) {
                        @Override
                        public void handleSuccess(LoginResultBean bean) {
                            loginSuccess(bean, phone);
                        }
                    }));
        } else {
            if (TextUtils.isEmpty(TextViewUtils.getText(etPassword))) {
                RxToast.showToastShort("请输入密码");
                return;
            }
            addSubscription(UserinServer.Builder.getServer()
                    .login(phone, TextViewUtils.getText(etPassword))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObjSubscriber<LoginResultBean>(mContext) {
                        @Override
                        public void handleSuccess(LoginResultBean bean) {
                            loginSuccess(bean, phone);
                        }
                    }));
        }
    }

    private void getAuthCode() {
        // Reads etPhone at the moment of the call. On the slider route the number was validated
        // before the window opened.
        addSubscription(PuboutService.Builder.getServer()
                .getPhoneCode(TextViewUtils.getText(etPhone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        RxToast.showToastShort("验证码已发送");
                        // The resend countdown starts only after the server accepts the request:
                        // 60000 ms in 1000 ms steps is 60 ticks, with 重新获取 passed as the
                        // countdown's text.
                        RxTool.countDown(btnGetAuthCode, 60000L, 1000L, "重新获取");
                    }

                    @Override
                    public void handleFail(String msg) {
                        // A failure whose message is exactly 请输入正确的手机号 shows no toast; every other
                        // failure message is toasted.
                        if (!"请输入正确的手机号".equals(msg)) {
                            RxToast.showToastShort(msg);
                        }
                    }
                }));
    }

    /**
     * Asks WeChat (through the share SDK) for the user's openid, then logs in with it.
     */
    private void wxAuth() {
        // The share SDK delivers its result to this listener through the forwarding in
        // onActivityResult.
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Only openid and unionid are sent in wxLogin's request. The name and icon url are
                // carried along for bindPhone alone.
                wxLogin(data.get("openid"), data.get("unionid"), data.get("name"), data.get("iconurl"));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                RxToast.showToastShort("微信授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                RxToast.showToastShort("已取消微信授权");
            }
        });
    }

    /**
     * A WeChat account with a bound phone comes back with its user; an unbound one (no user_id)
     * is bound to a phone first.
     */
    private void wxLogin(final String openid, final String unionid, final String nickname, final String headimgurl) {
        addSubscription(UserinServer.Builder.getServer()
                .wxLogin(openid, unionid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<LoginResultBean>(mContext) {
                    @Override
                    public void handleSuccess(LoginResultBean bean) {
                        // A null bean, an empty user_id and the value "0" all count as unbound, so
                        // user_id "0" leads to bindPhone. In the bound case the server's phone is
                        // passed, since the user typed none.
                        if (bean != null && !TextUtils.isEmpty(bean.getUser_id()) && !"0".equals(bean.getUser_id())) {
                            loginSuccess(bean, bean.getPhone());
                        } else {
                            bindPhone(openid, unionid, nickname, headimgurl);
                        }
                    }
                }));
    }

    private void bindPhone(final String openid, final String unionid, final String nickname, final String headimgurl) {
        // The dialog's input is built in code and prefilled from the login form, so a number
        // already typed there can be reused.
        final EditText etBindPhone = new EditText(mContext);
        etBindPhone.setId(R.id.et_bind_phone);
        etBindPhone.setHint("请输入手机号");
        etBindPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        etBindPhone.setText(TextViewUtils.getText(etPhone));
        new AlertDialog.Builder(mContext)
                .setTitle("绑定手机号")
                .setView(etBindPhone)
                .setNegativeButton("取消", null)
                .setPositiveButton("绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final String phone = etBindPhone.getText().toString().trim();
                        // AlertDialog closes on any button press, so after this toast the user has
                        // to start the WeChat login again to retry.
                        if (!RxRegTool.isMobileSimple(phone)) {
                            RxToast.showToastShort("请输入正确的手机号");
                            return;
                        }
                        // The four WeChat values come from the original authorization. The result
                        // goes to loginSuccess together with the phone typed in the dialog.
                        addSubscription(UserinServer.Builder.getServer()
                                .bindOpenid(phone, openid, nickname, headimgurl, unionid)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObjSubscriber<LoginResultBean>(mContext) {
                                    @Override
                                    public void handleSuccess(LoginResultBean bean) {
                                        loginSuccess(bean, phone);
                                    }
                                }));
                    }
                })
                .show();
    }

    private void loginSuccess(LoginResultBean bean, String phone) {
        // Every login route ends here. A null bean or an empty user_id is treated as a failure,
        // and the screen stays open.
        if (bean == null || TextUtils.isEmpty(bean.getUser_id())) {
            RxToast.showToastShort("登录失败");
            return;
        }
        UserInfo.getInstance().setLogin(true);
        UserInfo.getInstance().setUserId(bean.getUser_id());
        // The phone passed in wins; the server's phone is used only when the caller passed an
        // empty one.
        UserInfo.getInstance().setPhone(TextUtils.isEmpty(phone) ? bean.getPhone() : phone);
        RxToast.showToastShort("登录成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This forwarding lets the WeChat authorization started in wxAuth complete and reach its
        // UMAuthListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
}
