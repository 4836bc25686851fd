/*
 * Connects a group-buy goods fragment to its inflated view tree: it stores thirty-three views on
 * the fragment and routes clicks from eleven views to the fragment's single onViewClicked handler.
 * Eight of those clickable views are also stored as fragment fields, and three are click-only.
 * Everything is resolved eagerly in the constructor, so a missing id or a wrong view type fails at
 * bind time, not at first use. unbind reverses both kinds of binding and may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.shop.group;

import android.view.View;
import android.webkit.WebView;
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

public class GroupGoodsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and doubles as the already-unbound flag. The constructor
   * parameter is final because every click listener captures it.
   */
  private GroupGoodsInfoFragment target;

  /**
   * One raw View per click target. These fields exist so that unbind can remove each listener, and
   * are needed even where the same view is also a fragment field.
   */
  private View lyLeaderboardView;
  private View tvKeepShopView;
  private View tvMoreEvaluateView;
  private View tvSpxqNameView;
  private View tvCjjlNameView;
  private View llServeView;
  private View tvShopInfoView;
  private View tvOfflineShopView;
  private View tvShareView;
  private View lySpecView;
  private View tvPtGdView;

  /**
   * Only the explicit-source form exists, so the caller must pass the fragment's own inflated
   * root. Every lookup searches only that tree.
   */
  public GroupGoodsInfoFragment_ViewBinding(final GroupGoodsInfoFragment target, View source) {
    this.target = target;

    // Each field lookup throws through ButterKnife if the id is absent or the cast type does not
    // match. The quoted text appears only in that error message.
    target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tvDanmaiPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvLeaderboard = Utils.findRequiredViewAsType(source, R.id.tv_leaderboard, "field 'tvLeaderboard'", TextView.class);
    View view;
    // For a view that is both a field and a click target, the code looks it up once as a plain
    // View and then casts it with castView. The uncast reference goes into lyLeaderboardView for
    // unbinding, and the typed one goes to the fragment. castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ly_leaderboard, "field 'lyLeaderboard' and method 'onViewClicked'");
    target.lyLeaderboard = Utils.castView(view, R.id.ly_leaderboard, "field 'lyLeaderboard'", LinearLayout.class);
    lyLeaderboardView = view;
    // All eleven listeners forward to one handler, which must tell the sources apart by v's id.
    // The debouncing base class ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listShopGoods = Utils.findRequiredViewAsType(source, R.id.list_shop_goods, "field 'listShopGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "field 'tvMoreEvaluate' and method 'onViewClicked'");
    target.tvMoreEvaluate = Utils.castView(view, R.id.tv_more_evaluate, "field 'tvMoreEvaluate'", TextView.class);
    tvMoreEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spxq_name, "field 'tvSpxqName' and method 'onViewClicked'");
    target.tvSpxqName = Utils.castView(view, R.id.tv_spxq_name, "field 'tvSpxqName'", TextView.class);
    tvSpxqNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSpxqB = Utils.findRequiredViewAsType(source, R.id.tv_spxq_b, "field 'tvSpxqB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cjjl_name, "field 'tvCjjlName' and method 'onViewClicked'");
    target.tvCjjlName = Utils.castView(view, R.id.tv_cjjl_name, "field 'tvCjjlName'", TextView.class);
    tvCjjlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_info, "field 'tvShopInfo' and method 'onViewClicked'");
    target.tvShopInfo = Utils.castView(view, R.id.tv_shop_info, "field 'tvShopInfo'", TextView.class);
    tvShopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offline_shop, "field 'tvOfflineShop' and method 'onViewClicked'");
    target.tvOfflineShop = Utils.castView(view, R.id.tv_offline_shop, "field 'tvOfflineShop'", TextView.class);
    tvOfflineShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvJianPrice = Utils.findRequiredViewAsType(source, R.id.tv_jian_price, "field 'tvJianPrice'", TextView.class);
    target.ptNum = Utils.findRequiredViewAsType(source, R.id.pt_num, "field 'ptNum'", TextView.class);
    // The same id name list_content is bound in the activity binding as a NoScrollViewPager. Here
    // it is cast to RecyclerView, so the view found in this fragment's tree must be a RecyclerView
    // or this line throws.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    // The share, spec and tv_pt_gd views are click-only, so nothing is assigned on the fragment.
    // Only the listener and the raw View reference are kept.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_spec, "method 'onViewClicked'");
    lySpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pt_gd, "method 'onViewClicked'");
    tvPtGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GroupGoodsInfoFragment target = this.target;
    // Clearing target first means that a repeated unbind throws at this check rather than reaching
    // the field clearing with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field releases the old view tree, so code that runs after unbind and
    // touches these fields sees null. The same goes for code that runs before a later rebind.
    target.svGoodsInfo = null;
    target.banner = null;
    target.tvPrice = null;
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
    target.tvBuyNum = null;
    target.tvJianPrice = null;
    target.ptNum = null;
    target.listContent = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // captured fragment. All eleven click views are cleared, matching the eleven set in the
    // constructor.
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
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    lySpecView.setOnClickListener(null);
    lySpecView = null;
    tvPtGdView.setOnClickListener(null);
    tvPtGdView = null;
  }
}
