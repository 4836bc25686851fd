/*
 * Collects an amount and a payer phone number for a shop, shows the payer's real name once the
 * phone field holds 11 characters, and submits the order through BasePayActivity's payment flow.
 * start packs the shop id and type into the intent, and onCreate reads them back. The submit
 * button calls payPre. The loadPayInfo override builds the order request with the password it
 * receives and hands the reply to toPay. The tapped payment button sets the pay code that goes
 * with the request. paySuccess and payEnd both end with a toast and finish.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.bean.userout.baseInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 报单收银
 */

public class DeclarationActivity extends BasePayActivity {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.btn_we_chat_pay)
    TextView btnWeChatPay;
    @BindView(R.id.btn_alipay)
    TextView btnAlipay;
    @BindView(R.id.btn_pt_pay)
    TextView btnPtPay;
    /**
     * Both stay null when the activity starts without the matching extras, and are then put into
     * the order map as null.
     */
    private String shopId = null;
    private String type = null;


    public static void start(Context context, String shopId, String type) {
        Intent starter = new Intent(context, DeclarationActivity.class);
        // These keys must match the ones onCreate reads back.
        starter.putExtra("shop_id", shopId);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_declaration);
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shop_id");
        type = getIntent().getStringExtra("type");

        initViews();
        initEvent();
    }

    private void initViews() {
        setTitle("收银中心");
    }

    private void initEvent() {

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The lookup fires each time the text becomes exactly 11 characters, for example
                // on typing the 11th digit or pasting a full number. At 10 or 12 characters
                // nothing is sent, and tvName keeps the last name shown.
                if (editable.toString().length() == 11) {
                    Subscription subscription = UserOutServer.Builder.getServer().baseInfoByPhone(TextViewUtils.getText(etPhone))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObjSubscriber<baseInfoBean>(mContext) {
                                @Override
                                public void handleSuccess(baseInfoBean data) {
                                    tvName.setText(data.getRealname());
                                }
                            });
                    addSubscription(subscription);
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payPre();
            }
        });
    }

    @OnClick({R.id.btn_we_chat_pay, R.id.btn_alipay, R.id.btn_pt_pay})
    public void onViewClicked(View view) {

        // Clearing all three first leaves exactly one button selected: the one tapped.
        btnWeChatPay.setSelected(false);
        btnAlipay.setSelected(false);
        btnPtPay.setSelected(false);

        view.setSelected(true);

        switch (view.getId()) {
            case R.id.btn_we_chat_pay:
                // The strings wxpay, alipay and yepay are what loadPayInfo later sends as
                // pay_type.
                setPayCode("wxpay");

                break;
            case R.id.btn_alipay:
                setPayCode("alipay");


                break;
            case R.id.btn_pt_pay:
                setPayCode("yepay");

                break;

        }


    }


    @Override
    protected void loadPayInfo(CharSequence payPwd) {
        if (TextViewUtils.isEmptyWithToash(etMoney)) {
            return;
        }
        if (TextUtils.isEmpty(getPayCode())) {
            ToastUtils.showLongSafe("请选择支付方式");
            return;
        }


        Map<String, String> map = new HashMap<>();
        map.put("money", TextViewUtils.getText(etMoney,"0"));
        // An empty phone field is sent as "0", since nothing above checks it.
        map.put("phone", TextViewUtils.getText(etPhone,"0"));
        map.put("pay_type", getPayCode());
        map.put("pay_password", payPwd.toString());
        map.put("type", type);
        map.put("shop_id", shopId);
        addSubscription(OrderInServer.Builder.getServer().baodan(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult data) {
                        // The password keypad is hidden before toPay receives the AliPayResult.
                        hideVetifyPayPwd();
                        toPay(data);
                    }

                    @Override
                    public void handleFail(String msg) {
                        payError(msg);
                    }
                }));


    }

    @Override
    protected void paySuccess(String payCode, String payType, int toPayMoeny) {
        payEnd("支付完成");
    }

    @Override
    protected void payEnd(String status) {
        // Shows the given status text, then closes the screen.
        ToastUtils.showShortSafe(status);
        finish();
    }
}
