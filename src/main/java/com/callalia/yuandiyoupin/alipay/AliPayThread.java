package com.callalia.yuandiyoupin.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an Alipay order string off the main thread and hands the answer to the handler.
 * Alipay billing is not available to this build (its SDK is not served), so the payment is a
 * stand-in that always answers "not paid" (resultStatus 4000): the listener is never told of a
 * success.
 */
public class AliPayThread extends Thread {
    public static final int SDK_PAY_FLAG = 1;
    private static final String STATUS_FAILED = "4000";

    private final Activity activity;
    private final String orderInfo;
    private final Handler handler;

    public AliPayThread(Activity activity, String orderInfo, Handler handler) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.handler = handler;
    }

    @Override
    public void run() {
        Map<String, String> result = pay(orderInfo);
        Message msg = handler.obtainMessage(SDK_PAY_FLAG, result);
        handler.sendMessage(msg);
    }

    /**
     * Stand-in for the Alipay SDK's payV2: the order is not paid.
     */
    private Map<String, String> pay(String orderInfo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_FAILED);
        result.put("memo", "支付宝支付不可用");
        result.put("result", "");
        return result;
    }
}
