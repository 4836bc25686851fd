/*
 * Binds the logistics activity's list and empty-text fields from a root view. unbind nulls both
 * fields, and only one unbind is allowed.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ExpressDeliveryListActivity_ViewBinding implements Unbinder {
  private ExpressDeliveryListActivity target;

  @UiThread
  public ExpressDeliveryListActivity_ViewBinding(ExpressDeliveryListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressDeliveryListActivity_ViewBinding(ExpressDeliveryListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of the wrong type.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressDeliveryListActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.tvEmpty = null;
  }
}
