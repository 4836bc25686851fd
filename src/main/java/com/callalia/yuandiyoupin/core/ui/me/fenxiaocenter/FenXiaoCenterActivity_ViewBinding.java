/*
 * Finds the distribution-centre activity's views by id under a root view and stores them in its
 * fields. It also routes taps on the two type tabs to the activity's single onViewClicked, which
 * has to tell the views apart by their id. The one-argument constructor takes the window's decor
 * view as the root. unbind reverses the work exactly once: it nulls every bound field and removes
 * both click listeners, and any later call throws.
 */
package com.callalia.yuandiyoupin.core.ui.me.fenxiaocenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FenXiaoCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null means the bindings were already cleared, which is
   * the state unbind checks for.
   */
  private FenXiaoCenterActivity target;
  /**
   * The two clickable views are kept here, apart from the activity's fields, so unbind can still
   * reach them to remove their listeners after it has nulled the activity's references.
   */
  private View view_tv_type_1;
  private View view_tv_type_2;

  public FenXiaoCenterActivity_ViewBinding(FenXiaoCenterActivity target) {
    // Needs a decor view that already holds the inflated layout, so the activity must call
    // setContentView before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public FenXiaoCenterActivity_ViewBinding(final FenXiaoCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, and
    // quotes the description string in the error.
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    target.tvWaitMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_money, "field 'tvWaitMoney'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_type_1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view, R.id.tv_type_1, "field 'tvType1'", TextView.class);
    view_tv_type_1 = view;
    // The debouncing listener drops repeat clicks that come too close together before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = Utils.castView(view, R.id.tv_type_2, "field 'tvType2'", TextView.class);
    view_tv_type_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FenXiaoCenterActivity target = this.target;
    // A second unbind fails fast here instead of silently touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalMoney = null;
    target.tvTodayMoney = null;
    target.tvWaitMoney = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.listContent = null;
    target.refresh = null;

    // Removes the listeners, whose anonymous classes hold a reference to target, so the views no
    // longer keep the activity reachable.
    view_tv_type_1.setOnClickListener(null);
    view_tv_type_1 = null;
    view_tv_type_2.setOnClickListener(null);
    view_tv_type_2 = null;
  }
}
