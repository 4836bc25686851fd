/*
 * Gates in-app payment behind a six-digit password keypad. Each verify method runs its account
 * checks in turn. The first one that fails shows a toast, opens the matching setup screen and
 * returns null, so callers must null-check the result. When every check passes, a PasswordKeypad
 * is built, given the caller's callback, shown on the given FragmentManager and returned.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.callalia.customeview.apppay.OnCallBack;
import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.me.RealNameAuthActivity;
import com.callalia.yuandiyoupin.core.ui.me.SetPayPwdActivity;
import com.vondear.rxtool.RxActivityTool;

//app 内支付工具类

public class AppInnerPay {

    public interface InputListner {
        void onFinish(boolean isSuccess);
    }

    public static AppInnerPay newInstance() {
        return new AppInnerPay();
    }



    /**
     * Real-name auth is checked before the pay password, so a user who has neither is sent to
     * RealNameAuthActivity first.
     */
    public PasswordKeypad verifyPayPwd(FragmentManager fragmentManager, Context context, OnCallBack callback) {
        if (!UserInfo.getInstance().isSmrz()) {
            ToastUtils.showLongSafe("请先实名认证！");
            RxActivityTool.skipActivity(context, RealNameAuthActivity.class);
            return null;
        }

        if (!UserInfo.getInstance().isSetPayPwd()) {
            ToastUtils.showLongSafe("请设置支付密码！");
            RxActivityTool.skipActivity(context, SetPayPwdActivity.class);
            return null;
        }

        PasswordKeypad dialog = new PasswordKeypad();
        dialog.setPasswordCount(6);
        dialog.setCallback(callback);
        dialog.show(fragmentManager, "PasswordKeypad");

        return dialog;
    }

    /**
     * Works like verifyPayPwd but has no real-name check, so only a missing pay password makes it
     * return null.
     */
    public PasswordKeypad verifyPayPwd2(FragmentManager fragmentManager, Context context, OnCallBack callback) {

        if (!UserInfo.getInstance().isSetPayPwd()) {
            ToastUtils.showLongSafe("请设置支付密码！");
            RxActivityTool.skipActivity(context, SetPayPwdActivity.class);
            return null;
        }

        PasswordKeypad dialog = new PasswordKeypad();
        dialog.setPasswordCount(6);
        dialog.setCallback(callback);
        dialog.show(fragmentManager, "PasswordKeypad");

        return dialog;
    }
}
