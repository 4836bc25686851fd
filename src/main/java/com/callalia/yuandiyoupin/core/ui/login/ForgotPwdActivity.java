/*
 * Drives the password-reset screen, where the user enters a phone number, a verification code and
 * a new password twice, requests the code, then submits. onCreate binds the views before initEvent
 * runs, because initEvent attaches text watchers and an RxBus subscription to those bound views.
 * Requesting a code either calls getAuthCode directly or opens a HuaKuaiWindow slider popup,
 * depending on the user's second-verify flag. Separately, every RxBus event under
 * RxCodeConstants.is_code also triggers getAuthCode. Network calls run on io threads and deliver
 * results on the main thread, and every subscription is registered through addSubscription.
 */
package com.callalia.yuandiyoupin.core.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.HuaKuaiWindow;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 忘记密码界面
 */
public class ForgotPwdActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.et_phone)
    XEditText etPhone;
    @BindView(R.id.et_auth_code)
    XEditText etAuthCode;
    @BindView(R.id.btn_get_auth_code)
    Button btnGetAuthCode;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.et_password_again)
    XEditText etPasswordAgain;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before bind, since binding looks the annotated ids up in the
        // content that was just set.
        setContentView(R.layout.activity_forgot_pwd);
        ButterKnife.bind(this);
        initViews();
        initEvent();
    }

    private void initViews() {
      setTitle("");
    }


    private void initEvent() {
        //监听输入框
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(TextViewUtils.getText(etPhone)) && !TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))
                        && !TextUtils.isEmpty(TextViewUtils.getText(etPassword)) && !TextUtils.isEmpty(TextViewUtils.getText(etPasswordAgain))) {
                    btnOk.setSelected(true);
                } else {
                    btnOk.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same completeness check as the phone watcher, so typing the code also refreshes btnOk's
        // state.
        etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(TextViewUtils.getText(etPhone)) && !TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))
                        && !TextUtils.isEmpty(TextViewUtils.getText(etPassword)) && !TextUtils.isEmpty(TextViewUtils.getText(etPasswordAgain))) {
                    btnOk.setSelected(true);
                } else {
                    btnOk.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same completeness check, run whenever the new password changes.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(TextViewUtils.getText(etPhone)) && !TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))
                        && !TextUtils.isEmpty(TextViewUtils.getText(etPassword)) && !TextUtils.isEmpty(TextViewUtils.getText(etPasswordAgain))) {
                    btnOk.setSelected(true);
                } else {
                    btnOk.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same completeness check, run whenever the confirmation password changes.
        etPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(TextViewUtils.getText(etPhone)) && !TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))
                        && !TextUtils.isEmpty(TextViewUtils.getText(etPassword)) && !TextUtils.isEmpty(TextViewUtils.getText(etPasswordAgain))) {
                    btnOk.setSelected(true);
                } else {
                    btnOk.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Listens for String events under RxCodeConstants.is_code. The message content is ignored,
        // and each event sends a code request for whatever phone text is current at that moment.
        // The callback runs on the main thread. It is kept through addSubscription, alongside the
        // network calls.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.is_code,String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String msg) {
                        LogUtils.e("忘记密码_发送验证码");
                        getAuthCode();
                    }
                }));
    }


    @OnClick({R.id.btn_get_auth_code, R.id.btn_ok})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is treated as a repeat and
        // dropped before any request is made.
        if(AntiShake.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.btn_get_auth_code:    // 获取验证码
                // A simple mobile-number format check comes first, and a failure shows the
                // wrong-number toast. The empty check runs only after the format check has passed;
                // if it reports empty, no code is requested.
                if (RxRegTool.isMobileSimple(TextViewUtils.getText(etPhone))) {
                    if(TextViewUtils.isEmptyWithToash(etPhone)){
                        return;
                    }
                    is_code();
                }else {
                    RxToast.showToastShort("请输入正确的手机号");
                }
                break;
            case R.id.btn_ok:    // 确定按钮
                findPwd();
                break;
        }
    }

    private void is_code(){
        // A second-verify flag of exactly "0" sends the code at once. Any other value, including
        // null, opens the slider popup instead, because "0".equals(null) is false.
        if ("0".equals(UserInfo.getInstance().getIsSecondVerify())){
            getAuthCode();
        }else {
            toYanzheng();
        }
    }

    private void toYanzheng(){
        // Only shows the popup; nothing in this method calls getAuthCode.
        new XPopup.Builder(this)
                .asCustom(new HuaKuaiWindow(this))
                .show();
    }


    // 找回密码
    private void findPwd() {
        // Sends the phone, new password, confirmation and code as typed and in that argument
        // order; nothing here compares the two passwords first.
        addSubscription(UserinServer.Builder.getServer().findPassword(TextViewUtils.getText(etPhone), TextViewUtils.getText(etPassword), TextViewUtils.getText(etPasswordAgain), TextViewUtils.getText(etAuthCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // On success a dialog confirms the reset, and the activity finishes only
                        // when the user taps OK. Failures fall to BaseObjSubscriber's own
                        // handling, since handleFail is not overridden here.
                        new ZQShowView(mContext).setText("密码找回成功！").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                finish();
                            }
                        }).show();
                    }
                }));
    }

    // 获取验证码
    private void getAuthCode() {
        // Requests a code for the current phone text; the result callbacks touch the button and
        // toasts, which is why they are observed on the main thread.
        addSubscription(PuboutService.Builder.getServer().getPhoneCode(TextViewUtils.getText(etPhone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        RxToast.showToastShort("验证码已发送");
                        // Runs a countdown on the button: 60000 ms in steps of 1000 ms gives 60
                        // ticks, after which it shows "重新获取".
                        RxTool.countDown(btnGetAuthCode, 60000, 1000, "重新获取");
                    }

                    @Override
                    public void handleFail(String msg) {
                        // Every failure message is toasted except the wrong-phone text, which is
                        // the same text the click handler already toasts when the format check
                        // fails.
                        if (!msg.equals("请输入正确的手机号")) {
                            RxToast.showToastShort(msg);
                        }
                    }
                }));

    }

}
