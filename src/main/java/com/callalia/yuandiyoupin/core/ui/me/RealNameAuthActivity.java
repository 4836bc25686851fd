/*
 * Shows a real-name verification form with name, ID card, bank card, phone and SMS code fields,
 * and submits it to the server. onCreate sets which fields can be edited from the cached UserInfo
 * singleton. It then starts loadUserInfo, whose result setViewData writes into the fields and back
 * into the singleton. A code request goes through is_code, which either sends the SMS at once or
 * opens a HuaKuaiWindow popup. Separately, initevent requests a code whenever an RxBus event
 * arrives on RxCodeConstants.is_code. submit validates the fields in a fixed order and, once the
 * success dialog is confirmed, marks the user verified in the singleton.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.HuaKuaiWindow;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RealNameAuthActivity extends BaseActivity {


    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.et_name)
    XEditText etName;
    @BindView(R.id.et_id_card)
    XEditText etIdCard;
    @BindView(R.id.et_bank_card)
    XEditText etBankCard;
    @BindView(R.id.et_phone_num)
    XEditText etPhoneNum;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.et_auth_code)
    XEditText etAuthCode;
    @BindView(R.id.btn_get_auth_code)
    TextView btnGetAuthCode;
    @BindView(R.id.ly_phone_code)
    LinearLayout lyPhoneCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_auth);
        ButterKnife.bind(this);
        // An SMS flag of exactly "0" hides the code row; any other value, null included, leaves it
        // visible.
        if ("0".equals(UserInfo.getInstance().getSms())){
            lyPhoneCode.setVisibility(View.GONE);
        }
        // The phone field is never editable here; its text comes from the cached phone and later
        // from the server profile.
        etPhoneNum.setFocusable(false);
        etPhoneNum.setFocusableInTouchMode(false);
        etPhoneNum.setOnClickListener(null);
        // This branch runs once, on the cached flag. loadUserInfo later updates the flag, and
        // setViewData locks the fields if the server reports the user as verified.
        if (!UserInfo.getInstance().isSmrz()){

            etName.setFocusable(true);
            etName.setFocusableInTouchMode(true);
            etBankCard.setFocusable(true);
            etBankCard.setFocusableInTouchMode(true);
            etIdCard.setFocusable(true);
            etIdCard.setFocusableInTouchMode(true);
            btnAdd.setVisibility(View.VISIBLE);

        }else {
            btnAdd.setVisibility(View.GONE);
            etName.setFocusable(false);
            etName.setFocusableInTouchMode(false);
            etName.setOnClickListener(null);
            etIdCard.setFocusable(false);
            etIdCard.setFocusableInTouchMode(false);
            etIdCard.setOnClickListener(null);
            etBankCard.setFocusable(false);
            etBankCard.setFocusableInTouchMode(false);
            etBankCard.setOnClickListener(null);
            btnAdd.setVisibility(View.GONE);
        }


        // The profile request is asynchronous, so the next line runs first; the cached phone shows
        // until setViewData overwrites it.
        loadUserInfo();
        // Sets the phone field from the cached UserInfo phone until the profile request returns.
        etPhoneNum.setText(UserInfo.getInstance().getPhone());
        initevent();
    }

    private void initevent() {
        // Each event on this channel triggers one code request, which reads the phone field at the
        // moment the event arrives rather than when the listener was registered.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.is_code,String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String id) {
                        LogUtils.e("实名认证_发送验证码");
                        getAuthCode();
                    }
                }));
    }

    @OnClick({R.id.btn_get_auth_code,R.id.title, R.id.btn_add})
    public void onViewClicked(View view) {
        //避免快速点击造成多次提交问题
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_get_auth_code:
                // The phone must pass the simple mobile-format check before any code is requested.
                if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhoneNum))) {
                    RxToast.showToastShort("请输入正确的手机号");
                    return;
                }
                if (TextViewUtils.isEmpty(etPhoneNum)) {
                    RxToast.showToastShort("请输入手机号");
                    return;
                }
                is_code();
                break;
            case R.id.title:
                finish();
                break;
            case R.id.btn_add:
                submit();
                break;
        }
    }
    private void  is_code(){

        // A second-verify flag of exactly "0" requests the SMS directly; any other value, null
        // included, shows the popup instead.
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
        // Sends the phone number currently in the field, which setViewData may have replaced with
        // the server value.
        addSubscription(PuboutService.Builder.getServer().getPhoneCode(TextViewUtils.getText(etPhoneNum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object object) {
                        RxToast.showToastShort("验证码已发送");
                        // Runs a 60,000 ms countdown in 1,000 ms steps (60 ticks) on the code
                        // button and then shows the retry text.
                        RxTool.countDown(btnGetAuthCode,60*1000,1000,"重新获取");

                    }

                    @Override
                    public void handleFail(String failMsg) {
                        // The invalid-phone message from the server is not toasted; every other
                        // failure message is.
                        if (!failMsg.equals("请输入正确的手机号")) {
                            RxToast.showToastShort(failMsg);
                        }
                    }
                }));

    }

    private void submit() {
        // Checks run in order: name, ID card, bank card, phone. Each shows a toast and returns at
        // the first failure, so only one problem is reported per tap.
        if (TextViewUtils.isEmptyWithToash(etName)) {
            return;
        }
        // The name must pass RxRegTool.isChz, the library's Chinese-character check, so a
        // Latin-letter name is rejected here.
        if (!RxRegTool.isChz(TextViewUtils.getText(etName))) {
            ToastUtils.showShortSafe("请输入正确的姓名");
            return;
        }
        if (TextViewUtils.isEmptyWithToash(etIdCard)) {
            return;
        }
        if (!RxRegTool.isIDCard(TextViewUtils.getText(etIdCard))) {
            ToastUtils.showShortSafe("请输入正确的身份证号");
            return;
        }
        if (TextViewUtils.isEmptyWithToash(etBankCard)) {
            return;
        }
        if (!RxRegTool.isBankCard(TextViewUtils.getText(etBankCard))) {
            ToastUtils.showShortSafe("请输入正确的银行卡号");
            return;
        }
        if (TextViewUtils.isEmptyWithToash(etPhoneNum)) {
            return;
        }
        if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhoneNum))) {
            ToastUtils.showShortSafe("请输入正确的手机号");
            return;
        }

        // Arguments go in the order ID card, name, phone, bank card, code, and must keep matching
        // nameVerify's parameter order. The code field is not validated and may be sent empty.
        addSubscription(UserinServer.Builder.getServer()
                .nameVerify(
                TextViewUtils.getText(etIdCard),
                TextViewUtils.getText(etName),
                TextViewUtils.getText(etPhoneNum),
                TextViewUtils.getText(etBankCard),
                TextViewUtils.getText(etAuthCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object bean) {
                        new ZQShowView(mContext).setText("提交成功！")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        // The cached verified flag is set only when the user
                                        // confirms the dialog, just before the screen closes.
                                        UserInfo.getInstance().setSmrz(true);
                                        finish();
                                    }
                                })
                                .show();

                    }
                }));

    }


    private void loadUserInfo() {
        // Only success is handled here; failures fall to BaseObjSubscriber's default handling and
        // the fields keep their onCreate state.
        addSubscription(UserOutServer.Builder.getServer()
                .index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(UserInfoBean userInfoBean) {
                        setViewData(userInfoBean);
                    }
                }));
    }

    /**
     * Copies the server profile into the fields and the UserInfo singleton, overriding the cached
     * state onCreate used.
     */
    private void setViewData(UserInfoBean bean) {
        etName.setText(bean.getRealname());
        etIdCard.setText(bean.getId_card());
        etBankCard.setText(bean.getBank_no());
        etPhoneNum.setText(bean.getPhone());
        UserInfo.getInstance().setHeadImgUrl(bean.getHeadimgurl());
        // Verification is derived from the real name alone: an empty name gives false and the
        // fields stay as onCreate left them, while any non-empty name gives true.
        UserInfo.getInstance().setSmrz(!bean.getRealname().isEmpty());
        // This branch only locks fields and hides the submit button; it never unlocks fields that
        // onCreate locked.
        if (UserInfo.getInstance().isSmrz()) {
            btnAdd.setVisibility(View.GONE);
            etName.setFocusable(false);
            etName.setFocusableInTouchMode(false);
            etIdCard.setFocusable(false);
            etIdCard.setFocusableInTouchMode(false);
            etBankCard.setFocusable(false);
            etBankCard.setFocusableInTouchMode(false);
        }
        // Only an is_paypwd value of 1 counts as a set payment password; any other number gives
        // false.
        UserInfo.getInstance().setPayPwd(bean.getIs_paypwd() == 1);
    }

}
