/*
 * Assigns GoodsEvaluateFragment's three view fields from views found by id under the given root,
 * and nulls them again on unbind; one instance covers one bind and unbind.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds GoodsEvaluateFragment's views.
 */
public class GoodsEvaluateFragment_ViewBinding implements Unbinder {
    private GoodsEvaluateFragment target;

    public GoodsEvaluateFragment_ViewBinding(final GoodsEvaluateFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not under source or the view is not of the
        // given class, naming the field in the message.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsEvaluateFragment target = this.target;
        // target is nulled on the first unbind, so a repeated unbind fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.listContent = null;
        target.tvEmpty = null;
    }
}
