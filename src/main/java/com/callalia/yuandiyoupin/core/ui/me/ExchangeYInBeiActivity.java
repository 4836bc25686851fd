/*
 * Lets the user exchange an amount for 银贝 with a payment password. On open it fetches the remake
 * text for type "2" and shows it. The submit button opens a password keypad only when the amount
 * field is not empty. Once the password is typed in full, the amount and password are posted to
 * the exchange endpoint. Either result closes the keypad, and success also closes the screen. The
 * keypad returned by AppInnerPay is kept in a field so the callbacks and the request result can
 * dismiss it.
 */
package com.callalia.yuandiyoupin.core.ui.me;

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

/**
 * 兑换银贝
 */

public class ExchangeYInBeiActivity extends BaseActivity {


    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Holds the keypad last opened by loadpassword; the callbacks and the exchange result all
     * dismiss this instance.
     */
    protected PasswordKeypad passwordKeypad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_y_in_bei);
        ButterKnife.bind(this);
        setTitle("兑换银贝");
        loaddata();
        initlistener();
    }

    private void loaddata(){
        // Asks for the text of type "2"; the 6 only sets the map's initial capacity.
        Map<String, String> map = new HashMap<>(6);
        map.put("type", "2");
        addSubscription(UserOutServer.Builder.getServer().change_remake(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<RemakeBean>() {
                    @Override
                    public void handleSuccess(RemakeBean data) {
                        tvRemake.setText(data.getRemake());

                    }
                }));
    }

    private void initlistener() {
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty amount does nothing and shows no message; any non-empty text, numeric
                // or not, opens the keypad.
                if (!TextUtils.isEmpty(TextViewUtils.getText(etPrice))){
                    loadpassword();
                }
            }
        });
    }
    private void loadpassword() {
        // Each accepted tap opens a new keypad and overwrites the field, so only the latest keypad
        // can be dismissed through it.
        passwordKeypad = AppInnerPay.newInstance().verifyPayPwd2(getSupportFragmentManager(), this, new OnCallBack() {

            @Override
            public void onPasswordCorrectly() {
                passwordKeypad.dismiss();

            }

            @Override
            public void onInputCompleted(CharSequence psw, PasswordKeypad keypad) {
                // The full password goes straight into the exchange request, and the keypad stays
                // open until the server answers.
                laodexchange(psw);
            }

            @Override
            public void onForgetPassword() {

            }

            @Override
            public void onCancel() {

            }


        });
    }

    private void laodexchange(CharSequence psw) {

        Map<String, String> map = new HashMap<>(6);
        // The raw field text is sent as money, with no trimming or number parsing.
        map.put("money",etPrice.getText().toString());
        map.put("pay_password", psw.toString());
        addSubscription(UserinServer.Builder.getServer().exchange(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>() {
                    @Override
                    public void handleSuccess(Object data) {
                        passwordKeypad.dismiss();
                        ToastUtils.showShortSafe("提交成功！");
                        finish();

                    }

                    @Override
                    public void handleFail(String msg) {
                        // On failure the keypad also closes and the server message is shown, so a
                        // retry starts again from the submit button.
                        passwordKeypad.dismiss();
                        ToastUtils.showShortSafe(msg);
                    }
                }));
    }
}
