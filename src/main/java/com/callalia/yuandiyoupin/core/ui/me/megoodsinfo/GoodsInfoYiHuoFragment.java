/*
 * A goods detail screen, hosted as a fragment, that shows a product's media banner, price, shop,
 * reviews, recommendations and trade records. onActivityCreated runs four setup steps and then one
 * detail request; its success handler stores the result in goodsDetailResultBean and fills every
 * view from it. Until that response arrives the field is null, so tap handlers and the banner
 * click listener return early. Favourite and shop-follow toggles call the favourites server and
 * update only the tapped widget on success. RxBus events are used in both directions: spec text
 * and banner-video start/stop come in, and scroll fade progress and spec-picker requests go out.
 */
package com.callalia.yuandiyoupin.core.ui.me.megoodsinfo;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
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
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.RecommendGoodsBean;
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
 * Fragment that renders one product's detail page; the views below are bound by ButterKnife in
 * onCreateView and released in onDestroyView, so none of them may be touched after the view is
 * destroyed.
 */
public class GoodsInfoYiHuoFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.civ_shop_photo)
    CircleImageView civShopPhoto;
    @BindView(R.id.iv_shop_photo)
    CircleImageView ivShopPhoto;
    @BindView(R.id.ll_shop_name_img)
    LinearLayout ll_shop_name_img;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.list_deal_notes)
    RecyclerView listDealNotes;
    @BindView(R.id.list_evaluate)
    RecyclerView listEvaluate;
    @BindView(R.id.list_shop_goods)
    RecyclerView listShopGoods;
    @BindView(R.id.tv_cjjl_b)
    TextView tvCjjlB;
    @BindView(R.id.tv_cjjl_name)
    TextView tvCjjlName;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_danmai_price)
    TextView tvDanmaiPrice;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_keep_shop)
    TextView tvKeepShop;
    @BindView(R.id.tv_more_evaluate)
    TextView tvMoreEvaluate;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_offline_shop)
    TextView tvOfflineShop;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_serve)
    TextView tvServe;
    @BindView(R.id.tv_shop_info)
    TextView tvShopInfo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_name2)
    TextView tvShopName2;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_spxq_b)
    TextView tvSpxqB;
    @BindView(R.id.tv_spxq_name)
    TextView tvSpxqName;
    @BindView(R.id.tv_youfei)
    TextView tvYoufei;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.ll_serve)
    LinearLayout llServe;
    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;
    @BindView(R.id.ly_leaderboard)
    LinearLayout lyLeaderboard;
    @BindView(R.id.tv_leaderboard)
    TextView tvLeaderboard;
    @BindView(R.id.ll_deal_notes)
    LinearLayout llDealNotes;
    @BindView(R.id.ll_cjjl)
    LinearLayout llCjjl;
    /**
     * Banner video player, captured from the banner's current VideoHolder during the first
     * page-scroll callback; it stays null when that holder is not a VideoHolder, and the pause,
     * resume and reset calls below then do nothing.
     */
    StandardGSYVideoPlayer player;
    Unbinder unbinder;


    /**
     * goodsId and goods_kind are read from the fragment arguments in initView, and both the
     * content URL and the detail request use them.
     */
    private String goodsId = null;
    private String goods_kind = null;
    /**
     * Detail response; it stays null until goodsDetail succeeds, and click handlers use that null
     * to ignore taps that come too early.
     */
    private GoodsDetailResultBean goodsDetailResultBean = null;

    private GoodsCnDialog goodsCnDialog;
    private GoodsInfoEvaluateAdapter evaluateAdapter = null;
    private GoodsInfoGoodsAdapter infoGoodsAdapter = null;
    private DealNotesAdapter dealNotesAdapter = null;
    /**
     * Last vertical scroll offset of the ScrollView, used to work out the title-bar fade.
     */
    private int mDistanceY = 0;
    /**
     * Banner entries. The same list instance is handed to the banner adapter in initData and
     * refilled in setGoodsDetailViews, so index 0 is the video whenever one exists.
     */
    List<AdBean> adBeans = null;
    /**
     * Counts page-scroll callbacks. Only the first one, when the value is 1, tries to capture the
     * player; each callback increments it, so the capture is never attempted again.
     */
    int annal = 1;


    /**
     * Factory that stores the id and kind under the keys "goods_id" and "goods_kind"; initView
     * reads them back under exactly these keys.
     */
    public static GoodsInfoYiHuoFragment newInstance(String id, String goods_kind) {
        Bundle args = new Bundle();
        args.putString("goods_id", id);
        args.putString("goods_kind", goods_kind);
        GoodsInfoYiHuoFragment fragment = new GoodsInfoYiHuoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Layout resource id handed to BaseFragment for this screen.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_goods_info_yi_huo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view produced by the base class; the returned Unbinder
        // is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView reads the arguments that initData and goodsDetail use, and
        // initData creates the adapters that initEvent then attaches listeners to.
        initView();
        initWebView();
        initData();
        initEvent();
        goodsDetail();
    }

    private void initView() {
        // Without arguments both ids stay null; string concatenation then puts the text "null"
        // into the content URL.
        if (getArguments() != null) {
            goodsId = getArguments().getString("goods_id");
            goods_kind = getArguments().getString("goods_kind");
        }
        listEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        // Recommended goods are laid out in a grid of three columns.
        listShopGoods.setLayoutManager(new GridLayoutManager(mContext, 3));
        webView.setVisibility(View.VISIBLE);
        // The detail tab starts selected with its underline shown, which matches the WebView being
        // visible; onViewClicked keeps these in step later.
        tvSpxqName.setSelected(true);
        tvSpxqB.setVisibility(View.VISIBLE);

        listDealNotes.setLayoutManager(new LinearLayoutManager(mContext));
        listDealNotes.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.f2))
                .height(DimeUtils.dip2px(1))
                .build());
    }

    private void initWebView() {
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置js可以直接打开窗口，如window.open()，默认为false
        mWebSettings.setUseWideViewPort(true); // 关键点
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        mWebSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        mWebSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        mWebSettings.setAllowFileAccess(false); // 不允许访问文件
        mWebSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        mWebSettings.setSupportZoom(true); // 支持缩放
        mWebSettings.setLoadWithOverviewMode(true);  //缩放至屏幕的大小

        //其他细节操作
        mWebSettings.setDomStorageEnabled(true); //开启本地DOM存储
        mWebSettings.setDatabaseEnabled(true);   //开启数据库缓存
        mWebSettings.setAppCacheEnabled(true);   //开启缓存
        mWebSettings.setLoadWithOverviewMode(true);

        //添加监听
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 使用WebView加载显示url
                view.loadUrl(url);
                // 返回true
                return true;
            }
        });
    }

    private void initData() {
        adBeans = new ArrayList<>();
        // The banner starts empty; setGoodsDetailViews fills adBeans and calls setDatas once the
        // detail arrives.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicatorGravity(2)
                .setAdapter(new GoodsInfoBannerAdapter(getActivity(), adBeans));

        // The product description page is loaded straight away, in parallel with the detail
        // request.
        webView.loadUrl("http://shop.example//index.php/M/Goods/content?id=" + goodsId);

        evaluateAdapter = new GoodsInfoEvaluateAdapter();
        listEvaluate.setAdapter(evaluateAdapter);
        listEvaluate.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.f2))
                .height(DimeUtils.dip2px(1))
                .build());

        infoGoodsAdapter = new GoodsInfoGoodsAdapter();
        listShopGoods.setAdapter(infoGoodsAdapter);

        dealNotesAdapter = new DealNotesAdapter();
        listDealNotes.setAdapter(dealNotesAdapter);

        // The service dialog is created here, but its list is only filled in setGoodsDetailViews
        // when the goods have a service name.
        goodsCnDialog = new GoodsCnDialog(getActivity());
    }

    private void initEvent() {

        // Incoming SPEC_NAME strings replace the spec label; the ly_spec tap posts SPEC_START to
        // request a spec choice.
        addSubscription(RxBus.getDefault()
                .toObservable(RxCodeConstants.SPEC_NAME, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        tvSpec.setText(s);
                    }
                }));

        banner.setOnBannerListener(new PerfectOnBannerListener() {
            @Override
            protected void onNoDoubleClick(Object object, int position) {
                if (goodsDetailResultBean == null) {
                    return;
                }
                // A video value of "0" means no video was prepended, so banner positions map one
                // to one onto getImages().
                if (goodsDetailResultBean.getGoods().getVideo().equals("0")) {
                    ImagePreviousTools.with(mContext)
                            .setList(goodsDetailResultBean.getImages())
                            .setImageLoader(ImageLoaderImpl.getInstance())
                            .setPosition(position)
                            .show();
                } else {
                    // With a video, position 0 is the video itself and has no preview; the image
                    // list skips adBeans[0], so the index shifts by one. Example: a video plus 3
                    // images gives 4 entries, and tapping position 2 previews index 1 of a 3-item
                    // list, the second image.
                    if (position == 0) {
                        return;
                    }
                    List<String> imgList = new ArrayList<>();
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only the first scroll callback looks for the player, and only if none is held
                // yet; later callbacks just increment the counter.
                if (annal == 1) {
                    if (player == null) {
                        RecyclerView.ViewHolder viewHolder = banner.getAdapter().getViewHolder();
                        if (viewHolder instanceof VideoHolder) {
                            VideoHolder holder = (VideoHolder) viewHolder;
                            player = holder.player;
                        }
                    }
                }
                annal++;
            }

            @Override
            public void onPageSelected(int position) {
                // Leaving the video page (any position other than 0) resets the player so it does
                // not keep playing off screen.
                if (position != 0 && player != null) {
                    player.onVideoReset();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        addSubscription(RxBus.getDefault()
                .toObservable(RxCodeConstants.BANNER_VIDEO, Boolean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // true starts the banner and false stops it, each with the host activity
                        // passed in.
                        if (aBoolean) {
                            banner.onStart(getActivity());
                        } else {
                            banner.onStop(getActivity());
                        }
                    }
                })
        );

        // View.setOnScrollChangeListener exists only from API 23, so older devices never post fade
        // progress.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            svGoodsInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    mDistanceY = scrollY;
                    float proportion = 0;//百分比
                    // The title bar fade runs over the top half of the banner. For example, a
                    // banner bottom of 600px gives maxY 300, and a scroll Y of 150 posts 0.5
                    // on event 13. Anything past 300 posts 1.0.
                    int maxY = banner.getBottom() / 2;
                    if (mDistanceY <= maxY) {
                        proportion = (float) mDistanceY / maxY;
                        RxBus.getDefault().post(RxCodeConstants.GOODS, proportion);
                    } else {
                        RxBus.getDefault().post(RxCodeConstants.GOODS, 1.0f);
                    }
                }
            });
        }

        infoGoodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Items are cast to RecommendGoodsBean, and the chosen id opens a new goods detail
                // screen.
                GoodsInfoActivity.start(mContext, ((RecommendGoodsBean) infoGoodsAdapter.getData().get(position)).getId());
            }
        });
    }

    @OnClick({R.id.ll_serve, R.id.tv_spxq_name, R.id.ly_collect, R.id.tv_keep_shop,
            R.id.tv_shop_info, R.id.tv_more_evaluate, R.id.tv_share, R.id.ly_spec,
            R.id.tv_offline_shop, R.id.ly_leaderboard, R.id.tv_cjjl_name})
    public void onViewClicked(View view) {
        // The tap is skipped when AntiShake.check returns true for this view id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Taps before the detail has arrived are ignored (the shop, follow and share actions read it).
        if (goodsDetailResultBean == null) {
            return;
        }
        // Both tabs are cleared before the switch sets exactly one again, so the detail and
        // trade-record tabs cannot show as selected at the same time.
        if (view.getId() == R.id.tv_spxq_name || view.getId() == R.id.tv_cjjl_name) {
            tvSpxqName.setSelected(false);
            tvCjjlName.setSelected(false);
            tvSpxqB.setVisibility(View.INVISIBLE);
            tvCjjlB.setVisibility(View.INVISIBLE);
        }
        switch (view.getId()) {
            case R.id.ll_serve:
                goodsCnDialog.show();
                break;
            case R.id.tv_cjjl_name:
                // The trade-record tab hides the web content and shows the records section; the
                // detail tab below does the reverse.
                webView.setVisibility(View.GONE);
                tvCjjlName.setSelected(true);
                tvCjjlB.setVisibility(View.VISIBLE);
                llDealNotes.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_spxq_name:
                tvSpxqName.setSelected(true);
                tvSpxqB.setVisibility(View.VISIBLE);
                webView.setVisibility(View.VISIBLE);
                llDealNotes.setVisibility(View.GONE);
                break;
            case R.id.ly_spec:
                //选择规格
                RxBus.getDefault().post(RxCodeConstants.SPEC_START, "1");
                break;
            case R.id.ly_collect:
                if (isLogin()) {
                    // The heart's selected state serves as the favourite flag: selected means
                    // remove, otherwise add; type "1" targets the goods id.
                    if (ivCollect.isSelected()) {
                        qxShop("1", goodsId);
                    } else {
                        collectGoods("1", goodsId);
                    }
                }
                break;
            case R.id.tv_keep_shop:
                if (isLogin()) {
                    // The button label serves as the follow state. For a platform shop (shop_id
                    // "0") the label is "自营店铺", which matches neither branch, so the tap does
                    // nothing.
                    if (TextViewUtils.getText(tvKeepShop).equals("已关注")) {
                        qxShop("2", goodsDetailResultBean.getShop().getShop_id());
                    } else if (TextViewUtils.getText(tvKeepShop).equals("关注店铺")) {
                        collectGoods("2", goodsDetailResultBean.getShop().getShop_id());
                    }
                }
                break;
            case R.id.tv_shop_info:
                if (goodsDetailResultBean == null) break;
                // A shop_id of "0" is the platform's own shop, which has no shop page, so a toast
                // is shown instead.
                if (goodsDetailResultBean.getShop().getShop_id().equals("0")) {
                    ToastUtils.showLongSafe("平台自营，不能查看店铺");
                } else {
                    ShopDetailActivity.start(mContext, goodsDetailResultBean.getShop().getShop_id(),goodsDetailResultBean.getShop().getName());
                }
                break;
            case R.id.tv_more_evaluate:
                EvaluateActivity.start(mContext, goodsId);
                break;
            case R.id.tv_share:
                if (goodsDetailResultBean == null) break;
                // The share thumbnail and link are built from the goods data plus the current user
                // id as share_uid.
                String webIcon = "http://shop.example/" + goodsDetailResultBean.getGoods().getThumb();
                UMImage image = new UMImage(mContext, webIcon);
                String url = "http://shop.example//index.php/M/Goods/detail?id=" + goodsDetailResultBean.getGoods().getId() + "&share_uid=" + UserInfo.getInstance().getUserId();
                UMShareUtils.sharedLink(getActivity(), url, "", goodsDetailResultBean.getGoods().getName(), image, new ZQUMShareListener());
                break;
            case R.id.tv_offline_shop:
                OfflineShopActivity.start(mContext, goodsDetailResultBean.getShop().getShop_id());
                break;
            case R.id.ly_leaderboard:
                if (goodsDetailResultBean == null) break;
                ShopHotListActivity.start(getContext(), goodsDetailResultBean.getShop().getShop_id());
                break;
            default:
                break;
        }
    }

    private void goodsDetail() {
        // The response is handled on the main thread, so handleSuccess can touch views directly;
        // only the success path is handled here, and on any other outcome the bean stays null.
        addSubscription(GoodsoutServer.Builder.getServer()
                .detail(goodsId, goods_kind)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(getContext()) {

                    @Override
                    public void handleSuccess(GoodsDetailResultBean resultBean) {
                        // The bean is stored before the views are filled so that click handlers
                        // can read it from then on.
                        goodsDetailResultBean = resultBean;
                        setGoodsDetailViews(resultBean);
                    }
                }));
    }

    //商品详情赋值并显示
    private void setGoodsDetailViews(GoodsDetailResultBean resultBean) {
        // adBeans is cleared first because the banner adapter holds this same list; refilling
        // without clearing would repeat slides.
        adBeans.clear();
        List<String> imgList = new ArrayList<>();
        /**
         * 查找视频
         */

        imgList = resultBean.getImages();

        if (!resultBean.getGoods().getVideo().equals("0")) {
            imgList.add(0, resultBean.getGoods().getVideo());
        }
        for (int i = 0; i < imgList.size(); i++) {
            AdBean adBean = new AdBean();
            // Entry types: 2 marks the video slide at index 0, 1 marks an image. Example: a video
            // plus 3 images gives the types 2, 1, 1, 1.
            if (i == 0 && !resultBean.getGoods().getVideo().equals("0")) {
                adBean.setType(2);
            } else {
                adBean.setType(1);
            }
            adBean.setPhoto(imgList.get(i));
            adBeans.add(adBean);
        }
        banner.setDatas(adBeans);
        tvPrice.setText(resultBean.getGoods().getPrice());
        RxTextTool.getBuilder(resultBean.getGoods().getMarket_price()).into(tvDanmaiPrice);
        // The market price gets a currency prefix, and the strike-through flag is OR-ed onto the
        // existing paint flags so the other flags are kept.
        tvDanmaiPrice.setText("￥" + resultBean.getGoods().getMarket_price());
        tvDanmaiPrice.getPaint().setFlags(tvDanmaiPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvGoodsName.setText(resultBean.getGoods().getName());
        tvNameTitle.setText(resultBean.getGoods().getSubhead());
        // The ranking text is always set, but the row is only shown for a rank above 0; nothing
        // here hides it again.
        tvLeaderboard.setText("店铺商品热榜排行第" + resultBean.getGoods().getRanking_val() + "名");
        if (resultBean.getGoods().getRanking_val() > 0) {
            lyLeaderboard.setVisibility(View.VISIBLE);
        }
        tvYoufei.setText("￥"+resultBean.getGoods().getShipping_fee());
        // Both branches copy the favourite flag onto the heart icon; only the text colour differs
        // between favourited and not.
        if (resultBean.isIs_favorite()) {
            ivCollect.setSelected(resultBean.isIs_favorite());
            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.colorFe4543));
        } else {
            ivCollect.setSelected(resultBean.isIs_favorite());
            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.color999999));
        }
        // The service row and the dialog's list are only filled when a service name is present;
        // otherwise the row keeps its layout visibility.
        if (!TextUtils.isEmpty(resultBean.getGoods().getService_name())) {
            llServe.setVisibility(View.VISIBLE);
            tvServe.setText(resultBean.getGoods().getService_name());
            goodsCnDialog.setCnList(resultBean.getGoods().getService_info());
        }

        // The "more reviews" link appears only when the total is above 0; the count is shown in
        // brackets either way, for example "（12）".
        if (resultBean.getGoods_comment().getTotal() > 0) {
            tvMoreEvaluate.setVisibility(View.VISIBLE);
        }
        tvEvaluate.setText("（" + resultBean.getGoods_comment().getTotal() + "）");
        // addData appends, so the latest reviews are added after whatever the adapter already
        // holds.
        evaluateAdapter.addData(resultBean.getGoods_comment().getLast());
        ImageLoadUitls.loadImage(civShopPhoto, resultBean.getShop().getLogo());
        tvShopName.setText(resultBean.getShop().getName());

        // The second shop row, with logo and name, is shown only when goods_kind is "7".
        if (goods_kind.equals("7")) {
            ll_shop_name_img.setVisibility(View.VISIBLE);
        } else {
            ll_shop_name_img.setVisibility(View.GONE);
        }

        ImageLoadUitls.loadImage(ivShopPhoto, resultBean.getShop().getLogo());
        tvShopName2.setText(resultBean.getShop().getName());
        infoGoodsAdapter.addData(resultBean.getRecommend_goods());

        // The trade-record tab is shown only when the flag is positive, but the records are handed
        // to the adapter in every case.
        if (resultBean.getIs_transaction_record() > 0) {
            llCjjl.setVisibility(View.VISIBLE);
        }
        dealNotesAdapter.addData(resultBean.getTransaction_record());

        // The follow label set here is the state that the tv_keep_shop tap reads later, so its
        // exact strings must match those in onViewClicked.
        if (resultBean.getShop().getShop_id().equals("0")) {
            tvKeepShop.setText("自营店铺");
            tvShopInfo.setVisibility(View.GONE);
        } else {
            if (resultBean.getShop().getIs_fav_shop().equals("1")) {
                tvKeepShop.setText("已关注");
            } else {
                tvKeepShop.setText("关注店铺");
            }
            tvShopInfo.setVisibility(View.VISIBLE);
        }
        // The offline-shop link appears only when the flag is "1", and it is never hidden here.
        if (resultBean.getShop().getIs_offline_shop().equals("1")) {
            tvOfflineShop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 收藏
     *
     * @param type 1 商品 2 店铺
     */
    private void collectGoods(String type, String id) {
        // Adds a favourite; the request sends fav_id and type, and on success only the widget for
        // that type changes: the heart for "1", the follow label otherwise.
        Map<String, String> params = new HashMap<>(5);
        params.put("fav_id", id);
        params.put("type", type);

        addSubscription(FavoritesinServer.Builder.getServer()
                .editFavorite(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {

                    @Override
                    public void handleSuccess(Object bean) {
                        // type is captured from the outer call, so the callback knows which widget
                        // to update.
                        if (type.equals("1")) {
                            ivCollect.setSelected(true);
                            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.colorFe4543));
                        } else {
                            tvKeepShop.setText("已关注");
                        }
                    }
                }));
    }

    /**
     * 取消关注
     *
     * @param type 1 商品 2 店铺
     */
    private void qxShop(String type, String id) {
        // Removes a favourite; unlike collectGoods it sends the id under "id", and it repeats type
        // as "source".
        Map<String, String> params = new HashMap<>(5);
        params.put("type", type);
        params.put("id", id);
        params.put("source", type);
        addSubscription(FavoritesinServer.Builder.getServer()
                .deleteFavorites(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {

                    @Override
                    public void handleSuccess(Object bean) {
                        // On success the heart is cleared for "1"; otherwise the follow label goes
                        // back to the text the tv_keep_shop tap checks for following.
                        if (type.equals("1")) {
                            ivCollect.setSelected(false);
                            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.color999999));
                        } else {
                            tvKeepShop.setText("关注店铺");
                        }
                    }
                }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // player is only set after the banner's first page scroll, so pausing before that does
        // nothing.
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onVideoResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all videos held by GSYVideoManager, not only this screen's player.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is stopped and destroyed while the bound field is still set; after unbind
        // the bound views must not be used.
        webView.stopLoading();
        webView.destroy();
        unbinder.unbind();
    }
}
