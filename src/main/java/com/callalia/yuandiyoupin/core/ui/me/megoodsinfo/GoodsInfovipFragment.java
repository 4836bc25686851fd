/*
 * Shows a goods detail screen: a banner of images with an optional leading video, price, shop,
 * reviews, recommended goods, deal notes, and a web view with the product description.
 * onActivityCreated runs setup in a fixed order and then requests the detail. The response is kept
 * in goodsDetailResultBean and spread over the views by setGoodsDetailViews, and most taps do
 * nothing until it arrives. The favourite and shop-follow actions send requests and, on success,
 * change the same selected state or label that the next tap reads to choose between adding and
 * removing. RxBus events carry spec text in, banner start and stop in, and a scroll fraction out.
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

public class GoodsInfovipFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner                   banner;
    @BindView(R.id.civ_shop_photo)
    CircleImageView          civShopPhoto;
    @BindView(R.id.iv_collect)
    ImageView                ivCollect;
    @BindView(R.id.tv_collect)
    TextView                 tvCollect;
    @BindView(R.id.list_deal_notes)
    RecyclerView             listDealNotes;
    @BindView(R.id.sv_goods_info)
    ScrollView               svGoodsInfo;
    @BindView(R.id.list_evaluate)
    RecyclerView             listEvaluate;
    @BindView(R.id.list_shop_goods)
    RecyclerView             listShopGoods;
    @BindView(R.id.tv_spec)
    TextView                 tvSpec;
    @BindView(R.id.tv_keep_shop)
    TextView                 tvKeepShop;
    @BindView(R.id.tv_shop_info)
    TextView                 tvShopInfo;

    @BindView(R.id.tv_spxq_name)
    TextView tvSpxqName;
    @BindView(R.id.tv_spxq_b)
    TextView tvSpxqB;
    @BindView(R.id.tv_cjjl_name)
    TextView tvCjjlName;
    @BindView(R.id.tv_cjjl_b)
    TextView tvCjjlB;
    @BindView(R.id.web_view)
    WebView  webView;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_danmai_price)
    TextView tvDanmaiPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_leaderboard)
    TextView tvLeaderboard;
    @BindView(R.id.tv_offline_shop)
    TextView tvOfflineShop;
    @BindView(R.id.tv_serve)
    TextView tvServe;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_more_evaluate)
    TextView tvMoreEvaluate;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ly_leaderboard)
    LinearLayout lyLeaderboard;
    @BindView(R.id.ll_serve)
    LinearLayout llServe;
    @BindView(R.id.ll_cjjl)
    LinearLayout llCjjl;
    @BindView(R.id.ll_deal_notes)
    LinearLayout llDealNotes;
    @BindView(R.id.tv_youfei)
    TextView     tvYoufei;
    /**
     * Set in onCreateView and released in onDestroyView after the web view is torn down, because
     * unbinding clears the bound view fields.
     */
    Unbinder                       unbinder;
    /**
     * Video player taken from the banner's current view holder on the first page-scroll callback.
     * It stays null when the banner shows no VideoHolder at that moment, and the pause, resume and
     * reset calls then do nothing.
     */
    StandardGSYVideoPlayer player;


    /**
     * Read from the fragment arguments in initView. Used as the detail request id, in the web view
     * query, for the goods favourite and for the evaluation screen.
     */
    private String                      goodsId                = null;
    /**
     * Stays null until the detail request succeeds. The banner click handler and onViewClicked
     * return early while it is null, since most of their branches dereference its goods or shop
     * parts.
     */
    private GoodsDetailResultBean       goodsDetailResultBean  = null;
    private GoodsInfoEvaluateAdapter    evaluateAdapter        = null;
    private GoodsInfoGoodsAdapter       infoGoodsAdapter       = null;
    private DealNotesAdapter            dealNotesAdapter       = null;
    /**
     * Latest vertical scroll offset of the scroll view, written only by the scroll listener, which
     * exists on API 23 and above.
     */
    private int                         mDistanceY             = 0;
    /**
     * Counts page-scroll callbacks starting from 1. Only the first callback, while player is still
     * null, tries to capture the video player; every later one just increments it.
     */
    int                                 annal                  = 1;

    /**
     * Factory that stores the goods id under "goods_id". initView reads it back under the same
     * key.
     */
    public static GoodsInfovipFragment newInstance(String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        GoodsInfovipFragment fragment = new GoodsInfovipFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass returns the view here, and ButterKnife binds the annotated fields and
        // click handlers against it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order matters. initView reads goodsId before initData puts it in the web view query.
        // initData creates the adapters and the service dialog before initEvent attaches a
        // listener to infoGoodsAdapter. goodsDetail runs last, so its callback finds all of them
        // in place.
        super.onActivityCreated(savedInstanceState);
        initView();
        initWebView();
        initData();
        initEvent();
        goodsDetail();
    }

    private void initView() {
        // Without arguments goodsId stays null, and the later requests and web query are built
        // with null.
        if (getArguments() != null) {
            goodsId = getArguments().getString("goods_id");
        }
        // Reviews go in a vertical list and recommended goods in a 3-column grid.
        listEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        listShopGoods.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Default tab is the product detail: the web view shows, its title is selected and its
        // underline visible, while the deal-notes section keeps whatever the layout gives it.
        webView.setVisibility(View.VISIBLE);
        tvSpxqName.setSelected(true);
        tvSpxqB.setVisibility(View.VISIBLE);

        listDealNotes.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a 1 dp divider in colour f2 between deal-note rows. The evaluation list gets the
        // same divider in initData.
        listDealNotes.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.f2)).height(DimeUtils.dip2px(1)).build());
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        // Wide viewport, single-column layout and overview mode make the page fit the screen
        // width. Zoom stays possible through gestures, with the on-screen zoom buttons hidden.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        //是否启用js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);//支持本地缓存
        webSettings.setDatabaseEnabled(true);//Sqlite存储
        webSettings.setAppCacheEnabled(true);//开启应用程序缓存
        webSettings.setLoadWithOverviewMode(true);

        // Every link the page navigates to is loaded in this same web view. Returning true tells
        // the WebView that the app handled the URL itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * One list shared with the banner. The banner adapter receives it here, setGoodsDetailViews
     * refills it, and the banner click handler reads photos from it.
     */
    List<AdBean> adBeans =null;

    private void initData() {
        adBeans =new ArrayList<>();
        // The banner is tied to this fragment's lifecycle, with indicators on the right, and
        // starts with the still-empty adBeans list.
        banner.addBannerLifecycleObserver(this).setIndicatorGravity(IndicatorConfig.Direction.RIGHT).setAdapter(new GoodsInfoBannerAdapter(getActivity(), adBeans));

        // The description page is requested by goods id as soon as setup runs, in parallel with
        // the detail request.
        webView.loadUrl("http://shop.example//index.php/M/Goods/content?id=" + goodsId);


        evaluateAdapter = new GoodsInfoEvaluateAdapter();
        listEvaluate.setAdapter(evaluateAdapter);
        listEvaluate.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.f2)).height(DimeUtils.dip2px(1)).build());

        infoGoodsAdapter = new GoodsInfoGoodsAdapter();
        listShopGoods.setAdapter(infoGoodsAdapter);
        dealNotesAdapter = new DealNotesAdapter();
        listDealNotes.setAdapter(dealNotesAdapter);

        // Created here so that setGoodsDetailViews can fill its service list and the ll_serve tap
        // can show it.
        goodsCnDialog =new GoodsCnDialog(getActivity());
    }

    private void initEvent() {
        // Each spec name posted on SPEC_NAME is shown in tvSpec on the main thread. The
        // subscription is registered through addSubscription.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_NAME, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String spec) {
                        tvSpec.setText(spec);
                    }
                }));
        // With no video ("0"), a tap previews the server image list at the tapped position. With a
        // video, page 0 is the video and is ignored, and the preview list skips it. For example, a
        // video plus 3 photos gives 4 banner items; tapping item 2 builds a 3-photo list and opens
        // it at index 1.
        banner.setOnBannerListener(new PerfectOnBannerListener() {
            @Override
            protected void onNoDoubleClick(Object data, int position) {
                if (goodsDetailResultBean == null) {
                    return;
                }
                if (goodsDetailResultBean.getGoods().getVideo().equals("0")) {
                    ImagePreviousTools.with(mContext)
                            .setList(goodsDetailResultBean.getImages()) // 传入图片列表
                            .setImageLoader(ImageLoaderImpl.getInstance()) // 设置图片加载器
                            .setPosition(position) // 设置显示第几张
                            .show();
                } else {
                    if (position == 0) {
                        return;
                    }
                    List<String>  list=new ArrayList<>();

                    // 第一项是视频，只预览其后的图片
                    for(int i=1; i<adBeans.size();i++){
                        list.add(adBeans.get(i).getPhoto());
                    }

                    ImagePreviousTools.with(mContext)
                            .setList(list) // 传入图片列表
                            .setImageLoader(ImageLoaderImpl.getInstance()) // 设置图片加载器
                            .setPosition(position-1) // 设置显示第几张
                            .show();
                }
            }
        });
        // The video player is captured lazily because the banner creates its view holders only
        // after data is set. Once captured, it is reset whenever a page other than 0 is selected.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                if(annal ==1&&player ==null){
                    // Only a VideoHolder carries a player. If the current holder is an image
                    // holder, the capture is not tried again, because annal has already moved past
                    // 1.
                    RecyclerView.ViewHolder holder =banner.getAdapter().getViewHolder();
                    if(holder instanceof VideoHolder){
                        VideoHolder videoHolder = (VideoHolder) holder;
                        player=videoHolder.player;
                    }

                }
                annal++;

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 holds the video when there is one, so any other page resets the player so
                // that it stops playing off screen.
                if (position !=0&&player !=null){
                    player.onVideoReset();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Posts on BANNER_VIDEO start the banner when true and stop it when false, passing the
        // hosting activity.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.BANNER_VIDEO, Boolean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            banner.onStart(getActivity());
                        } else {
                            banner.onStop(getActivity());
                        }
                    }
                }));
        //滚动监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The listener needs API 23. Below that no scale is ever posted on GOODS.
            svGoodsInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    mDistanceY = scrollY;
                    // Half of the banner's bottom edge is the distance over which the 0..1 scale
                    // is posted on key 13. For example, with a bottom of 800 px the threshold is
                    // 400, and a scroll Y of 200 posts 0.5f. Past the threshold, 1.0f is posted.
                    int bannerHeight = banner.getBottom() / 2;
                    if (mDistanceY <= bannerHeight) {
                        float scale = (float) mDistanceY / bannerHeight;
                        RxBus.getDefault().post(RxCodeConstants.GOODS, scale);
                    } else {
                        RxBus.getDefault().post(RxCodeConstants.GOODS, 1.0f);
                    }
                }
            });
        }

        // Opens the goods detail screen for the tapped recommended item, looked up by position in
        // the adapter's current data.
        infoGoodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GoodsInfoActivity.start(mContext, infoGoodsAdapter.getData().get(position).getId());
            }
        });
    }

    @OnClick({R.id.ll_serve,R.id.tv_spxq_name,R.id.tv_cjjl_name,  R.id.ly_collect, R.id.ly_leaderboard, R.id.tv_offline_shop, R.id.tv_share, R.id.ly_spec,
            R.id.tv_more_evaluate, R.id.tv_keep_shop, R.id.tv_shop_info })
    public void onViewClicked(View view) {
        // AntiShake is checked per view id, so a second quick tap on the same view is dropped
        // before anything else runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Taps before the detail has arrived are ignored (the shop, follow and share actions read it).
        if (goodsDetailResultBean == null) {
            return;
        }
        // Both tab titles are cleared and both underlines hidden first, so the case below only has
        // to mark the chosen tab.
        if(view.getId()==R.id.tv_spxq_name||view.getId()==R.id.tv_cjjl_name){
            tvSpxqName.setSelected(false);
            tvCjjlName.setSelected(false);
            tvSpxqB.setVisibility(View.INVISIBLE);
            tvCjjlB.setVisibility(View.INVISIBLE);
        }
        switch (view.getId()) {
            case R.id.ll_serve:
                goodsCnDialog.show();
                break;
            // Deal-notes tab: hides the description web view and shows the deal-notes section.
            case R.id.tv_cjjl_name:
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
            // Follow or unfollow is chosen from the label text that setGoodsDetailViews,
            // collectGoods and qxShop write. The self-run label "自营店铺" matches neither branch, so
            // nothing is sent for it. Type "2" means shop.
            case R.id.tv_keep_shop:
                if(isLogin()){
                    if(TextViewUtils.getText(tvKeepShop).equals("已关注")){
                        qxShop("2",goodsDetailResultBean.getShop().getShop_id());
                    }else if(TextViewUtils.getText(tvKeepShop).equals("关注店铺")){
                        collectGoods("2", goodsDetailResultBean.getShop().getShop_id());
                    }
                }
                break;
            // The icon's selected state decides the action: selected removes the favourite,
            // otherwise it is added. Type "1" means goods.
            case R.id.ly_collect:
                if(isLogin()){
                    if (ivCollect.isSelected()) {
                       qxShop("1", goodsId);
                    } else {
                        collectGoods("1", goodsId);
                    }
                }

                break;
            case R.id.ly_leaderboard:
                if (goodsDetailResultBean == null) break;
                ShopHotListActivity.start(getContext(), goodsDetailResultBean.getShop().getShop_id());
                break;
            case R.id.tv_offline_shop:
                // Opens the offline shop screen by shop id. The tv_offline_shop view is shown only
                // when the detail marks the shop as offline.
                OfflineShopActivity.start(mContext, goodsDetailResultBean.getShop().getShop_id());
                break;
            case R.id.tv_share:
                if (goodsDetailResultBean == null) break;
                // The share image URL is the thumb path appended to the site host. The shared link
                // carries the goods id and the current user id as share_uid.
                UMImage image = new UMImage(mContext, "http://shop.example/" + goodsDetailResultBean.getGoods().getThumb());
                UMShareUtils.sharedLink(getActivity(), "http://shop.example//index.php/M/Goods/detail?id=" + goodsDetailResultBean.getGoods().getId()+"&share_uid="+ UserInfo.getInstance().getUserId(), "", goodsDetailResultBean.getGoods().getName(), image, new ZQUMShareListener());
                break;
            case R.id.ly_spec:
                // Asks, through RxBus, for the spec selector to open. The chosen spec comes back
                // on SPEC_NAME and lands in tvSpec.
                RxBus.getDefault().post(RxCodeConstants.SPEC_START, "1");
                break;
            case R.id.tv_more_evaluate:
                EvaluateActivity.start(mContext, goodsId);
                break;
            case R.id.tv_shop_info:
                if (goodsDetailResultBean == null) break;
                // Shop id "0" is the platform's own store, which has no shop page. A toast
                // explains this, and the method returns without opening anything.
                if(goodsDetailResultBean.getShop().getShop_id().equals("0")){
                    ToastUtils.showLongSafe("平台自营，不能查看店铺");
                    return;
                }
                ShopDetailActivity.start(mContext,goodsDetailResultBean.getShop().getShop_id(),goodsDetailResultBean.getShop().getName());
                break;
        }
    }



    private GoodsCnDialog goodsCnDialog ;
    /**
     * Fetches the detail by goodsId with a fixed second argument "5". The response is delivered on
     * the main thread, where it is stored first and then rendered. The subscription is registered
     * through addSubscription.
     */
    private void goodsDetail() {
        addSubscription(GoodsoutServer.Builder.getServer()
                .detail(goodsId, "5")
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

    private void setGoodsDetailViews(GoodsDetailResultBean goodsDetailResultBean) {
        // Clears the list shared with the banner before rebuilding it, so a second response
        // replaces the items instead of adding to them.
        adBeans.clear();
        List<AdBean> beans = new ArrayList<>();
        List<String> images = goodsDetailResultBean.getImages();
        // A video value other than "0" is placed at index 0 of the list returned by getImages.
        // That is the same list the banner click handler previews in the no-video case.
        if(!goodsDetailResultBean.getGoods().getVideo().equals("0")){
            images.add(0,goodsDetailResultBean.getGoods().getVideo());
        }

        for(int e =0;e<images.size();e++){
            AdBean abean= new AdBean();
            // Type 2 marks the leading video item and type 1 an image. For example, with a video
            // and 2 images the types are 2, 1, 1.
            if(e ==0&&!goodsDetailResultBean.getGoods().getVideo().equals("0")){
                abean.setType(2);
            }else {
                abean.setType(1);
            }
            abean.setPhoto(images.get(e));

            adBeans.add(abean);
        }
         banner.setDatas(adBeans);

        tvPrice.setText(goodsDetailResultBean.getGoods().getPrice());
        RxTextTool.getBuilder(goodsDetailResultBean.getGoods().getMarket_price()).into(tvDanmaiPrice);
        tvDanmaiPrice.setText("￥" + goodsDetailResultBean.getGoods().getMarket_price());
        // Adds the strike-through flag to the existing paint flags with a bitwise OR, so the other
        // flags stay set.
        tvDanmaiPrice.getPaint().setFlags(tvDanmaiPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvGoodsName.setText(goodsDetailResultBean.getGoods().getName());
        tvNameTitle.setText(goodsDetailResultBean.getGoods().getSubhead());
        tvLeaderboard.setText("店铺商品热榜排行第" + goodsDetailResultBean.getGoods().getRanking_val() + "名");
        // The ranking row is shown only for a positive rank. It is never hidden here, so it keeps
        // its layout visibility otherwise.
        if (goodsDetailResultBean.getGoods().getRanking_val() > 0) {
            lyLeaderboard.setVisibility(View.VISIBLE);
        }
        tvYoufei.setText("￥"+ goodsDetailResultBean.getGoods().getShipping_fee());
        // The favourite icon takes the server flag, with red text when favourited and grey when
        // not. ly_collect later reads this selected state.
        if(goodsDetailResultBean.isIs_favorite()){
            ivCollect.setSelected(goodsDetailResultBean.isIs_favorite());
            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.colorFe4543));
        }else {
            ivCollect.setSelected(goodsDetailResultBean.isIs_favorite());
            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.color999999));
        }
        // The service row and the dialog's content are filled only when a service name exists.
        // Otherwise the row keeps its layout visibility.
        if(!TextUtils.isEmpty(goodsDetailResultBean.getGoods().getService_name())){
            llServe.setVisibility(View.VISIBLE);
            tvServe.setText(goodsDetailResultBean.getGoods().getService_name());
            goodsCnDialog.setCnList(goodsDetailResultBean.getGoods().getService_info());
        }
        if (goodsDetailResultBean.getGoods_comment().getTotal() > 0) {
            tvMoreEvaluate.setVisibility(View.VISIBLE);
        }
        tvEvaluate.setText("（" + goodsDetailResultBean.getGoods_comment().getTotal() + "）");
        // The latest reviews, recommended goods and transaction records are appended to their
        // adapters, not set, so the lists grow if this runs again.
        evaluateAdapter.addData(goodsDetailResultBean.getGoods_comment().getLast());

        ImageLoadUitls.loadImage(civShopPhoto, goodsDetailResultBean.getShop().getLogo());
        tvShopName.setText(goodsDetailResultBean.getShop().getName());
        infoGoodsAdapter.addData(goodsDetailResultBean.getRecommend_goods());

        if(goodsDetailResultBean.getIs_transaction_record()>0){
            llCjjl.setVisibility(View.VISIBLE);
        }
        dealNotesAdapter.addData(goodsDetailResultBean.getTransaction_record());
        // Shop id "0" gets the self-run label and no shop-info button. Any other shop shows a
        // follow label taken from is_fav_shop ("1" means followed), which the tv_keep_shop tap
        // compares against.
        if (goodsDetailResultBean.getShop().getShop_id().equals("0")) {
            tvKeepShop.setText("自营店铺");
            tvShopInfo.setVisibility(View.GONE);

        } else {
            if(goodsDetailResultBean.getShop().getIs_fav_shop().equals("1")){
                tvKeepShop.setText("已关注");
            }else {
                tvKeepShop.setText("关注店铺");
            }
            tvShopInfo.setVisibility(View.VISIBLE);
        }
        if (goodsDetailResultBean.getShop().getIs_offline_shop().equals("1")) {
            tvOfflineShop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds a favourite. The first argument is the type sent as "type" ("1" goods, "2" shop), and
     * the second is the id sent as "fav_id". On success the UI is switched to the matching added
     * state.
     */
    private void collectGoods(String goodsId, String goodsId1) {
        Map<String, String> map = new HashMap<>(5);
        map.put("fav_id", goodsId1);
        map.put("type", goodsId);
        addSubscription(FavoritesinServer.Builder.getServer()
                .editFavorite(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object result) {
                        // The type decides which control changes: "1" selects the goods favourite
                        // icon, anything else sets the shop label to followed.
                        if(goodsId.equals("1")){
                            ivCollect.setSelected(true);
                            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.colorFe4543));
                        }else {
                            tvKeepShop.setText("已关注");
                        }

                    }
                }));
    }

    /**
     * Removes a favourite. The same type value is sent as both "type" and "source", with the id
     * under "id". On success the UI is restored to the not-added state for that type.
     */
    private void qxShop(String type, String goodsId) {
        Map<String, String>  map = new HashMap<String, String>(5);
        map.put("type", type);
        map.put("id", goodsId);
        map.put("source", type);
        addSubscription(FavoritesinServer.Builder.getServer()
                .deleteFavorites(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object result) {
                        if(type.equals("1")){
                            ivCollect.setSelected(false);
                            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.color999999));
                        }else {
                            tvKeepShop.setText("关注店铺");
                        }

                    }
                }));
    }



    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes only a player that the banner has already handed over. Before the
        // first page scroll, player is null and nothing happens.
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
        // Releases every video playing through GSYVideoManager, not just this fragment's player.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is stopped and destroyed before unbind, because unbinding clears the
        // webView field.
        webView.stopLoading();
        webView.destroy();
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_goods_info_vip;
    }

}
