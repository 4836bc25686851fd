/*
 * Shows the detail screen for a flash-sale product whose id comes from the fragment arguments.
 * After the views are bound, onActivityCreated sets up the lists, the web view, the adapters and
 * the listeners in a fixed order, then requests the product detail once. The successful result is
 * stored in goodsDetailResultBean and spread over the views: the banner (with the video first when
 * there is one), prices, service promises, comments, recommended goods, deal records, shop info
 * and a countdown that closes the host activity when it ends. Clicks, the spec name and the banner
 * video state arrive through ButterKnife and RxBus, and the scroll position is posted back on
 * RxBus as a fraction.
 */
package com.callalia.yuandiyoupin.core.ui.shop.flash;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.picturepreview.image.ImageLoaderImpl;
import com.callalia.customeview.picturepreview.image.ImagePreviousTools;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.oldadapter.goods.DealNotesAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.goods.GoodsInfoEvaluateAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.goods.GoodsInfoGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.EvaluateActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.OfflineShopActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.ShopHotListActivity;
import com.callalia.yuandiyoupin.http.server.FavoritesinServer;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.banner.VideoHolder;
import com.callalia.yuandiyoupin.utils.banner.adapter.GoodsInfoBannerAdapter;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnBannerListener;
import com.callalia.yuandiyoupin.utils.dialog.GoodsCnDialog;
import com.callalia.yuandiyoupin.utils.umeng.UMShareUtils;
import com.callalia.yuandiyoupin.utils.umeng.ZQUMShareListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.socialize.media.UMImage;
import com.vondear.rxtool.RxTextTool;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 活动商品详情
 */
