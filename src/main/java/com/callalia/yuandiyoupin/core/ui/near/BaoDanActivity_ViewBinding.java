/*
 * Wires BaoDanActivity's amount field, pay-way button and submit view to the layout, and routes
 * taps on the two buttons to onViewClicked through debouncing listeners. The two clickable views
 * are kept so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class BaoDanActivity_ViewBinding implements Unbinder {
    private BaoDanActivity target;

    private View selPayWayView;
    private View submitView;

    public BaoDanActivity_ViewBinding(BaoDanActivity target) {
        // Uses the decor view as the root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BaoDanActivity_ViewBinding(final BaoDanActivity target, View source) {
        this.target = target;

        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        // findRequiredView fails if the id is missing, and castView then checks the type: Button
        // here, TextView for the submit view.
        View view = Utils.findRequiredView(source, R.id.btn_sel_pay_way, "field 'btnSelPayWay' and method 'onViewClicked'");
        target.btnSelPayWay = Utils.castView(view, R.id.btn_sel_pay_way, "field 'btnSelPayWay'", Button.class);
        selPayWayView = view;
        // DebouncingOnClickListener drops taps that arrive too close together; this happens before
        // the activity's own AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaoDanActivity target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMoney = null;
        target.btnSelPayWay = null;
        target.btnSubmit = null;

        // The anonymous listeners capture target, so removing them stops the views from holding a
        // reference to the activity.
        selPayWayView.setOnClickListener(null);
        selPayWayView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
