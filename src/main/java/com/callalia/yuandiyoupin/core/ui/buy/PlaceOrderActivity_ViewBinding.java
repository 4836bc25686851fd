/*
 * Wires the order-placing screen's layout into PlaceOrderActivity. The constructor looks up each
 * required view under a root view and stores most of them in the activity's fields. It attaches
 * debounced click listeners to nine of those views, and every listener forwards to the single
 * onViewClicked(View) handler. Three of the clickable views (tv_submit, ll_thr, ll_time) are kept
 * only in this class and are never assigned to the activity. The private *View fields exist so
 * that unbind can later detach each listener; unbind is meant to run once after construction and
 * throws if it is called again.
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

public class PlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private PlaceOrderActivity target;

  /**
   * Views that carry a click listener, kept only for unbind; each listener captures the activity,
   * so clearing the listeners drops that reference from the view tree.
   */
  private View tvDeliveryView;
  private View tvPickupView;
  private View cvDeliveryView;
  private View llZitiContentView;
  private View tvZitiMsgView;
  private View llPeisongTypeView;
  private View tvSubmitView;
  private View llThrView;
  private View llTimeView;

  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
    // Searches from the window's decor view, so every bound id must already be present in the
    // activity's content, which means the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view has the
    // wrong type; in both cases the description string names the field in the error. The single
    // lookup is reused for the field, the saved view and the listener.
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    tvDeliveryView = view;
    // Each listener passes on the clicked view itself, so onViewClicked must switch on its id to
    // tell the nine sources apart. ButterKnife's debouncing flag is shared by all these listeners,
    // so a second click on any of them is ignored until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup, "field 'tvPickup' and method 'onViewClicked'");
    target.tvPickup = Utils.castView(view, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    tvPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_delivery, "field 'cvDelivery' and method 'onViewClicked'");
    target.cvDelivery = Utils.castView(view, R.id.cv_delivery, "field 'cvDelivery'", CardView.class);
    cvDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the views are field-only: each is found and type-checked in one call and gets no
    // listener, so cv_pickup, unlike cv_delivery, never reaches onViewClicked.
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
    // The ziti content row and its message text both route to onViewClicked, so the handler sees
    // two different ids for that area.
    view = Utils.findRequiredView(source, R.id.ll_ziti_content, "field 'llZitiContent' and method 'onViewClicked'");
    target.llZitiContent = Utils.castView(view, R.id.ll_ziti_content, "field 'llZitiContent'", LinearLayout.class);
    llZitiContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ziti_msg, "field 'tvZitiMsg' and method 'onViewClicked'");
    target.tvZitiMsg = Utils.castView(view, R.id.tv_ziti_msg, "field 'tvZitiMsg'", TextView.class);
    tvZitiMsgView = view;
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
    target.tvPeisongType = Utils.findRequiredViewAsType(source, R.id.tv_peisong_type, "field 'tvPeisongType'", TextView.class);
    // tvPeisongType only displays; the surrounding llPeisongType row is the part that takes
    // clicks.
    view = Utils.findRequiredView(source, R.id.ll_peisong_type, "field 'llPeisongType' and method 'onViewClicked'");
    target.llPeisongType = Utils.castView(view, R.id.ll_peisong_type, "field 'llPeisongType'", LinearLayout.class);
    llPeisongTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    // tv_submit, ll_thr and ll_time are click-only: the description names only the method, no
    // activity field is assigned, and the view is held solely here so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thr, "method 'onViewClicked'");
    llThrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the rest of the method can still
    // reach the activity while any later call sees null and throws.
    PlaceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor assigned, including those without listeners, so
    // the activity keeps no references to these views after unbinding.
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
    target.tvPeisongType = null;
    target.llPeisongType = null;
    target.tv_note = null;

    // Removes the listener from each of the nine clickable views and then drops this class's own
    // reference to it; views bound without a listener need no step here.
    tvDeliveryView.setOnClickListener(null);
    tvDeliveryView = null;
    tvPickupView.setOnClickListener(null);
    tvPickupView = null;
    cvDeliveryView.setOnClickListener(null);
    cvDeliveryView = null;
    llZitiContentView.setOnClickListener(null);
    llZitiContentView = null;
    tvZitiMsgView.setOnClickListener(null);
    tvZitiMsgView = null;
    llPeisongTypeView.setOnClickListener(null);
    llPeisongTypeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llThrView.setOnClickListener(null);
    llThrView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
