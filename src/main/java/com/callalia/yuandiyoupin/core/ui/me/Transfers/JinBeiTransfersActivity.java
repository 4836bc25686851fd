/*
 * Screen that sends an amount to a phone number once a pay password is entered. In onCreate it
 * sets the layout, binds the four views, loads a remark text into tvRemake, then wires the submit
 * button. A tap with both phone and amount filled opens a password keypad, and a completed entry
 * sends phone, amount and password to moneyChange. Success or failure dismisses the keypad and
 * shows a toast. The keypad field is assigned when the keypad opens and is read by the later
 * callbacks that close it.
 */
package com.callalia.yuandiyoupin.core.ui.me.Transfers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.apppay.OnCallBack;
import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.me.RemakeBean;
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

public class JinBeiTransfersActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Keypad returned by verifyPayPwd2, kept so both the keypad callbacks and the request
     * callbacks can dismiss it.
     */
    protected PasswordKeypad passwordKeypad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jin_bei_transfers);
        // Binding has to follow setContentView because the views it looks up come from that
        // layout; loaddata and initlistener below both use those views.
        ButterKnife.bind(this);
        setTitle("互转");
        loaddata();
        initlistener();
    }

    private void initlistener() {
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both fields must hold text or the tap does nothing; the amount is not parsed or
                // range-checked here, so the EditText's text is sent as is.
                if (!TextUtils.isEmpty(TextViewUtils.getText(etPhone)) && !TextUtils.isEmpty(TextViewUtils.getText(etPrice))) {
                    loadpassword();
                }
            }
        });
    }

    private void loadpassword() {
        passwordKeypad = AppInnerPay.newInstance().verifyPayPwd2(getSupportFragmentManager(), this, new OnCallBack() {
            @Override
            public void onInputCompleted(CharSequence s, PasswordKeypad keypad) {
                // The entered password goes straight into the transfer request, and the keypad
                // stays open until that request answers.
                laodmoneyChange(s);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onPasswordCorrectly() {
                passwordKeypad.dismiss();
            }

            @Override
            public void onForgetPassword() {
            }
        });
    }

    /**
     * Builds the form from the current text of both fields plus the password and runs the request
     * on an IO thread, with results delivered on the main thread so the keypad and toast can be
     * touched. Either outcome dismisses the keypad; on failure the toast shows the message passed
     * to handleFail.
     */
    private void laodmoneyChange(CharSequence pwd) {
        Map<String, String> map = new HashMap(6);
        map.put("phone", etPhone.getText().toString());
        map.put("money", etPrice.getText().toString());
        map.put("pay_password", pwd.toString());
        addSubscription(UserinServer.Builder
                .getServer()
                .moneyChange(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>() {

                    @Override
                    public void handleSuccess(Object bean) {
                        passwordKeypad.dismiss();
                        ToastUtils.showShortSafe("提交成功！");
                    }

                    @Override
                    public void handleFail(String message) {
                        passwordKeypad.dismiss();
                        ToastUtils.showShortSafe( message);
                    }
                })
        );
    }

    /**
     * Fetches the remark with type fixed at "1" and shows its text in tvRemake; only handleSuccess
     * is overridden, so a failure gets BaseObjSubscriber's default handling.
     */
    private void loaddata() {
        Map<String, String> map = new HashMap(6);
        map.put("type", "1");
        addSubscription(UserOutServer.Builder
                .getServer()
                .change_remake(map)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new BaseObjSubscriber<RemakeBean>() {
                    @Override
                    public void handleSuccess(RemakeBean bean) {
                        tvRemake.setText(bean.getRemake());
                    }
                })
        );
    }

}
