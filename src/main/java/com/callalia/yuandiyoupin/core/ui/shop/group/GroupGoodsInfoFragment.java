/*
 * Shows the detail page of a group-buy product. onActivityCreated binds the views, configures the
 * web view, builds the adapters, dialogs and listeners, and then requests the product detail. The
 * response is stored in goodsDetailResultBean and spread over the banner, prices, group-buy
 * entries, reviews, shop block, recommendations and transaction records. Much of the talk with the
 * host screen goes through RxBus: the fragment listens for spec text and banner-video start/stop
 * events, and posts scroll fraction, open-spec and join-group events. A video player taken from
 * the banner's video holder follows the fragment's pause, resume and destroy calls and the
 * banner's paging.
 */
package com.callalia.yuandiyoupin.core.ui.shop.group;

import android.app.Dialog;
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
import com.callalia.yuandiyoupin.core.oldadapter.shop.GroupUserAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.core.ui.DialogGroupUser;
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
import com.callalia.yuandiyoupin.utils.dialog.DialogParticipateGroup;
import com.callalia.yuandiyoupin.utils.dialog.GoodsCnDialog;
import com.callalia.yuandiyoupin.utils.umeng.UMShareUtils;
import com.callalia.yuandiyoupin.utils.umeng.ZQUMShareListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.socialize.media.UMImage;
import com.vondear.rxtool.RxTextTool;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GroupGoodsInfoFragment extends BaseFragment {
    @BindView(R.id.list_evaluate)
    RecyclerView listEvaluate;
    @BindView(R.id.list_shop_goods)
    RecyclerView listShopGoods;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    /**
     * Handle returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind only after
     * it has finished with the web view.
     */
    Unbinder unbinder;
    @BindView(R.id.list_deal_notes)
    RecyclerView listDealNotes;
    @BindView(R.id.ll_deal_notes)
    LinearLayout llDealNotes;
    @BindView(R.id.ll_serve)
    LinearLayout llServe;
    @BindView(R.id.tv_serve)
    TextView tvServe;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_danmai_price)
    TextView tvDanmaiPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_leaderboard)
    TextView tvLeaderboard;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_more_evaluate)
    TextView tvMoreEvaluate;
    @BindView(R.id.civ_shop_photo)
    CircleImageView civShopPhoto;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_info)
    TextView tvShopInfo;
    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;
    @BindView(R.id.ly_leaderboard)
    LinearLayout lyLeaderboard;
    @BindView(R.id.tv_keep_shop)
    TextView tvKeepShop;
    @BindView(R.id.tv_spxq_name)
    TextView tvSpxqName;
    @BindView(R.id.tv_spxq_b)
    TextView tvSpxqB;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Not bound from the layout. onPageScrolled fills it from the banner's current holder, and
     * only when that holder is a VideoHolder. It stays null while the banner has no video, so
     * every use checks for null first.
     */
    StandardGSYVideoPlayer player;
    @BindView(R.id.tv_cjjl_name)
    TextView tvCjjlName;
    @BindView(R.id.tv_cjjl_b)
    TextView tvCjjlB;
    @BindView(R.id.tv_offline_shop)
    TextView tvOfflineShop;
    @BindView(R.id.tv_jian_price)
    TextView tvJianPrice;
    @BindView(R.id.tv_youfei)
    TextView tvYoufei;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.ll_cjjl)
    LinearLayout llCjjl;
    @BindView(R.id.pt_num)
    TextView ptNum;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Read from the "goods_id" argument in initView. Used for the detail request, the web
     * description URL and the evaluate screen.
     */
    private String goodsId = null;
    /**
     * Null until the detail request succeeds. Click handlers that read shop or goods data return
     * early while it is null.
     */
    private GoodsDetailResultBean goodsDetailResultBean = null;
    private GoodsInfoEvaluateAdapter evaluateAdapter = null;
    private GoodsInfoGoodsAdapter infoGoodsAdapter = null;
    private DealNotesAdapter dealNotesAdapter = null;
    private int mDistanceY = 0;
    /**
     * Banner items. The same list instance goes to the banner adapter in initData and is refilled
     * in setGoodsDetailViews. When the goods has a video, index 0 is the video item and the images
     * follow.
     */
    List<AdBean> adBeans = null;

    private GoodsCnDialog goodsCnDialog;
    /**
     * Counts onPageScrolled calls. Only the first call, while the value is 1, tries to capture the
     * video player.
     */
    int annal = 1;


    private GroupUserAdapter userAdapter = null;
    DialogGroupUser dialog = null;

    /**
     * Called when a user is picked in DialogGroupUser. The own-group check compares the picked id
     * with the logged-in user id. Otherwise it opens DialogParticipateGroup and posts the confirm
     * value under GRAOUP_BAY for the host to act on.
     */
    private DialogGroupUser.CallBack guiCallBack = new DialogGroupUser.CallBack() {
        @Override
        public void onSel(String userId, GroupUserBean userBean) {
            if(userId.equals(UserInfo.getInstance().getUserId())){
                ToastUtils.showLongSafe("不能参与自己的拼团");
                return;
            }

            new DialogParticipateGroup(getContext(), R.style.dialog, userBean, new DialogParticipateGroup.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, String confirm) {
                    RxBus.getDefault().post(RxCodeConstants.GRAOUP_BAY,confirm);
                }
            }).show();

        }
    };

    /**
     * Backing data for listContent. setGoodsDetailViews appends at most two group entries per
     * response.
     */
    List<GroupUserBean> list=new ArrayList<>();

    /**
     * Stores the id under "goods_id", the key initView reads back.
     */
    public static GroupGoodsInfoFragment newInstance(String goods_id) {

        Bundle args = new Bundle();
        args.putString("goods_id", goods_id);

        GroupGoodsInfoFragment fragment = new GroupGoodsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_group_goods_info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view inflated by super.onCreateView, so it must run after it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters. initView reads goodsId before initData puts it in the web URL, and before
        // goodsDetail sends the request. initData creates the adapters and dialogs that initEvent
        // then attaches listeners to.
        super.onActivityCreated(savedInstanceState);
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

        listEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        // Recommended goods are laid out as a three-column grid.
        listShopGoods.setLayoutManager(new GridLayoutManager(mContext, 3));
        listContent.setLayoutManager(new LinearLayoutManager(mContext));


        // Starts on the product-detail tab. This matches the state the tv_spxq_name click branch
        // restores.
        webView.setVisibility(View.VISIBLE);
        tvSpxqName.setSelected(true);
        tvSpxqB.setVisibility(View.VISIBLE);
        listDealNotes.setLayoutManager(new LinearLayoutManager(mContext));
        // A 1dp divider in colour f2 separates the transaction records, and listEvaluate gets the
        // same divider in initData.
        listDealNotes.addItemDecoration(Divider.builder().
                color(getResources().getColor(R.color.f2)).height(DimeUtils.dip2px(1)).build());
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // 使用 WebSettings 的 API 设置 WebView
        // 允许 js 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 将图片调整到合适 webview 的大小
        webSettings.setUseWideViewPort(true);
        // 标准布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        // 支持 js
        webSettings.setJavaScriptEnabled(true);
        // 禁止访问本地文件
        webSettings.setAllowFileAccess(false);
        // 支持缩放，默认为 true。是下面那个的前提
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件， 若为 false，则该 WebView 不可缩放
        webSettings.setBuiltInZoomControls(true);
        // 调整到适合webview大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // Every link clicked in the description is loaded in this same WebView. Returning true
        // tells the system the URL was handled here.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    private void initData() {


        // Created before initEvent sets its callback and before setGoodsDetailViews feeds it the
        // full group list.
        dialog=new DialogGroupUser(getActivity());

        adBeans = new ArrayList<>();
        userAdapter=new GroupUserAdapter();
        listContent.setAdapter(userAdapter);


        // The adapter gets adBeans while it is still empty; setGoodsDetailViews later fills it.
        // The lifecycle observer lets the banner follow this fragment's lifecycle.
        banner
                .addBannerLifecycleObserver(this)
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setAdapter(new GoodsInfoBannerAdapter(getActivity(),adBeans));



        // Loads the HTML description page for goodsId into the product-detail tab.
        webView.loadUrl("http://mall.example//index.php/M/Goods/content?id=" + goodsId);
        evaluateAdapter = new GoodsInfoEvaluateAdapter();
        listEvaluate.setAdapter(evaluateAdapter);

        listEvaluate.addItemDecoration(Divider.builder().
                color(getResources().getColor(R.color.f2)).height(DimeUtils.dip2px(1)).build());
        infoGoodsAdapter = new GoodsInfoGoodsAdapter();
        listShopGoods.setAdapter(infoGoodsAdapter);
        dealNotesAdapter = new DealNotesAdapter();
        listDealNotes.setAdapter(dealNotesAdapter);
        goodsCnDialog=new GoodsCnDialog(getActivity());
    }

    private void initEvent() {

        // Inline group list tap. The own-group check reads the adapter's data, while the dialog is
        // built from list at the same position. The participate dialog is dismissed before the
        // confirm value is posted on GRAOUP_BAY.
        userAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(userAdapter.getData().get(position).getUser_id().equals(UserInfo.getInstance().getUserId())){
                    ToastUtils.showLongSafe("不能参与自己的拼团");
                    return;
                }

                new DialogParticipateGroup(getContext(), R.style.dialog, list.get(position), new DialogParticipateGroup.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String confirm) {
                        dialog.dismiss();
                        RxBus.getDefault().post(RxCodeConstants.GRAOUP_BAY,confirm);
                    }
                }).show();
            }
        });

        // The "more groups" dialog shares guiCallBack for picks made inside it.
        dialog.setCallBack(guiCallBack);

        // 更新规格文字
        addSubscription(RxBus.getDefault().
                toObservable(RxCodeConstants.SPEC_NAME, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String price) {
                        // The host posts the chosen spec text under SPEC_NAME; it is shown in the
                        // spec row on the main thread.
                        tvSpec.setText(price);
                    }
                })
        );

        banner.setOnBannerListener(new PerfectOnBannerListener() {
            @Override
            protected void onNoDoubleClick(Object data, int position) {
                // Banner taps are ignored until the detail response has arrived.
                if (goodsDetailResultBean == null) {
                    return;
                }

                // A video value of "0" means there is no video, so banner positions map one-to-one
                // onto getImages() for the preview.
                if (goodsDetailResultBean.getGoods().getVideo().equals("0")) {
                    ImagePreviousTools.with(mContext).setList(goodsDetailResultBean.getImages())
                            .setImageLoader(ImageLoaderImpl.getInstance()).setPosition(position).show();

                } else {
                    // With a video, position 0 is the video item, and tapping it opens no preview.
                    if (position == 0) {
                        return;
                    }


                    // The preview list skips the video item, so the position shifts down by one.
                    // For example, tapping banner position 2 opens preview index 1, which is the
                    // second image.
                    List<String> stringBeans = new ArrayList<>();
                    for (int i = 1; i < adBeans.size(); i++) {
                        stringBeans.add(adBeans.get(i).getPhoto());
                    }
                    ImagePreviousTools.with(mContext).setList(stringBeans)
                            .setImageLoader(ImageLoaderImpl.getInstance()).setPosition(position-1).show();
                }
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs only on the first scroll callback. The player reference is copied from the
                // banner's current VideoHolder once, if it is one.
                if (annal == 1) {
                    if (player == null) {
                        if (banner
                                .getAdapter()
                                .getViewHolder() instanceof VideoHolder) {
                            VideoHolder player1 = (VideoHolder) banner
                                    .getAdapter()
                                    .getViewHolder();
                            player = player1.player;
                        }
                    }
                }
                annal++;
            }

            @Override
            public void onPageSelected(int position) {

                // Leaving the video page, any position other than 0, resets the captured player so
                // it stops playing off-screen.
                if (position!=0&&player != null)
                    player.onVideoReset();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });





        addSubscription(RxBus.getDefault().
                toObservable(RxCodeConstants.BANNER_VIDEO,Boolean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isHot) {
                        // BANNER_VIDEO true starts the banner and false stops it, both against the
                        // host activity.
                        if (isHot) {
                            banner.onStart(getActivity());
                        } else {
                            banner.onStop(getActivity());
                        }
                    }
                }));


        // The scroll listener needs API 23. On older devices no GOODS scroll events are posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            svGoodsInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    mDistanceY = scrollY;
                    // The threshold is half the banner's bottom edge. For example, a bottom of 800
                    // gives 400: scrollY 100 posts 0.25, and any scroll past 400 posts 1.0. The
                    // host receives a fraction from 0 to 1 under GOODS.
                    int bannerHeight =  (banner.getBottom()) / 2;
                    if (mDistanceY <= bannerHeight) {
                        float scale = (float) mDistanceY / bannerHeight;
                        RxBus.getDefault().post(RxCodeConstants.GOODS,scale);

                    } else {
                        RxBus.getDefault().post(RxCodeConstants.GOODS,1.0f);
                    }
                }
            });
        }
        infoGoodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen of the tapped recommended goods.
                GoodsInfoActivity.start(mContext, infoGoodsAdapter.getData().get(position).getId());
            }
        });
    }

    /**
     * Click handler for every view id listed in the annotation.
     */
    @OnClick({R.id.tv_pt_gd,R.id.tv_shop_info, R.id.ly_leaderboard, R.id.tv_more_evaluate, R.id.tv_keep_shop,
            R.id.tv_spxq_name, R.id.tv_cjjl_name,R.id.tv_offline_shop,R.id.ly_spec,R.id.tv_share,R.id.ll_serve})
    public void onViewClicked(View view) {
        // AntiShake.check returning true for this id drops the click as a repeat.
        if (AntiShake.check(view.getId()))
            return;
        // Both tab headers are cleared first, so the switch below marks only the tapped tab as
        // selected.
        if (view.getId() == R.id.tv_spxq_name || view.getId() == R.id.tv_cjjl_name) {
            tvSpxqName.setSelected(false);
            tvCjjlName.setSelected(false);
            tvSpxqB.setVisibility(View.INVISIBLE);
            tvCjjlB.setVisibility(View.INVISIBLE);
        }

        switch (view.getId()) {
            case R.id.tv_pt_gd:
                //更多团
                dialog.show();
                break;
            case R.id.ly_spec:
                // Asks the host, through SPEC_START, to open spec selection.
                RxBus.getDefault().post(RxCodeConstants.SPEC_START, "1");

                break;
            case R.id.tv_share:
                if (goodsDetailResultBean == null)
                    return;



                // The thumb path and the detail link are joined onto the mall host. The title and
                // description come from the goods name and content.
                UMImage image=new UMImage(mContext,"http://mall.example/"+ goodsDetailResultBean.getGoods().getThumb());
                UMShareUtils.sharedLink(getActivity(),"http://mall.example//index.php/M/Goods/detail?id=" +
                                goodsDetailResultBean.getGoods().getId(),
                        goodsDetailResultBean.getGoods().getName(),goodsDetailResultBean.getGoods().getContent(),image,new ZQUMShareListener());
                break;

            case R.id.ll_serve:
                goodsCnDialog.show();
                break;
            case R.id.tv_shop_info:
                //店铺详情
                if (goodsDetailResultBean == null)
                    return;
                // A shop id of "0" stands for a platform-run shop. It has no shop page, so a toast
                // is shown instead; setGoodsDetailViews uses the same check to hide the shop-info
                // button.
                if (goodsDetailResultBean.getShop().getShop_id().equals("0")) {
                    ToastUtils.showLongSafe("平台自营，不能查看店铺");
                    return;

                } else {
                    ShopDetailActivity.start(mContext, goodsDetailResultBean.getShop().getShop_id(), goodsDetailResultBean.getShop().getName());
                }
                break;
            case R.id.ly_leaderboard:
                //本店铺排行榜
                if (goodsDetailResultBean == null)
                    return;
                ShopHotListActivity.start(getContext(), goodsDetailResultBean.getShop().getShop_id());
                break;
            case R.id.tv_more_evaluate:
                //全部评价
                EvaluateActivity.start(mContext, goodsId);
                break;
            case R.id.tv_keep_shop:
                // 关注 取消关注
                if (isLogin()) {
                    if (TextViewUtils.getText(tvKeepShop).equals("已关注")) {
                        qxShop("2", goodsDetailResultBean.getShop().getShop_id());
                    } else if (TextViewUtils.getText(tvKeepShop).equals("关注店铺")) {
                        collectGoods("2", goodsDetailResultBean.getShop().getShop_id());
                    }

                }

                break;
            case R.id.tv_spxq_name:
                // Product-detail tab: shows the web view and hides the transaction records.
                tvSpxqName.setSelected(true);
                tvSpxqB.setVisibility(View.VISIBLE);
                webView.setVisibility(View.VISIBLE);
                llDealNotes.setVisibility(View.GONE);
                break;
            case R.id.tv_cjjl_name:
                // Transaction-record tab: hides the web view and shows the records list.
                webView.setVisibility(View.GONE);
                tvCjjlName.setSelected(true);
                tvCjjlB.setVisibility(View.VISIBLE);
                llDealNotes.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_offline_shop:
                //线下店铺
                OfflineShopActivity.start(mContext,goodsDetailResultBean.getShop().getShop_id());
                break;
            default:
                break;
        }
    }


    private void goodsDetail() {
        // Requests the detail for goodsId with "1" as the second argument. The result is observed
        // on the main thread, then stored before the views are filled.
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(getContext()) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean resultBean) {
                        goodsDetailResultBean = resultBean;
                        setGoodsDetailViews(resultBean);
                    }
                }));
    }

    /**
     * 赋值
     */
    private void setGoodsDetailViews(GoodsDetailResultBean resultBean) {
        // Clearing keeps the same list instance the banner adapter already holds; banner.setDatas
        // then shows the refilled items.
        adBeans.clear();
        List<String> strings=new ArrayList<>();
        List<String> images = resultBean.getImages();


        if (!resultBean.getGoods().getVideo().equals("0")) {
            // The video value is put in front of the images, so one loop builds every banner item.
            images.add(0,resultBean.getGoods().getVideo());

        }
        // For example, a video plus 3 images gives 4 items: index 0 is type 2 (video) and indexes
        // 1–3 are type 1 (image).
        for (int i=0;i<images.size();i++) {
            AdBean adBean = new AdBean();
            if(i==0&&!resultBean.getGoods().getVideo().equals("0")){
                adBean.setType(2);

            }else {
                adBean.setType(1);
            }
            adBean.setPhoto(images.get(i));
            adBeans.add(adBean);
        }





        // Only the first two groups go inline. For example, 5 groups put the first two in
        // listContent, while the dialog and the count text use all 5.
        if(resultBean.getGroup_list().size()>2){
            for(int i=0;i<2;i++)
                list.add(resultBean.getGroup_list().get(i));
        }else {
            list.addAll(resultBean.getGroup_list());

        }
        userAdapter.addData(list);
        dialog.setGoods(resultBean.getGroup_list());

        banner.setDatas(adBeans);

        ptNum.setText(resultBean.getGroup_list().size()+"人在拼团，可直接参与");




        // These setText calls run in turn. The later one replaces the earlier contents, so
        // tvDanmaiPrice ends up showing "￥" plus the market price, struck through by the paint
        // flag.
        tvDanmaiPrice.setText("单买价￥："+resultBean.getGoods().getPrice());
        tvJianPrice.setText("拼团立减" + resultBean.getGoods().getDiff_price());
        tvBuyNum.setText(resultBean.getGoods().getTeam_people_num() + "人团");
        tvPrice.setText(resultBean.getGoods().getPrice());
        RxTextTool.getBuilder(resultBean.getGoods().getMarket_price())
                .into(tvDanmaiPrice);
        tvDanmaiPrice.setText("￥" + resultBean.getGoods().getMarket_price());
        tvDanmaiPrice.getPaint().setFlags(tvDanmaiPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        tvGoodsName.setText(resultBean.getGoods().getName());
        tvNameTitle.setText(resultBean.getGoods().getSubhead());
        // The rank text is always set, but the row becomes visible only for a rank above 0.
        tvLeaderboard.setText("店铺商品热榜排行第" + resultBean.getGoods().getRanking_val() + "名");
        if (resultBean.getGoods().getRanking_val() > 0) {
            lyLeaderboard.setVisibility(View.VISIBLE);
        }

        tvYoufei.setText("￥"+resultBean.getGoods().getShipping_fee());
        // The service row appears only when a service name exists. Its details feed goodsCnDialog,
        // which the ll_serve click opens.
        if(!TextUtils.isEmpty(resultBean.getGoods().getService_name())){
            llServe.setVisibility(View.VISIBLE);
            tvServe.setText(resultBean.getGoods().getService_name());
            goodsCnDialog.setCnList(resultBean.getGoods().getService_info());
        }

        // 评价
        if (resultBean.getGoods_comment().getTotal() > 0) {
            // The more-reviews link shows only when there is at least one review; the count is
            // shown in brackets next to the title.
            tvMoreEvaluate.setVisibility(View.VISIBLE);
        }
        tvEvaluate.setText("（" + resultBean.getGoods_comment().getTotal() + "）");
        evaluateAdapter.addData(resultBean.getGoods_comment().getLast());

        ImageLoadUitls.loadImage(civShopPhoto,resultBean.getShop().getLogo());
        tvShopName.setText(resultBean.getShop().getName());

        infoGoodsAdapter.addData(resultBean.getRecommend_goods());

        // The transaction-record tab header shows only when the flag is above 0. The records are
        // loaded into the adapter either way.
        if(resultBean.getIs_transaction_record()>0){
            llCjjl.setVisibility(View.VISIBLE);
        }
        // 成交记录
        dealNotesAdapter.addData(resultBean.getTransaction_record());


        // 收藏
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
        // 是否线下商店
        if(resultBean.getShop().getIs_offline_shop().equals("1")){
            tvOfflineShop.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 收藏
     */
    private void collectGoods(final String type, final String goods_shop_id) {
        // Adds a favourite by fav_id and type. On success the label switches to followed, unless
        // type is "1". onViewClicked passes "2".
        Map<String, String> params = new HashMap<>(5);
        params.put("fav_id", goods_shop_id);
        params.put("type", type);

        addSubscription(FavoritesinServer.Builder.getServer()
                .editFavorite(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object resultBean) {
                        if (!type.equals("1")) {
                            tvKeepShop.setText("已关注");

                        }
                    }
                }));
    }

    private void qxShop(final String type, final String goods_shop_id) {

        // Removes a favourite by id. The same type value is sent as both "type" and "source". On
        // success the label reverts to "follow shop", unless type is "1".
        Map<String, String> params = new HashMap<>(5);
        params.put("type", type);
        params.put("id", goods_shop_id);
        params.put("source", type);
        addSubscription(FavoritesinServer.Builder.getServer()
                .deleteFavorites(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object resultBean) {
                        if (!type.equals("1")) {
                            tvKeepShop.setText("关注店铺");

                        }
                    }
                }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner video, if one was captured, while the fragment is not visible.
        if (player != null)
            player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the captured video when the fragment returns.
        if (player != null)
            player.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video held by the GSY video manager when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is stopped and destroyed while its bound field is still set. unbind comes
        // last.
        webView.stopLoading();
        webView.destroy();
        unbinder.unbind();
    }
}
