/*
 * Connects ShopListActivity's annotated fields and its onViewClicked handler to the views of its
 * layout, and undoes all of it in unbind. The one-argument constructor uses the activity window's
 * decor view as the search root. The two-argument one looks up each id, assigns the five view
 * fields and routes clicks on ll_zh, ll_xl and ll_jg to onViewClicked. The three click views are
 * kept so unbind can detach their listeners.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopListActivity_ViewBinding implements Unbinder {
    private ShopListActivity target;

    /**
     * Kept only so unbind can remove the click listener set on ll_zh; the next two fields do the
     * same for ll_xl and ll_jg.
     */
    private View view7f0902b8;
    private View view7f0902b1;
    private View view7f090286;

    @UiThread
    public ShopListActivity_ViewBinding(ShopListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: ButterKnife throws IllegalStateException when the id is absent
        // from source, so the layout must contain every bound id.
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.cvZh = Utils.findRequiredViewAsType(source, R.id.cv_zh, "field 'cvZh'", CardView.class);
        target.cvXl = Utils.findRequiredViewAsType(source, R.id.cv_xl, "field 'cvXl'", CardView.class);
        target.cvJg = Utils.findRequiredViewAsType(source, R.id.cv_jg, "field 'cvJg'", CardView.class);
        view = Utils.findRequiredView(source, R.id.ll_zh, "method 'onViewClicked'");
        view7f0902b8 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession. It forwards the
        // clicked view itself, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xl, "method 'onViewClicked'");
        view7f0902b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jg, "method 'onViewClicked'");
        view7f090286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopListActivity target = this.target;
        // A second unbind call fails here, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners drops the references between the views and the
        // activity.
        target.listContent = null;
        target.refresh = null;
        target.cvZh = null;
        target.cvXl = null;
        target.cvJg = null;

        view7f0902b8.setOnClickListener(null);
        view7f0902b8 = null;
        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;
        view7f090286.setOnClickListener(null);
        view7f090286 = null;
    }
}
