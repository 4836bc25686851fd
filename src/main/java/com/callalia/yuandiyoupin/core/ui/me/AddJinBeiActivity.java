/*
 * Lets the user top up a balance by entering an amount and choosing one of two payment methods,
 * then passes the request to the payment flow inherited from BasePayActivity. onCreate hides any
 * method whose UserInfo flag is "0" and wires the submit button, which calls payPre only when the
 * amount field has text. onViewClicked records the chosen method with setPayCode. loadPayInfo
 * later sends the amount and getPayCode() to rechargeMoney and hands the reply to toPay.
 * paySuccess and payEnd both end in a toast and finish().
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no payment state of its own; the chosen pay code and the pay-password prompt belong to the
 * base class, and this class only fills in the request and the end-of-payment hooks.
 */
public class AddJinBeiActivity extends BasePayActivity {

    /**
     * The amount to top up, read both when deciding whether to submit and again when building the
     * request.
     */
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_we_chat_pay)
    TextView btnWeChatPay;
    @BindView(R.id.btn_alipay)
    TextView btnAlipay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_jin_bei);
        ButterKnife.bind(this);
        setTitle("充值金贝");
        // A flag of "0" removes the method from the layout with GONE, so the user can't select it;
        // any other value leaves the button shown.
        if (UserInfo.getInstance().getIs_alipay().equals("0")) {
            btnAlipay.setVisibility(View.GONE);
        }
        if (UserInfo.getInstance().getIs_wx_pay().equals("0")) {
            btnWeChatPay.setVisibility(View.GONE);
        }

        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty amount is ignored without any message, and payPre is never reached.
                if(!TextUtils.isEmpty(TextViewUtils.getText(etPrice))){
                    payPre();
                }
            }
        });

    }

    /**
     * payCode, payContent and payState are not used; every success shows the same toast and closes
     * the screen through payEnd.
     */
    @Override
    protected void paySuccess(String payCode, String payContent, int payState) {
        payEnd("充值成功");
    }

    /**
     * finish() runs after every payEnd call, so both the success path and any base-class caller
     * close this screen.
     */
    @Override
    protected void payEnd(String tip) {
        ToastUtils.showShortSafe(tip);
        finish();
    }

    @OnClick({R.id.btn_we_chat_pay, R.id.btn_alipay})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true for this id, the tap is dropped and neither the
        // selection nor the pay code changes.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Clearing both buttons before selecting the tapped one keeps exactly one method
        // highlighted.
        btnAlipay.setSelected(false);
        btnWeChatPay.setSelected(false);
        view.setSelected(true);
        // Each button maps to its own pay code string; until one is tapped, getPayCode() returns
        // whatever the base class holds.
        switch (view.getId()) {
            case R.id.btn_we_chat_pay:
                setPayCode("wxpay");
                break;
            case R.id.btn_alipay:
                setPayCode("alipay");
                break;
        }

    }

    /**
     * hintPwd is not used here; the method only builds and sends the recharge request.
     */
    @Override
    protected void loadPayInfo(CharSequence hintPwd) {
        Map<String,String> map =new HashMap<>();
        // The amount goes to the server as the field's raw text, with no parsing on this side.
        map.put("change_money",etPrice.getText().toString());
        map.put("pay_type",getPayCode());
        // The request runs on the io scheduler and its result arrives on the main thread, so the
        // callbacks can touch views; addSubscription hands the subscription to the base class.
        addSubscription(OrderInServer.Builder.getServer().rechargeMoney(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<AliPayResult>(mContext){

            @Override
            public void handleSuccess(AliPayResult model) {
                // The password prompt is hidden before toPay starts the payment with the server's
                // reply.
                hideVetifyPayPwd();
                toPay(model);
            }

            @Override
            public void handleFail(String msg) {
                payError(msg);
            }
        }));
    }
}
