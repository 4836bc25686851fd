/*
 * Connects a group-buy goods activity to its layout: it looks up six views and stores them on the
 * activity, and it routes clicks from six other views to the activity's single onViewClicked
 * handler. Binding happens once, in the constructor, and unbind must be called at most once to
 * reverse it. Until unbind runs, this object keeps the activity and the clickable views in its
 * fields, and each click listener it installs keeps the activity as well.
 */
package com.callalia.yuandiyoupin.core.ui.shop.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;

public class GroupGoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means bindings were already
   * cleared, and unbind uses that to reject a second call.
   */
  private GroupGoodsInfoActivity target;

  private View tvShopView;
  private View ivKefuView;
  private View ivShopCarView;
  private View ivShopWindowView;
  private View lyPayGoodsView;
  private View lyGroupBuyView;

  /**
   * Searches the whole window's decor view. This means the activity's content view must already be
   * set, or the required lookups below will not find their ids and will throw.
   */
  public GroupGoodsInfoActivity_ViewBinding(GroupGoodsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupGoodsInfoActivity_ViewBinding(final GroupGoodsInfoActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type. The quoted description is used only in that error message.
    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", RelativeLayout.class);
    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", NoScrollViewPager.class);
    target.tvDdPrice = Utils.findRequiredViewAsType(source, R.id.tv_dd_price, "field 'tvDdPrice'", TextView.class);
    target.tvPtPrice = Utils.findRequiredViewAsType(source, R.id.tv_pt_price, "field 'tvPtPrice'", TextView.class);
    target.ivBack2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    View view;
    // These views are only click targets, so none is stored on the activity. The raw View is kept
    // in a field of this class so that unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
    tvShopView = view;
    // The debouncing listener ignores rapid repeat clicks. Every listener here passes the clicked
    // view to the same handler, so onViewClicked must branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClicked'");
    ivKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'onViewClicked'");
    ivShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_window, "method 'onViewClicked'");
    ivShopWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_pay_goods, "method 'onViewClicked'");
    lyPayGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_group_buy, "method 'onViewClicked'");
    lyGroupBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupGoodsInfoActivity target = this.target;
    // Clearing this.target before anything else makes any second call fail fast at this check
    // instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTop = null;
    target.psts = null;
    target.listContent = null;
    target.tvDdPrice = null;
    target.tvPtPrice = null;
    target.ivBack2 = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    // Nulling the field drops this binding's reference to the view.
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
    ivShopCarView.setOnClickListener(null);
    ivShopCarView = null;
    ivShopWindowView.setOnClickListener(null);
    ivShopWindowView = null;
    lyPayGoodsView.setOnClickListener(null);
    lyPayGoodsView = null;
    lyGroupBuyView.setOnClickListener(null);
    lyGroupBuyView = null;
  }
}
