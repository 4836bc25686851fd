/*
 * Drives the shop home screen: a pull-to-refresh, two-column goods grid whose first item is a
 * large header of banners, category and goods strips, ad tiles, a news ticker and a flash-sale
 * countdown. onActivityCreated builds the views and adapters, attaches the click handlers and then
 * starts two requests. loadShopIndex fills the whole header through setViewData, and loadShopNext
 * appends one page of goods using the page counter. The flash-sale CountDownTimer calls
 * loadShopIndex again when a round ends, so setViewData must replace header data and never stack
 * it. Several click handlers read the last index response, the bean field, by adapter position, so
 * those adapters must hold exactly the lists taken from that response.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.widgets.VerticalScrollTextView;
import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.bean.indexout.NewsBean;
import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;
import com.callalia.yuandiyoupin.core.oldadapter.goods.ShopGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.FlashGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.Goods1Adapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GroupGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.ShopPinPaiAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.ShopVideoAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.ShopZhuanQuAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.agent.AgentCenterActivity;
import com.callalia.yuandiyoupin.core.ui.agent.ApplyAgentActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.me.CaptureActivity;
import com.callalia.yuandiyoupin.core.ui.me.GoodsListActivity;
import com.callalia.yuandiyoupin.core.ui.me.businessschool.BusinessSchoolActivity;
import com.callalia.yuandiyoupin.core.ui.me.businessschool.VideoActivity;
import com.callalia.yuandiyoupin.core.ui.me.vip.YIHuoGoodsActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.flash.FlashActivity;
import com.callalia.yuandiyoupin.core.ui.shop.flash.FlashGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.shop.group.GroupActivity;
import com.callalia.yuandiyoupin.core.ui.shop.group.GroupGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyShopActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ShopCenterActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.utils.BannerJump;
import com.callalia.yuandiyoupin.utils.CustomeRecyclerView;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.PromotedActionsLibrary;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.banner.ImageBannerUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnBannerListener;
import com.callalia.yuandiyoupin.utils.umeng.UMShareUtils;
import com.callalia.yuandiyoupin.utils.umeng.ZQUMShareListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopFragment extends BaseFragment {
    /**
     * These top-bar and list views are bound from the fragment's own layout by ButterKnife.bind in
     * onCreateView. They are released in onDestroyView, so they are only valid between those two
     * calls.
     */
    @BindView(R.id.iv_search)
    LinearLayout ivSearch;
    @BindView(R.id.iv_shop_car)
    LinearLayout ivShopCar;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_shop_kefu)
    ImageButton ivShopKefu;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Inflated once in initHeaderView and added as the header of shopGoodsAdapter in initData, so
     * it scrolls as part of the goods grid.
     */
    private View headerView;

    private HeaderViewHolder headerViewHolder;
    /**
     * Flash-sale countdown. setViewData replaces it on every index load after cancelling the
     * previous one, and onDestroyView cancels it.
     */
    CountDownTimer timer;
    /**
     * Last index response, stored by setViewData. The banner1, brand and video click handlers
     * index into its lists by position.
     */
    private ShopIndexResultBean bean = null;
    Unbinder unbinder;
    /**
     * Next goods page to request. Starts at 1, goes up only after a page loads successfully, and
     * is reset to 1 by refreshData.
     */
    private int page = 1;
    private ShopZhuanQuAdapter zhuanQuAdapter;
    private ShopGoodsAdapter shopGoodsAdapter;
    private ShopVideoAdapter videoAdapter;
    private ShopPinPaiAdapter pinPaiAdapter;
    private Goods1Adapter goods1Adapter = null;//今日好货
    private FlashGoodsAdapter flashGoodsAdapter = null;

    private GroupGoodsAdapter groupGoodsAdapter = null;

    /**
     * Floating action menu laid over container. Its items open customer service, share the shop
     * link or go to the cart.
     */
    private PromotedActionsLibrary promotedActionsLibrary = null;

    /**
     * Seconds left in the current flash-sale round, taken from reset_time. setViewData multiplies
     * it by 1000 for the timer.
     */
    private long djsTime = 0;

    /**
     * Kept so the ad image handlers in initEvent can read the clicked entry. They stay null until
     * the first setViewData, and the handlers return early while they are null.
     */
    private ShopIndexResultBean.Ad41Bean ad41Beans;
    private ShopIndexResultBean.Ad42Bean ad42Beans;
    private ShopIndexResultBean.Ad43Bean ad43Beans;
    private ShopIndexResultBean.Ad44Bean ad44Beans;


    /**
     * Binds this fragment's annotated fields to the view returned by the base class. The Unbinder
     * is kept for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The order matters. initHeaderView creates headerView before initData adds it as a header,
     * and initHeaderData creates the adapters that initEvent attaches listeners to. The two
     * requests start last and run independently, so either response can arrive first.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initHeaderView();
        initData();
        initHeaderData();
        initEvent();
        loadShopIndex();
        loadShopNext();
    }

    private void initViews() {
        StatusBarUtils.setPaddingHeight(rlTop);
        // Goods are shown two per row.
        listContent.setLayoutManager(new GridLayoutManager(mContext, 2));
    }

    private void initHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.item_list_header_shop, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
        // A horizontal grid with span count 2 lays the categories out in two rows that scroll
        // sideways, filling each column top then bottom.
        headerViewHolder.listFl.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false));
        headerViewHolder.listToday.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));


        goods1Adapter = new Goods1Adapter();
        headerViewHolder.listToday.setAdapter(goods1Adapter);

        // Must follow the creation of headerViewHolder, because the scroll indicator hooks into
        // listFl.
        this.setSeekBar();

    }

    private void initData() {
        shopGoodsAdapter = new ShopGoodsAdapter();
        // The header is attached before the adapter is set on the list, so it appears as the first
        // item from the start.
        shopGoodsAdapter.addHeaderView(headerView);
        listContent.setAdapter(shopGoodsAdapter);

        // The close listener receives true when the menu closes and shows the customer-service
        // button again. On false it hides the button while the menu is open.
        promotedActionsLibrary = new PromotedActionsLibrary(new PromotedActionsLibrary.OnCloseListener() {
            @Override
            public void onClick(boolean guanbi) {
                if (guanbi) {
                    ivShopKefu.setVisibility(View.VISIBLE);
                } else {
                    ivShopKefu.setVisibility(View.GONE);
                }
            }
        });
        promotedActionsLibrary.setup(getActivity(), container);
        // Menu items are added in display order: customer service, share, cart. addMainItem
        // supplies the toggle button last.
        promotedActionsLibrary.addItem(getResources().getDrawable(R.drawable.shop_kefu), onClickListenerkefu);
        promotedActionsLibrary.addItem(getResources().getDrawable(R.drawable.shop_fenxiang), onClickListenerfenxiang);
        promotedActionsLibrary.addItem(getResources().getDrawable(R.drawable.shop_gouwu), onClickListenergouwu);
        promotedActionsLibrary.addMainItem(getResources().getDrawable(R.drawable.shop_jiahao));
    }

    /**
     * Gives banner1 and banner2 their image setup and gives each remaining header strip a
     * single-row horizontal layout and an empty adapter. setViewData fills these adapters later.
     */
    private void initHeaderData() {
        zhuanQuAdapter = new ShopZhuanQuAdapter();
        headerViewHolder.listFl.setAdapter(zhuanQuAdapter);

        ImageBannerUtils.ImageBanner(getActivity(), headerViewHolder.banner1);
        ImageBannerUtils.ImageBanner(getActivity(), headerViewHolder.banner2);

        headerViewHolder.listFlashGoods.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));
        flashGoodsAdapter = new FlashGoodsAdapter();
        headerViewHolder.listFlashGoods.setAdapter(flashGoodsAdapter);

        headerViewHolder.listGroupGoods.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));
        groupGoodsAdapter = new GroupGoodsAdapter();
        headerViewHolder.listGroupGoods.setAdapter(groupGoodsAdapter);


        headerViewHolder.listVideo.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));
        videoAdapter = new ShopVideoAdapter();
        headerViewHolder.listVideo.setAdapter(videoAdapter);

        headerViewHolder.listPinpai.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));
        pinPaiAdapter = new ShopPinPaiAdapter();
        headerViewHolder.listPinpai.setAdapter(pinPaiAdapter);
    }

    /**
     * Attaches every click handler. Adapter items are resolved by position against that adapter's
     * own data, except for the brand, video and banner1 handlers, which read the same position
     * from bean.
     */
    private void initEvent() {
        ivShopKefu.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                krfu();
            }
        });


        zhuanQuAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //跳转分类
                SpecialAreaActivity.start(mContext, zhuanQuAdapter.getItem(position).getId(), zhuanQuAdapter.getItem(position).getName());
            }
        });
        shopGoodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The goods id is passed on as a String.
                GoodsInfoActivity.start(mContext, String.valueOf(shopGoodsAdapter.getItem(position).getId()));
            }
        });
        // Pull-down restarts from page 1 through refreshData. Pull-up fetches the page held in
        // page.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        headerViewHolder.vstvArtical.setOnItemClickListener(new VerticalScrollTextView.OnItemClickListener<NewsBean>() {
            @Override
            public void onClick(NewsBean item, int position) {
                // Opens the article page in the in-app web view, with the news item's id appended
                // to the detail URL.
                WebToolsActivity.startWebActivity(mContext, "资讯详情", "http://shop.example/Api/Articleout/articleDetail.html?id=" + item.getId());
            }
        });

        headerViewHolder.banner1.setOnBannerListener(new PerfectOnBannerListener() {

            @Override
            protected void onNoDoubleClick(Object data, int position) {
                // The position is taken from bean.getAd1(), the same list setViewData hands to
                // banner1, so slide positions and entries line up.
                BannerJump.jump(mContext, bean.getAd1().get(position));
            }
        });

        headerViewHolder.banner2.setOnBannerListener(new PerfectOnBannerListener() {
            @Override
            protected void onNoDoubleClick(Object data, int position) {
                // Every slide of banner2 leads to the same place, gated on login.
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(YIHuoGoodsActivity.class);
                }
            }
        });

        goods1Adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GoodsInfoActivity.start(mContext, String.valueOf(goods1Adapter.getItem(position).getId()));
            }
        });

        // The eight ad images map in pairs to the ad4_1 through ad4_4 groups: the first image of
        // each pair uses entry 0 and the second uses entry 1. Before setViewData has run, or when
        // the group lacks that entry, a click does nothing.
        headerViewHolder.ivAd41Img.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (ad41Beans == null || ad41Beans.getGoods_list().size() < 1) return;
                bannerJump(ad41Beans.getGoods_list().get(0).getModule(), ad41Beans.getGoods_list().get(0).getLink(), ad41Beans.getGoods_list().get(0).getTitle());
            }
        });
        headerViewHolder.ivAd42Img.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (ad41Beans == null || ad41Beans.getGoods_list().size() < 2) return;
                bannerJump(ad41Beans.getGoods_list().get(1).getModule(), ad41Beans.getGoods_list().get(1).getLink(), ad41Beans.getGoods_list().get(1).getTitle());
            }
        });
        headerViewHolder.ivAd43Img.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (ad42Beans == null || ad42Beans.getGoods_list().size() < 1) return;
                bannerJump(ad42Beans.getGoods_list().get(0).getModule(), ad42Beans.getGoods_list().get(0).getLink(), ad42Beans.getGoods_list().get(0).getTitle());
            }
        });
        headerViewHolder.ivAd44Img.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (ad42Beans == null || ad42Beans.getGoods_list().size() < 2) return;
                bannerJump(ad42Beans.getGoods_list().get(1).getModule(), ad42Beans.getGoods_list().get(1).getLink(), ad42Beans.getGoods_list().get(1).getTitle());
            }
        });
        headerViewHolder.ivAd45Img.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (ad43Beans == null || ad43Beans.getGoods_list().size() < 1) return;
                bannerJump(ad43Beans.getGoods_list().get(0).getModule(), ad43Beans.getGoods_list().get(0).getLink(), ad43Beans.getGoods_list().get(0).getTitle());
            }
        });
        headerViewHolder.ivAd46Img.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (ad43Beans == null || ad43Beans.getGoods_list().size() < 2) return;
                bannerJump(ad43Beans.getGoods_list().get(1).getModule(), ad43Beans.getGoods_list().get(1).getLink(), ad43Beans.getGoods_list().get(1).getTitle());
            }
        });
        headerViewHolder.ivAd47Img.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (ad44Beans == null || ad44Beans.getGoods_list().size() < 1) return;
                bannerJump(ad44Beans.getGoods_list().get(0).getModule(), ad44Beans.getGoods_list().get(0).getLink(), ad44Beans.getGoods_list().get(0).getTitle());
            }
        });
        headerViewHolder.ivAd48Img.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (ad44Beans == null || ad44Beans.getGoods_list().size() < 2) return;
                bannerJump(ad44Beans.getGoods_list().get(1).getModule(), ad44Beans.getGoods_list().get(1).getLink(), ad44Beans.getGoods_list().get(1).getTitle());
            }
        });


        pinPaiAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes bean's ad4_6 goods list, which is exactly what setViewData
                // loads into pinPaiAdapter after clearing it, so the two stay aligned.
                bannerJump(bean.getAd4_6().getGoods_list().get(position).getModule(), bean.getAd4_6().getGoods_list().get(position).getLink(), bean.getAd4_6().getGoods_list().get(position).getTitle());
            }
        });

        headerViewHolder.tvGdhh.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                GoodGoodsTodayActivity.start(mContext, "2", "今日好货");
            }
        });
        headerViewHolder.ll_gengduo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toActivity(MessageCenterActivity.class);
            }
        });


        headerViewHolder.tvFlash.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toActivity(FlashActivity.class);
            }
        });

        headerViewHolder.tvGroup.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toActivity(GroupActivity.class);
            }
        });

        groupGoodsAdapter.setOnItemClickListener(
                new PerfectItemClickListener() {
                    @Override
                    protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        GroupGoodsInfoActivity.start(mContext, groupGoodsAdapter.getData().get(position).getId());
                    }
                }
        );

        flashGoodsAdapter.setOnItemClickListener(
                new PerfectItemClickListener() {
                    @Override
                    protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        FlashGoodsInfoActivity.start(mContext, flashGoodsAdapter.getData().get(position).getId());
                    }
                }
        );

        headerViewHolder.tv_video_more.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toActivity(BusinessSchoolActivity.class);
            }
        });

        videoAdapter.setOnItemClickListener(
                new PerfectItemClickListener() {
                    @Override
                    protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Looks up the clicked video's ad id in bean's ad4_5 list, which is the
                        // list setViewData loads into videoAdapter.
                        VideoActivity.start(getActivity(), bean.getAd4_5().getGoods_list().get(position).getAd_id());
                    }
                }
        );


        // Each of the four entry tiles sends a logged-out user to LoginActivity first.
        headerViewHolder.ll_main_agent_bg.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toAgentCenter();
                }
            }
        });
        headerViewHolder.ll_main_shop_bg.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toShopCenter();
                }
            }
        });
        headerViewHolder.ll_main_vip_bg.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    GoodsListActivity.start(mContext,"1");

                }
            }
        });
        headerViewHolder.ll_main_msg_bg.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    // The name extra supplies the title text for the opened list screen.
                    startActivity(new Intent(mContext, OptimizationGoodsListActivity.class).putExtra("name", "优选商品"));
                }
            }
        });

    }

    //跳去代理中心
    private void toAgentCenter() {
        // The switch matches the status string exactly. Values other than "0" to "3" do nothing.
        String agentStatus = UserInfo.getInstance().getAgentStatus();
        switch (agentStatus) {
            case "0": //去申请代理
                toActivity(ApplyAgentActivity.class);
                break;
            case "1":
                toActivity(AgentCenterActivity.class);
                break;
            case "2":
                ToastUtils.showShortSafe("您的账号已被冻结");
                break;
            case "3":
                ToastUtils.showShortSafe("您的代理权限正在审核中，请耐心等待");
                break;
        }
    }

    //跳去商家中心
    private void toShopCenter() {
        // Same pattern as toAgentCenter, plus case "4" for users whose level is too low to apply.
        // Unlisted values do nothing.
        String shopStatus = UserInfo.getInstance().getShopStatus();
        switch (shopStatus) {
            case "0": //去申请商家
                toActivity(ApplyShopActivity.class);
                break;
            case "1":
                toActivity(ShopCenterActivity.class);
                break;
            case "2":
                ToastUtils.showShortSafe("您的账号已被冻结");
                break;
            case "3":
                ToastUtils.showShortSafe("您的商家权限正在审核中，请耐心等待");
                break;
            case "4":
                ToastUtils.showShortSafe("VIP以上等级才能申请商家");
                break;
        }
    }

    /**
     * Turns seekBar into a scroll indicator for the category strip. With zero padding and zero
     * thumb offset, the thumb can travel the bar's full width.
     */
    private void setSeekBar() {
        headerViewHolder.seekBar.setPadding(0, 0, 0, 0);
        headerViewHolder.seekBar.setThumbOffset(0);

        headerViewHolder.listFl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Extent is the visible width, range is the full content width and offset is how
                // far the strip has scrolled.
                int off = headerViewHolder.listFl.computeHorizontalScrollExtent();
                int range = headerViewHolder.listFl.computeHorizontalScrollRange();
                int offset = headerViewHolder.listFl.computeHorizontalScrollOffset();
                Log.i("dx------", range + "****" + off + "****" + offset);
                ((GradientDrawable) headerViewHolder.seekBar.getThumb()).setSize(70, 5);
                // The maximum is the scrollable distance. For example, a range of 2000 and an
                // extent of 800 give a max of 1200, so an offset of 600 puts the thumb halfway.
                headerViewHolder.seekBar.setMax((range - off));
                // A callback with dx of 0, such as one that comes after a layout pass, moves the
                // thumb back to the start. Any real scroll in either direction sets progress to
                // the current offset.
                if (dx == 0) {
                    headerViewHolder.seekBar.setProgress(0);
                } else if (dx > 0) {
                    headerViewHolder.seekBar.setProgress(offset);
                } else if (dx < 0) {
                    headerViewHolder.seekBar.setProgress(offset);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Shows the customer-service bottom sheet. The dialog and its item texts are created on the
     * first call only, and later calls reuse that instance. The item order, QQ first and phone
     * second, must match the positions handled in selEnd.
     */
    private void krfu() {
        List<String> items = new ArrayList<String>();
        items.add("QQ：" + UserInfo.getInstance().getQq() + "（调起）");
        items.add("电话：" + UserInfo.getInstance().getKefu_mobile() + "（拨打）");
        if (payWayView == null) {
            payWayView = new ZQAlertBottomView<String>(mContext);
            payWayView.setItemsText(items);
            payWayView.setTitle("联系客服");
            payWayView.setBottomText("知道了");
            payWayView.setItemClickListener(selEnd);
        }

        payWayView.show();
    }

    private ZQAlertBottomView<String> payWayView;

    /**
     * Position 0 opens a QQ chat through the mqqwpa scheme, and only if a QQ number is set and the
     * QQ app is installed. Position 1 opens the dialer with the service number filled in but not
     * called. An empty value or any other position does nothing.
     */
    protected OnItemClickListener<String> selEnd = new OnItemClickListener<String>() {
        @Override
        public void onItemClick(String item, int position) {
            switch (position) {
                case 0:
                    if (!TextUtils.isEmpty(UserInfo.getInstance().getQq())) {
                        boolean qqExsit = checkApkExist(mContext, "com.tencent.mobileqq");
                        if (qqExsit) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + UserInfo.getInstance().getQq() + "&version=1")));
                        } else {
                            ToastUtils.showLongSafe("本机未安装QQ应用");
                        }
                    }
                    break;
                case 1:
                    if (!TextUtils.isEmpty(UserInfo.getInstance().getKefu_mobile())) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + UserInfo.getInstance().getKefu_mobile()));
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    /**
     * Each floating-menu handler closes the menu with guanbi before acting, so the menu is not
     * left open over the next screen.
     */
    View.OnClickListener onClickListenerkefu = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            promotedActionsLibrary.guanbi();
            krfu();
        }
    };


    View.OnClickListener onClickListenerfenxiang = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            promotedActionsLibrary.guanbi();
            // Wraps a remote image URL as the share thumbnail. The link, title and description
            // passed next are fixed values.
            UMImage image = new UMImage(mContext, "http://cdn.example/16037613497048.png");
            //分享网页
            UMShareUtils.sharedLink(getActivity(), "http://shop.example/", "示例商城", "示例商城", image, new ZQUMShareListener());
        }
    };

    View.OnClickListener onClickListenergouwu = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            promotedActionsLibrary.guanbi();
            // The cart opens only if isLogin() from the base class returns true.
            if (isLogin()) {
                toActivity(ShopCarActivity.class);
            }
        }
    };

    /**
     * Returns false for a null or empty package name. Otherwise it asks PackageManager for the
     * package info and treats NameNotFoundException as not installed. GET_UNINSTALLED_PACKAGES
     * also matches packages that were removed but kept their data.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A link of "0" means no action. Otherwise the module picks the target screen: goods detail,
     * shop detail, category area, article page or web link. Modules "link" and "false" both open
     * link as a URL, and unknown modules do nothing. link must be non-null, and module must be
     * non-null unless link is "0".
     */
    protected void bannerJump(String module, String link, String t) {
        if (link.equals("0")) {
        } else if (module.equals("goods")) {
            GoodsInfoActivity.start(mContext, link);
        } else if (module.equals("shop")) {
            ShopDetailActivity.start(mContext, link, t);
        } else if (module.equals("category")) {
            SpecialAreaActivity.start(mContext, link, t);
        } else if (module.equals("article")) {
            // For articles, link carries the article id, which is appended to the article detail
            // URL.
            String url = "http://shop.example//index.php/Api/Articleout/articleDetail?id=" + link;
            WebToolsActivity.startWebActivity(mContext, t, url);
        } else if (module.equals("link")) {
            WebToolsActivity.startWebActivity(mContext, t, link);
        } else if (module.equals("false")) {
            WebToolsActivity.startWebActivity(mContext, t, link);
        }
    }

    /**
     * cv_search is handled here even though no field is bound to it. Clicks that AntiShake.check
     * rejects for the view id are dropped before the switch.
     */
    @OnClick({R.id.cv_search, R.id.iv_shop_car, R.id.iv_search})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;    //判断是否多次点击
        }
        switch (view.getId()) {
            case R.id.iv_search:
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    //跳转扫描 ，去二维码页面
                    toActivity(CaptureActivity.class);

                }
                break;
            case R.id.cv_search:
                toActivity(SearchGoodsActivity.class);
                break;
            case R.id.iv_shop_car:
                if (isLogin()){
                    toActivity(ShopCarActivity.class);
                }
                break;
        }
    }


    /**
     * Fetches the index data on an IO thread and handles it on the main thread, so setViewData can
     * touch views. A failure leaves the header as it was. Called from onActivityCreated, from
     * refreshData and again when each flash-sale round ends.
     */
    private void loadShopIndex() {
        Subscription subscribe = IndexOutServer.Builder.getServer()
                .mall()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ShopIndexResultBean>(getActivity()) {

                    @Override
                    public void handleSuccess(ShopIndexResultBean resultBean) {
                        setViewData(resultBean);
                    }

                    @Override
                    public void handleFail(String message) {
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * Requests one page of goods for hot_id 1. On success the items are appended and page goes up:
     * the first call loads page 1 and leaves page at 2, so the next pull-up asks for page 2. A
     * failed request leaves page alone, so the next attempt asks for the same page.
     */
    private void loadShopNext() {
        Map<String, String> map = new HashMap<>(6);
        map.put("page", String.valueOf(page));
        map.put("hot_id", String.valueOf(1));
        Subscription subscribe = GoodsoutServer.Builder.getServer()
                .goodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {

                    @Override
                    public void handleSuccess(GoodsListBean resultBean) {
                        shopGoodsAdapter.addData(resultBean.getList());
                        page++;
                    }

                    @Override
                    public void handleFail(String message) {

                    }
                });

        addSubscription(subscribe);
    }

    /**
     * Restarts the flash-sale countdown and then redraws every header section from resultBean.
     * Lists are replaced, or cleared and refilled, so a repeat load shows one copy.
     */
    private void setViewData(ShopIndexResultBean resultBean) {

        djsTime = resultBean.getGoods_flash().getReset_time();

        //停止上一轮倒计时
        if (timer != null) {
            timer.cancel();
        }
        // The timer is created even when djsTime is 0 or negative, but it only starts for a
        // positive value. Otherwise the hour, minute and second texts keep whatever they last
        // showed. Example: a reset_time of 3600 gives 3,600,000 ms ticking once per second, and at
        // the end onFinish loads the index again, which starts the next round here.
        timer = new CountDownTimer(djsTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                formatTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                //开始下一轮 刷新数据
                loadShopIndex();
            }
        };
        if (djsTime > 0) {
            timer.start();
        }

        this.bean = resultBean;
        headerViewHolder.banner1.setDatas(resultBean.getAd1());
        headerViewHolder.banner2.setDatas(resultBean.getAd2());
        zhuanQuAdapter.setNewData(resultBean.getCatelist());

        // Brands and videos are cleared and then appended, so each load replaces the previous
        // entries and keeps positions aligned with bean.
        pinPaiAdapter.getData().clear();
        videoAdapter.getData().clear();
        pinPaiAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();
        videoAdapter.addData(resultBean.getAd4_5().getGoods_list());

        pinPaiAdapter.addData(resultBean.getAd4_6().getGoods_list());
        // The scroll indicator only appears with more than 10 categories. Nothing here hides it
        // again if a later load has fewer.
        if (resultBean.getCatelist().size() > 10) {
            headerViewHolder.seekBar.setVisibility(View.VISIBLE);
        }
        goods1Adapter.setNewData(resultBean.getGoods_today().getGoods_list());
        headerViewHolder.vstvArtical.setDataSource(resultBean.getNews());
        headerViewHolder.vstvArtical.startPlay();

        // Stored before the views are filled, so an ad image click always reads the same response
        // the tile texts came from.
        ad41Beans = resultBean.getAd4_1();
        ad42Beans = resultBean.getAd4_2();
        ad43Beans = resultBean.getAd4_3();
        ad44Beans = resultBean.getAd4_4();


        headerViewHolder.ad4Title1.setText(resultBean.getAd4_1().getTitle());
        headerViewHolder.ad4Title2.setText(resultBean.getAd4_2().getTitle());
        headerViewHolder.ad4Title3.setText(resultBean.getAd4_3().getTitle());
        headerViewHolder.ad4Title4.setText(resultBean.getAd4_4().getTitle());
        headerViewHolder.ad4Con1.setText(resultBean.getAd4_1().getContent());
        headerViewHolder.ad4Con2.setText(resultBean.getAd4_2().getContent());
        headerViewHolder.ad4Con3.setText(resultBean.getAd4_3().getContent());
        headerViewHolder.ad4Con4.setText(resultBean.getAd4_4().getContent());

        // Each image loads only if its entry exists. A missing entry leaves that image view as it
        // was.
        if (resultBean.getAd4_1().getGoods_list().size() >= 1) {
            ImageLoadUitls.loadImage(headerViewHolder.ivAd41Img, resultBean.getAd4_1().getGoods_list().get(0).getPhoto());
        }
        if (resultBean.getAd4_1().getGoods_list().size() >= 2) {
            ImageLoadUitls.loadImage(headerViewHolder.ivAd42Img, resultBean.getAd4_1().getGoods_list().get(1).getPhoto());
        }

        if (resultBean.getAd4_2().getGoods_list().size() >= 1) {
            ImageLoadUitls.loadImage(headerViewHolder.ivAd43Img, resultBean.getAd4_2().getGoods_list().get(0).getPhoto());
        }
        if (resultBean.getAd4_2().getGoods_list().size() >= 2) {
            ImageLoadUitls.loadImage(headerViewHolder.ivAd44Img, resultBean.getAd4_2().getGoods_list().get(1).getPhoto());
        }

        if (resultBean.getAd4_3().getGoods_list().size() >= 1) {
            ImageLoadUitls.loadImage(headerViewHolder.ivAd45Img, resultBean.getAd4_3().getGoods_list().get(0).getPhoto());
        }
        if (resultBean.getAd4_3().getGoods_list().size() >= 2) {
            ImageLoadUitls.loadImage(headerViewHolder.ivAd46Img, resultBean.getAd4_3().getGoods_list().get(1).getPhoto());
        }

        if (resultBean.getAd4_4().getGoods_list().size() >= 1) {
            ImageLoadUitls.loadImage(headerViewHolder.ivAd47Img, resultBean.getAd4_4().getGoods_list().get(0).getPhoto());
        }
        if (resultBean.getAd4_4().getGoods_list().size() >= 2) {
            ImageLoadUitls.loadImage(headerViewHolder.ivAd48Img, resultBean.getAd4_4().getGoods_list().get(1).getPhoto());
        }

        headerViewHolder.tvHaohuo.setText(resultBean.getGoods_today().getTitle());
        headerViewHolder.tvHaohuoTitle.setText(resultBean.getGoods_today().getDesc());

        headerViewHolder.tvMiaoshaName.setText(resultBean.getGoods_flash().getTitle());
        flashGoodsAdapter.setNewData(resultBean.getGoods_flash().getGoods_list());

        headerViewHolder.tvGroupName.setText(resultBean.getGoods_group().getTitle());
        headerViewHolder.tvGroupTitle.setText(resultBean.getGoods_group().getDesc());
        groupGoodsAdapter.setNewData(resultBean.getGoods_group().getGoods_list());
    }

    /***
     * 倒计时
     * @param lastTime
     */
    public void formatTime(long lastTime) {
        long day = lastTime / (24 * 60 * 60 * 1000);
        long hour = (lastTime - (day * (24 * 60 * 60 * 1000))) / (60 * 60 * 1000);
        long min = ((lastTime - (day * (24 * 60 * 60 * 1000)) - (hour * (60 * 60 * 1000))) / (60 * 1000));
        long s = ((lastTime - (day * (24 * 60 * 60 * 1000)) - (hour * (60 * 60 * 1000)) - min * (60 * 1000)) / 1000);

        String hourStr = hour < 10 ? "0" + hour : "" + hour;
        String minStr = min < 10 ? "0" + min : "" + min;
        String sStr = s < 10 ? "0" + s : "" + s;

        headerViewHolder.tvH.setText(hourStr);
        headerViewHolder.tvM.setText(minStr);
        headerViewHolder.tvS.setText(sStr);
    }

    /**
     * Puts page back to 1 and empties the goods grid before requesting page 1 again, so
     * pull-to-refresh does not append duplicates.
     */
    private void refreshData() {
        page = 1;
        shopGoodsAdapter.getData().clear();
        shopGoodsAdapter.notifyDataSetChanged();
        // setViewData replaces the today, flash and group lists (it also runs again when the flash
        // countdown ends, so appending there stacked a second copy); they are cleared here as well.
        goods1Adapter.getData().clear();
        goods1Adapter.notifyDataSetChanged();
        flashGoodsAdapter.getData().clear();
        flashGoodsAdapter.notifyDataSetChanged();
        groupGoodsAdapter.getData().clear();
        groupGoodsAdapter.notifyDataSetChanged();
        // Both requests are reissued and may finish in either order.
        loadShopIndex();
        loadShopNext();
    }

    private void loadMoreData() {
        // Requests the page stored in page, which the last successful load already advanced.
        loadShopNext();
    }

    /**
     * Holds the header's views. ButterKnife.bind in the constructor fills the annotated fields
     * from the inflated header view, matching each field to its resource id.
     */
    class HeaderViewHolder {
        @BindView(R.id.banner1)
        Banner banner1;
        @BindView(R.id.list_today)
        RecyclerView listToday;
        @BindView(R.id.banner2)
        Banner banner2;
        @BindView(R.id.list_fl)
        CustomeRecyclerView listFl;
        @BindView(R.id.vstv_artical)
        VerticalScrollTextView<NewsBean> vstvArtical;
        @BindView(R.id.ad4_title_1)
        TextView ad4Title1;
        @BindView(R.id.ad4_title_2)
        TextView ad4Title2;
        @BindView(R.id.ad4_title_3)
        TextView ad4Title3;
        @BindView(R.id.ad4_title_4)
        TextView ad4Title4;
        @BindView(R.id.ad4_con_1)
        TextView ad4Con1;
        @BindView(R.id.ad4_con_2)
        TextView ad4Con2;
        @BindView(R.id.ad4_con_3)
        TextView ad4Con3;
        @BindView(R.id.ad4_con_4)
        TextView ad4Con4;


        @BindView(R.id.tv_gdhh)
        TextView tvGdhh;

        @BindView(R.id.iv_ad4_1_img)
        ImageView ivAd41Img;
        @BindView(R.id.iv_ad4_2_img)
        ImageView ivAd42Img;
        @BindView(R.id.iv_ad4_3_img)
        ImageView ivAd43Img;
        @BindView(R.id.iv_ad4_4_img)
        ImageView ivAd44Img;
        @BindView(R.id.iv_ad4_5_img)
        ImageView ivAd45Img;
        @BindView(R.id.iv_ad4_6_img)
        ImageView ivAd46Img;
        @BindView(R.id.iv_ad4_7_img)
        ImageView ivAd47Img;
        @BindView(R.id.iv_ad4_8_img)
        ImageView ivAd48Img;


        @BindView(R.id.ll_gengduo)
        LinearLayout ll_gengduo;

        @BindView(R.id.slide_indicator_point)
        SeekBar seekBar;
        @BindView(R.id.tv_haohuo)
        TextView tvHaohuo;

        @BindView(R.id.tv_haohuo_title)
        TextView tvHaohuoTitle;

        @BindView(R.id.tv_h)
        TextView tvH;
        @BindView(R.id.tv_m)
        TextView tvM;
        @BindView(R.id.tv_s)
        TextView tvS;
        @BindView(R.id.tv_miaosha_name)
        TextView tvMiaoshaName;
        @BindView(R.id.tv_flash)
        TextView tvFlash;
        @BindView(R.id.list_flash_goods)
        RecyclerView listFlashGoods;
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.tv_group_title)
        TextView tvGroupTitle;
        @BindView(R.id.tv_group)
        TextView tvGroup;
        @BindView(R.id.list_group_goods)
        RecyclerView listGroupGoods;
        @BindView(R.id.list_video)
        CustomeRecyclerView listVideo;
        @BindView(R.id.list_pinpai)
        CustomeRecyclerView listPinpai;
        @BindView(R.id.tv_video_more)
        TextView tv_video_more;
        @BindView(R.id.ll_main_agent_bg)
        LinearLayout ll_main_agent_bg;
        @BindView(R.id.ll_main_shop_bg)
        LinearLayout ll_main_shop_bg;
        @BindView(R.id.ll_main_vip_bg)
        LinearLayout ll_main_vip_bg;
        @BindView(R.id.ll_main_msg_bg)
        LinearLayout ll_main_msg_bg;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops ticks from writing to released views and stops onFinish from
        // starting a new index load after the view is gone.
        if (timer != null) {
            timer.cancel();
        }
        // Releases only the fragment's own bound fields.
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_shop;
    }
}
