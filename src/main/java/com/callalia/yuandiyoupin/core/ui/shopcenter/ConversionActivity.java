/*
 * Converts an entered amount of earnings once the pay password is given. A submit tap that passes
 * the anti-shake check and has a non-empty amount opens the keypad, and the completed password
 * calls conversion. conversion posts money, type and pay_password as one map. Success shows a
 * dialog whose OK closes the screen, failure toasts the server message, and both dismiss the
 * keypad. getType is the hook a subclass overrides to convert another account's earnings.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.apppay.OnCallBack;
import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.AppInnerPay;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 额度转换 of the shop: converts an amount of the shop's earnings, after the pay password.
 */
public class ConversionActivity extends BaseActivity {

    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * The keypad from the latest accepted submit tap; null until one has been opened.
     */
    private PasswordKeypad passwordKeypad;

    /**
     * Whose earnings are converted: 2 shop, 3 agent.
     */
    protected String getType() {
        // A string because it goes straight into the request map under "type".
        return "2";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion);
        ButterKnife.bind(this);
        setTitle("额度转换");
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (TextViewUtils.isEmptyWithToash(etMoney)) {
            return;
        }
        // Each accepted tap opens a new keypad and replaces the stored reference.
        passwordKeypad = AppInnerPay.newInstance().verifyPayPwd2(getSupportFragmentManager(), this, new OnCallBack() {
            @Override
            public void onInputCompleted(CharSequence password, PasswordKeypad keypad) {
                // The amount is read when the password completes, so it is the field's content at
                // that moment that gets sent.
                conversion(password.toString());
            }

            @Override
            public void onPasswordCorrectly() {
                hideKeypad();
            }

            @Override
            public void onForgetPassword() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void conversion(String password) {
        // The three entries fit within the initial capacity of 6.
        Map<String, String> map = new HashMap<>(6);
        map.put("money", TextViewUtils.getText(etMoney));
        map.put("type", getType());
        map.put("pay_password", password);
        addSubscription(UserinServer.Builder.getServer().yinbMoneyChange(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        hideKeypad();
                        // The screen closes only when OK is pressed in the dialog.
                        new ZQShowView(mContext).setText("转换成功").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                finish();
                            }
                        }).setVanish().show();
                    }

                    @Override
                    public void handleFail(String msg) {
                        // The amount stays in the field after a failure, so the user can try
                        // again.
                        hideKeypad();
                        ToastUtils.showShortSafe(msg);
                    }
                }));
    }

    private void hideKeypad() {
        // Null when submit has not opened a keypad yet.
        if (passwordKeypad != null) {
            passwordKeypad.dismiss();
        }
    }
}
