/*
 * Looks up the grid and the refresh layout of a GoodGoodsTodayActivity by id and class and stores
 * them in its fields; unbind nulls them again and rejects a second call.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds GoodGoodsTodayActivity's views.
 */
public class GoodGoodsTodayActivity_ViewBinding implements Unbinder {
    private GoodGoodsTodayActivity target;

    public GoodGoodsTodayActivity_ViewBinding(GoodGoodsTodayActivity target) {
        // The decor view contains the whole content layout, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GoodGoodsTodayActivity_ViewBinding(final GoodGoodsTodayActivity target, View source) {
        // A missing id or a view of another class makes findRequiredViewAsType throw.
        this.target = target;

        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GoodGoodsTodayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.refresh = null;
    }
}
