/*
 * Connects WaitPlaceOrderActivity to its layout. The constructor looks up each required view under
 * a root view and stores a typed reference in the matching activity field. It routes clicks on
 * eight of those views (delivery and pickup tabs, delivery card, pickup content and message,
 * submit, ll_thr and ll_time) to the activity's single onViewClicked handler through debouncing
 * listeners. Those eight views are also kept in this object's own fields, because unbind later
 * needs them to detach the listeners. unbind is meant to run once after construction; it nulls the
 * activity's view fields and removes each listener it set.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * Keeps the activity only until unbind; a null target is how unbind recognises that the bindings
 * are already cleared.
 */
public class WaitPlaceOrderActivity_ViewBinding implements Unbinder {
  private WaitPlaceOrderActivity target;

  /**
   * Each of these holds a view that received a click listener, kept only so unbind can detach it;
   * submitClick, thrClick and timeClick have no matching field on the activity.
   */
  private View tvDeliveryClick;
  private View tvPickupClick;
  private View cvDeliveryClick;
  private View llZitiContentClick;
  private View tvZitiMsgClick;
  private View submitClick;
  private View thrClick;
  private View timeClick;

  public WaitPlaceOrderActivity_ViewBinding(WaitPlaceOrderActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    // A required id that cannot be found makes the lookup throw instead of leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  public WaitPlaceOrderActivity_ViewBinding(final WaitPlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used rather than findRequiredViewAsType because the
    // same view object is needed twice, for the typed field and for the listener. The description
    // string only appears in the exception when the id is missing or the view has another class.
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    tvDeliveryClick = view;
    // The debouncing listener ignores clicks that come in too quickly after an accepted one, so a
    // rapid double tap reaches onViewClicked once. All eight listeners call the same handler,
    // which must tell views apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup, "field 'tvPickup' and method 'onViewClicked'");
    target.tvPickup = Utils.castView(view, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    tvPickupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_delivery, "field 'cvDelivery' and method 'onViewClicked'");
    target.cvDelivery = Utils.castView(view, R.id.cv_delivery, "field 'cvDelivery'", CardView.class);
    cvDeliveryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to tvThrPhone, views are bound without listeners. Each lookup throws if the id is
    // absent or the view is not of the requested class, for example if ll_address_delivery were
    // not a LinearLayout.
    target.cvPickup = Utils.findRequiredViewAsType(source, R.id.cv_pickup, "field 'cvPickup'", CardView.class);
    target.tvAddressOnDelivery = Utils.findRequiredViewAsType(source, R.id.tv_address_on_delivery, "field 'tvAddressOnDelivery'", TextView.class);
    target.llAddressDelivery = Utils.findRequiredViewAsType(source, R.id.ll_address_delivery, "field 'llAddressDelivery'", LinearLayout.class);
    target.tvAddressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_address_delivery, "field 'tvAddressDelivery'", TextView.class);
    target.tvNameDelivery = Utils.findRequiredViewAsType(source, R.id.tv_name_delivery, "field 'tvNameDelivery'", TextView.class);
    target.tvPhoneDelivery = Utils.findRequiredViewAsType(source, R.id.tv_phone_delivery, "field 'tvPhoneDelivery'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvYhqName = Utils.findRequiredViewAsType(source, R.id.tv_yhq_name, "field 'tvYhqName'", TextView.class);
    target.listOrder = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'listOrder'", RecyclerView.class);
    target.tvManjianName = Utils.findRequiredViewAsType(source, R.id.tv_manjian_name, "field 'tvManjianName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.lyYhq = Utils.findRequiredViewAsType(source, R.id.ly_yhq, "field 'lyYhq'", LinearLayout.class);
    target.tvThrMsg = Utils.findRequiredViewAsType(source, R.id.tv_thr_msg, "field 'tvThrMsg'", TextView.class);
    target.llThrContent = Utils.findRequiredViewAsType(source, R.id.ll_thr_content, "field 'llThrContent'", LinearLayout.class);
    target.tvThrName = Utils.findRequiredViewAsType(source, R.id.tv_thr_name, "field 'tvThrName'", TextView.class);
    target.tvThrPhone = Utils.findRequiredViewAsType(source, R.id.tv_thr_phone, "field 'tvThrPhone'", TextView.class);
    // The pickup content block and its message text both trigger onViewClicked, so tapping either
    // one reaches the same handler with a different view id.
    view = Utils.findRequiredView(source, R.id.ll_ziti_content, "field 'llZitiContent' and method 'onViewClicked'");
    target.llZitiContent = Utils.castView(view, R.id.ll_ziti_content, "field 'llZitiContent'", LinearLayout.class);
    llZitiContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ziti_msg, "field 'tvZitiMsg' and method 'onViewClicked'");
    target.tvZitiMsg = Utils.castView(view, R.id.tv_ziti_msg, "field 'tvZitiMsg'", TextView.class);
    tvZitiMsgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZitiName = Utils.findRequiredViewAsType(source, R.id.tv_ziti_name, "field 'tvZitiName'", TextView.class);
    target.tvZitiAddress = Utils.findRequiredViewAsType(source, R.id.tv_ziti_address, "field 'tvZitiAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llZiti = Utils.findRequiredViewAsType(source, R.id.ll_ziti, "field 'llZiti'", LinearLayout.class);
    target.lyMj = Utils.findRequiredViewAsType(source, R.id.ly_mj, "field 'lyMj'", LinearLayout.class);
    // Submit, ll_thr and ll_time are clickable but are not stored on the activity, so this
    // object's fields are the only handle that allows their listeners to be removed.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thr, "method 'onViewClicked'");
    thrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    timeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the rest of the work. A second
    // unbind call then sees null and throws rather than running the clearing twice.
    WaitPlaceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views from this layout, so code that
    // runs after unbinding cannot reach stale views through these fields.
    target.tvDelivery = null;
    target.tvPickup = null;
    target.cvDelivery = null;
    target.cvPickup = null;
    target.tvAddressOnDelivery = null;
    target.llAddressDelivery = null;
    target.tvAddressDelivery = null;
    target.tvNameDelivery = null;
    target.tvPhoneDelivery = null;
    target.tvYunfei = null;
    target.tvYhqName = null;
    target.listOrder = null;
    target.tvManjianName = null;
    target.tvMoney = null;
    target.lyYhq = null;
    target.tvThrMsg = null;
    target.llThrContent = null;
    target.tvThrName = null;
    target.tvThrPhone = null;
    target.llZitiContent = null;
    target.tvZitiMsg = null;
    target.tvZitiName = null;
    target.tvZitiAddress = null;
    target.tvTime = null;
    target.llZiti = null;
    target.lyMj = null;

    // Each anonymous listener captures the activity. Removing them means the views no longer keep
    // the activity reachable, and the fields are then cleared as well.
    tvDeliveryClick.setOnClickListener(null);
    tvDeliveryClick = null;
    tvPickupClick.setOnClickListener(null);
    tvPickupClick = null;
    cvDeliveryClick.setOnClickListener(null);
    cvDeliveryClick = null;
    llZitiContentClick.setOnClickListener(null);
    llZitiContentClick = null;
    tvZitiMsgClick.setOnClickListener(null);
    tvZitiMsgClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    thrClick.setOnClickListener(null);
    thrClick = null;
    timeClick.setOnClickListener(null);
    timeClick = null;
  }
}
