package com.callalia.yuandiyoupin.alipay;

/**
 * Told only when Alipay reports the payment as done (resultStatus 9000).
 */
public interface OnAlipayListener {
    void onSuccess(PayResult payResult);
}
