package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.callalia.yuandiyoupin.R;

/**
 * 签到成功: a centred box telling the sign-in result, with one button that closes it.
 */
public class SignInSuccrssDialon extends AppCompatDialog {
    private TextView tvContent;

    public SignInSuccrssDialon(Activity activity) {
        super(activity, R.style.dialog_center);
        setContentView(R.layout.dialog_sign_in_success);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public SignInSuccrssDialon setText(String text) {
        tvContent.setText(text);
        return this;
    }
}
