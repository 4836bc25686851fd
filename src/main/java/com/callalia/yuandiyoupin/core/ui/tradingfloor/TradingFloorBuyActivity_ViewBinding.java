/*
 * Fills and clears the tab strip and ViewPager fields of TradingFloorBuyActivity for ButterKnife.
 * The one-argument constructor searches the activity window's decor view. The two-argument one
 * looks up each id under any given root and fails if a view is missing or has the wrong type.
 * unbind sets both fields back to null.
 */
package com.callalia.yuandiyoupin.core.ui.tradingfloor;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.PagerSlidingTabStrip;
import com.callalia.yuandiyoupin.R;

public class TradingFloorBuyActivity_ViewBinding implements Unbinder {
  private TradingFloorBuyActivity target;

  public TradingFloorBuyActivity_ViewBinding(TradingFloorBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradingFloorBuyActivity_ViewBinding(TradingFloorBuyActivity target, View source) {
    this.target = target;

    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TradingFloorBuyActivity target = this.target;
    // The first unbind clears target, so a second call throws rather than releasing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psts = null;
    target.viewPager = null;
  }
}
