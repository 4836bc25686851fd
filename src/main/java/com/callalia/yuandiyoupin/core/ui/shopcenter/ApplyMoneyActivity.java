/*
 * Withdraws an entered amount from one of three balances, chosen by the type extra. onCreate shows
 * the balance the caller passed in and fetches the withdrawal notice for that type. A submit tap
 * that passes the anti-shake check and has a non-empty amount opens the pay-password keypad, and a
 * completed password sends the withdrawal with type, password, amount and, for type 2 only, the
 * shop id. Success and failure both dismiss the keypad. Success shows a dialog whose OK closes the
 * screen, and failure toasts the server message.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.AppInnerPay;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提现: withdraws an amount of the user's (type 1), the shop's (type 2) or the agent's (type 3)
 * balance to the verified bank card, after the pay password.
 */
public class ApplyMoneyActivity extends BaseActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * Stays 1 until onCreate reads the extra; loadNotice and moneyOut both send it as a string.
     */
    private int type = 1;
    /**
     * Keeps the keypad returned by verifyPayPwd2 so the callbacks can dismiss it; null until
     * submit has opened one.
     */
    private PasswordKeypad passwordKeypad;

    /**
     * @param type    1 user, 2 shop, 3 agent
     * @param balance the balance as the caller shows it
     */
    public static void start(Context context, int type, String balance) {
        Intent intent = new Intent(context, ApplyMoneyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("balance", balance);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_money);
        ButterKnife.bind(this);
        setTitle("提现");
        // Without the extra the screen falls back to 1, the user balance.
        type = getIntent().getIntExtra("type", 1);
        String balance = getIntent().getStringExtra("balance");
        // A missing balance leaves the label with nothing after it rather than showing "null".
        tvBalance.setText("可提现金额：" + (balance == null ? "" : balance));
        loadNotice();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        // When AntiShake.check returns true the tap is dropped with nothing done.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // An empty amount ends the tap before the keypad opens.
        if (TextViewUtils.isEmptyWithToash(etMoney)) {
            return;
        }
        // Each accepted tap opens a new keypad and replaces the stored reference.
        passwordKeypad = AppInnerPay.newInstance().verifyPayPwd2(getSupportFragmentManager(), this, new OnCallBack() {
            @Override
            public void onInputCompleted(CharSequence password, PasswordKeypad keypad) {
                // The password goes straight into the withdrawal request, and the keypad stays
                // open until that request succeeds or fails.
                moneyOut(password.toString());
            }

            @Override
            public void onPasswordCorrectly() {
                // Safe to reach before a keypad exists because hideKeypad checks for null.
                hideKeypad();
            }

            // Forgetting the password and cancelling do nothing on this screen.
            @Override
            public void onForgetPassword() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 提现说明
     */
    private void loadNotice() {
        addSubscription(UserOutServer.Builder.getServer().moneyOutNotice(String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String notice) {
                        // The notice is shown as returned by the server.
                        tvNotice.setText(notice);
                    }

                    // A failed notice load leaves tvNotice as it was and shows no message.
                    @Override
                    public void handleFail(String msg) {
                    }
                }));
    }

    private void moneyOut(String password) {
        // No bank card is chosen here: the server pays to the card of the real-name check.
        String shopId = type == 2 ? UserInfo.getInstance().getShop_id() : "";
        // The amount is read from etMoney when the request is sent, not when the keypad opened;
        // types 1 and 3 send an empty shop id.
        addSubscription(UserinServer.Builder.getServer()
                .moneyOut(String.valueOf(type), "", password, TextViewUtils.getText(etMoney), shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        hideKeypad();
                        // The screen closes only when OK is pressed in the dialog, not when the
                        // request succeeds.
                        new ZQShowView(mContext).setText("提现申请已提交").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                finish();
                            }
                        }).setVanish().show();
                    }

                    @Override
                    public void handleFail(String msg) {
                        hideKeypad();
                        // The amount stays in the field after a failure, so the user can submit
                        // again.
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
