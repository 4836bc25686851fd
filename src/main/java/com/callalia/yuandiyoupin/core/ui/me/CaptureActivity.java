package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

/**
 * 扫一扫: takes the content of a code and acts on it here, so its callers need no result. A web
 * address (such as the pay address of a shop's QR code) opens in WebToolsActivity; any other
 * content is shown. The content is entered in et_code, as no code reader is on the class path.
 */
public class CaptureActivity extends BaseActivity {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        setTitle("扫一扫");
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (TextViewUtils.isEmptyWithToash(etCode)) {
            return;
        }
        handleResult(TextViewUtils.getText(etCode).trim());
    }

    private void handleResult(String result) {
        if (result.startsWith("http://") || result.startsWith("https://")) {
            WebToolsActivity.startWebActivity(mContext, "扫码结果", result);
            finish();
        } else {
            new ZQShowView(mContext).setText(result).show();
        }
    }
}
