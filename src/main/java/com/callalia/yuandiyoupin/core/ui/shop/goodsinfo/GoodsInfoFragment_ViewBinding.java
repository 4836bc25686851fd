/*
 * Binds the views of a goods-info layout into the fields of GoodsInfoFragment and wires eleven
 * clickable views to the fragment's single onViewClicked handler. The constructor looks up each
 * view by resource id under the given root and fails at once if a required view is missing or has
 * the wrong type. It then attaches a debouncing listener that forwards the clicked view. Each
 * clickable view is also kept in a private field so that unbind can detach its listener. unbind
 * may run only once; after it, the fragment's view fields are null and this binding holds no
 * views.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private GoodsInfoFragment target;

  /**
   * The View fields below exist only so unbind can remove their click listeners. Eight of them are
   * also stored on the fragment, while lyCollect, tvShare and lySpec are held here alone because
   * the fragment gets no field for them.
   */
  private View lyLeaderboardView;

  private View tvKeepShopView;

  private View tvMoreEvaluateView;

  private View tvSpxqNameView;

  private View tvCjjlNameView;

  private View llServeView;

  private View tvShopInfoView;

  private View tvOfflineShopView;

  private View lyCollectView;

  private View tvShareView;

  private View lySpecView;

  /**
   * Utils.findRequiredViewAsType throws IllegalStateException naming the field when the id is
   * absent or the view is of another class. A layout change that drops or retypes one of these ids
   * therefore fails here, not later as a null field inside the fragment.
   */
  public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: it holds the raw View so it can be cast
    // into the fragment field and also stored in the matching View field for unbind.
    View view;
    target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tvDanmaiPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvLeaderboard = Utils.findRequiredViewAsType(source, R.id.tv_leaderboard, "field 'tvLeaderboard'", TextView.class);
    // For views that are both a field and a click target, the lookup message names the field and
    // the method, so a missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.ly_leaderboard, "field 'lyLeaderboard' and method 'onViewClicked'");
    target.lyLeaderboard = Utils.castView(view, R.id.ly_leaderboard, "field 'lyLeaderboard'", LinearLayout.class);
    lyLeaderboardView = view;
    // DebouncingOnClickListener ignores clicks that arrive while its shared enabled flag is still
    // off, so a fast double tap reaches onViewClicked once. Every listener passes the clicked
    // View, so onViewClicked has to tell the eleven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYoufei = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tvYoufei'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvServe = Utils.findRequiredViewAsType(source, R.id.tv_serve, "field 'tvServe'", TextView.class);
    target.listEvaluate = Utils.findRequiredViewAsType(source, R.id.list_evaluate, "field 'listEvaluate'", RecyclerView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.civShopPhoto = Utils.findRequiredViewAsType(source, R.id.civ_shop_photo, "field 'civShopPhoto'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_keep_shop, "field 'tvKeepShop' and method 'onViewClicked'");
    target.tvKeepShop = Utils.castView(view, R.id.tv_keep_shop, "field 'tvKeepShop'", TextView.class);
    tvKeepShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listShopGoods = Utils.findRequiredViewAsType(source, R.id.list_shop_goods, "field 'listShopGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "field 'tvMoreEvaluate' and method 'onViewClicked'");
    target.tvMoreEvaluate = Utils.castView(view, R.id.tv_more_evaluate, "field 'tvMoreEvaluate'", TextView.class);
    tvMoreEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spxq_name, "field 'tvSpxqName' and method 'onViewClicked'");
    target.tvSpxqName = Utils.castView(view, R.id.tv_spxq_name, "field 'tvSpxqName'", TextView.class);
    tvSpxqNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpxqB = Utils.findRequiredViewAsType(source, R.id.tv_spxq_b, "field 'tvSpxqB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cjjl_name, "field 'tvCjjlName' and method 'onViewClicked'");
    target.tvCjjlName = Utils.castView(view, R.id.tv_cjjl_name, "field 'tvCjjlName'", TextView.class);
    tvCjjlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCjjlB = Utils.findRequiredViewAsType(source, R.id.tv_cjjl_b, "field 'tvCjjlB'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.llDealNotes = Utils.findRequiredViewAsType(source, R.id.ll_deal_notes, "field 'llDealNotes'", LinearLayout.class);
    target.listDealNotes = Utils.findRequiredViewAsType(source, R.id.list_deal_notes, "field 'listDealNotes'", RecyclerView.class);
    target.llCjjl = Utils.findRequiredViewAsType(source, R.id.ll_cjjl, "field 'llCjjl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_serve, "field 'llServe' and method 'onViewClicked'");
    target.llServe = Utils.castView(view, R.id.ll_serve, "field 'llServe'", LinearLayout.class);
    llServeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_info, "field 'tvShopInfo' and method 'onViewClicked'");
    target.tvShopInfo = Utils.castView(view, R.id.tv_shop_info, "field 'tvShopInfo'", TextView.class);
    tvShopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offline_shop, "field 'tvOfflineShop' and method 'onViewClicked'");
    target.tvOfflineShop = Utils.castView(view, R.id.tv_offline_shop, "field 'tvOfflineShop'", TextView.class);
    tvOfflineShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only views from here on: no cast and no fragment field, only the listener plus the
    // reference needed to remove it.
    view = Utils.findRequiredView(source, R.id.ly_collect, "method 'onViewClicked'");
    lyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_spec, "method 'onViewClicked'");
    lySpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before anything else, so a repeated
    // call finds null and throws instead of running the teardown twice.
    GoodsInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets these views be collected while the fragment object
    // itself lives on.
    target.svGoodsInfo = null;
    target.banner = null;
    target.tvPrice = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.tvDanmaiPrice = null;
    target.tvGoodsName = null;
    target.tvNameTitle = null;
    target.tvLeaderboard = null;
    target.lyLeaderboard = null;
    target.tvYoufei = null;
    target.tvSpec = null;
    target.tvServe = null;
    target.listEvaluate = null;
    target.tvEvaluate = null;
    target.civShopPhoto = null;
    target.tvShopName = null;
    target.tvKeepShop = null;
    target.listShopGoods = null;
    target.tvMoreEvaluate = null;
    target.tvSpxqName = null;
    target.tvSpxqB = null;
    target.tvCjjlName = null;
    target.tvCjjlB = null;
    target.webView = null;
    target.llDealNotes = null;
    target.listDealNotes = null;
    target.llCjjl = null;
    target.llServe = null;
    target.tvShopInfo = null;
    target.tvOfflineShop = null;

    // Each anonymous listener captures the fragment, so a view that outlived the binding with its
    // listener still set would keep the fragment reachable; removing the listener breaks that
    // link.
    lyLeaderboardView.setOnClickListener(null);
    lyLeaderboardView = null;
    tvKeepShopView.setOnClickListener(null);
    tvKeepShopView = null;
    tvMoreEvaluateView.setOnClickListener(null);
    tvMoreEvaluateView = null;
    tvSpxqNameView.setOnClickListener(null);
    tvSpxqNameView = null;
    tvCjjlNameView.setOnClickListener(null);
    tvCjjlNameView = null;
    llServeView.setOnClickListener(null);
    llServeView = null;
    tvShopInfoView.setOnClickListener(null);
    tvShopInfoView = null;
    tvOfflineShopView.setOnClickListener(null);
    tvOfflineShopView = null;
    lyCollectView.setOnClickListener(null);
    lyCollectView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    lySpecView.setOnClickListener(null);
    lySpecView = null;
  }
}
