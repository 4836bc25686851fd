/*
 * Connects MeGoodsInfoVipActivity to its layout. It finds views by id, stores four of them in the
 * activity's fields, and routes clicks on the shop, back, call and buy views to the activity's two
 * click handlers through DebouncingOnClickListener. unbind reverses all of this and may run only
 * once.
 */
package com.callalia.yuandiyoupin.core.ui.me.megoodsinfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;

public class MeGoodsInfoVipActivity_ViewBinding implements Unbinder {
  private MeGoodsInfoVipActivity target;

  private View tvShopView;

  private View ivBack2View;

  private View ivKefuView;

  private View tvBuyGoodsView;

  /**
   * Uses the window's decor view as the root, so each required id must be present in the
   * activity's view tree or the lookup throws.
   */
  public MeGoodsInfoVipActivity_ViewBinding(MeGoodsInfoVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeGoodsInfoVipActivity_ViewBinding(final MeGoodsInfoVipActivity target, View source) {
    this.target = target;

    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", RelativeLayout.class);
    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", NoScrollViewPager.class);
    View view;
    // tv_shop is both a field and a click source, so it is looked up once, cast, and also kept in
    // tvShopView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tv_shop' and method 'onViewClickeds'");
    target.tv_shop = Utils.castView(view, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    // Back is the only view routed to onViewClicked; the other three go to onViewClickeds.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClickeds'");
    ivKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_goods, "method 'onViewClickeds'");
    tvBuyGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeGoodsInfoVipActivity target = this.target;
    // A second call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTop = null;
    target.psts = null;
    target.listContent = null;
    target.tv_shop = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the released activity.
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
    tvBuyGoodsView.setOnClickListener(null);
    tvBuyGoodsView = null;
  }
}
