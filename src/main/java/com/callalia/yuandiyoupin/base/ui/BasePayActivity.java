/*
 * Abstract activity layer for the payment flow. popSelPayWay shows a bottom sheet of the methods
 * that UserInfo flags allow, and selEnd maps the chosen label to payCode before calling
 * onPayWaySelEnd. payPre then either asks for the pay password or calls loadPayInfo directly. The
 * subclass fetches the order and hands the result to toPay, which launches WeChat or Alipay or
 * ends balance payments at once. WeChat results come back over RxBus and Alipay results through a
 * handler, and both end in paySuccess.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.os.Bundle;

import com.callalia.customeview.apppay.OnCallBack;
import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.yuandiyoupin.alipay.AliPayThread;
import com.callalia.yuandiyoupin.alipay.AlipayHander;
import com.callalia.yuandiyoupin.alipay.OnAlipayListener;
import com.callalia.yuandiyoupin.alipay.PayResult;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.WxPayResult;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.AppInnerPay;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 支付模块基类，包括微信支付的生命周期
 *
 * 使用说明：
 * 支付请先弹出支付方式：popSelPayWay(),选中支付方式后回调：onPayWaySelEnd()
 * 支付预处理：payPre()
 * 支付成功：paySuccess()
 * 支付结束：payEnd()
 */
