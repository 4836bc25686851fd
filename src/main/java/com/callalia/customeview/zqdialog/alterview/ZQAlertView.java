/*
 * Builds the whole dialog in the constructor: a rounded white card with a message, a divider line
 * and a row of two equal buttons. The setters only fill in the text and the listeners before
 * show(). Each button calls its listener if one is set and then dismisses the dialog. The listener
 * fields are read at press time, so they can also be set after show().
 */
package com.callalia.customeview.zqdialog.alterview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.callalia.customeview.zqdialog.impl.OnCancelBtnListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;

/**
 * Confirm box with Cancel and OK buttons. Back counts as Cancel; a tap outside does nothing.
 */
public class ZQAlertView {

    /**
     * Created once in the constructor; show() only displays it.
     */
    private final Dialog dialog;
    private final TextView tvText;
    private OnOkListener okListener;
    private OnCancelBtnListener cancelListener;

    public ZQAlertView(Context context) {
        dialog = new Dialog(context);
        // Has to run before setContentView below, since Android rejects window features requested
        // after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // 10 dp corners on the card.
        bg.setCornerRadius(10 * density);
        root.setBackground(bg);

        tvText = new TextView(context);
        tvText.setTextColor(0xFF333333);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvText.setGravity(Gravity.CENTER);
        // At least 80 dp, so a one-line message still gives the card some height.
        tvText.setMinHeight((int) (80 * density));
        int pad = (int) (20 * density);
        tvText.setPadding(pad, pad, pad, pad);
        root.addView(tvText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // The button row is 48 dp tall.
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        TextView btnCancel = new TextView(context);
        btnCancel.setText("取消");
        btnCancel.setTextColor(0xFF666666);
        btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        btnCancel.setGravity(Gravity.CENTER);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                // The listener runs before dismiss, while the dialog is still showing.
                dialog.dismiss();
            }
        });
        buttons.addView(btnCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        View divider = new View(context);
        divider.setBackgroundColor(0xFFE5E5E5);
        // A 1 px line between the buttons; with weight 1 each, the two buttons split the remaining
        // width equally.
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView btnOk = new TextView(context);
        btnOk.setText("确定");
        btnOk.setTextColor(0xFFE8380D);
        btnOk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        btnOk.setTypeface(Typeface.DEFAULT_BOLD);
        btnOk.setGravity(Gravity.CENTER);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onOk();
                }
                // Dismissing is not a cancel, so pressing OK does not also reach the cancel
                // listener.
                dialog.dismiss();
            }
        });
        buttons.addView(btnOk, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // Back cancels the box like the cancel button does.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // Only cancellation, such as back, lands here; the cancel button calls its
                // listener itself and then dismisses, so each path reports once.
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
        dialog.setContentView(root);
        // A transparent window background lets the card's rounded corners show instead of a square
        // window behind them.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The box is 280 dp wide and as tall as its content.
        dialog.getWindow().setLayout((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Taps outside are ignored, while back still cancels because the dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
    }

    public ZQAlertView setText(String text) {
        tvText.setText(text);
        return this;
    }

    public ZQAlertView setOkListener(OnOkListener listener) {
        this.okListener = listener;
        return this;
    }

    public ZQAlertView setCancelBtnListener(OnCancelBtnListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
