/*
 * Fills the view fields of an OrderInfoActivity by looking up each one by resource id and expected
 * class under a root view, and clears those same fields on unbind. The one-argument constructor
 * uses the activity's window decor view as that root, so the content view must be set before it
 * runs. The binding holds the activity until unbind, which can be called only once.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private OrderInfoActivity target;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
    // Each lookup below throws if its id is missing under source or if the view there is not of
    // the given class; the quoted text names the field in that error.
    this.target = target;

    // Each field's type comes from the class passed here, not from its prefix: tvStatusImg and
    // tv_cdoe are ImageViews, listContent is a RecyclerView, and ly1, ly2, ll_zit and llPay are
    // LinearLayouts.
    target.tvStatusImg = Utils.findRequiredViewAsType(source, R.id.tv_status_img, "field 'tvStatusImg'", ImageView.class);
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tv_top_time, "field 'tvTopTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvShippingType = Utils.findRequiredViewAsType(source, R.id.tv_shipping_type, "field 'tvShippingType'", TextView.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_top_price, "field 'tvTopPrice'", TextView.class);
    target.tvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top_2, "field 'tvTop2'", TextView.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly1'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly2'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.ll_zit = Utils.findRequiredViewAsType(source, R.id.ll_zit, "field 'll_zit'", LinearLayout.class);
    target.tv_cdoe = Utils.findRequiredViewAsType(source, R.id.tv_cdoe, "field 'tv_cdoe'", ImageView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.tvXian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tvXian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    // Nulling each field releases its view; activity code that runs after unbind sees null in
    // these fields.
    target.tvStatusImg = null;
    target.tvTopTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.listContent = null;
    target.tvTotalPrice = null;
    target.tvPrice = null;
    target.tvOrderStatus = null;
    target.tvOrderSn = null;
    target.tvOrderTime = null;
    target.tvPayMethod = null;
    target.tvPayTime = null;
    target.tvFreight = null;
    target.tvShippingType = null;
    target.tvTopPrice = null;
    target.tvTop2 = null;
    target.ly1 = null;
    target.tv1 = null;
    target.ly2 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.ll_zit = null;
    target.tv_cdoe = null;
    target.llPay = null;
    target.tvXian = null;
  }
}
