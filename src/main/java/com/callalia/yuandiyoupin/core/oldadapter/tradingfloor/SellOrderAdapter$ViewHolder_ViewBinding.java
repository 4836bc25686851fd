/*
 * Binds the six views of a SellOrderAdapter.ViewHolder by id: four TextViews for order data, the
 * tv_1 action text and the rl_bottom container. Every field must resolve when the holder is built,
 * and unbind nulls them all so the row's views are no longer reachable through the holder.
 */
package com.callalia.yuandiyoupin.core.oldadapter.tradingfloor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class SellOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellOrderAdapter.ViewHolder target;

  public SellOrderAdapter$ViewHolder_ViewBinding(SellOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // Although its name suggests otherwise, rl_bottom is fetched as a LinearLayout, so the layout
    // must declare it as one or this lookup throws.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellOrderAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderStatus = null;
    target.tv_num = null;
    target.tv_price = null;
    target.tv1 = null;
    target.rlBottom = null;
  }
}
