/*
 * Assigns OfflineShopActivity's list view from its layout and clears it on unbind. The
 * one-argument constructor searches the activity's whole window.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.callalia.yuandiyoupin.R;

/**
 * Binds OfflineShopActivity's views.
 */
public class OfflineShopActivity_ViewBinding implements Unbinder {
    private OfflineShopActivity target;

    public OfflineShopActivity_ViewBinding(OfflineShopActivity target) {
        // The window's decor view is the root, so any view set by setContentView can be found.
        this(target, target.getWindow().getDecorView());
    }

    public OfflineShopActivity_ViewBinding(final OfflineShopActivity target, View source) {
        this.target = target;

        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OfflineShopActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
    }
}
