/*
 * Connects ShopIntroduceFragment's three text fields and its click handler to the fragment's view.
 * The three clickable views have no fields on the fragment, so they are held here only to remove
 * their listeners in unbind. unbind also clears the text fields and refuses a second call.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShopIntroduceFragment_ViewBinding implements Unbinder {
  private ShopIntroduceFragment target;

  private View callPhoneClick;
  private View payClick;
  private View addressLayoutClick;

  /**
   * Takes the fragment's own view as the lookup root, as passed by ButterKnife.bind(this,
   * contentView) in onCreateView.
   */
  public ShopIntroduceFragment_ViewBinding(final ShopIntroduceFragment target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_call_phone, "method 'onViewClicked'");
    callPhoneClick = view;
    // Each of the three listeners forwards to the same onViewClicked, which tells them apart by
    // view id after DebouncingOnClickListener has filtered rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    payClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'onViewClicked'");
    addressLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopIntroduceFragment target = this.target;
    // Clearing the target first makes a second unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvAddress = null;
    target.tvIntroduce = null;

    callPhoneClick.setOnClickListener(null);
    callPhoneClick = null;
    payClick.setOnClickListener(null);
    payClick = null;
    addressLayoutClick.setOnClickListener(null);
    addressLayoutClick = null;
  }
}
