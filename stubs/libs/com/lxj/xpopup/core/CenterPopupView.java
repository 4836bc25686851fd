// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

/** A popup whose content, inflated from getImplLayoutId(), sits in the middle of the window. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    /** The content layout; subclasses return their layout id. */
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    void initPopupContent() {
        if (getImplLayoutId() == 0) {
            return;
        }
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        content.setClickable(true);
        addView(content, lp);
    }
}
