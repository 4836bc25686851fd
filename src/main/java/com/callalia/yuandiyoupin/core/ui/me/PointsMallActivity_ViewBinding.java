/*
 * Binds the activity's three CardViews, its refresh layout and its list to views found by id under
 * the source view. Clicks on ll_zh, ll_xl and ll_jg are sent to onViewClicked through a
 * DebouncingOnClickListener. The three clickable views are kept in fields so that unbind can
 * remove their listeners after it clears the activity's fields.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointsMallActivity_ViewBinding implements Unbinder {
  private PointsMallActivity target;

  /**
   * Held only so that unbind can detach the listener it installs here.
   */
  private View llZhView;
  private View llXlView;
  private View llJgView;

  public PointsMallActivity_ViewBinding(PointsMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointsMallActivity_ViewBinding(final PointsMallActivity target, View source) {
    this.target = target;

    target.cvZh = Utils.findRequiredViewAsType(source, R.id.cv_zh, "field 'cvZh'", CardView.class);
    target.cvXl = Utils.findRequiredViewAsType(source, R.id.cv_xl, "field 'cvXl'", CardView.class);
    target.cvJg = Utils.findRequiredViewAsType(source, R.id.cv_jg, "field 'cvJg'", CardView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    // One local variable is reused for each clickable view, and each view is copied into its field
    // before its listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_zh, "method 'onViewClicked'");
    llZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xl, "method 'onViewClicked'");
    llXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jg, "method 'onViewClicked'");
    llJgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PointsMallActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvZh = null;
    target.cvXl = null;
    target.cvJg = null;
    target.refresh = null;
    target.listContent = null;

    // Removing the listeners stops the anonymous classes, which reference target, from outliving
    // the binding.
    llZhView.setOnClickListener(null);
    llZhView = null;
    llXlView.setOnClickListener(null);
    llXlView = null;
    llJgView.setOnClickListener(null);
    llJgView = null;
  }
}
