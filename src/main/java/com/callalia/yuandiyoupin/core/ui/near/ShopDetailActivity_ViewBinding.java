/*
 * Connects ShopDetailActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id and stores it in the target's field. The two clickable layouts get
 * listeners that forward to onViewClicked. Those two views are also kept here so unbind can remove
 * their listeners after clearing the target's fields.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  private View lyShopScClick;
  private View lyShopMdClick;

  /**
   * Binding against the window's decor view finds these views only once setContentView has run.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.pstsTab = Utils.findRequiredViewAsType(source, R.id.psts, "field 'pstsTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The required lookups fail with an exception when the layout lacks one of these ids. The same
    // view is then cast to fill the field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.ly_shop_sc, "field 'lyShopSc' and method 'onViewClicked'");
    target.lyShopSc = Utils.castView(view, R.id.ly_shop_sc, "field 'lyShopSc'", LinearLayout.class);
    lyShopScClick = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked runs, and
    // onViewClicked then applies its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shop_md, "field 'lyShopMd' and method 'onViewClicked'");
    target.lyShopMd = Utils.castView(view, R.id.ly_shop_md, "field 'lyShopMd'", LinearLayout.class);
    lyShopMdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    target.tvShopSc = Utils.findRequiredViewAsType(source, R.id.tv_shop_sc, "field 'tvShopSc'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.pstsTab = null;
    target.viewPager = null;
    target.lyShopSc = null;
    target.lyShopMd = null;
    target.lyBottom = null;
    target.tvShopSc = null;

    // Listeners are removed through the views kept here, because the target's fields were already
    // cleared above.
    lyShopScClick.setOnClickListener(null);
    lyShopScClick = null;
    lyShopMdClick.setOnClickListener(null);
    lyShopMdClick = null;
  }
}
