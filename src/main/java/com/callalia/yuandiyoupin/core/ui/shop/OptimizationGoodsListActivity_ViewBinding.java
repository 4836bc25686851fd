/*
 * Binds an OptimizationGoodsListActivity to its layout. The constructor finds the list, the
 * refresh layout and the three tab indicators, then routes clicks on the three tab rows to
 * onViewClicked through debouncing listeners. The three clicked views are kept in fields so that
 * unbind can detach their listeners. unbind clears every bound field and listener, and a second
 * call throws IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OptimizationGoodsListActivity_ViewBinding implements Unbinder {
  private OptimizationGoodsListActivity target;

  private View view7f0902b8;

  private View view7f0902b1;

  private View view7f090286;

  public OptimizationGoodsListActivity_ViewBinding(OptimizationGoodsListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OptimizationGoodsListActivity_ViewBinding(final OptimizationGoodsListActivity target,
      View source) {
    this.target = target;

    // A single local is reused for each of the three click targets before it is stored in its own
    // field.
    View view;
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.cvZh = Utils.findRequiredViewAsType(source, R.id.cv_zh, "field 'cvZh'", CardView.class);
    target.cvXl = Utils.findRequiredViewAsType(source, R.id.cv_xl, "field 'cvXl'", CardView.class);
    target.cvJg = Utils.findRequiredViewAsType(source, R.id.cv_jg, "field 'cvJg'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ll_zh, "method 'onViewClicked'");
    view7f0902b8 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before doClick forwards the
    // clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xl, "method 'onViewClicked'");
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jg, "method 'onViewClicked'");
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OptimizationGoodsListActivity target = this.target;
    // Reading target and nulling it first makes a second unbind fail at once instead of working on
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refresh = null;
    target.cvZh = null;
    target.cvXl = null;
    target.cvJg = null;

    // Removing the listeners means these views no longer hold the activity through the click
    // callbacks.
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
  }
}
