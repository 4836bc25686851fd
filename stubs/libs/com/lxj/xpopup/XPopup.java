// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve: only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /** Hands back the popup itself; show() it to put it on screen. */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
