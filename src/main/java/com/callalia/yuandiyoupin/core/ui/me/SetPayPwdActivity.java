/*
 * Sets a new payment password, or changes an existing one, after an optional SMS check. initViews
 * picks the title and field hints from the cached isSetPayPwd flag, and it hides the SMS row when
 * the sms flag is "0". A code request goes through is_code, either sending at once or opening the
 * HuaKuaiWindow popup. Separately, an RxBus event on RxCodeConstants.is_code also sends a code.
 * submit checks the fields, calls editPayPassword, and on success records in UserInfo that a
 * payment password exists.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SetPayPwdActivity extends BaseActivity {
    /**
     * Bound to the et_new_phone id. The hints set in initViews make it the old password when
     * changing and the new password when setting.
     */
    @BindView(R.id.et_new_phone)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ly_phone_code)
    LinearLayout lyPhoneCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_pwd);
        ButterKnife.bind(this);
        initViews();
        initevent();
    }

    private void initevent() {
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.is_code,String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String id) {
                        // The log tag distinguishes this screen's code requests from other screens
                        // listening on the same RxBus channel.
                        LogUtils.e("设置支付密码_发送验证码");
                        getAuthCode();
                    }
                }));
    }

    private void initViews() {
        // Only the title and hints depend on this flag; the same fields and request are used in
        // both modes.
        if (UserInfo.getInstance().isSetPayPwd()) {
            setTitle("修改支付密码");
            etPwd.setHint("请输入旧支付密码");
            etPwdAgain.setHint("请确认新支付密码");
        } else {
            setTitle("设置支付密码");
            etPwd.setHint("请输入支付密码");
            etPwdAgain.setHint("请确认支付密码");
        }
        // An sms value of exactly "0" hides the code row; otherwise the row stays and shows the
        // cached phone number it will be sent to.
        if ("0".equals(UserInfo.getInstance().getSms())){
            lyPhoneCode.setVisibility(View.GONE);
        }else {
            tvPhone.setText("需要验证手机号：" + UserInfo.getInstance().getPhone());
        }
    }


    @OnClick({R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        //避免快速点击造成多次提交问题
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                is_code();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void  is_code(){

        // A second-verify flag of exactly "0" requests the SMS directly; any other value, null
        // included, opens the popup.
        if ("0".equals(UserInfo.getInstance().getIsSecondVerify())){
            getAuthCode();
        }else {
            toYanzheng();
        }

    }
    private void toYanzheng(){
        new XPopup.Builder(this)
                .asCustom(new HuaKuaiWindow(this))
                .show();
    }
    private void getAuthCode() {
        // Always uses the cached UserInfo phone, since this screen has no phone input.
        addSubscription(PuboutService.Builder.getServer().getPhoneCode(UserInfo.getInstance().getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object object) {
                        RxToast.showToastShort("验证码已发送");
                        // Runs a 60,000 ms countdown in 1,000 ms steps (60 ticks) on the code
                        // button, then shows the retry text.
                        RxTool.countDown(tvGetCode, 60 * 1000, 1000, "重新获取");

                    }

                    @Override
                    public void handleFail(String failMsg) {
                        // The invalid-phone message is not toasted; every other failure message
                        // is.
                        if (!failMsg.equals("请输入正确的手机号")) {
                            RxToast.showToastShort(failMsg);
                        }
                    }
                }));

    }

    public void submit() {
        // Both password fields must be non-empty; the helper shows a toast for the empty one.
        if (TextViewUtils.isEmptyWithToash(etPwd, etPwdAgain)) {
            return;

        }
        // A code is required only when sms is exactly "1"; for "0", null or any other value an
        // empty code is sent as it is.
        if (TextViewUtils.isEmpty(etAuthCode) && "1".equals(UserInfo.getInstance().getSms())) {
            ToastUtils.showLongSafe("请输入验证码");
            return;
        }
        // Both password fields go to the server as entered; the two values are not compared here.
        addSubscription(UserinServer.Builder.getServer()
                .editPayPassword(TextViewUtils.getText(etPwd),
                        TextViewUtils.getText(etPwdAgain),
                        TextViewUtils.getText(etAuthCode),
                        "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
            @Override
            public void handleSuccess(Object object) {

                // The flag is set as soon as the server succeeds, so it holds even if the dialog
                // is dismissed without pressing OK.
                UserInfo.getInstance().setPayPwd(true);
                new ZQShowView(mContext).setText("设置完成")
                        .setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                UserInfo.getInstance().setPayPwd(true);
                                finish();
                            }
                        })
                        .show();
            }
        }));

    }
}
