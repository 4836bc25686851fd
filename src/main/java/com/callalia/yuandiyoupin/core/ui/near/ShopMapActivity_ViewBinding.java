/*
 * Binds ShopMapActivity's six view fields from its layout, routes clicks on iv_daohang and
 * tv_daohang to onViewClicked, and releases all of it in unbind. The one-argument constructor
 * searches the activity window's decor view. Both clickable views are kept so unbind can remove
 * their listeners.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.callalia.yuandiyoupin.R;

public class ShopMapActivity_ViewBinding implements Unbinder {
    private ShopMapActivity target;

    /**
     * Hold the iv_daohang and tv_daohang views only so unbind can remove their listeners.
     */
    private View view7f0901f5;
    private View view7f09046d;

    @UiThread
    public ShopMapActivity_ViewBinding(ShopMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopMapActivity_ViewBinding(final ShopMapActivity target, View source) {
        this.target = target;

        View view;
        target.map = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'map'", MapView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // One required lookup serves both the field and the click binding, and castView checks its
        // type, so the view is found only once.
        view = Utils.findRequiredView(source, R.id.iv_daohang, "field 'ivDaohang' and method 'onViewClicked'");
        target.ivDaohang = Utils.castView(view, R.id.iv_daohang, "field 'ivDaohang'", ImageView.class);
        view7f0901f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_distance is bound as a field only, with no listener.
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_daohang, "field 'tvDaohang' and method 'onViewClicked'");
        target.tvDaohang = Utils.castView(view, R.id.tv_daohang, "field 'tvDaohang'", TextView.class);
        view7f09046d = view;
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
        ShopMapActivity target = this.target;
        // Guards against a second unbind; target is cleared immediately after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.map = null;
        target.tvShopName = null;
        target.tvAddress = null;
        target.ivDaohang = null;
        target.tvDistance = null;
        target.tvDaohang = null;

        // Detaching both listeners stops late clicks from reaching an activity whose fields are
        // already null.
        view7f0901f5.setOnClickListener(null);
        view7f0901f5 = null;
        view7f09046d.setOnClickListener(null);
        view7f09046d = null;
    }
}
