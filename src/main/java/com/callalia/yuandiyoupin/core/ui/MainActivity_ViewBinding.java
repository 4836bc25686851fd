/*
 * Binds MainActivity's views for ButterKnife. The constructor fills the activity's fields and sets
 * click listeners on the five tab views; unbind reverses both. A binding can be cleared only once:
 * after the first unbind, a second call throws IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * ButterKnife binder for MainActivity. It looks up every bound view by id, and the five tab views
 * send their clicks to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The tab views are kept here so that unbind can detach their listeners after the activity's own
   * fields have been nulled.
   */
  private View tvShopView;
  private View tvCardView;
  private View tvNearView;
  private View tvMeView;
  private View tvDatingView;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no root view given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout, and the message names the
    // field that failed.
    target.fyContent = Utils.findRequiredViewAsType(source, R.id.fy_content, "field 'fyContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself. It
    // is a separate guard from the AntiShake check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_near, "field 'tvNear' and method 'onViewClicked'");
    target.tvNear = Utils.castView(view, R.id.tv_near, "field 'tvNear'", TextView.class);
    tvNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me, "field 'tvMe' and method 'onViewClicked'");
    target.tvMe = Utils.castView(view, R.id.tv_me, "field 'tvMe'", TextView.class);
    tvMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dating, "field 'tvDating' and method 'onViewClicked'");
    target.tvDating = Utils.castView(view, R.id.tv_dating, "field 'tvDating'", TextView.class);
    tvDatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHomePopList = Utils.findRequiredViewAsType(source, R.id.rv_home_pop_list, "field 'rvHomePopList'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llHomePop = Utils.findRequiredViewAsType(source, R.id.ll_home_pop, "field 'llHomePop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fyContent = null;
    target.tvShop = null;
    target.tvCard = null;
    target.tvNear = null;
    target.tvMe = null;
    target.tvDating = null;
    target.rvHomePopList = null;
    target.ivClose = null;
    target.llHomePop = null;

    // Clearing the listeners keeps the tab views from holding the activity through their
    // callbacks.
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    tvNearView.setOnClickListener(null);
    tvNearView = null;
    tvMeView.setOnClickListener(null);
    tvMeView = null;
    tvDatingView.setOnClickListener(null);
    tvDatingView = null;
  }
}
