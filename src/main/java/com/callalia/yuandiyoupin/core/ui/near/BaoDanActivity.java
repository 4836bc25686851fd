/*
 * Pay-at-shop screen: the user enters an amount, picks a pay way and submits. The amount field
 * accepts input only when the launching type is "1". Submit first fetches a note from the server
 * and shows it in a confirm dialog, and pressing OK starts payment through payPre. loadPayInfo,
 * the pay-password callback overridden from BasePayActivity, sends the order and passes the
 * server's result to toPay. The shopId and type extras are read once in onCreate and sent with the
 * requests.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.core.oldbean.zz.MaidanNoteBean;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaoDanActivity extends BasePayActivity {
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_sel_pay_way)
    Button btnSelPayWay;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Both come from the launching intent and stay null until onCreate reads them; type is also
     * sent back as the order's type parameter.
     */
    private String shopId = null;
    private String type = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_dan);
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shopId");
        // initViews calls equals on type directly, so start must be given a non-null type.
        type = getIntent().getStringExtra("type");//0 不可以输入 1 可以输入
        initViews();
    }


    /**
     * Packs the shop id and input mode under the extra keys that onCreate reads; type "1" makes
     * the amount editable, and any other value locks it.
     */
    public static void start(Context context, String id, String type) {
        Intent intent = new Intent(context, BaoDanActivity.class);
        intent.putExtra("shopId", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void initViews() {
        setTitle("我要买单");
        // With any value other than "1", both focus flags are cleared, so the user cannot type an
        // amount.
        if (type.equals("1")) {
            etMoney.setFocusableInTouchMode(true);
            etMoney.setFocusable(true);
            etMoney.requestFocus();
        } else {
            etMoney.setFocusable(false);
            etMoney.setFocusableInTouchMode(false);
        }

    }

    /**
     * When AntiShake.check reports a repeated tap on the same id, the tap is dropped, so a double
     * tap cannot open two pickers or send two note requests.
     */
    @OnClick({R.id.btn_sel_pay_way,R.id.btn_submit})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.btn_sel_pay_way:
                popSelPayWay();
                break;
            case R.id.btn_submit:
                maidan_note();
                break;
        }
    }

    /**
     * Sends the amount, with "0" as the fallback text, together with the shop id. The returned
     * note is shown in a dialog, and payment starts only when the user presses OK. Failures get
     * the default BaseObjSubscriber handling.
     */
    private void maidan_note() {
        Map<String, String> params = new HashMap<>();
        params.put("money", TextViewUtils.getText(etMoney, "0"));
        params.put("shop_id", shopId);
        // The request runs on the IO scheduler, and the result is observed on the main thread so
        // the dialog can be shown from handleSuccess.
        addSubscription(OrderInServer.Builder.getServer().maidan_note(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<MaidanNoteBean>(mContext) {
                    @Override
                    public void handleSuccess(MaidanNoteBean bean) {
                            new ZQAlertView(mContext).setText(bean.getNote()).setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    payPre();
                                }
                            }).show();
                    }
                }));

    }

    /**
     * After the base handling, the chosen pay way's label is shown on the selector button.
     */
    @Override
    protected void onPayWaySelEnd(String payWay, int index) {
        super.onPayWaySelEnd(payWay, index);
        btnSelPayWay.setText(payWay);
    }

    /**
     * 加载支付数据并跳转至支付
     */
    @Override
    protected void loadPayInfo(CharSequence payPwd) {     //支付回调
        // Stops without any request while the amount field is empty.
        if (TextViewUtils.isEmptyWithToash(etMoney)) {
            return;
        }
        // After the picker opens, this call returns without sending anything, so the user has to
        // submit again once a pay way is chosen.
        if (TextUtils.isEmpty(getPayCode())) {   //为空时弹出支付选择
            popSelPayWay();
            return;
        }
        // Same amount and shop id as the note request, plus the pay code, the entered password and
        // the input-mode type from the intent.
        Map<String, String> params = new HashMap<>();
        params.put("money", TextViewUtils.getText(etMoney, "0"));
        params.put("pay_type", getPayCode());
        params.put("shop_id", shopId);
        params.put("pay_password", payPwd.toString());
        params.put("type", type);

        addSubscription(OrderInServer.Builder.getServer().maiDan(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult bean) {
                        // The password prompt is hidden before the server's payment data goes to
                        // toPay.
                        hideVetifyPayPwd();
                        toPay(bean);
                    }

                    @Override
                    public void handleFail(String msg) {
                        // Failures go to payError instead of the default subscriber handling.
                        payError(msg);
                    }
                }));
    }

    /**
     * Every successful payment ends the same way, whatever the pay way or type: it reports "支付完成"
     * through payEnd.
     */
    @Override
    protected void paySuccess(String s, String payWay, int payType) {
        payEnd("支付完成");
    }

    /**
     * Any message that arrives here is toasted and the screen closes, so this screen never
     * retries.
     */
    @Override
    protected void payEnd(String error) {
        ToastUtils.showShortSafe(error);
        finish();
    }
}
