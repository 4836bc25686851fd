/*
 * Binds a SpecialAreaActivity's list, refresh layout and three tab cards to its fields, and routes
 * clicks on the ll_zh, ll_xl and ll_jg tabs to its onViewClicked method. The tab views themselves
 * get no field. They are kept in the view fields only so unbind can detach their listeners after
 * clearing the activity's fields, and a second unbind throws.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialAreaActivity_ViewBinding implements Unbinder {
    private SpecialAreaActivity target;

    private View view2131296952;
    private View view2131296945;
    private View view2131296902;

    /**
     * Uses the window's decor view as the search root, so it must run after setContentView, as the
     * activity's onCreate does before it calls ButterKnife.bind.
     */
    public SpecialAreaActivity_ViewBinding(SpecialAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpecialAreaActivity_ViewBinding(final SpecialAreaActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing or the view has another
        // class, and the quoted text names the field or method in the message.
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.cvZh = Utils.findRequiredViewAsType(source, R.id.cv_zh, "field 'cvZh'", CardView.class);
        target.cvXl = Utils.findRequiredViewAsType(source, R.id.cv_xl, "field 'cvXl'", CardView.class);
        target.cvJg = Utils.findRequiredViewAsType(source, R.id.cv_jg, "field 'cvJg'", CardView.class);
        view = Utils.findRequiredView(source, R.id.ll_zh, "method 'onViewClicked'");
        view2131296952 = view;
        // The three tab listeners share onViewClicked, which tells the tabs apart by view id;
        // repeat clicks are debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xl, "method 'onViewClicked'");
        view2131296945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jg, "method 'onViewClicked'");
        view2131296902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SpecialAreaActivity target = this.target;
        // target is cleared just below, so only the first unbind passes this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.refresh = null;
        target.cvZh = null;
        target.cvXl = null;
        target.cvJg = null;

        // The listeners capture the activity, so they are removed before the view references are
        // dropped.
        view2131296952.setOnClickListener(null);
        view2131296952 = null;
        view2131296945.setOnClickListener(null);
        view2131296945 = null;
        view2131296902.setOnClickListener(null);
        view2131296902 = null;
    }
}
