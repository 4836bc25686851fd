/*
 * Wires GoodsInfoActivity to its layout the way ButterKnife does. The constructor looks up three
 * views into the activity's fields and installs click listeners that forward to onViewClicked for
 * the back button and to onViewClickeds for the other six views. Each clickable view is also kept
 * in a field, so unbind can later detach its listener and drop every reference back to the
 * activity.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private GoodsInfoActivity target;

  private View viewIvBack2;

  private View viewTvShop;

  private View viewIvKefu;

  private View viewIvShopCar;

  private View viewTvAddShopCar;

  private View viewTvBuyGoods;

  private View viewIvShopWindow;

  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    // With no explicit root, the window's decor view is searched, so the whole activity layout is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if an id is missing or the view has another type,
    // naming the field in its message.
    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", RelativeLayout.class);
    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    viewIvBack2 = view;
    // DebouncingOnClickListener is ButterKnife's guard against rapid repeat clicks; onViewClickeds
    // adds its own AntiShake check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClickeds'");
    viewTvShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClickeds'");
    viewIvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'onViewClickeds'");
    viewIvShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shop_car, "method 'onViewClickeds'");
    viewTvAddShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_goods, "method 'onViewClickeds'");
    viewTvBuyGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_window, "method 'onViewClickeds'");
    viewIvShopWindow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTop = null;
    target.psts = null;
    target.listContent = null;

    // Removing each listener stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    viewIvBack2.setOnClickListener(null);
    viewIvBack2 = null;
    viewTvShop.setOnClickListener(null);
    viewTvShop = null;
    viewIvKefu.setOnClickListener(null);
    viewIvKefu = null;
    viewIvShopCar.setOnClickListener(null);
    viewIvShopCar = null;
    viewTvAddShopCar.setOnClickListener(null);
    viewTvAddShopCar = null;
    viewTvBuyGoods.setOnClickListener(null);
    viewTvBuyGoods = null;
    viewIvShopWindow.setOnClickListener(null);
    viewIvShopWindow = null;
  }
}
