/*
 * Finds PickSiteActivity's search field, search button and list in a root view and stores them in
 * its fields; unbind sets them back to null, and only once.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.callalia.yuandiyoupin.R;

/**
 * Binds PickSiteActivity's views.
 */
public class PickSiteActivity_ViewBinding implements Unbinder {
    private PickSiteActivity target;

    public PickSiteActivity_ViewBinding(PickSiteActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PickSiteActivity_ViewBinding(final PickSiteActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws here, with the field name in the message.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PickSiteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of clearing twice.
        this.target = null;

        target.etSearch = null;
        target.tvSearch = null;
        target.listContent = null;
    }
}
