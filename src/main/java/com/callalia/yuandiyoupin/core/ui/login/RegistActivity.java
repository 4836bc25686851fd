/*
 * Drives the sign-up screen. The user fills in phone, code, referral and password fields; register
 * checks them, builds a parameter map and posts it to the user server, then shows a dialog whose
 * OK button closes the screen. A verification code is requested either at once or, when the
 * second-verify flag is not "0", after a slider popup, and an RxBus event on the is_code channel
 * also triggers getAuthCode. Province, city and county pickers form a chain: each later picker
 * needs the earlier choice, and a new pick clears the choices below it. Every subscription goes
 * through the base activity's addSubscription.
 */
package com.callalia.yuandiyoupin.core.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.PccData;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.HuaKuaiWindow;
import com.vondear.rxtool.RxTool;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 注册
 */
public class RegistActivity extends BaseActivity {
    /**
     * All view fields are filled by the generated binding when ButterKnife.bind runs in onCreate,
     * so they are null before that call.
     */
    @BindView(R.id.et_phone)
    XEditText etPhone;
    @BindView(R.id.et_auth_code)
    XEditText etAuthCode;
    @BindView(R.id.btn_get_auth_code)
    Button btnGetAuthCode;

    @BindView(R.id.et_tuijianren_code)
    XEditText etTuijianrenCode;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.et_password_again)
    XEditText etPasswordAgain;
    @BindView(R.id.btn_xieyi)
    TextView btnXieyi;
    @BindView(R.id.btn_rigister)
    TextView btnRigister;
    /**
     * Row holding the code field and its button, hidden in initViews when the SMS setting is "0".
     */
    @BindView(R.id.ly_phone_code)
    LinearLayout lyPhoneCode;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_county)
    TextView tvCounty;


    /**
     * Picked address levels, null until chosen; because a pick clears the levels below it, city is
     * set only after a province and county only after a city.
     */
    private PccData province;//省
    private PccData city;//市
    private PccData county;//区县
    private IndustryBean selBaodan;

    private List<IndustryBean> baoDanBeanList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must follow setContentView because it looks the views up in the inflated layout,
        // and initViews and initEvent both use the bound fields.
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        initViews();
        initEvent();
    }

    private void initViews() {
        setTitle("");
        // Comparing with "0".equals keeps a null SMS setting from throwing; any value other than
        // "0" leaves the row visible.
        if ("0".equals(UserInfo.getInstance().getSms())) {
            lyPhoneCode.setVisibility(View.GONE);
        }
    }

    private void initEvent() {

        /*设置一个接受者*/
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.is_code, String.class)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {
                        LogUtils.e("注册_发送验证码");
                        getAuthCode();
                    }
                }));

        // One watcher on all five fields runs the same check. Selected only changes the button's
        // look; clicks still reach register, which does its own validation.
        TextWatcher fieldsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(TextViewUtils.getText(etPhone))
                        && !TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))
                        && !TextUtils.isEmpty(TextViewUtils.getText(etTuijianrenCode))
                        && !TextUtils.isEmpty(TextViewUtils.getText(etPassword))
                        && !TextUtils.isEmpty(TextViewUtils.getText(etPasswordAgain))) {
                    btnRigister.setSelected(true);
                } else {
                    btnRigister.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etPhone.addTextChangedListener(fieldsWatcher);
        etAuthCode.addTextChangedListener(fieldsWatcher);
        etTuijianrenCode.addTextChangedListener(fieldsWatcher);
        etPassword.addTextChangedListener(fieldsWatcher);
        etPasswordAgain.addTextChangedListener(fieldsWatcher);
    }


    @OnClick({R.id.btn_get_auth_code, R.id.btn_xieyi, R.id.btn_rigister,
            R.id.tv_province, R.id.tv_city, R.id.tv_county})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true for this id, the click is dropped before any picker or
        // request starts.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_province:
                selProvince();
                break;
            case R.id.tv_city:
                // City and county clicks fall back to the first missing level, so tapping county
                // with no province opens the province picker rather than the county one.
                if (province == null) {
                    selProvince();
                } else {
                    selCity();
                }
                break;
            case R.id.tv_county:
                if (province == null) {
                    selProvince();
                } else if (city == null) {
                    selCity();
                } else {
                    selCunty();
                }
                break;
            case R.id.btn_get_auth_code:
                // The phone must pass RxRegTool's simple mobile check before any code request or
                // slider popup starts.
                if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhone))) {
                    RxToast.showToastShort("请输入正确的手机号");
                    return;
                }
                if (TextViewUtils.isEmpty(etPhone)) {
                    RxToast.showToastShort("请输入手机号");
                    return;
                }
                is_code();
                break;
            case R.id.btn_xieyi:

                // Opens the registration agreement in a web screen titled with the app name
                // followed by 注册协议.
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "注册协议",
                        "http://app.example/Api/Articleout/articleDetail.html?id=10");
                break;
            case R.id.btn_rigister:

                register();
                break;


        }
    }


    private void is_code() {
        String isSecondVerify = UserInfo.getInstance().getIsSecondVerify();
        // A flag of exactly "0" sends the code at once; any other value, null included, shows the
        // slider popup first.
        if ("0".equals(isSecondVerify)) {
            getAuthCode();
        } else {
            toYanzheng();
        }
    }

    private void toYanzheng() {

        // Shows HuaKuaiWindow as a custom XPopup over this activity.
        new XPopup.Builder(this)
                .asCustom(new HuaKuaiWindow(this))
                .show();
    }


    /**
     * 注册
     */
    private void register() {
        // Checks run in order and stop at the first failure with a toast, so only one message
        // shows per tap; the code and referral fields are not checked here and are sent as typed.
        if (!RxRegTool.isMobileSimple(etPhone.getText().toString())) {
            RxToast.showToastShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText())) {
            RxToast.showToastShort("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(etPassword.getText())) {
            RxToast.showToastShort("请输入密码");
            return;
        }
        // Length counts characters: "12345" is rejected and "123456" passes.
        if (etPassword.getText().length() < 6) {
            RxToast.showToastShort("密码长度不能小于6位");
            return;
        }
        if (TextUtils.isEmpty(etPasswordAgain.getText())) {
            RxToast.showToastShort("请确认密码");
            return;
        }


        // Compared as strings so that equal text in two separate Editable objects counts as a
        // match.
        if (!etPassword.getText().toString().equals(etPasswordAgain.getText().toString())) {
            RxToast.showToastShort("两次输入的密码不一致");
            return;
        }
        // Capacity 20 leaves room for the at most eight keys put below.
        Map<String, String> params = new HashMap<>(20);
        // Without a province nothing is sent; the province picker opens instead and the user must
        // tap register again, while city and county are optional and their keys are left out when
        // null.
        if (province == null) {
            selProvince();
            return;
        } else {
            params.put("province_id", province.getId());
        }
        if (city != null)
            params.put("city_id", city.getId());
        if (county != null)
            params.put("district_id", county.getId());
        params.put("phone", TextViewUtils.getText(etPhone));
        params.put("password", TextViewUtils.getText(etPassword));
        params.put("repassword", TextViewUtils.getText(etPasswordAgain));
        params.put("phone_code", TextViewUtils.getText(etAuthCode));
        params.put("tuijian", TextViewUtils.getText(etTuijianrenCode));


        // On success a dialog shows 注册成功 and its OK button finishes the activity.
        addSubscription(UserinServer.Builder.
                getServer()
                .register(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {

                    @Override
                    public void handleSuccess(Object o) {
                        new ZQShowView(RegistActivity.this.mContext)
                                .setText("注册成功")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        finish();
                                    }
                                })
                                .show();
                    }

                }));

    }

    private void getAuthCode() {
        // Sends the phone field's text to the code endpoint on an io thread and handles the reply
        // on the main thread.
        Subscription subscription = PuboutService.Builder.getServer()
                .getPhoneCode(TextViewUtils.getText(etPhone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        RxToast.showToastShort("验证码已发送");
                        // Starts a countdown on the code button over 60000 ms in 1000 ms steps, 60
                        // ticks in all, passing 重新获取 as its label.
                        RxTool.countDown(btnGetAuthCode, 60000L, 1000L, "重新获取");
                    }

                    @Override
                    public void handleFail(String msg) {
                        // A failure message equal to 请输入正确的手机号 is not toasted; every other failure
                        // message is shown.
                        if (!msg.equals("请输入正确的手机号"))
                            RxToast.showToastShort(msg);
                    }

                });

        addSubscription(subscription);
    }


    //省
    private void selProvince() {
        // Picking sets province and its label, and clears any earlier city and county choice.
        addSubscription(AddressSelUtils.getP(this, new OnItemPickListener<PccData>() {
            @Override
            public void onItemPicked(int i, PccData pccData) {
                province = pccData;
                tvProvince.setText(pccData.getName());
                city = null;
                tvCity.setText("");
                county = null;
                tvCounty.setText("");
            }
        }));
    }

    //城市
    private void selCity() {
        // Needs a non-null province, which onViewClicked checks before calling; picking a city
        // clears the county.
        addSubscription(AddressSelUtils.getCity(this, province.getId(), new OnItemPickListener<PccData>() {
            @Override
            public void onItemPicked(int i, PccData pccData) {
                city = pccData;
                tvCity.setText(pccData.getName());
                county = null;
                tvCounty.setText("");
            }
        }));
    }


    //县区
    private void selCunty() {
        // Needs both province and city set, which the county branch of onViewClicked ensures.
        addSubscription(AddressSelUtils.getDistrict(this, province.getId(), city.getId(), new OnItemPickListener<PccData>() {
            @Override
            public void onItemPicked(int i, PccData pccData) {
                county = pccData;
                tvCounty.setText(pccData.getName());
            }
        }));
    }

}
