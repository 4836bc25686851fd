/*
 * Wraps a Dialog built from dialog_pay_view that back presses and outside taps cannot close. The
 * setters write into its views and return this, so calls can be chained before show().
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;

/**
 * The box shown after a payment: a title, a message and one OK button. It closes only through
 * OK, so the OK listener always runs.
 */
public class PayDialogView {
    private final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvText;
    /**
     * May stay null, and the OK handler checks for that. It is read at click time, so setting it
     * after show() still takes effect.
     */
    private OnOkListener okListener;

    public PayDialogView(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_pay_view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(DimeUtils.dip2px(280), ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTitle = dialog.findViewById(R.id.tv_title);
        tvText = dialog.findViewById(R.id.tv_text);
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissed when onOk runs, so the listener can open another
                // screen or dialog without this one on top.
                dialog.dismiss();
                if (okListener != null) {
                    okListener.onOk();
                }
            }
        });
    }

    public PayDialogView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public PayDialogView setText(String text) {
        tvText.setText(text);
        return this;
    }

    public PayDialogView setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
