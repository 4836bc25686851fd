package com.callalia.customeview.zqdialog.impl;

/**
 * Called when the OK button of a ZQShowView or ZQAlertView is tapped.
 */
public interface OnOkListener {
    void onOk();
}
