/*
 * Renders the pay_url passed to start as a QR code and shows the URL as text. With no URL it shows
 * only a notice and draws nothing.
 */
package com.callalia.yuandiyoupin.core.ui.me.collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.utils.QrCodeUtils;

/**
 * 收款码: the shop's payment link shown as a QR code for customers to scan.
 */
public class CreatQrCodeActivity extends BaseActivity {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_url)
    TextView tvUrl;

    public static void start(Context context, String payUrl) {
        Intent intent = new Intent(context, CreatQrCodeActivity.class);
        intent.putExtra("pay_url", payUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_qr_code);
        ButterKnife.bind(this);
        setTitle("收款码");
        String payUrl = getIntent().getStringExtra("pay_url");
        // A null or empty extra ends setup with just the notice text, and the image view stays
        // blank.
        if (TextUtils.isEmpty(payUrl)) {
            tvUrl.setText("暂无收款码");
            return;
        }
        tvUrl.setText(payUrl);
        // The QR code's side is two thirds of the screen width; for example, a screen 1080 px wide
        // gives 720 px.
        int size = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        Bitmap qrCode = QrCodeUtils.createQrCode(payUrl, size);
        // If createQrCode returns null, the image stays empty while the URL text still shows.
        if (qrCode != null) {
            ivQrCode.setImageBitmap(qrCode);
        }
    }
}
