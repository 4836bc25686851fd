/*
 * Shows the order's total in points and, on submit, hands over to BasePayActivity's payPre with
 * pay code "wait_pay". The loadPayInfo override sends the order id, pay code, entered password and
 * goods kind to payOrder. Success hides the password prompt and passes the answer to toPay, while
 * failure goes to payError. paySuccess and payEnd end the flow by closing the page.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays an order made with points (from WaitPlaceOrderActivity): the points are paid with the
 * pay password (pay code "wait_pay", Orderin/payOrder). Afterwards type "0" only closes the page;
 * any other type also opens the order list.
 */
public class WaitPlacePayActivity extends BasePayActivity {
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private MakeOrderBean makeOrderBean;
    /**
     * Both come from the start extras and are null if the caller passed null.
     */
    private String goods_kind = null;
    private String type = null;

    public static void start(Context context, MakeOrderBean makeOrderBean, String goodsKind, String type) {
        Intent intent = new Intent(context, WaitPlacePayActivity.class);
        intent.putExtra("makeOrderBean", makeOrderBean);
        intent.putExtra("goods_kind", goodsKind);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_place_pay);
        ButterKnife.bind(this);
        setTitle("确认支付");
        // Must be present, because the next lines use it directly; the page has to be opened
        // through start with this extra.
        makeOrderBean = (MakeOrderBean) getSerializableExtra("makeOrderBean");
        goods_kind = getIntent().getStringExtra("goods_kind");
        type = getIntent().getStringExtra("type");
        // For example, a total of 120 shows as 120积分; the value is not reformatted.
        tvPayMoney.setText(makeOrderBean.getTotal_commodity_price() + "积分");
        // Set before any submit, since loadPayInfo sends getPayCode().
        setPayCode("wait_pay");
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                payPre();
            }
        });
    }

    @Override
    protected void loadPayInfo(CharSequence paypass) {
        // paypass is turned into a String for the request; the same order id and goods kind are
        // sent on every retry.
        addSubscription(OrderInServer.Builder.getServer()
                .payOrder(makeOrderBean.getOrder_id(), getPayCode(), paypass.toString(), goods_kind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult aliPayResult) {
                        hideVetifyPayPwd();
                        toPay(aliPayResult);
                    }

                    @Override
                    public void handleFail(String msg) {
                        payError(msg);
                    }
                }));
    }

    @Override
    protected void paySuccess(String money, String orderNo, int type) {
        // The amount, order number and int type are ignored, and only the fixed message is passed
        // on.
        payEnd("支付成功");
    }

    @Override
    protected void payEnd(String message) {
        // Closes this page in every case, whatever the message.
        finish();
        // Uses the String field type, not paySuccess's int argument. "0" only closes the page,
        // while null or any other value, such as "1", also opens OrderActivity with -1.
        if (!"0".equals(type)) {
            OrderActivity.start(mContext, -1);
        }
    }
}
