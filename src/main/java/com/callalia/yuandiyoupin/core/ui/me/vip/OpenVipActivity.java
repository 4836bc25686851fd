/*
 * Shows the upgrade screen: it sets the layout, a light status bar with a color, and a fixed
 * title, with no data loading and no listeners.
 */
package com.callalia.yuandiyoupin.core.ui.me.vip;

import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

public class OpenVipActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip);
        setStatusBarLightMode(R.color.textColor2);
        initViews();
    }

    private void initViews() {
        setTitle("会员升级");


    }
}
