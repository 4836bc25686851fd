/*
 * Shows the two customer service contacts held in UserInfo as labelled text when the screen opens.
 * The call button opens the dialer with that phone number filled in.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

/**
 * 申请代理, opened while the agent status is "0". The server offers no application request, so the
 * screen gives the customer service contacts (from Pubout, kept in UserInfo) and dials the phone.
 */
public class ApplyAgentActivity extends BaseActivity {

    @BindView(R.id.tv_kefu_mobile)
    TextView tvKefuMobile;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_agent);
        ButterKnife.bind(this);
        setTitle("申请代理");
        // Read once here, so a later change in UserInfo does not update these labels.
        tvKefuMobile.setText("客服电话：" + UserInfo.getInstance().getKefu_mobile());
        tvWechat.setText("客服微信：" + UserInfo.getInstance().getWechat());
    }

    @OnClick({R.id.tv_call})
    public void onViewClicked(View view) {
        // A true result from AntiShake.check drops this click.
        if (AntiShake.check(view.getId())) {
            return;
        }
        String mobile = UserInfo.getInstance().getKefu_mobile();
        // An empty or null number does nothing rather than open an empty dialer.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        // ACTION_DIAL only fills in the number and the user still places the call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mobile));
        startActivity(intent);
    }
}
