/*
 * Finds the activity's list and refresh views in a root view and assigns them to its fields. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls both fields and
 * drops its own reference to the activity.
 */
package com.callalia.yuandiyoupin.core.ui.me.addgoods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddGoodsCenterListActivity_ViewBinding implements Unbinder {
  private AddGoodsCenterListActivity target;

  public AddGoodsCenterListActivity_ViewBinding(AddGoodsCenterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsCenterListActivity_ViewBinding(AddGoodsCenterListActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddGoodsCenterListActivity target = this.target;
    // A second unbind finds the reference already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
