/*
 * Builds a rounded white message box in code: a centered text area above a 1-pixel divider and a
 * bold OK row. setText, setVanish and setOkListener each return this, so they can be chained
 * before show(). Tapping OK runs the optional listener, then closes the dialog. The window is a
 * fixed 280dp wide and as tall as its content.
 */
package com.callalia.customeview.zqdialog.showview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.customeview.zqdialog.impl.OnOkListener;

/**
 * Message box with a single OK button. It can be closed by back or a tap outside until
 * setVanish() is called.
 */
public class ZQShowView {

    /**
     * The only dialog this object owns; every setter changes it in place.
     */
    private final Dialog dialog;
    private final TextView tvText;
    /**
     * Null unless setOkListener was called; OK then just closes the box.
     */
    private OnOkListener okListener;

    public ZQShowView(Context context) {
        dialog = new Dialog(context);
        // Must be requested before setContentView is called.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        root.setBackground(bg);

        tvText = new TextView(context);
        tvText.setTextColor(0xFF333333);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvText.setGravity(Gravity.CENTER);
        // The 80dp minimum keeps the box from collapsing when the text is short or empty.
        tvText.setMinHeight((int) (80 * density));
        int pad = (int) (20 * density);
        tvText.setPadding(pad, pad, pad, pad);
        root.addView(tvText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        TextView btnOk = new TextView(context);
        btnOk.setText("确定");
        btnOk.setTextColor(0xFFE8380D);
        btnOk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        btnOk.setTypeface(Typeface.DEFAULT_BOLD);
        btnOk.setGravity(Gravity.CENTER);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog as showing.
                if (okListener != null) {
                    okListener.onOk();
                }
                dialog.dismiss();
            }
        });
        root.addView(btnOk, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        dialog.setContentView(root);
        // A transparent window background lets the 10dp rounded corners of the root show instead
        // of a square frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is fixed in dp; at density 2.0 it is (int)(280 × 2.0) = 560 px.
        dialog.getWindow().setLayout((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The box can be closed by a tap outside until setVanish turns this off.
        dialog.setCanceledOnTouchOutside(true);
    }

    public ZQShowView setText(String text) {
        tvText.setText(text);
        return this;
    }

    /**
     * Makes the box stay until OK is tapped: back and taps outside no longer close it, so the
     * OK listener always runs.
     */
    public ZQShowView setVanish() {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public ZQShowView setOkListener(OnOkListener listener) {
        this.okListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
