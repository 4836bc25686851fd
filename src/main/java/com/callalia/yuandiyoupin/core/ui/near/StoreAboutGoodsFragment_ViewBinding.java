/*
 * Wires a StoreAboutGoodsFragment to its views: the constructor finds the list and the refresh
 * layout inside the given root view and stores them on the fragment. unbind later nulls both
 * fields. unbind may run only once, because a second call finds target already cleared and throws
 * IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreAboutGoodsFragment_ViewBinding implements Unbinder {
  private StoreAboutGoodsFragment target;

  public StoreAboutGoodsFragment_ViewBinding(StoreAboutGoodsFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreAboutGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refresh = null;
  }
}
