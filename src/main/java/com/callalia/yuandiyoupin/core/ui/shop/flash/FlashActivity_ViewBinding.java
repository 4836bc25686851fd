/*
 * Looks up FlashActivity's tab layout, refresh layout and list by id and expected class under a
 * root view, stores each in its field, and nulls them on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.shop.flash;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.callalia.yuandiyoupin.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds FlashActivity's views.
 */
public class FlashActivity_ViewBinding implements Unbinder {
    private FlashActivity target;

    public FlashActivity_ViewBinding(FlashActivity target) {
        // Roots the lookups at the window decor view, which holds the content layout once it has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public FlashActivity_ViewBinding(final FlashActivity target, View source) {
        // Each lookup throws if its id is missing or belongs to a view of another class, so a
        // layout without tab_layout, refresh or list_content fails here.
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FlashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.refresh = null;
        target.listContent = null;
    }
}
