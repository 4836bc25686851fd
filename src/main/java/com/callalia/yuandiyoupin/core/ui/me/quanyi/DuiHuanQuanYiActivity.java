/*
 * Lets the user exchange an amount typed into etPrice, confirmed by payment password, and shows a
 * remark text fetched from the user-info endpoint. On create, the activity binds views, sets the
 * title, requests the user info to fill tvRemake, and wires the submit button. Submit opens a
 * password keypad from AppInnerPay. Once the password is entered, it is posted with the amount to
 * UserinServer's change call. The keypad is kept in the passwordKeypad field so the network
 * callbacks can dismiss it after the request ends.
 */
package com.callalia.yuandiyoupin.core.ui.me.quanyi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.apppay.OnCallBack;
import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.AppInnerPay;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DuiHuanQuanYiActivity extends BaseActivity {

    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Holds the keypad returned by verifyPayPwd2. The callbacks dismiss it through this field, so
     * it must be assigned before they run, and each new submit replaces it.
     */
    protected PasswordKeypad passwordKeypad;

    private void initlistener() {

        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only a non-empty amount, as returned by TextViewUtils.getText, opens the keypad;
                // with an empty field the click does nothing.
                if (!TextUtils.isEmpty(TextViewUtils.getText(etPrice))) {
                    loadpassword();
                }
            }
        });

    }

    private void loadpassword() {

        passwordKeypad = AppInnerPay.newInstance().verifyPayPwd2(getSupportFragmentManager(), this, new OnCallBack() {
            @Override
            public void onInputCompleted(CharSequence text, PasswordKeypad keypad) {

                // The entered password text is handed on as is; no check is made here before the
                // request is sent.
                laodmoneyChange(text);
            }

            @Override
            public void onPasswordCorrectly() {
                passwordKeypad.dismiss();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onForgetPassword() {

            }
        });

    }

    /**
     * Builds a two-entry form with the amount as "num" and the password as "pay_password". The
     * amount is read from etPrice when the password is completed, not at the moment submit was
     * clicked.
     */
    private void laodmoneyChange(CharSequence text) {

        Map<String, String> params = new HashMap<>(6);
        params.put("num",etPrice.getText().toString());
        params.put("pay_password",text.toString());
        addSubscription(UserinServer.Builder.getServer().change(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObjSubscriber<Object>() {
                    @Override
                    public void handleSuccess(Object userInfoBean) {
                        // On success the keypad is closed first, then an alert confirms the
                        // exchange; its OK handler only closes the alert.
                        passwordKeypad.dismiss();
                        new ZQAlertView(mContext).setText("兑换成功").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {

                            }
                        }).show();
                    }

                    @Override
                    public void handleFail(String msg) {
                        // On failure the keypad is also closed, so the user has to press submit
                        // again to retry, and the server's message is shown as a toast.
                        passwordKeypad.dismiss();
                        ToastUtils.showShortSafe(msg);
                    }
                }));

    }

    private void loadUserInfo() {
        addSubscription(UserOutServer.Builder.getServer().
                index().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObjSubscriber<UserInfoBean>() {
                    @Override
                    public void handleSuccess(UserInfoBean userInfoBean) {
                        // Only the change remark is taken from the returned user info; the failure
                        // case leaves tvRemake as it was.
                        tvRemake.setText(userInfoBean.getChange_remark());
                    }

                    @Override
                    public void handleFail(String msg) {

                    }
                }));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dui_huan_quan_yi);
        // Binding must come before initview, loadUserInfo and initlistener, because etPrice,
        // tvRemake and tvSubmit stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        initview();
        loadUserInfo();
        initlistener();

    }

    private void initview() {
        setTitle("兑换权益");


    }
}
