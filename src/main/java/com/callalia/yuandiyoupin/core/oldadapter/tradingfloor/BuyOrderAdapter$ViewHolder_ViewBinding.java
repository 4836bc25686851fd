/*
 * Binds the four TextView fields of a BuyOrderAdapter.ViewHolder by looking each one up by id
 * inside the row view, and nulls them again on unbind. The constructor fills every field, and
 * unbind works only once because it clears target first.
 */
package com.callalia.yuandiyoupin.core.oldadapter.tradingfloor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class BuyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyOrderAdapter.ViewHolder target;

  public BuyOrderAdapter$ViewHolder_ViewBinding(BuyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not a
    // TextView, and the quoted field name appears in that error.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderStatus = null;
    target.tv_num = null;
    target.tv_price = null;
  }
}
