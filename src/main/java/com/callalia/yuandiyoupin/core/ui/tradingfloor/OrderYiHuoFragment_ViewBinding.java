/*
 * Fills and clears the list and refresh-layout fields of OrderYiHuoFragment for ButterKnife. The
 * constructor finds each view by id under the given root view, and unbind nulls the fields.
 */
package com.callalia.yuandiyoupin.core.ui.tradingfloor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderYiHuoFragment_ViewBinding implements Unbinder {
  private OrderYiHuoFragment target;

  public OrderYiHuoFragment_ViewBinding(OrderYiHuoFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderYiHuoFragment target = this.target;
    // The first unbind clears target, so calling unbind again throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
