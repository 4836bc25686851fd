/*
 * Binds PlacePayActivity's seven view fields from the layout and routes clicks on the four payment
 * buttons to onViewClicked through debounced listeners. tv_submit is bound as a plain field with
 * no listener here, because the activity attaches its own PerfectClickListener to it in initViews.
 * unbind reverses the constructor once: it nulls the fields, removes the four listeners, and
 * throws if it is called again.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class PlacePayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PlacePayActivity target;

  /**
   * Kept only so unbind can detach the listeners, each of which holds the activity captured in the
   * constructor.
   */
  private View btnWeChatPayView;
  private View btnAlipayView;
  private View btnYibPayView;
  private View btnPtPayView;

  public PlacePayActivity_ViewBinding(PlacePayActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PlacePayActivity_ViewBinding(final PlacePayActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    // findRequiredView throws when the id is missing, and castView throws when the view is not a
    // TextView; the description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.btn_we_chat_pay, "field 'btnWeChatPay' and method 'onViewClicked'");
    target.btnWeChatPay = Utils.castView(view, R.id.btn_we_chat_pay, "field 'btnWeChatPay'", TextView.class);
    btnWeChatPayView = view;
    // All four buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'btnAlipay' and method 'onViewClicked'");
    target.btnAlipay = Utils.castView(view, R.id.btn_alipay, "field 'btnAlipay'", TextView.class);
    btnAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yib_pay, "field 'btnYibPay' and method 'onViewClicked'");
    target.btnYibPay = Utils.castView(view, R.id.btn_yib_pay, "field 'btnYibPay'", TextView.class);
    btnYibPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pt_pay, "field 'btnPtPay' and method 'onViewClicked'");
    target.btnPtPay = Utils.castView(view, R.id.btn_pt_pay, "field 'btnPtPay'", TextView.class);
    btnPtPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, because the activity sets its own click handling on it.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
  }

  @Override
  public void unbind() {
    PlacePayActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.btnWeChatPay = null;
    target.btnAlipay = null;
    target.btnYibPay = null;
    target.btnPtPay = null;
    target.tvSubmit = null;
    target.tv_rmb = null;

    // Only the four payment buttons carry listeners, so only they are cleared here.
    btnWeChatPayView.setOnClickListener(null);
    btnWeChatPayView = null;
    btnAlipayView.setOnClickListener(null);
    btnAlipayView = null;
    btnYibPayView.setOnClickListener(null);
    btnYibPayView = null;
    btnPtPayView.setOnClickListener(null);
    btnPtPayView = null;
  }
}
