/*
 * Finds WaitPlacePayActivity's amount label and submit button in a root view and writes them into
 * its fields; unbind clears them.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.callalia.yuandiyoupin.R;

/**
 * Binds WaitPlacePayActivity's views.
 */
public class WaitPlacePayActivity_ViewBinding implements Unbinder {
    private WaitPlacePayActivity target;

    public WaitPlacePayActivity_ViewBinding(WaitPlacePayActivity target) {
        // Searches the window's decor view, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public WaitPlacePayActivity_ViewBinding(final WaitPlacePayActivity target, View source) {
        this.target = target;

        // A missing id or a view that is not a TextView throws, naming the field.
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        WaitPlacePayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, a second unbind throws.
        this.target = null;

        target.tvPayMoney = null;
        target.tvSubmit = null;
    }
}
