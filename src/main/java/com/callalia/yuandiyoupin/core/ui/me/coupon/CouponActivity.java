package com.callalia.yuandiyoupin.core.ui.me.coupon;

import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 我的优惠券. The server offers no list of the coupons of a user (coupons come only with an order,
 * in the place-order screen), so this screen only tells that there is none to show here.
 */
public class CouponActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        setTitle("我的优惠券");
    }
}
