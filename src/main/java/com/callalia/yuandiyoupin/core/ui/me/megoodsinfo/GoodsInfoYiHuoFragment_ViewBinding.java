/*
 * Binds GoodsInfoYiHuoFragment's product-detail views to a given root view and sends every
 * clickable view to the fragment's single onViewClicked method. The constructor sets each view
 * field by id. For clickable views it also keeps the view in a private field and attaches a
 * debouncing listener that passes on the clicked view. unbind clears every fragment field, then
 * detaches and drops each stored listener view, so no view still points back at the fragment.
 * Calling unbind twice throws.
 */
package com.callalia.yuandiyoupin.core.ui.me.megoodsinfo;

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

public class GoodsInfoYiHuoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is null after unbind, and that is how a repeated unbind is detected.
   */
  private GoodsInfoYiHuoFragment target;

  /**
   * Eleven views that get click listeners, kept only so unbind can remove those listeners; eight
   * of them are also fragment fields, and three are bound for clicks alone.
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
   * Takes the root view as a parameter, since this binding has no window to search from; target is
   * final so the anonymous listeners can capture it.
   */
  public GoodsInfoYiHuoFragment_ViewBinding(final GoodsInfoYiHuoFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view between lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType finds and casts in one step, and throws when the id is absent under
    // source or the view is not the expected class.
    target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tvDanmaiPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvLeaderboard = Utils.findRequiredViewAsType(source, R.id.tv_leaderboard, "field 'tvLeaderboard'", TextView.class);
    // Lookup and cast are split so the untyped view can also be kept for the listener; the
    // description names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.ly_leaderboard, "field 'lyLeaderboard' and method 'onViewClicked'");
    target.lyLeaderboard = Utils.castView(view, R.id.ly_leaderboard, "field 'lyLeaderboard'", LinearLayout.class);
    lyLeaderboardView = view;
    // DebouncingOnClickListener ignores further clicks on any view that uses it until the main
    // thread has handled the current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes its own view, which is the only thing onViewClicked gets to tell
        // the sources apart.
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
    target.ivShopPhoto = Utils.findRequiredViewAsType(source, R.id.iv_shop_photo, "field 'ivShopPhoto'", CircleImageView.class);
    target.tvShopName2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name2, "field 'tvShopName2'", TextView.class);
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
    target.ll_shop_name_img = Utils.findRequiredViewAsType(source, R.id.ll_shop_name_img, "field 'll_shop_name_img'", LinearLayout.class);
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
    // ly_collect, tv_share and ly_spec have no fragment field: only the view is kept, for its
    // listener, and the description names the method alone.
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
    GoodsInfoYiHuoFragment target = this.target;
    // Checked before any clearing, so a second call fails here instead of reaching the listener
    // views below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so the binding itself no longer holds the fragment.
    this.target = null;

    // Clears every fragment view field, the eight clickable ones included, so the fragment no
    // longer references views of a discarded layout.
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
    target.ivShopPhoto = null;
    target.tvShopName2 = null;
    target.tvKeepShop = null;
    target.listShopGoods = null;
    target.tvMoreEvaluate = null;
    target.tvSpxqName = null;
    target.tvSpxqB = null;
    target.tvCjjlName = null;
    target.tvCjjlB = null;
    target.webView = null;
    target.llDealNotes = null;
    target.ll_shop_name_img = null;
    target.listDealNotes = null;
    target.llCjjl = null;
    target.llServe = null;
    target.tvShopInfo = null;
    target.tvOfflineShop = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the fragment; the stored view reference is then dropped as well.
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
    // The three click-only views are detached the same way; they never had a fragment field, so
    // only the listener and the stored view need clearing.
    lyCollectView.setOnClickListener(null);
    lyCollectView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    lySpecView.setOnClickListener(null);
    lySpecView = null;
  }
}
