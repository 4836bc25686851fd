/*
 * Binds TradingFloorSellActivity's tab strip and pager fields for ButterKnife.bind(this). The
 * one-argument constructor uses the window's decor view as the lookup root. unbind() nulls both
 * fields and throws if called a second time.
 */
package com.callalia.yuandiyoupin.core.ui.tradingfloor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.PagerSlidingTabStrip;
import com.callalia.yuandiyoupin.R;

public class TradingFloorSellActivity_ViewBinding implements Unbinder {
  private TradingFloorSellActivity target;

  @UiThread
  public TradingFloorSellActivity_ViewBinding(TradingFloorSellActivity target) {
    // The decor view contains the content set by setContentView, so this lookup works only after
    // that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingFloorSellActivity_ViewBinding(TradingFloorSellActivity target, View source) {
    this.target = target;

    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingFloorSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psts = null;
    target.viewPager = null;
  }
}
