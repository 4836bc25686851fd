/*
 * Connects AfterSaleActivity's annotated fields and click handler to views in its layout, and
 * undoes that wiring on unbind. The constructor looks up each required view, assigns the activity
 * fields, and routes five buttons to onViewClicked through debouncing listeners. unbind clears
 * those fields and listeners and can run only once.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a second unbind call is detected.
   */
  private AfterSaleActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. Four of them have no
   * matching field in the activity.
   */
  private View tvSubmitView;

  private View ivNumAddView;

  private View ivNumEndView;

  private View ivCopyTypeView;

  private View ivCopyCauseView;

  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    // For an activity, the window's decor view is the root searched for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variants throw if an id is absent from the layout. The quoted
    // text names the field or method in that error.
    target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
    target.listImg = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'listImg'", RecyclerView.class);
    // The submit button is both an injected field and a click target, so it is first found as a
    // plain View and then cast.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores further clicks until its reset is posted back to the main
    // thread. All five buttons share the single onViewClicked handler, which branches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.payNum = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'payNum'", TextView.class);
    target.tvCzNum = Utils.findRequiredViewAsType(source, R.id.tv_cz_num, "field 'tvCzNum'", TextView.class);
    target.tvCopyType = Utils.findRequiredViewAsType(source, R.id.tv_copy_type, "field 'tvCopyType'", TextView.class);
    target.tvCopyCause = Utils.findRequiredViewAsType(source, R.id.tv_copy_cause, "field 'tvCopyCause'", TextView.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // The remaining buttons are only click targets, so their views are kept here rather than in
    // activity fields.
    view = Utils.findRequiredView(source, R.id.iv_num_add, "method 'onViewClicked'");
    ivNumAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_num_end, "method 'onViewClicked'");
    ivNumEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_type, "method 'onViewClicked'");
    ivCopyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_cause, "method 'onViewClicked'");
    ivCopyCauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSuggest = null;
    target.listImg = null;
    target.tvSubmit = null;
    target.ivGoodsImg = null;
    target.tvPrice = null;
    target.payNum = null;
    target.tvCzNum = null;
    target.tvCopyType = null;
    target.tvCopyCause = null;
    target.tvTextNum = null;
    target.tvGoodsName = null;

    // Each stored view drops its listener before its reference is cleared.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivNumAddView.setOnClickListener(null);
    ivNumAddView = null;
    ivNumEndView.setOnClickListener(null);
    ivNumEndView = null;
    ivCopyTypeView.setOnClickListener(null);
    ivCopyTypeView = null;
    ivCopyCauseView.setOnClickListener(null);
    ivCopyCauseView = null;
  }
}
