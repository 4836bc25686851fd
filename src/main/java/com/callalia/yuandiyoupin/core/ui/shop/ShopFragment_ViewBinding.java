/*
 * Connects a ShopFragment's layout views to its fields and sends clicks on the iv_search,
 * iv_shop_car and cv_search views to its onViewClicked method. Construction looks up every view by
 * id in the source view and fails with IllegalStateException if one is missing or has the wrong
 * type. The three clickable views are kept in the view fields so that unbind can detach their
 * listeners after clearing the fragment's fields.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; this field is checked there to reject a second call.
     */
    private ShopFragment target;

    private View view2131296790;
    private View view2131296796;
    private View view2131296537;

    public ShopFragment_ViewBinding(final ShopFragment target, View source) {
        this.target = target;

        View view;
        // iv_search and iv_shop_car are cast to LinearLayout, so the layout must declare them with
        // that class or binding throws.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", LinearLayout.class);
        view2131296790 = view;
        // Each listener only forwards to onViewClicked, so that method decides by view id what a
        // click does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'ivShopCar' and method 'onViewClicked'");
        target.ivShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'ivShopCar'", LinearLayout.class);
        view2131296796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.ivShopKefu = Utils.findRequiredViewAsType(source, R.id.iv_shop_kefu, "field 'ivShopKefu'", ImageButton.class);
        // cv_search has no fragment field; this view field is its only reference here, and unbind
        // needs it to clear the listener.
        view = Utils.findRequiredView(source, R.id.cv_search, "method 'onViewClicked'");
        view2131296537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means a repeated unbind hits the check above.
        this.target = null;

        target.ivSearch = null;
        target.ivShopCar = null;
        target.listContent = null;
        target.rlTop = null;
        target.refresh = null;
        target.container = null;
        target.ivShopKefu = null;

        // The listeners capture the fragment, so they are removed along with the view references.
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
        view2131296796.setOnClickListener(null);
        view2131296796 = null;
        view2131296537.setOnClickListener(null);
        view2131296537 = null;
    }
}
