package com.callalia.customeview.apppay;

/**
 * Events of a PasswordKeypad.
 */
public interface OnCallBack {

    /**
     * All digits are entered. The keypad stays open until setPasswordState or dismiss.
     */
    void onInputCompleted(CharSequence pwd, PasswordKeypad keypad);

    /**
     * setPasswordState(true, ..) was called. The keypad dismisses itself afterwards.
     */
    void onPasswordCorrectly();

    void onForgetPassword();

    /**
     * The close button or back was pressed.
     */
    void onCancel();
}
