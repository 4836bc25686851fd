/*
 * Shows one product's detail page: a banner of images with an optional leading video, price, name,
 * service promises, reviews, a shop card, recommended goods, and two tabs that switch between a
 * web-rendered description and trade records. onActivityCreated runs initView, initWebView,
 * initData and initEvent in that order, then requests the detail from the server. On success the
 * response is stored in goodsDetailResultBean and spread over the views by setGoodsDetailViews.
 * Most handlers that read that field wait for it to be set. RxBus links the fragment to its host:
 * spec text and banner video start/stop come in, while the scroll fade ratio and spec-panel
 * requests go out.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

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

import androidx.annotation.Nullable;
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

public class GoodsInfoFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_danmai_price)
    TextView tvDanmaiPrice;

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;


    @BindView(R.id.tv_spec)
    TextView tvSpec;

    @BindView(R.id.tv_serve)
    TextView tvServe;
    @BindView(R.id.ll_serve)
    LinearLayout llServe;

    @BindView(R.id.tv_spxq_name)
    TextView tvSpxqName;
    @BindView(R.id.tv_spxq_b)
    TextView tvSpxqB;
    @BindView(R.id.tv_cjjl_name)
    TextView tvCjjlName;
    @BindView(R.id.tv_cjjl_b)
    TextView tvCjjlB;


    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_more_evaluate)
    TextView tvMoreEvaluate;
    @BindView(R.id.list_evaluate)
    RecyclerView listEvaluate;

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

    @BindView(R.id.list_shop_goods)
    RecyclerView listShopGoods;

    @BindView(R.id.web_view)
    WebView webView;


    @BindView(R.id.ll_deal_notes)
    LinearLayout llDealNotes;

    @BindView(R.id.ll_cjjl)
    LinearLayout llCjjl;

    @BindView(R.id.list_deal_notes)
    RecyclerView listDealNotes;

    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;


    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;

    @BindView(R.id.ly_leaderboard)
    LinearLayout lyLeaderboard;
    @BindView(R.id.tv_leaderboard)
    TextView tvLeaderboard;


    @BindView(R.id.tv_youfei)
    TextView tvYoufei;
    @BindView(R.id.tv_price)
    TextView tvPrice;


    /**
     * Read from the arguments in initView; it stays null when the fragment has no arguments, and
     * is then used as is by the description page, the detail request and the evaluate screen.
     */
    private String goodsId = null;

    /**
     * Last detail response from the server; null until goodsDetail succeeds, which is why click
     * handlers check it before reading shop or goods data.
     */
    private GoodsDetailResultBean goodsDetailResultBean = null;


    /**
     * The "goods_id" key written here must match the key initView reads back from getArguments.
     */
    public static GoodsInfoFragment newInstance(String goods_id) {
        Bundle args = new Bundle();
        args.putString("goods_id", goods_id);

        GoodsInfoFragment fragment = new GoodsInfoFragment();
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Kept so onDestroyView can release the bindings created in onCreateView.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding must happen on the view returned by the superclass before any bound field is
        // touched in onActivityCreated.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Order matters: initView sets goodsId before initData builds the description page from
        // it, and initData creates the adapters that initEvent later attaches listeners to;
        // swapping initData and initEvent would dereference a null infoGoodsAdapter.
        initView();
        initWebView();
        initData();
        initEvent();

        // Requested last, so the adapters, banner and dialog that handleSuccess fills already
        // exist when the response arrives.
        goodsDetail();

    }


    private void initView() {

        // Without arguments goodsId keeps its null default.
        if (getArguments() != null) {
            goodsId = getArguments().getString("goods_id");
        }


        listEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        // Recommended goods are laid out three per row.
        listShopGoods.setLayoutManager(new GridLayoutManager(mContext, 3));


        // Starts on the description tab: web view shown and its title selected with the underline
        // visible, matching what a tap on tv_spxq_name sets.
        webView.setVisibility(View.VISIBLE);
        tvSpxqName.setSelected(true);
        tvSpxqB.setVisibility(View.VISIBLE);


        listDealNotes.setLayoutManager(new LinearLayoutManager(mContext));

        // Trade records are split by a 1dp line in color f2; the same divider is added to the
        // review list in initData.
        listDealNotes.addItemDecoration(
                Divider.builder()
                        .color(getResources().getColor(R.color.f2))
                        .height(DimeUtils.dip2px(1))
                        .build()
        );




    }



    private void initWebView(){

        // Wide viewport, overview mode and single-column layout together fit the description page
        // to the screen width, while the built-in zoom gestures stay on with the on-screen zoom
        // buttons hidden.
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN) ;
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
//缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);


        // 在当前WebView内打开链接，不跳转系统浏览器
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is reloaded in this same WebView, and returning true tells the
                // WebView the load was handled here.
                view.loadUrl(url);
                return true;
            }
        });

    }



    /**
     * Shared list: the banner adapter is built over this instance, setGoodsDetailViews clears and
     * refills it, and the banner click handler reads photos from it.
     */
    List<AdBean> adBeans = null;

    private void initData() {

        adBeans = new ArrayList<>();

        // The lifecycle observer lets the banner follow this fragment's lifecycle; the adapter
        // receives the still empty adBeans list.
        banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicatorGravity(2)
                .setAdapter(new GoodsInfoBannerAdapter(getActivity(), adBeans));


        // The description page is loaded here, independent of the detail response, so it depends
        // only on goodsId.
        String orderUrl = "http://mall.example//index.php/M/Goods/content?id="+goodsId;
        webView.loadUrl(orderUrl);

        evaluateAdapter = new GoodsInfoEvaluateAdapter();
        listEvaluate.setAdapter(evaluateAdapter);
        listEvaluate.addItemDecoration(
                Divider.builder()
                        .color(getResources().getColor(R.color.f2))
                        .height(DimeUtils.dip2px(1))
                        .build()
        );


        infoGoodsAdapter = new GoodsInfoGoodsAdapter();
        listShopGoods.setAdapter(infoGoodsAdapter);

        dealNotesAdapter =new DealNotesAdapter();
        listDealNotes.setAdapter(dealNotesAdapter);

        // The service dialog starts empty; setGoodsDetailViews fills it with setCnList only when
        // the goods has a service name.
        goodsCnDialog = new GoodsCnDialog(getActivity());


    }


    private void initEvent() {

        // Each SPEC_NAME event carries the chosen spec text, which replaces tvSpec on the main
        // thread.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_NAME, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        tvSpec.setText(s);
                    }
                })
        );


        banner.setOnBannerListener(new PerfectOnBannerListener() {
            @Override
            protected void onNoDoubleClick(Object data, int position) {

                // Taps before the detail response arrives are ignored.
                if (goodsDetailResultBean == null) return;

                // A video value of "0" means no video item, so banner positions map one to one
                // onto getImages() and the position is passed as is.
                if (goodsDetailResultBean.getGoods().getVideo().equals("0")) {

                    ImagePreviousTools.with(mContext)
                            .setList(goodsDetailResultBean.getImages())
                            .setImageLoader(ImageLoaderImpl.getInstance())
                            .setPosition(position)
                            .show();

                } else {
                    // With a video, page 0 is the video and is not previewed. Images start at
                    // index 1, so the preview list and position shift by one. Example: adBeans
                    // [video, a, b], a tap at position 2 previews [a, b] at index 1, showing b.
                    if (position == 0) {
                        return;
                    }
                    List<String> images = new ArrayList<>();
                    for (int i = 0 + 1; i < adBeans.size(); i++) {
                        images.add(adBeans.get(i).getPhoto());
                    }

                    ImagePreviousTools.with(mContext)
                            .setList(images)
                            .setImageLoader(ImageLoaderImpl.getInstance())
                            .setPosition(position - 1)
                            .show();
                }

            }
        });


        //监听banner的切换
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


                // annal starts at 1 and grows on every callback, so the player lookup runs only on
                // the first scroll callback; if that holder is not a VideoHolder, player stays
                // null for the rest of the fragment's life.
                if (annal == 1) {
                    if (player == null) {

                        // Only a VideoHolder exposes a player; image holders leave player null, so
                        // the pause, resume and reset calls skip it.
                        RecyclerView.ViewHolder temp = banner.getAdapter().getViewHolder();
                        if (temp instanceof VideoHolder) {


                            VideoHolder dog = (VideoHolder) temp;
                            player = dog.player;


                        }

                    }
                }
                annal = annal + 1;
            }

            @Override
            public void onPageSelected(int i) { //选中
                // The video sits at page 0, so moving to any other page resets its playback.
                if (i != 0) {
                    if (player != null) {
                        player.onVideoReset();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) { //滚动状态

            }
        });


        // BANNER_VIDEO events start the banner on true and stop it on false, both passing the host
        // activity.
        addSubscription(
                RxBus.getDefault().toObservable(RxCodeConstants.BANNER_VIDEO, Boolean.class)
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
                        })
        );


        // View.setOnScrollChangeListener exists only from API 23, so on older devices no fade
        // ratio is posted at all.
        if (Build.VERSION.SDK_INT >= 23) {
            svGoodsInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    mDistanceY = scrollY;
                    // The fade runs over half the banner's bottom edge. For example, if the bottom
                    // is 600, the half is 300. A scrollY of 150 posts 0.5 on event 13, and
                    // anything past 300 posts 1.0.
                    int BannerIntHeight = banner.getBottom() / 2;

                    //当滚动距离不超过banner一半高度时，按比例发送透明度
                    if (mDistanceY <= BannerIntHeight) {
                        // The ratio runs from 0 at the top to 1 at the half-banner mark; the else
                        // branch holds it at 1.0 past that point.
                        float scale = (float) mDistanceY / BannerIntHeight;
                        RxBus.getDefault().post(RxCodeConstants.GOODS, scale);
                    } else {
                        RxBus.getDefault().post(RxCodeConstants.GOODS, 1.0f);
                    }
                }
            });
        }

        // Tapping a recommended item opens another detail screen for that item's id.
        infoGoodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GoodsInfoActivity.start(mContext, infoGoodsAdapter.getData().get(position).getId());

            }
        });
    }

    /**
     * Last vertical scroll offset reported by the scroll listener.
     */
    private int mDistanceY = 0;

    @OnClick({R.id.ly_leaderboard, R.id.tv_offline_shop, R.id.ll_serve, R.id.tv_more_evaluate, R.id.tv_spxq_name, R.id.tv_cjjl_name,
            R.id.tv_share, R.id.tv_keep_shop, R.id.tv_shop_info, R.id.ly_spec, R.id.ly_collect})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id that AntiShake flags are dropped before any branch
        // runs.
        if (AntiShake.check(view.getId())) return;

        // Both tab titles and underlines are cleared first, and the switch then marks only the
        // tapped tab, so exactly one tab stays selected.
        if (view.getId() == R.id.tv_spxq_name || view.getId() == R.id.tv_cjjl_name) {
            tvSpxqName.setSelected(false);
            tvCjjlName.setSelected(false);


            tvSpxqB.setVisibility(View.INVISIBLE);
            tvCjjlB.setVisibility(View.INVISIBLE);

        }


        switch (view.getId()) {
            case R.id.ly_leaderboard:
                if (goodsDetailResultBean == null) break;
                // Opens the shop's hot-list screen for this goods' shop id.
                ShopHotListActivity.start(getContext(),goodsDetailResultBean.getShop().getShop_id());
                break;
            case R.id.ll_serve:
                goodsCnDialog.show();
                break;
            case R.id.tv_spxq_name:

                tvSpxqName.setSelected(true);
                tvSpxqB.setVisibility(View.VISIBLE);

                webView.setVisibility(View.VISIBLE);
                llDealNotes.setVisibility(View.GONE);

                break;
            case R.id.tv_cjjl_name:
                webView.setVisibility(View.GONE);

                tvCjjlName.setSelected(true);
                tvCjjlB.setVisibility(View.VISIBLE);

                llDealNotes.setVisibility(View.VISIBLE);

                break;

            case R.id.ly_collect:
                // Only for a logged-in user. The collect icon's selected state decides between
                // removing and adding the favorite, with type "1" for goods.
                if (isLogin()) {

                    if (ivCollect.isSelected()) {
                        qxShop("1", goodsId);
                    } else {
                        collectGoods("1", goodsId);
                    }

                }
                break;

            case R.id.tv_shop_info:
                if (goodsDetailResultBean == null) break;
                // A shop id of "0" shows a toast and returns instead of opening the shop page;
                // setGoodsDetailViews also hides this button for that id.
                if(goodsDetailResultBean.getShop().getShop_id().equals("0")) {
                    ToastUtils.showLongSafe("平台自营，不能查看店铺");
                    return;
                }
                ShopDetailActivity.start(mContext, goodsDetailResultBean.getShop().getShop_id(), goodsDetailResultBean.getShop().getName());
                break;
            case R.id.tv_keep_shop:
                if (isLogin()) {
                    // Follow state is read back from the label text that setGoodsDetailViews,
                    // collectGoods and qxShop write. The label set for shop id "0" matches neither
                    // branch, so a tap there does nothing.
                    if (TextViewUtils.getText(tvKeepShop).equals("已关注")) {
                        qxShop("2", goodsDetailResultBean.getShop().getShop_id());
                    } else if (TextViewUtils.getText(tvKeepShop).equals("关注店铺")) {
                        collectGoods("2", goodsDetailResultBean.getShop().getShop_id());
                    }

                }
                break;

            case R.id.tv_share:

                if (goodsDetailResultBean == null) break;
                // The share uses the goods thumbnail as image, name as title and subhead as
                // description, and the link carries the goods id plus the current user id as
                // share_uid.
                UMImage image = new UMImage(mContext, goodsDetailResultBean.getGoods().getThumb());
                UMShareUtils.sharedLink(getActivity(), "http://mall.example//index.php/M/Goods/detail?id=" +
                        goodsDetailResultBean.getGoods().getId() + "&share_uid=" + UserInfo.getInstance().getUserId(), goodsDetailResultBean.getGoods().getName(),
                        goodsDetailResultBean.getGoods().getSubhead(), image, new ZQUMShareListener());
                break;

            case R.id.ly_spec:
                // Asks the host, over RxBus, to open spec selection; the chosen text comes back
                // through the SPEC_NAME subscription.
                RxBus.getDefault().post(RxCodeConstants.SPEC_START, "1");
                break;
            case R.id.tv_more_evaluate:
                EvaluateActivity.start(mContext, goodsId);
                break;
            case R.id.tv_offline_shop:
                OfflineShopActivity.start(mContext, goodsDetailResultBean.getShop().getShop_id());
                break;

        }
    }


    private void goodsDetail() {
        // Network work runs on the io scheduler and the result is delivered on the main thread, so
        // handleSuccess can touch views directly.
        addSubscription(GoodsoutServer.Builder.getServer()
                .detail(goodsId, "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(getContext()) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean goodsDetailResultBean) {
                        // Stored before the views are filled, so handlers that check the field see
                        // it from this point on.
                        GoodsInfoFragment.this.goodsDetailResultBean = goodsDetailResultBean;
                        setGoodsDetailViews(goodsDetailResultBean);
                    }
                })
        );
    }


    private GoodsInfoEvaluateAdapter evaluateAdapter = null;
    private GoodsInfoGoodsAdapter infoGoodsAdapter = null;
    private DealNotesAdapter dealNotesAdapter = null;

    private GoodsCnDialog goodsCnDialog;

    /**
     * Fills every section from one response; called once per successful goodsDetail.
     */
    private void setGoodsDetailViews(GoodsDetailResultBean bean) {

        adBeans.clear();

        List<String> imgs = new ArrayList<>();

        // imgs becomes the bean's own list, so inserting the video changes it, and afterwards
        // getImages() starts with the video whenever there is one.
        imgs = bean.getImages();
        if(!bean.getGoods().getVideo().equals("0")){
            imgs.add(0,bean.getGoods().getVideo());
        }
        for (int i = 0; i < imgs.size(); i++) {
            AdBean adBean = new AdBean();
            // Only index 0 can be a video item. Example: a video plus two images gives types [2,
            // 1, 1]; with video "0" and two images it gives [1, 1].
            if (i == 0) {
                if(!bean.getGoods().getVideo().equals("0")){
                    adBean.setType(2);
                }else {
                    adBean.setType(1);
                }
            } else {
                adBean.setType(1);
            }

            adBean.setPhoto(imgs.get(i));
            adBeans.add(adBean);
        }



        // Hands the refilled list back to the banner so it redraws with the new items.
        banner.setDatas(adBeans);


        tvPrice.setText(bean.getGoods().getPrice());

        RxTextTool.getBuilder(bean.getGoods().getMarket_price())
                .into(tvDanmaiPrice);

        tvDanmaiPrice.setText("￥" + bean.getGoods().getMarket_price());
        // The strike-through flag is ORed in, so the paint's other flags stay set.
        tvDanmaiPrice.getPaint().setFlags(tvDanmaiPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);



        tvGoodsName.setText(bean.getGoods().getName());
        tvNameTitle.setText(bean.getGoods().getSubhead());
        tvLeaderboard.setText("店铺商品热榜排行第" + bean.getGoods().getRanking_val() + "名");
        // The ranking row becomes visible only for a rank above 0, although the text is set in
        // every case.
        if(bean.getGoods().getRanking_val()>0){
            lyLeaderboard.setVisibility(View.VISIBLE);
        }

        tvYoufei.setText("￥" + bean.getGoods().getShipping_fee());

        // Both branches set the icon's selected state from the flag; the text turns colorFe4543
        // when favorited and color999999 otherwise, the same pair collectGoods and qxShop apply.
        if (bean.isIs_favorite()) {
            ivCollect.setSelected(bean.isIs_favorite());
            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.colorFe4543));
        } else {
            ivCollect.setSelected(bean.isIs_favorite());
            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.color999999));
        }


        // The service row and the dialog's list are filled only when a service name is present, so
        // with an empty name the dialog stays empty.
        if(!TextUtils.isEmpty(bean.getGoods().getService_name())){
            llServe.setVisibility(View.VISIBLE);
            tvServe.setText(bean.getGoods().getService_name());
            goodsCnDialog.setCnList(bean.getGoods().getService_info());
        }


        // "More reviews" shows only when there is at least one review; the count is shown in
        // brackets either way.
        if(bean.getGoods_comment().getTotal()>0){
            tvMoreEvaluate.setVisibility(View.VISIBLE);

        }
        tvEvaluate.setText("（" + bean.getGoods_comment().getTotal() + "）");
        // addData appends, so the list holds the latest reviews returned with this response.
        evaluateAdapter.addData(bean.getGoods_comment().getLast());

        ImageLoadUitls.loadImage(civShopPhoto, bean.getShop().getLogo());
        tvShopName.setText(bean.getShop().getName());


        infoGoodsAdapter.addData(bean.getRecommend_goods());


        // The trade-record tab title appears only when is_transaction_record is above 0.
        if(bean.getIs_transaction_record()>0) {
            llCjjl.setVisibility(View.VISIBLE);
        }


        dealNotesAdapter.addData(bean.getTransaction_record());


        // A shop id of "0" gets the fixed store label and no shop-info button; other shops show a
        // follow label based on is_fav_shop equal to "1".
        if(bean.getShop().getShop_id().equals("0")){
            tvKeepShop.setText("自营店铺");
            tvShopInfo.setVisibility(View.GONE);
        }else {
            // 是否关注店铺 1：是
            if (bean.getShop().getIs_fav_shop().equals("1")) {
                tvKeepShop.setText("已关注");
            } else {
                tvKeepShop.setText("关注店铺");
            }
            tvShopInfo.setVisibility(View.VISIBLE);
        }

        // The offline-shop button is shown only when is_offline_shop is "1".
        if (bean.getShop().getIs_offline_shop().equals("1")) {
            tvOfflineShop.setVisibility(View.VISIBLE);
        }



    }




    /**
     * Adds a favorite: type "1" sends a goods id and "2" a shop id as fav_id. On success only the
     * matching control changes, either the collect icon and text color or the follow label.
     */
    private void collectGoods(final String type, String fav_id) {
        Map<String, String> params = new HashMap<>(5);
        params.put("fav_id", fav_id);
        params.put("type", type);          //类型 1：收藏商品 2：收藏店铺
        addSubscription(FavoritesinServer.Builder.getServer()
                .editFavorite(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object o) {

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
     * Removes a favorite, sending the type both as "type" and as "source". On success it undoes
     * what collectGoods set for the same type.
     */
    private void qxShop(final String type, String id) {
        Map<String, String> params = new HashMap<>(5);
        params.put("type", type);          //类型 1：收藏商品 2：收藏店铺
        params.put("id", id);
        params.put("source", type);

        addSubscription(FavoritesinServer.Builder.getServer()
                .deleteFavorites(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object o) {

                        if (type.equals("1")) {
                            ivCollect.setSelected(false);
                            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.color999999));

                        } else {
                            tvKeepShop.setText("关注店铺");
                        }
                    }
                }));
    }




    /**
     * Captured from the banner's VideoHolder on the first scroll callback, and paused, resumed or
     * reset from the lifecycle and page listeners.
     */
    StandardGSYVideoPlayer player;
    int annal = 1;

    @Override
    public void onPause() {
        super.onPause();


        // Pauses the banner video while the fragment is paused; onResume resumes it.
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

        // Releases every GSY video player in the process, not only this banner's.
        GSYVideoManager.releaseAllVideos();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The WebView is stopped and destroyed before unbind, while the bound webView field still
        // points at it.
        webView.stopLoading();
        webView.destroy();
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        // Layout id returned to BaseFragment for this fragment's content.
        return R.layout.fragment_goods_info;
    }
}
