/*
 * Sets PingjiaShopFragment's list and refresh-layout fields from the fragment's root view,
 * matching layout id refrensh to the field refresh, and nulls both on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PingjiaShopFragment_ViewBinding implements Unbinder {
  private PingjiaShopFragment target;

  public PingjiaShopFragment_ViewBinding(PingjiaShopFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refresh'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws, because target is already null.
   */
  @Override
  public void unbind() {
    PingjiaShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refresh = null;
  }
}
