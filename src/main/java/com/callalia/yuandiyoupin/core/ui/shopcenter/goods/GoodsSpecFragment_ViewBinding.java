/*
 * Binds GoodsSpecFragment's two RecyclerViews, listContent2 and listContent3, from the root view
 * passed in, and sets them back to null on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class GoodsSpecFragment_ViewBinding implements Unbinder {
  private GoodsSpecFragment target;

  /**
   * source is the root that gets searched; each lookup throws if its id is missing there or is not
   * a RecyclerView.
   */
  public GoodsSpecFragment_ViewBinding(GoodsSpecFragment target, View source) {
    this.target = target;

    target.listContent2 = Utils.findRequiredViewAsType(source, R.id.list_content2, "field 'listContent2'", RecyclerView.class);
    target.listContent3 = Utils.findRequiredViewAsType(source, R.id.list_content3, "field 'listContent3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsSpecFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent2 = null;
    target.listContent3 = null;
  }
}
