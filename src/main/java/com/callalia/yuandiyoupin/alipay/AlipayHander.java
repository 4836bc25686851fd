package com.callalia.yuandiyoupin.alipay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.callalia.yuandiyoupin.utils.ToastUtils;

import java.util.Map;

/**
 * Receives the answer of AliPayThread on the main thread: a paid order (resultStatus 9000) goes to
 * the listener, anything else only shows that the payment did not go through.
 */
public class AlipayHander extends Handler {
    private static final String STATUS_PAID = "9000";
    private final OnAlipayListener listener;

    public AlipayHander(OnAlipayListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (msg.what != AliPayThread.SDK_PAY_FLAG) {
            return;
        }
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        if (STATUS_PAID.equals(payResult.getResultStatus())) {
            if (listener != null) {
                listener.onSuccess(payResult);
            }
        } else {
            ToastUtils.showShortSafe("支付失败");
        }
    }
}
