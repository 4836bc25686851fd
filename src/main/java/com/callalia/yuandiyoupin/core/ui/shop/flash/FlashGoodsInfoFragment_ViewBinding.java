/*
 * Binds FlashGoodsInfoFragment's view fields and its click handler to views found under a root
 * view the caller supplies, and clears them in unbind. Ten views are clickable. Eight of them are
 * also stored in fields: each is found with findRequiredView and then checked with castView.
 * tv_share and ly_spec are only wired to onViewClicked. Every click goes through a debouncing
 * listener to the one handler, and each clickable view is kept in its own field so unbind can
 * detach it.
 */
package com.callalia.yuandiyoupin.core.ui.shop.flash;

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

public class FlashGoodsInfoFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value here makes a repeated unbind throw.
     */
    private FlashGoodsInfoFragment target;

    /**
     * One field per clickable view, ten in all, held only so unbind can remove each listener;
     * their names are used as they stand.
     */
    private View view2131297060;
    private View view2131297196;
    private View view2131296917;
    private View view2131297327;
    private View view2131297551;
    private View view2131296874;
    private View view2131297312;
    private View view2131297302;
    private View view2131297369;
    private View view2131297550;

    /**
     * source must be the inflated fragment layout: every listed id has to exist there with the
     * stated type, or the lookup throws and binding stops at that view.
     */
    public FlashGoodsInfoFragment_ViewBinding(FlashGoodsInfoFragment target, View source) {
        this.target = target;

        View view;
        // Each plain field lookup is independent, so their order only affects which missing id is
        // reported first.
        target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDanmaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_danmai_price, "field 'tvDanmaiPrice'", TextView.class);
        target.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
        target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
        target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.tvLeaderboard = Utils.findRequiredViewAsType(source, R.id.tv_leaderboard, "field 'tvLeaderboard'", TextView.class);
        // The description names both the field and the method, so an error for a missing view
        // mentions both uses; castView then checks that the same view fits the field's type.
        view = Utils.findRequiredView(source, R.id.ly_leaderboard, "field 'lyLeaderboard' and method 'onViewClicked'");
        target.lyLeaderboard = Utils.castView(view, R.id.ly_leaderboard, "field 'lyLeaderboard'", LinearLayout.class);
        // Kept so that unbind can reach this view's listener even though the field is of the cast
        // type.
        view2131297060 = view;
        // Every clickable view forwards to the same onViewClicked, which must tell them apart by
        // the view passed in.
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
        // Same two-step pattern as the leaderboard view: find by id, cast for the field, store the
        // raw view, attach the debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_keep_shop, "field 'tvKeepShop' and method 'onViewClicked'");
        target.tvKeepShop = Utils.castView(view, R.id.tv_keep_shop, "field 'tvKeepShop'", TextView.class);
        view2131297196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listShopGoods = Utils.findRequiredViewAsType(source, R.id.list_shop_goods, "field 'listShopGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_evaluate, "field 'tvMoreEvaluate' and method 'onViewClicked'");
        target.tvMoreEvaluate = Utils.castView(view, R.id.tv_more_evaluate, "field 'tvMoreEvaluate'", TextView.class);
        view2131297312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This and the next clickable view are each paired with a plain TextView bound just after
        // them.
        view = Utils.findRequiredView(source, R.id.tv_spxq_name, "field 'tvSpxqName' and method 'onViewClicked'");
        target.tvSpxqName = Utils.castView(view, R.id.tv_spxq_name, "field 'tvSpxqName'", TextView.class);
        view2131297369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSpxqB = Utils.findRequiredViewAsType(source, R.id.tv_spxq_b, "field 'tvSpxqB'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cjjl_name, "field 'tvCjjlName' and method 'onViewClicked'");
        target.tvCjjlName = Utils.castView(view, R.id.tv_cjjl_name, "field 'tvCjjlName'", TextView.class);
        view2131297302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCjjlB = Utils.findRequiredViewAsType(source, R.id.tv_cjjl_b, "field 'tvCjjlB'", TextView.class);
        // The WebView is only bound here; no listener is attached.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.llDealNotes = Utils.findRequiredViewAsType(source, R.id.ll_deal_notes, "field 'llDealNotes'", LinearLayout.class);
        target.listDealNotes = Utils.findRequiredViewAsType(source, R.id.list_deal_notes, "field 'listDealNotes'", RecyclerView.class);
        target.llCjjl = Utils.findRequiredViewAsType(source, R.id.ll_cjjl, "field 'llCjjl'", LinearLayout.class);
        // ll_serve, tv_shop_info and tv_offline_shop follow the same field-plus-listener pattern
        // as the views above.
        view = Utils.findRequiredView(source, R.id.ll_serve, "field 'llServe' and method 'onViewClicked'");
        target.llServe = Utils.castView(view, R.id.ll_serve, "field 'llServe'", LinearLayout.class);
        view2131297327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_info, "field 'tvShopInfo' and method 'onViewClicked'");
        target.tvShopInfo = Utils.castView(view, R.id.tv_shop_info, "field 'tvShopInfo'", TextView.class);
        view2131297550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_offline_shop, "field 'tvOfflineShop' and method 'onViewClicked'");
        target.tvOfflineShop = Utils.castView(view, R.id.tv_offline_shop, "field 'tvOfflineShop'", TextView.class);
        view2131297551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_share has no field on the fragment, so this stored view is the only reference unbind
        // can use to detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        view2131296917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ly_spec is likewise method-only and is bound last, so a missing ly_spec id is reported
        // only after all other lookups succeed.
        view = Utils.findRequiredView(source, R.id.ly_spec, "method 'onViewClicked'");
        view2131296874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException; target is cleared before the fields so a
        // failure below cannot allow a repeat.
        FlashGoodsInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any fragment code that reads these fields gets null, so it must not run once
        // the bindings are cleared.
        target.svGoodsInfo = null;
        target.banner = null;
        target.tvPrice = null;
        target.tvDanmaiPrice = null;
        target.tvH = null;
        target.tvM = null;
        target.tvS = null;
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

        // Listeners are removed in a different order than they were added, but each of the ten
        // views is detached exactly once.
        view2131297060.setOnClickListener(null);
        view2131297060 = null;
        view2131297196.setOnClickListener(null);
        view2131297196 = null;
        view2131297312.setOnClickListener(null);
        view2131297312 = null;
        view2131297369.setOnClickListener(null);
        view2131297369 = null;
        view2131297302.setOnClickListener(null);
        view2131297302 = null;
        view2131297327.setOnClickListener(null);
        view2131297327 = null;
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131297551.setOnClickListener(null);
        view2131297551 = null;
        // The two method-only views, tv_share and ly_spec, are detached last.
        view2131296917.setOnClickListener(null);
        view2131296917 = null;
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
    }
}
