/*
 * Runs the payment confirmation step for an order that already exists. start passes in the order
 * bean, a goods kind and a type flag; initViews shows the total and hides any disabled payment
 * buttons; the user then picks one of four payment buttons before pressing submit. The choice is
 * stored twice: as paycode, which drives the submit checks, and as a pay-code string set on
 * BasePayActivity, which loadPayInfo sends along with the order id and password. Each resume
 * refreshes the jinbei balance in the shared UserInfo singleton, and the jinbei branch of submit
 * compares that balance against the order total.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.core.ui.me.AddJinBeiActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.PayDialogView;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类说明: 确认支付界面
 */

public class PlacePayActivity extends BasePayActivity {

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.btn_we_chat_pay)
    TextView btnWeChatPay;
    @BindView(R.id.btn_alipay)
    TextView btnAlipay;
    @BindView(R.id.btn_yib_pay)
    TextView btnYibPay;
    @BindView(R.id.btn_pt_pay)
    TextView btnPtPay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;

    /**
     * Order read from the launching intent in initViews; its total string is displayed, compared
     * and printed on the submit button, and its id and order type drive payment.
     */
    private MakeOrderBean makeOrderBean;
    /**
     * goods_kind is passed unchanged to payOrder; type only decides, in payEnd, whether the order
     * list opens after this screen finishes.
     */
    private String goods_kind = null;
    private String type = null;

    /**
     * Selected payment family: 0 none yet, 1 the WeChat or Alipay button, 2 jinbei (yepay), 3
     * yib_pay; only onViewClicked changes it.
     */
    private int paycode = 0;

    /**
     * These extra keys must match the ones initViews reads back; makeOrderBean is retrieved with
     * getSerializableExtra under the same key.
     */
    public static void start(Context context, MakeOrderBean makeOrderBean, String goodsKind, String type) {
        Intent intent = new Intent(context, PlacePayActivity.class);
        intent.putExtra("makeOrderBean", makeOrderBean);
        intent.putExtra("goods_kind", goodsKind);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_pay);
        // Binding must follow setContentView so the layout's ids exist, and must come before
        // initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the balance after, for example, a return from
        // AddJinBeiActivity, so the jinbei check on submit sees the new amount.
        loadUserInfo();
    }

    private void loadUserInfo() {
        addSubscription(
                UserOutServer.Builder.getServer()
                        .index()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<UserInfoBean>() {
                            @Override
                            public void handleSuccess(UserInfoBean userInfoBean) {
                                // Only the balance is stored; a failed request leaves the previous
                                // jinbei value in UserInfo as it was.
                                UserInfo.getInstance().setjinbei(userInfoBean.getMoney());

                            }

                            @Override
                            public void handleFail(String msg) {
                            }
                        })
        );

    }

    private void initViews() {
        setTitle("确认支付");
        makeOrderBean = (MakeOrderBean) getSerializableExtra("makeOrderBean");
        goods_kind = getIntent().getStringExtra("goods_kind");
        type = getIntent().getStringExtra("type");
        // The total string is displayed exactly as received, with no formatting.
        tvPayMoney.setText(makeOrderBean.getTotal_commodity_price());
        // A flag equal to "0" hides that method's button; btnYibPay has no such flag and is never
        // hidden here.
        if (UserInfo.getInstance().getIs_alipay().equals("0")) {
            btnAlipay.setVisibility(View.GONE);
        }
        if (UserInfo.getInstance().getIs_wx_pay().equals("0")) {
            btnWeChatPay.setVisibility(View.GONE);
        }
        if (UserInfo.getInstance().getIs_ye_pay().equals("0")) {
            btnPtPay.setVisibility(View.GONE);
        }
        tvSubmit.setText("确认支付");
        // PerfectClickListener filters repeated taps on submit; the payment buttons are guarded
        // separately by AntiShake.
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Order types "13" and "14" skip the balance check once a method is chosen;
                // with none chosen they too are asked for one.
                if (paycode != 0 && makeOrderBean.getOrder_type().equals("13")) {
                    payPre();
                } else if (paycode != 0 && makeOrderBean.getOrder_type().equals("14")) {
                    payPre();
                } else {
                    if (paycode == 0) {
                        ToastUtils.showShort("请选择支付方式");
                    } else if (paycode == 1) {
                        payPre();
                    } else if (paycode == 2) {
                        // Both values are strings parsed as doubles. With jinbei "50" and a total
                        // of "68.5", 50 < 68.5, so the top-up alert appears and OK opens
                        // AddJinBeiActivity instead of paying; an equal balance passes.
                        if (Double.parseDouble(UserInfo.getInstance().getjinbei()) < Double.parseDouble(makeOrderBean.getTotal_commodity_price())) {
                            new ZQAlertView(mContext)
                                    .setText("金贝不足，请充值")
                                    .setOkListener(new OnOkListener() {
                                        @Override
                                        public void onOk() {
                                            toActivity(AddJinBeiActivity.class);
                                        }
                                    }).show();
                        } else {
                            payPre();
                        }
                    } else if (paycode == 3) {
                        // yib_pay has no balance check on this screen.
                        payPre();
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_we_chat_pay, R.id.btn_alipay, R.id.btn_yib_pay, R.id.btn_pt_pay})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this id, the tap is ignored and the current
        // selection stays as it was.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Clearing all four buttons before selecting the tapped one keeps exactly one payment
        // button selected.
        btnAlipay.setSelected(false);
        btnPtPay.setSelected(false);
        btnWeChatPay.setSelected(false);
        btnYibPay.setSelected(false);
        view.setSelected(true);
        // The submit label combines the method with the same total string; for example, a total of
        // "68.5" with Alipay reads 支付宝付款￥68.5.
        switch (view.getId()) {
            case R.id.btn_we_chat_pay:
                paycode = 1;
                setPayCode("wxpay");
                tvSubmit.setText("微信付款￥" + makeOrderBean.getTotal_commodity_price());
                break;
            case R.id.btn_alipay:
                paycode = 1;
                setPayCode("alipay");
                tvSubmit.setText("支付宝付款￥" + makeOrderBean.getTotal_commodity_price());
                break;
            case R.id.btn_yib_pay:
                paycode = 3;
                setPayCode("yib_pay");
                tvSubmit.setText("购物券付款￥" + makeOrderBean.getTotal_commodity_price());
                break;
            case R.id.btn_pt_pay:
                paycode = 2;
                setPayCode("yepay");
                tvSubmit.setText("金贝付款￥" + makeOrderBean.getTotal_commodity_price());
                break;
        }
    }

    @Override
    protected void loadPayInfo(CharSequence paypass) {
        addSubscription(OrderInServer.Builder.getServer()
                .payOrder(makeOrderBean.getOrder_id(), getPayCode(), paypass.toString(), goods_kind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult aliPayResult) {
                        // 跳转到支付接口之前 隐藏验证输入密码的Dialog
                        hideVetifyPayPwd();
                        // 跳转到支付接口
                        toPay(aliPayResult);
                    }

                    @Override
                    public void handleFail(String msg) {
                        // Failure text is handed to the base class's payError; the password dialog
                        // is hidden explicitly only on the success path.
                        payError(msg);
                    }
                })
        );
    }

    @Override
    protected void paySuccess(String payResult, String resultStatus, int i) {
        // The screen stays open until the user confirms this dialog, and only then does payEnd
        // run.
        new PayDialogView(mContext).setText("支付成功！")
                .setTitle("您的包裹正整装待发~")
                .setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        payEnd("支付成功");
                    }
                })
                .show();
    }

    @Override
    protected void payEnd(String msg) {
        // type "0" just closes this screen; any other value also opens OrderActivity with -1 after
        // finishing.
        if (type.equals("0")) {
            finish();
        } else {
            finish();
            OrderActivity.start(mContext, -1);
        }
    }
}
