/*
 * Sets MessageCenterActivity's listContent and refrensh fields from a root view, checking each
 * view's class, and sets both back to null on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MessageCenterActivity's list and its refresh layout.
 */
public class MessageCenterActivity_ViewBinding implements Unbinder {
    private MessageCenterActivity target;

    public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
        // Delegates with the window decor view, which holds the layout only once the content view
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
        // Holding the activity here keeps it reachable until unbind is called.
        this.target = target;

        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call hits the check above and throws.
        this.target = null;

        target.listContent = null;
        target.refrensh = null;
    }
}
