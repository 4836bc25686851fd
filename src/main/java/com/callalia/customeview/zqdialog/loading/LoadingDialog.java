package com.callalia.customeview.zqdialog.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Small progress box shown while a request runs. It does not dim the screen, and touches
 * outside it still reach the screen below. Back closes it.
 */
public class LoadingDialog extends Dialog {

    private final Activity activity;

    public LoadingDialog(Context context) {
        super(context);
        activity = context instanceof Activity ? (Activity) context : null;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);
        int pad = (int) (16 * density);
        root.setPadding(pad, pad, pad, pad);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setContentDescription("加载中");
        root.addView(progressBar, new FrameLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        setContentView(root);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows only over a live activity; with any other context, or once the activity is
     * finishing, it does nothing.
     */
    @Override
    public void show() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || isShowing()) {
            return;
        }
        super.show();
    }

    /**
     * Safe to call at any time: it does nothing when not showing or when the activity's windows
     * are already gone.
     */
    @Override
    public void dismiss() {
        if (!isShowing() || activity == null || activity.isDestroyed()) {
            return;
        }
        super.dismiss();
    }
}
