/*
 * Connects a ShopAssetFragment's listContent and refrensh fields to the RecyclerView and
 * SmartRefreshLayout found under the given root view, and clears both on unbind. A missing or
 * wrongly typed view makes binding throw.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopAssetFragment_ViewBinding implements Unbinder {
  private ShopAssetFragment target;

  public ShopAssetFragment_ViewBinding(ShopAssetFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopAssetFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
