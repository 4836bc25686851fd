package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.callalia.yuandiyoupin.R;

/**
 * 签到规则: a centred box with the rules text and one button that closes it.
 */
public class SignInRulesDialon extends AppCompatDialog {
    private TextView tvContent;

    public SignInRulesDialon(Activity activity) {
        super(activity, R.style.dialog_center);
        setContentView(R.layout.dialog_sign_in_rules);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public SignInRulesDialon setText(String text) {
        tvContent.setText(text);
        return this;
    }
}