public class FlashGoodsInfoFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_danmai_price)
    TextView tvDanmaiPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_leaderboard)
    TextView tvLeaderboard;
    @BindView(R.id.ly_leaderboard)
    LinearLayout lyLeaderboard;
    @BindView(R.id.ll_serve)
    LinearLayout llServe;
    @BindView(R.id.tv_serve)
    TextView tvServe;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_more_evaluate)
    TextView tvMoreEvaluate;
    @BindView(R.id.list_evaluate)
    RecyclerView listEvaluate;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.list_shop_goods)
    RecyclerView listShopGoods;
    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;
    @BindView(R.id.civ_shop_photo)
    CircleImageView civShopPhoto;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_keep_shop)
    TextView tvKeepShop;
    @BindView(R.id.tv_shop_info)
    TextView tvShopInfo;
    @BindView(R.id.tv_offline_shop)
    TextView tvOfflineShop;
    /**
     * Video player taken from the banner's first view holder when that holder is a VideoHolder; it
     * stays null for image-only goods, and the pause, resume and reset calls check for that.
     */
    StandardGSYVideoPlayer player;
    private String goodsId = null;

    /**
     * Null until the detail request succeeds; click handlers that read shop or goods data return
     * early while it is still null.
     */
    private GoodsDetailResultBean goodsDetailResultBean = null;
    private GoodsCnDialog goodsCnDialog;// 服务承诺

    @BindView(R.id.tv_spxq_name)
    TextView tvSpxqName;
    @BindView(R.id.tv_spxq_b)
    TextView tvSpxqB;
    @BindView(R.id.ll_cjjl)
    LinearLayout llCjjl;
    @BindView(R.id.tv_cjjl_name)
    TextView tvCjjlName;
    @BindView(R.id.tv_cjjl_b)
    TextView tvCjjlB;
    @BindView(R.id.list_deal_notes)
    RecyclerView listDealNotes;
    @BindView(R.id.ll_deal_notes)
    LinearLayout llDealNotes;
    @BindView(R.id.tv_youfei)
    TextView tvYoufei;
    @BindView(R.id.tv_h)
    TextView tvH;
    @BindView(R.id.tv_m)
    TextView tvM;
    @BindView(R.id.tv_s)
    TextView tvS;

    private GoodsInfoEvaluateAdapter evaluateAdapter = null;//评论
    private GoodsInfoGoodsAdapter infoGoodsAdapter = null;//推荐商品
    private DealNotesAdapter dealNotesAdapter = null;//成交记录

    /**
     * Stores the id under "goods_id", the same key that initView reads back; a null id is stored
     * and read back as null.
     */
    public static FlashGoodsInfoFragment newInstance(String goods_id) {
        Bundle args = new Bundle();
        args.putString("goods_id", goods_id);
        FlashGoodsInfoFragment fragment = new FlashGoodsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen here, before onActivityCreated, because every init method reads the
        // @BindView fields; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: initView reads goodsId before initData builds the web URL from it,
        // initData creates infoGoodsAdapter before initEvent sets its click listener, and
        // goodsDetail runs last so that the adapters and dialog exist when the result arrives.
        initView();
        initWebView();
        initData();
        initEvent();
        goodsDetail();
    }

    private void initView() {

        if (getArguments() != null) {
            goodsId = getArguments().getString("goods_id");
        }

        // Comments are stacked vertically, while recommended goods below use a three-column grid.
        listEvaluate.setLayoutManager(new LinearLayoutManager(mContext));

        listShopGoods.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The goods-detail tab starts selected, so its web view, selected label and underline are
        // shown at once, and the deal-record tab stays unselected.
        webView.setVisibility(View.VISIBLE);
        tvSpxqName.setSelected(true);
        tvSpxqB.setVisibility(View.VISIBLE);

        listDealNotes.setLayoutManager(new LinearLayoutManager(mContext));
        // A 1 dp divider between deal-record rows, the same as the comment list gets in initData.
        listDealNotes.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.f2)).height(DimeUtils.dip2px(1)).build());

    }

    private void initWebView() {
        /*****webView 配置*****/
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadWithOverviewMode(true);

        // Links are loaded inside the same web view instead of handing them to another app;
        // returning true tells WebView the load has already been handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    /**
     * Banner items shared between the banner adapter and the banner click handler;
     * setGoodsDetailViews clears and refills this list, so the click handler always sees the
     * current items.
     */
    List<AdBean> adBeans = null;

    /**
     * 数据初始化
     */
    private void initData() {

        adBeans = new ArrayList<>();

        // The adapter starts with the empty list and gets real items later through
        // banner.setDatas.
        banner.addBannerLifecycleObserver(this)
                .setIndicatorGravity(2)
                .setAdapter(new GoodsInfoBannerAdapter(getActivity(), adBeans));


        // goodsId was read in initView, so if no arguments were given the string "null" ends up in
        // the query.
        webView.loadUrl("http://shop.example//index.php/M/Goods/content?id=" + goodsId);

        evaluateAdapter = new GoodsInfoEvaluateAdapter();
        listEvaluate.setAdapter(evaluateAdapter);
        listEvaluate.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.f2)).height(DimeUtils.dip2px(1)).build());

        infoGoodsAdapter = new GoodsInfoGoodsAdapter();
        listShopGoods.setAdapter(infoGoodsAdapter);

        dealNotesAdapter = new DealNotesAdapter();
        listDealNotes.setAdapter(dealNotesAdapter);

        // The dialog is built here with no items; setGoodsDetailViews fills it only when the goods
        // have a service name.
        goodsCnDialog = new GoodsCnDialog(getActivity());//服务承诺详情

    }

    /**
     * Counts onPageScrolled callbacks; only the very first one, when the value is still 1, tries
     * to capture the video player.
     */
    int annal = 1;

    private void initEvent() {
        /***规格切换完成**/
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_NAME, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str_value) {
                        // Shows the spec name posted on RxBus once a spec has been chosen
                        // elsewhere.
                        tvSpec.setText(str_value);
                    }
                }));

        banner.setOnBannerListener(new PerfectOnBannerListener() {

            @Override
            protected void onNoDoubleClick(Object data, int position) {
                if (null == goodsDetailResultBean) {
                    return;
                }

                // A video value of "0" means no video was put at the front of the banner, so
                // banner positions match the image list one to one.
                if (goodsDetailResultBean.getGoods().getVideo().equals("0")) {
                    //预览 position
                    ImagePreviousTools.with(mContext)
                            .setList(goodsDetailResultBean.getImages())
                            .setImageLoader(ImageLoaderImpl.getInstance())
                            .setPosition(position)
                            .show();
                } else {
                    // Position 0 is the video item, which opens no preview.
                    if (position == 0) {
                        return;
                    }
                    //预览 position（跳过首位视频）
                    List<String> imgList = new ArrayList<>();
                    // Skips item 0 (the video) and shifts the position down by one; with a video
                    // and three images, tapping position 2 opens the preview at index 1 of a
                    // three-image list.
                    for (int i = 1; i < adBeans.size(); i++) {
                        imgList.add(adBeans.get(i).getPhoto());
                    }
                    ImagePreviousTools.with(mContext)
                            .setList(imgList)
                            .setImageLoader(ImageLoaderImpl.getInstance())
                            .setPosition(position - 1)
                            .show();
                }

            }
        });

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                //设置当前播放的视频和封面
                if (annal == 1 && player == null) {
                    // Only a VideoHolder carries a player; for an image holder the field stays
                    // null, and since annal has moved past 1 no later scroll tries again.
                    RecyclerView.ViewHolder holder = banner.getAdapter().getViewHolder();
                    if (holder instanceof VideoHolder) {
                        VideoHolder videoHolder = (VideoHolder) holder;
                        player = videoHolder.player;
                    }
                }
                annal++;

            }

            @Override
            public void onPageSelected(int i) {
                // Leaving page 0, the video page, resets the player so the video does not keep
                // playing off screen.
                if (i != 0) {
                    if (null != player) {
                        player.onVideoReset();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.BANNER_VIDEO, Boolean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // true starts the banner and false stops it, so a posted value can pause
                        // auto-play while the video is in use.
                        if (aBoolean) {
                            banner.onStart(getActivity());
                        } else {
                            banner.onStop(getActivity());
                        }
                    }
                }));

        // View.setOnScrollChangeListener needs API 23, so on older devices no fraction is ever
        // posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            svGoodsInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    mDistanceY = scrollY;
                    // Half the banner's bottom edge is the scroll distance at which the fraction
                    // reaches 1; with a bottom of 800 px, scrollY 100 posts 0.25 and anything over
                    // 400 posts 1.0.
                    int bannerHeight = banner.getBottom() / 2;
                    if (mDistanceY <= bannerHeight) {
                        // The cast to float comes before the division; without it 100 / 400 would
                        // give 0.
                        float fraction = (float) mDistanceY / bannerHeight;//注意整数之间的除法结果是0
                        RxBus.getDefault().post(RxCodeConstants.GOODS, fraction);
                    } else {
                        //固定充满状态
                        RxBus.getDefault().post(RxCodeConstants.GOODS, 1.0f);
                    }
                }
            });
        }
        infoGoodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen for the tapped recommended product, using the adapter's
                // current data at that position.
                GoodsInfoActivity.start(mContext, infoGoodsAdapter.getData().get(position).getId());
            }
        });
    }

    /**
     * Last vertical scroll offset of the page, written only by the scroll listener.
     */
    private int mDistanceY = 0;

    /**
     * 各种点击事件的处理
     *
     * @param view
     */
    @OnClick({R.id.ly_spec, R.id.tv_keep_shop, R.id.tv_shop_info, R.id.tv_more_evaluate, R.id.tv_spxq_name, R.id.tv_cjjl_name, R.id.ly_leaderboard, R.id.ll_serve, R.id.tv_share, R.id.tv_offline_shop})
    public void onViewClicked(View view) {
        // A repeated tap on the same view within AntiShake's window is dropped.
        if (AntiShake.check(view.getId())) {   //判断是否多次点击
            return;
        }
        // These four actions read goodsDetailResultBean right away, so they are ignored until the
        // detail request has returned.
        if (null == goodsDetailResultBean && (view.getId() == R.id.tv_share || view.getId() == R.id.tv_shop_info || view.getId() == R.id.tv_keep_shop || view.getId() == R.id.ly_leaderboard)) {
            return;
        }
        // Both tab labels and underlines are reset before the switch sets the tapped tab, so
        // exactly one tab ends up selected.
        if (view.getId() == R.id.tv_spxq_name || view.getId() == R.id.tv_cjjl_name) {
            tvSpxqName.setSelected(false);
            tvCjjlName.setSelected(false);
            tvSpxqB.setVisibility(View.INVISIBLE);
            tvCjjlB.setVisibility(View.INVISIBLE);
        }

        switch (view.getId()) {
            case R.id.ly_leaderboard://本店热卖

                ShopHotListActivity.start(getContext(),goodsDetailResultBean.getShop().getShop_id());
                break;
            case R.id.tv_offline_shop://线下店
                OfflineShopActivity.start(mContext, goodsDetailResultBean.getShop().getShop_id());
                break;
            case R.id.ly_spec:
                //商品规格选择对话框
                RxBus.getDefault().post(RxCodeConstants.SPEC_START, "1");
                break;
            case R.id.ll_serve:  //服务承诺详情
                goodsCnDialog.show();
                break;
            case R.id.tv_keep_shop://收藏与收藏 店铺
                if (isLogin()) {
                    // The button's own label holds the follow state: the followed label unfollows,
                    // the follow label follows, and any other text, such as the self-operated
                    // label, does nothing.
                    if (TextViewUtils.getText(tvKeepShop).equals("已关注")) {
                        // Type "2" is the one passed for shops here; the label changes only in the
                        // success callback of the request.
                        qxShop("2", goodsDetailResultBean.getShop().getShop_id());
                    } else if (TextViewUtils.getText(tvKeepShop).equals("关注店铺")) {
                        collectGoods("2", goodsDetailResultBean.getShop().getShop_id());
                    }

                }
                break;
            case R.id.tv_more_evaluate://更多评价
                EvaluateActivity.start(mContext, goodsId);
                break;
            case R.id.tv_share://友盟分享
                // The share image and link are built from the loaded goods data, with the goods
                // name as title and its content as description.
                UMImage umImage = new UMImage(mContext, "http://shop.example/" + goodsDetailResultBean.getGoods().getThumb());
                UMShareUtils.sharedLink(getActivity(),
                        "http://shop.example//index.php/M/Goods/detail?id="+goodsDetailResultBean.getGoods().getId(),
                        goodsDetailResultBean.getGoods().getName(),
                        goodsDetailResultBean.getGoods().getContent(),
                        umImage,
                        new ZQUMShareListener());

                break;
            case R.id.tv_shop_info:  //线上店铺详情  shop_id= 0 则为自营店铺
                if (goodsDetailResultBean.getShop().getShop_id().equals("0")) {
                    //自营
                    ToastUtils.showLongSafe("平台自营，不能查看店铺");
                    // return instead of break, though nothing follows the switch, so the result is
                    // the same.
                    return;
                }
                ShopDetailActivity.start(mContext, goodsDetailResultBean.getShop().getShop_id(), goodsDetailResultBean.getShop().getName());
                break;
            case R.id.tv_spxq_name: //商品详情
                tvSpxqName.setSelected(true);
                tvSpxqB.setVisibility(View.VISIBLE);
                // Showing the web view again and hiding the deal-record list switches the content
                // below the tabs.
                webView.setVisibility(View.VISIBLE);

                llDealNotes.setVisibility(View.GONE);

                break;
            case R.id.tv_cjjl_name: //成交记录
                webView.setVisibility(View.GONE);
                tvCjjlName.setSelected(true);
                tvCjjlB.setVisibility(View.VISIBLE);

                // Deal records are visible only while this tab is selected; the web view is hidden
                // in their place.
                llDealNotes.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 商品详情
     */
    private void goodsDetail() {
        // goods type "2" is passed with the id; success stores the bean first so that click
        // handlers see it, then fills the views on the main thread.
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(getContext()) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean result) {
                        goodsDetailResultBean = result;
                        setGoodsDetailViews(result);
                    }
                }));
    }

    /**
     * Seconds left in the flash sale as given by the server; the timer is kept so onDestroyView
     * can cancel it.
     */
    private long djsTime = 0;
    private CountDownTimer timer = null;

    /**
     * 商品详情设置
     *
     * @param result
     */
    private void setGoodsDetailViews(final GoodsDetailResultBean result) {
        //banner
        adBeans.clear();
        // The new list is replaced right away by the images from the result, and the video is
        // added to that same list at index 0.
        List<String> imgList = new ArrayList<>();
        imgList = result.getImages();

        if (!result.getGoods().getVideo().equals("0")) { //判断是否视频
            imgList.add(0, result.getGoods().getVideo());
        }

        for (int i = 0; i < imgList.size(); i++) {
            AdBean bean1 = new AdBean();
            // Only the first item can be type 2 (video), and only when a video exists; every other
            // item is type 1 (image), so with a video and two images the types are 2, 1, 1.
            if (i == 0 && !result.getGoods().getVideo().equals("0")) {
                bean1.setType(2);
            } else {
                bean1.setType(1);
            }

            bean1.setPhoto(imgList.get(i));
            adBeans.add(bean1);

        }

        // Hands the rebuilt list to the banner so it redraws with the video and images.
        banner.setDatas(adBeans);

        tvPrice.setText(result.getGoods().getPrice());
        //显示划线价格
        RxTextTool.getBuilder(result.getGoods().getMarket_price())
                .into(tvDanmaiPrice);
        // Sets the market price with a currency sign after the RxTextTool call, so this text is
        // what shows.
        tvDanmaiPrice.setText(("￥" + result.getGoods().getMarket_price()));
        // OR-ing in the strike-through flag keeps the paint's other flags, such as anti-aliasing.
        tvDanmaiPrice.getPaint().setFlags(tvDanmaiPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvGoodsName.setText(result.getGoods().getName());
        tvNameTitle.setText(result.getGoods().getSubhead());
        tvLeaderboard.setText("店铺商品热榜排行第" + result.getGoods().getRanking_val() + "名");

        // The ranking row stays hidden unless the rank is positive, even though its text is set
        // above.
        if (result.getGoods().getRanking_val() > 0) {
            lyLeaderboard.setVisibility(View.VISIBLE);
        }

        tvYoufei.setText("￥" + result.getGoods().getShipping_fee());

        //服务承诺显示
        if (!TextUtils.isEmpty(result.getGoods().getService_name())) {//名字
            llServe.setVisibility(View.VISIBLE);
            tvServe.setText(result.getGoods().getService_name());//承诺列表
            goodsCnDialog.setCnList(result.getGoods().getService_info());
        }

        if (result.getGoods_comment().getTotal() > 0) {
            tvMoreEvaluate.setVisibility(View.VISIBLE);
        }


        // The total is shown in full-width brackets even when it is zero, while the more-comments
        // link appears only for a positive total.
        tvEvaluate.setText("（" + result.getGoods_comment().getTotal() + "）");

        // addData appends to the adapters, which is fine because goodsDetail runs once per view.
        evaluateAdapter.addData(result.getGoods_comment().getLast());

        //店铺数据显示
        ImageLoadUitls.loadImage(civShopPhoto, result.getShop().getLogo());

        tvShopName.setText(result.getShop().getName());
        infoGoodsAdapter.addData(result.getRecommend_goods());

        // The deal-record tab appears only when the flag is positive, but its records are loaded
        // either way.
        if (result.getIs_transaction_record() > 0) {
            llCjjl.setVisibility(View.VISIBLE);
        }
        dealNotesAdapter.addData(result.getTransaction_record());

        // Shop id "0" turns the follow button into a plain self-operated label and hides the
        // shop-info link; otherwise the label shows the follow state, "1" meaning followed.
        if (result.getShop().getShop_id().equals("0")) {
            tvKeepShop.setText("自营店铺");
            tvShopInfo.setVisibility(View.GONE);
        } else {

            if (result.getShop().getIs_fav_shop().equals("1")) {
                tvKeepShop.setText("已关注");
            } else {
                tvKeepShop.setText("关注店铺");
            }

            tvShopInfo.setVisibility(View.VISIBLE);

        }

        // The offline-shop link stays hidden unless this flag is "1".
        if (result.getShop().getIs_offline_shop().equals("1")) {
            tvOfflineShop.setVisibility(View.VISIBLE);
        }

        //倒计时
        djsTime = result.getGoods().getLast_time();
        if (djsTime > 0) {
            // last_time is taken as seconds and turned into milliseconds, ticking once a second;
            // 3600 gives 3,600,000 ms, about an hour of ticks.
            timer = new CountDownTimer(1000 * djsTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    formatTime(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // When the sale time runs out, the whole host activity is closed, not just
                    // this fragment.
                    getActivity().finish();
                }
            };

            timer.start();
        }


    }

    // 剩余毫秒数去掉整天后显示为 时:分:秒
    public void formatTime(long ms) {

        // Whole days are removed first so only the time within the day is left; 90,061,000 ms is 1
        // day with 3,661,000 ms left.
        long day = ms / (1000 * 60 * 60 * 24);
        long _day = ms - day * (1000 * 60 * 60 * 24);

        // Each step takes the larger unit and keeps the remainder: 3,661,000 ms gives 1 hour with
        // 61,000 ms left, then 1 minute with 1,000 ms left, then 1 second.
        long hou = _day / (1000 * 60 * 60);
        long _hou = _day - hou * (1000 * 60 * 60);

        long min = _hou / (1000 * 60);
        long _min = _hou - min * (1000 * 60);

        long sec = _min / 1000;

        // Values under 10 get a leading zero, so the same example shows 01:01:01.
        String hours = (hou < 10 ? "0" : "") + hou;
        String minutes = (min < 10 ? "0" : "") + min;
        String seconds = (sec < 10 ? "0" : "") + sec;


        if (hours.equals("") | minutes.equals("") | seconds.equals("")) {
            tvH.setText("00");
            tvM.setText("00");
            tvS.setText("00");
        } else {
            tvH.setText(hours);
            tvM.setText(minutes);
            tvS.setText(seconds);

        }


    }


    /**
     * 收藏（关注店铺）
     *
     * @param type
     */
    private void collectGoods(final String type, String object_id) {
        // Sends the shop id as fav_id along with the type.
        Map<String, String> map = new HashMap<>(5);
        map.put("fav_id", object_id);
        map.put("type", type);

        addSubscription(FavoritesinServer.Builder.getServer().editFavorite(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object result) {

                        // With type "2", the only one passed here, the label becomes the followed
                        // label once the server confirms.
                        if (!type.equals("1")) {
                            tvKeepShop.setText("已关注");
                        }

                    }
                })

        );

    }

    /**
     * 取消收藏（取消关注店铺）
     *
     * @param id
     */
    private void qxShop(final String type, String id) {
        // The same type value is sent as both "type" and "source", with the shop id as "id".
        Map<String, String> map = new HashMap<>(5);
        map.put("type", type);
        map.put("id", id);
        map.put("source", type);

        addSubscription(FavoritesinServer.Builder.getServer().deleteFavorites(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object result) {

                        // On success the label goes back to the follow label, so the next tap
                        // follows again.
                        if (!type.equals("1")) {
                            tvKeepShop.setText("关注店铺");
                        }

                    }
                })

        );

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the captured banner video with the fragment; for goods without a video the player
        // is null and nothing happens.
        if (null != player) {
            player.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != player) {
            player.onVideoResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY video player, not just the banner's, when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public int setContent() {
        // The layout resource BaseFragment uses for this screen.
        return R.layout.fragment_flash_goods_info;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is stopped and destroyed here, where the view goes away, and must not be
        // used afterwards.
        webView.stopLoading();
        webView.destroy();
        // After unbinding the bound views are no longer valid, which is why the timer is cancelled
        // here too: a tick after this would write to those views, and onFinish would close the
        // activity.
        unbinder.unbind();
        if (null != timer) {
            timer.cancel();
        }
    }
}
