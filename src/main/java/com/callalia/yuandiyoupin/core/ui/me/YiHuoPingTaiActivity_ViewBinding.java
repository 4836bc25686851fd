/*
 * Looks up the list and refresh views of YiHuoPingTaiActivity by id, failing if either is missing,
 * and nulls both fields in unbind. The one-argument constructor searches under the activity's
 * decor view.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YiHuoPingTaiActivity_ViewBinding implements Unbinder {
    private YiHuoPingTaiActivity target;

    public YiHuoPingTaiActivity_ViewBinding(YiHuoPingTaiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YiHuoPingTaiActivity_ViewBinding(YiHuoPingTaiActivity target, View source) {
        this.target = target;

        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        YiHuoPingTaiActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of nulling them
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.refresh = null;
    }
}
