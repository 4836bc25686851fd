/*
 * ButterKnife view binding for AddGoodsActivity, created when the activity calls
 * ButterKnife.bind(this). The constructor looks up every @BindView field in the given root view
 * and assigns it to the activity. It also routes clicks on the spec, sale-state and fare views to
 * onViewClicked. unbind reverses this: it nulls the activity's view fields and detaches the three
 * click listeners, and it may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  private AddGoodsActivity target;

  /**
   * Kept only so that unbind can clear the click listeners it set on these views.
   */
  private View tvSpecView;
  private View tvOnUnderStandView;
  private View tvFareView;

  /**
   * Binds against the activity's whole decor view, so all ids are searched in the activity window.
   */
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or has
    // another view type, so the layout must contain every bound id.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSubhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tvSubhead'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_market_price, "field 'etMarketPrice'", EditText.class);
    View view;
    // Each of the three clickable views is both assigned to a field and given a
    // DebouncingOnClickListener. ButterKnife's debouncing ignores clicks that arrive before the
    // previous one has been handled.
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    tvSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSellCount = Utils.findRequiredViewAsType(source, R.id.et_sell_count, "field 'etSellCount'", EditText.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_on_under_stand, "field 'tvOnUnderStand' and method 'onViewClicked'");
    target.tvOnUnderStand = Utils.castView(view, R.id.tv_on_under_stand, "field 'tvOnUnderStand'", TextView.class);
    tvOnUnderStandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fare, "field 'tvFare' and method 'onViewClicked'");
    target.tvFare = Utils.castView(view, R.id.tv_fare, "field 'tvFare'", TextView.class);
    tvFareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.cbCheckSh = Utils.findRequiredViewAsType(source, R.id.cb_check_sh, "field 'cbCheckSh'", CheckBox.class);
    target.tvShText = Utils.findRequiredViewAsType(source, R.id.tv_sh_text, "field 'tvShText'", TextView.class);
    target.cbCheckZt = Utils.findRequiredViewAsType(source, R.id.cb_check_zt, "field 'cbCheckZt'", CheckBox.class);
    target.tvZtText = Utils.findRequiredViewAsType(source, R.id.tv_zt_text, "field 'tvZtText'", TextView.class);
    target.etEbayUse = Utils.findRequiredViewAsType(source, R.id.et_ebay_use, "field 'etEbayUse'", EditText.class);
    target.etTransactionRatio = Utils.findRequiredViewAsType(source, R.id.et_transaction_ratio, "field 'etTransactionRatio'", EditText.class);
  }

  @Override
  public void unbind() {
    AddGoodsActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvSubhead = null;
    target.etPrice = null;
    target.etMarketPrice = null;
    target.tvSpec = null;
    target.etSellCount = null;
    target.tvSort = null;
    target.tvOnUnderStand = null;
    target.tvFare = null;
    target.btnSubmit = null;
    target.cbCheckSh = null;
    target.tvShText = null;
    target.cbCheckZt = null;
    target.tvZtText = null;
    target.etEbayUse = null;
    target.etTransactionRatio = null;

    // Removing the listeners drops their reference to the activity, which lets it be collected
    // even if these views outlive it.
    tvSpecView.setOnClickListener(null);
    tvSpecView = null;
    tvOnUnderStandView.setOnClickListener(null);
    tvOnUnderStandView = null;
    tvFareView.setOnClickListener(null);
    tvFareView = null;
  }
}
