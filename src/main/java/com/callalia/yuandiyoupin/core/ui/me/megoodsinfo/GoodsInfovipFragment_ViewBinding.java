/*
 * Binds the views of a goods-detail fragment in the ButterKnife style. The constructor finds each
 * required view by id under source, checks its type and stores it in a field of the fragment. For
 * eleven clickable views it also installs a debounced listener that forwards the click to the
 * fragment's onViewClicked, which tells the views apart by id. Those clickable views are kept in
 * this object's own fields, because unbind needs them to detach the listeners. The constructor
 * runs once the layout exists, and unbind may run only once; after it, the fragment's view fields
 * are null.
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

public class GoodsInfovipFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled here. unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private GoodsInfovipFragment target;

    /**
     * Each of these eleven fields holds the View that received a click listener in the
     * constructor. They exist so unbind can remove that listener, since three of them (ly_collect,
     * tv_share, ly_spec) have no matching field in the fragment at all.
     */
    private View lyLeaderboardView; //排行榜
    private View tvKeepShopView; //改变关注状态
    private View tvMoreEvaluateView;//评价list
    private View tvSpxqNameView;//商品详情
    private View tvCjjlNameView;//成交记录
    private View llServeView;
    private View tvShopInfoView;//进店
    private View tvOfflineShopView;//进入线下商城
    private View lyCollectView;//收藏
    private View tvShareView;//分享
    private View lySpecView;//选规格


    public GoodsInfovipFragment_ViewBinding(GoodsInfovipFragment target, View source) {
        this.target = target;
        // Scratch reference reused for every clickable view, so each block must be done with it
        // before the next lookup reassigns it.
        View view;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing under source or the view is not of the given class. A layout change that
        // drops or retypes one of these ids therefore breaks binding at once.
        target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.tvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tvDanmaiPrice'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.tvLeaderboard = Utils.findRequiredViewAsType(source, R.id.tv_leaderboard, "field 'tvLeaderboard'", TextView.class);

        // For a clickable view the lookup is split in two. findRequiredView fetches the view with
        // a message naming both the field and the handler, then castView checks the type before
        // the field is assigned.
        view = Utils.findRequiredView(source, R.id.ly_leaderboard, "field 'lyLeaderboard' and method 'onViewClicked'");
        target.lyLeaderboard = Utils.castView(view, R.id.ly_leaderboard, "field 'lyLeaderboard'", LinearLayout.class);
        lyLeaderboardView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one's
        // handling is re-enabled, so a quick double tap reaches onViewClicked once. The anonymous
        // class captures target, which is why unbind must detach it.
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
        // tvSpxqB and tvCjjlB are plain fields bound right after their clickable title views; only
        // the titles get listeners.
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

        // Only the click handler is bound here, because the fragment has no field for ly_collect;
        // the view is reachable only through lyCollectView. The same holds for tv_share and
        // ly_spec below.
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
        GoodsInfovipFragment target = this.target;
        // A second unbind throws here, because the first one nulls target on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view hierarchy be collected while the
        // fragment object lives on. Code in the fragment that touches these fields after unbind
        // sees null.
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

        // Removing each listener breaks the path from the view back to the fragment through the
        // captured target, and then the local reference is cleared. Every clickable view from the
        // constructor is handled here, so a new click binding needs a matching pair of lines.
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
