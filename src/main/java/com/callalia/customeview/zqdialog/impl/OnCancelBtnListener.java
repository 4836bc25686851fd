package com.callalia.customeview.zqdialog.impl;

/**
 * Called when a ZQAlertView is cancelled, by its cancel button or by back.
 */
public interface OnCancelBtnListener {
    void onCancel();
}
