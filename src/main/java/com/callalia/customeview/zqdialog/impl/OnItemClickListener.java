package com.callalia.customeview.zqdialog.impl;

/**
 * Called with the tapped item of a ZQAlertBottomView and its index.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T t, int position);
}