public abstract class BasePayActivity extends BaseActivity {
    /**
     * Set by toPay for WeChat orders and read later by the RxBus callback for out_trade_no, so it
     * must hold the order being paid when the result arrives.
     */
    private WxPayResult wxPayResult = null;
    private IWXAPI api;
    private ZQAlertBottomView<String> payWayView;
    private String payMoney;
    /**
     * Empty until a method is chosen or setPayCode is called; while it is empty, payPre goes
     * straight to loadPayInfo and toPay does nothing.
     */
    private String payCode = "";
    protected PasswordKeypad passwordKeypad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat client is registered and the result subscription made in onCreate, before any
        // payment can start.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        wxPayCallBack();
    }

    /**
     * 弹出选择支付方式
     * 顺序：微信、金贝、购物券
     */
    protected void popSelPayWay() {
        List<String> strings = new ArrayList<>();
        if (UserInfo.getInstance().getIs_wx_pay().equals("1")) {
            strings.add("微信");
        }
        if (UserInfo.getInstance().getIs_ye_pay().equals("1")) {
            strings.add("金贝");
        }
        // The 金贝 and 购物券 entries both depend on the same is_ye_pay flag, so they appear together
        // or not at all; with is_wx_pay "1" and is_ye_pay "0" the sheet lists only 微信.
        if (UserInfo.getInstance().getIs_ye_pay().equals("1")) {
            strings.add("购物券");
        }
        // Items are set only when the sheet is first built; later calls reuse it, so flags that
        // change afterwards don't alter the list.
        if (payWayView == null) {
            payWayView = new ZQAlertBottomView<>(BasePayActivity.this);
            payWayView.setItemsText(strings);
            payWayView.setTitle("支付");
            payWayView.setBottomText("取消");
            payWayView.setItemClickListener(selEnd);
        }
        payWayView.show();
    }

    /**
     * 选中支付方式结束
     */
    protected OnItemClickListener<String> selEnd = new OnItemClickListener<String>() {
        @Override
        public void onItemClick(String t, int n) {
            // 按名称取支付方式：关闭的方式不在列表里，序号会前移
            switch (t) {
                // A label outside these three leaves payCode as it was.
                case "微信":
                    BasePayActivity.this.payCode = "wxpay";
                    break;
                case "金贝":
                    BasePayActivity.this.payCode = "yepay";
                    break;
                case "购物券":
                    BasePayActivity.this.payCode = "yib_pay";
                    break;
            }
            // The subclass hook runs after payCode is updated, so getPayCode there returns the
            // new choice.
            onPayWaySelEnd(t, n);
        }
    };

    /**
     * 选中支付方式后，支付回调
     *
     * @param t 支付方式名称
     * @param n 支付方式序号
     */
    protected void onPayWaySelEnd(String t, int n) {
    }

    /**
     * 支付预处理
     */
    protected void payPre() {
        // Balance-style codes need the pay password first, and loadPayInfo then receives it from
        // the keypad; any other code, including an empty one, loads with an empty password.
        if ("yepay".equals(payCode)
                || "wait_pay".equals(payCode)
                || "yib_pay".equals(payCode)) {
            vetifyPayPwd();
        } else {
            loadPayInfo("");
        }
    }

    /**
     * 支付
     */
    protected void toPay(AliPayResult aliPayResult) {
        // Codes outside this switch are ignored; wait_pay and alipay are never set by selEnd and
        // arrive only through setPayCode.
        switch (payCode) {
            case "wxpay":
                wxPayResult = aliPayResult.getWx_url();
                weChatPay();
                break;
            case "alipay":
                alipay(aliPayResult.getAli_url());
                break;
            // For balance-style codes the order response itself ends the payment: payEnd runs,
            // then a toast, with no third-party step.
            case "wait_pay":
            case "yepay":
            case "yib_pay":
                payEnd("支付完成");
                ToastUtils.showLongSafe("支付完成");
                break;
        }

    }

    /**
     * 结束本次支付
     * 1 支付到此完结
     * 2 可刷新其他页面数据
     */
    protected abstract void payEnd(String message);

    /**
     * 加载支付信息，参数为输入的支付密码，无需密码时为空
     */
    protected abstract void loadPayInfo(CharSequence strMoney);

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    /**
     * 隐藏输入哪的密码框
     */
    protected void hideVetifyPayPwd() {
        if (passwordKeypad != null) {
            passwordKeypad.dismiss();
        }
    }

    /**
     * 支付成功回调，type 1 为支付宝，2 为微信
     */
    protected abstract void paySuccess(String money, String orderNo, int type);

    /**
     * 支付失败提示
     */
    protected void payError(String msg) {
        // With a keypad open from vetifyPayPwd the error shows inside it; otherwise it falls back
        // to a toast.
        if (passwordKeypad != null) {
            passwordKeypad.setPasswordState(false, msg);
        } else {
            ToastUtils.showShortSafe(msg);
        }
    }

    /**
     * 验证支付密码
     */
    private void vetifyPayPwd() {
        // Keeping the returned keypad lets payError and hideVetifyPayPwd reach it later.
        passwordKeypad = AppInnerPay.newInstance().verifyPayPwd2(getSupportFragmentManager(), BasePayActivity.this, new OnCallBack() {
            @Override
            public void onInputCompleted(CharSequence psw, PasswordKeypad passwordKeypad) {
                loadPayInfo(psw);
            }

            @Override
            public void onPasswordCorrectly() {
                // Dismisses through the field set above, then ends the payment with a success
                // message.
                passwordKeypad.dismiss();
                payEnd("支付成功！");
            }

            @Override
            public void onForgetPassword() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 微信支付
     */
    private void weChatPay() {
        // Nothing is sent when the response carried no WeChat data.
        if (wxPayResult == null) {
            return;
        }
        PayReq request = new PayReq();
        request.appId = wxPayResult.getAppid();
        request.partnerId = wxPayResult.getPartnerid();
        request.prepayId = wxPayResult.getPrepayid();
        request.nonceStr = wxPayResult.getNoncestr();
        request.timeStamp = wxPayResult.getTimestamp();
        request.packageValue = wxPayResult.getPackageX();
        request.sign = wxPayResult.getSign();
        // No result is returned here; it arrives later as WX_PAY_CALL_BACK on the RxBus.
        api.sendReq(request);
    }

    /**
     * 微信支付回调
     */
    private void wxPayCallBack() {
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.WX_PAY_CALL_BACK,Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer o) {
                        // Code 0 reports paySuccess with type 2 and the order number stored by
                        // toPay; any other code is ignored here.
                        if (o == 0 ) {
                            paySuccess(payMoney, wxPayResult.getOut_trade_no(), 2);
                        }
                    }
                }));

    }

    /**
     * 阿里支付
     */
    private void alipay(String orderInfo) {
        // The Alipay call runs on its own thread; AlipayHander delivers the result, and onSuccess
        // reports the amount and order number from the response with type 1.
        AliPayThread payThread = new AliPayThread(this, orderInfo, new AlipayHander(new OnAlipayListener() {
            @Override
            public void onSuccess(PayResult payResult) {
                paySuccess(payResult.getResultData().getAlipay_trade_app_pay_response().getTotal_amount(), payResult.getResultData().getAlipay_trade_app_pay_response().getOut_trade_no(), 1);
            }
        }));
        payThread.start();
    }

}
