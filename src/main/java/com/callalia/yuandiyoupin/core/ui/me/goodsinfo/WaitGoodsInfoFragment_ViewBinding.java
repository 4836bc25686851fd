/*
 * Connects views in the fragment's layout to fields of the given WaitGoodsInfoFragment, and sends
 * clicks from eleven views to that fragment's single onViewClicked method, which must tell them
 * apart by the view's id. The constructor finds each id under the source view and casts it to the
 * field's declared type. For each clickable view it also keeps the plain View in a private field,
 * so unbind can detach its listener later. unbind may be called once, after the view is no longer
 * used: it nulls every bound field on the fragment and clears every listener, and a second call
 * throws.
 */
package com.callalia.yuandiyoupin.core.ui.me.goodsinfo;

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

public class WaitGoodsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets this to null, and that null is also what
   * marks the binding as already cleared.
   */
  private WaitGoodsInfoFragment target;

  /**
   * Held apart from the fragment's own field so unbind can still reach the view to remove its
   * listener after it has nulled lyLeaderboard on the target.
   */
  private View lyLeaderboardClickView;

  private View tvKeepShopClickView;

  private View tvMoreEvaluateClickView;

  private View tvSpxqNameClickView;

  private View tvCjjlNameClickView;

  private View llServeClickView;

  private View tvShopInfoClickView;

  private View tvOfflineShopClickView;

  /**
   * The collect, share and spec views get no field on the fragment, so these references are the
   * only handles on them, used only to detach their listeners in unbind.
   */
  private View lyCollectClickView;

  private View tvShareClickView;

  private View lySpecClickView;

  /**
   * Each lookup throws, naming the field, if the id is absent from source or the view is not of
   * the cast type. A layout that drops or retypes any of these ids therefore fails here, when the
   * binding is created, rather than later through a null field. The local view is reused as
   * scratch space for each clickable lookup.
   */
  public WaitGoodsInfoFragment_ViewBinding(final WaitGoodsInfoFragment target, View source) {
    this.target = target;

    View view;
    target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvLeaderboard = Utils.findRequiredViewAsType(source, R.id.tv_leaderboard, "field 'tvLeaderboard'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field and also kept for listener cleanup. The description names both uses, so a failure
    // message points to the field and to the method.
    view = Utils.findRequiredView(source, R.id.ly_leaderboard, "field 'lyLeaderboard' and method 'onViewClicked'");
    target.lyLeaderboard = Utils.castView(view, R.id.ly_leaderboard, "field 'lyLeaderboard'", LinearLayout.class);
    lyLeaderboardClickView = view;
    // The debouncing listener ignores a tap that arrives too soon after the previous one, so a
    // quick double tap yields one onViewClicked call. Every listener here passes the tapped view
    // through so the fragment can switch on its id.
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
    tvKeepShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listShopGoods = Utils.findRequiredViewAsType(source, R.id.list_shop_goods, "field 'listShopGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "field 'tvMoreEvaluate' and method 'onViewClicked'");
    target.tvMoreEvaluate = Utils.castView(view, R.id.tv_more_evaluate, "field 'tvMoreEvaluate'", TextView.class);
    tvMoreEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spxq_name, "field 'tvSpxqName' and method 'onViewClicked'");
    target.tvSpxqName = Utils.castView(view, R.id.tv_spxq_name, "field 'tvSpxqName'", TextView.class);
    tvSpxqNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpxqB = Utils.findRequiredViewAsType(source, R.id.tv_spxq_b, "field 'tvSpxqB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cjjl_name, "field 'tvCjjlName' and method 'onViewClicked'");
    target.tvCjjlName = Utils.castView(view, R.id.tv_cjjl_name, "field 'tvCjjlName'", TextView.class);
    tvCjjlNameClickView = view;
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
    llServeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_info, "field 'tvShopInfo' and method 'onViewClicked'");
    target.tvShopInfo = Utils.castView(view, R.id.tv_shop_info, "field 'tvShopInfo'", TextView.class);
    tvShopInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offline_shop, "field 'tvOfflineShop' and method 'onViewClicked'");
    target.tvOfflineShop = Utils.castView(view, R.id.tv_offline_shop, "field 'tvOfflineShop'", TextView.class);
    tvOfflineShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is wanted here: no field receives this view, so nothing on the fragment
    // refers to it.
    view = Utils.findRequiredView(source, R.id.ly_collect, "method 'onViewClicked'");
    lyCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_spec, "method 'onViewClicked'");
    lySpecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies the target into a local and nulls the field before anything else, so a second call sees
   * null and throws instead of touching the views again.
   */
  @Override
  public void unbind() {
    WaitGoodsInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field means the fragment no longer holds references into the old view
    // tree after unbinding.
    target.svGoodsInfo = null;
    target.banner = null;
    target.tvPrice = null;
    target.ivCollect = null;
    target.tvCollect = null;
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

    // Each listener is an anonymous class that holds the fragment. Setting it to null breaks the
    // link from the view back to the fragment, and then the kept view reference is dropped as
    // well.
    lyLeaderboardClickView.setOnClickListener(null);
    lyLeaderboardClickView = null;
    tvKeepShopClickView.setOnClickListener(null);
    tvKeepShopClickView = null;
    tvMoreEvaluateClickView.setOnClickListener(null);
    tvMoreEvaluateClickView = null;
    tvSpxqNameClickView.setOnClickListener(null);
    tvSpxqNameClickView = null;
    tvCjjlNameClickView.setOnClickListener(null);
    tvCjjlNameClickView = null;
    llServeClickView.setOnClickListener(null);
    llServeClickView = null;
    tvShopInfoClickView.setOnClickListener(null);
    tvShopInfoClickView = null;
    tvOfflineShopClickView.setOnClickListener(null);
    tvOfflineShopClickView = null;
    lyCollectClickView.setOnClickListener(null);
    lyCollectClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    lySpecClickView.setOnClickListener(null);
    lySpecClickView = null;
  }
}
