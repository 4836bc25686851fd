/*
 * Sets the layout and the status bar color, then places the cart fragment in fl_content.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 购物车: hosts the cart (ShopCarFragment) with its back arrow shown.
 */
public class ShopCarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        setStatusBarLightMode(R.color.textColor2);
        // After recreation the fragment manager restores the fragment by itself, so adding it only
        // on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, ShopCarFragment.newInstance(true))
                    .commit();
        }
    }
}
