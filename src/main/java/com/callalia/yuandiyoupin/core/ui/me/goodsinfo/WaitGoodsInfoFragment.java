/*
 * Shows one goods item's detail page inside a hosting screen. On activity creation it reads the
 * goods id from the arguments, sets up the lists, web view, banner and listeners, and then
 * requests the detail from GoodsoutServer. The result is stored in goodsDetailResultBean and
 * spread by setGoodsDetailViews over the banner, header, comments, shop, recommended goods and
 * deal records. onViewClicked ignores every tap until that result has arrived. RxBus links this
 * fragment to other screens: it receives the chosen spec text and banner start/stop events, and it
 * posts a header alpha from the scroll position and a request to open the spec picker.
 */
package com.callalia.yuandiyoupin.core.ui.me.goodsinfo;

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

public class WaitGoodsInfoFragment extends BaseFragment {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.ly_leaderboard)
    LinearLayout lyLeaderboard;
    @BindView(R.id.tv_leaderboard)
    TextView tvLeaderboard;
    @BindView(R.id.tv_youfei)
    TextView tvYoufei;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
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
    @BindView(R.id.civ_shop_photo)
    CircleImageView civShopPhoto;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_keep_shop)
    TextView tvKeepShop;
    @BindView(R.id.tv_shop_info)
    TextView tvShopInfo;
    @BindView(R.id.list_shop_goods)
    RecyclerView listShopGoods;
    @BindView(R.id.web_view)
    WebView webView;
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
    @BindView(R.id.tv_offline_shop)
    TextView tvOfflineShop;
    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;


    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it as its last
     * step.
     */
    Unbinder unbinder;

    /**
     * Read from the "goods_id" argument in initView. It stays null when no arguments were set, and
     * is then passed as null to the requests and concatenated as "null" into the content URL.
     */
    private String goodsId = null;
    /**
     * Assigned only in goodsDetail's success callback. Until then the banner click, onViewClicked
     * and the share action return early or do nothing.
     */
    private GoodsDetailResultBean goodsDetailResultBean = null;//商品详情返回数据
    private GoodsInfoEvaluateAdapter evaluateAdapter;
    private GoodsInfoGoodsAdapter infoGoodsAdapter;
    private DealNotesAdapter dealNotesAdapter;
    private GoodsCnDialog goodsCnDialog;
    /**
     * Last vertical scroll offset of svGoodsInfo, used to compute the header alpha posted on
     * RxBus.
     */
    private int mDistanceY = 0;
    /**
     * Captured from the banner's VideoHolder on the first onPageScrolled call. It stays null when
     * the current holder at that moment is not a video holder, and then the pause, resume and
     * reset calls are skipped.
     */
    StandardGSYVideoPlayer player;

    /**
     * The id travels in the arguments Bundle, so Fragment recreation restores it and initView can
     * read it back under the same "goods_id" key.
     */
    public static WaitGoodsInfoFragment newInstance(String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        WaitGoodsInfoFragment fragment = new WaitGoodsInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_wait_goods_info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen here on the root view, because onActivityCreated runs afterwards and
        // every init step uses the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. initView sets goodsId before initData builds the content URL with it,
        // initData creates infoGoodsAdapter before initEvent attaches its click listener, and
        // goodsDetail runs last so adBeans and the adapters exist when the result arrives.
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
        // Recommended shop goods are laid out in a three-column grid.
        listShopGoods.setLayoutManager(new GridLayoutManager(mContext, 3));

        // The goods details tab starts selected: its web view and underline are visible.
        // onViewClicked swaps this state with the deal records tab.
        webView.setVisibility(View.VISIBLE);
        tvSpxqName.setSelected(true);
        tvSpxqB.setVisibility(View.VISIBLE);
        listDealNotes.setLayoutManager(new LinearLayoutManager(mContext));
        listDealNotes.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.f2)).height(DimeUtils.dip2px(1)).build());

    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);//调整到适合webview大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        settings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        settings.setAllowFileAccess(false); // 不允许访问本地文件
        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        settings.setSupportZoom(true); // 支持缩放
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadWithOverviewMode(true);
        //设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }


    /**
     * Backing list of the banner. The same instance is handed to GoodsInfoBannerAdapter, refilled
     * by setGoodsDetailViews, and read by the banner click to build the preview list.
     */
    List<AdBean> adBeans = null;

    private void initData() {
        adBeans = new ArrayList<>();
        // The banner observes this fragment's lifecycle and starts with the still-empty adBeans;
        // pages appear only after setDatas in setGoodsDetailViews.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicatorGravity(2)
                .setAdapter(new GoodsInfoBannerAdapter(getActivity(), adBeans));

        // The details content page is requested as soon as the fragment starts, independent of the
        // detail request.
        webView.loadUrl("http://shop.example//index.php/M/Goods/content?id=" + goodsId);
        evaluateAdapter = new GoodsInfoEvaluateAdapter();
        listEvaluate.setAdapter(evaluateAdapter);
        listEvaluate.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.f2)).height(DimeUtils.dip2px(1)).build());

        infoGoodsAdapter = new GoodsInfoGoodsAdapter();
        listShopGoods.setAdapter(infoGoodsAdapter);

        dealNotesAdapter = new DealNotesAdapter();
        listDealNotes.setAdapter(dealNotesAdapter);

        goodsCnDialog = new GoodsCnDialog(getActivity());
    }

    private void initEvent() {
        // SPEC_NAME events carry the spec text chosen elsewhere, for example after the ly_spec tap
        // posts SPEC_START. The text is shown in tvSpec on the main thread.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_NAME, String.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        tvSpec.setText(s);
                    }
                }));
        banner.setOnBannerListener(new PerfectOnBannerListener() {
            @Override
            protected void onNoDoubleClick(Object data, int position) {
                if (goodsDetailResultBean == null) {
                    return;
                }
                // A video value of "0" means the goods has no video, so banner positions map
                // directly onto getImages(). Otherwise page 0 is the video: tapping it does
                // nothing, and the preview list is built from adBeans index 1 onward with the
                // position shifted down by one. For example, tapping banner page 3 opens the
                // preview at image 2.
                if (goodsDetailResultBean.getGoods().getVideo().equals("0")) {
                    ImagePreviousTools.with(mContext)
                            .setList(goodsDetailResultBean.getImages())
                            .setImageLoader(ImageLoaderImpl.getInstance())
                            .setPosition(position).show();
                } else {
                    if (position == 0) {
                        return;
                    }
                    // 第一项是视频，预览时跳过
                    List<String> images = new ArrayList<>();
                    for (int i = 1; i < adBeans.size(); i++) {
                        images.add(adBeans.get(i).getPhoto());
                    }
                    ImagePreviousTools.with(mContext)
                            .setList(images)
                            .setImageLoader(ImageLoaderImpl.getInstance())
                            .setPosition(position - 1).show();
                }
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // annal starts at 1, so only the first onPageScrolled call tries to take the
                // player from the banner's current view holder. The counter then grows on every
                // call, and later calls never retry.
                if (annal == 1) {
                    if (player != null) {
                    } else {
                        RecyclerView.ViewHolder holder = banner.getAdapter().getViewHolder();
                        if (holder instanceof VideoHolder) {
                            VideoHolder viewHolder = (VideoHolder) holder;

                            player = viewHolder.player;
                        }
                    }
                }
                annal++;
            }

            @Override
            public void onPageSelected(int position) {
                // Leaving page 0 resets the captured video so it stops playing while another page
                // is showing.
                if (position != 0) {
                    //切换的时候释放第一个位置的视频
                    if (player != null) {
                        player.onVideoReset();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // BANNER_VIDEO events start the banner when true and stop it when false.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.BANNER_VIDEO, Boolean.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean b) {
                        if (b) {
                            banner.onStart(getActivity());
                        } else {
                            banner.onStop(getActivity());
                        }
                    }
                }));

        // View.setOnScrollChangeListener exists only from API 23, so on older devices no header
        // alpha is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            svGoodsInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // This uses the current scroll offset, so the value matches the current
                    // position.
                    mDistanceY = scrollY;
                    // The fade threshold is half the banner's bottom edge. With a bottom of 800
                    // the threshold is 400: scrollY 100 posts 0.25, and scrollY 500 posts 1.0.
                    int bannerHeight = banner.getBottom() / 2;
                    if (mDistanceY <= bannerHeight) {
                        float alpha = mDistanceY / (float) bannerHeight;
                        RxBus.getDefault().post(RxCodeConstants.GOODS, alpha);
                    } else {
                        RxBus.getDefault().post(RxCodeConstants.GOODS, 1.0f);
                    }

                }
            });
        }
        infoGoodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked row's data is cast to RecommendGoodsBean, and its id opens another
                // goods detail screen.
                GoodsInfoActivity.start(mContext, ((RecommendGoodsBean) infoGoodsAdapter.getData().get(position)).getId());
            }
        });
    }

    @OnClick({R.id.ly_collect, R.id.tv_cjjl_name, R.id.ll_serve, R.id.tv_more_evaluate, R.id.tv_shop_info, R.id.tv_keep_shop, R.id.tv_spxq_name, R.id.tv_offline_shop, R.id.ly_leaderboard, R.id.tv_share, R.id.ly_spec})
    public void onViewClicked(View view) {

        // AntiShake.check, keyed by view id, drops rapid repeated taps on the same view.
        if (AntiShake.check(view.getId()))
            return;
        // Taps before the detail has arrived are ignored (the shop, follow and share actions read it).
        if (goodsDetailResultBean == null) {
            return;
        }
        // Both tabs are cleared first, so the matching case below only has to turn on the chosen
        // tab.
        if ((view.getId() == R.id.tv_spxq_name) || (view.getId() == R.id.tv_cjjl_name)) {
            tvSpxqName.setSelected(false);
            tvCjjlName.setSelected(false);
            tvSpxqB.setVisibility(View.INVISIBLE);
            tvCjjlB.setVisibility(View.INVISIBLE);
        }
        switch (view.getId()) {
            case R.id.ly_leaderboard:
                if (goodsDetailResultBean == null) break;
                ShopHotListActivity.start(getContext(), goodsDetailResultBean.getShop().getShop_id());
                break;

            case R.id.ll_serve:
                goodsCnDialog.show();
                break;
            // Asks, through RxBus, for the spec picker to open. The chosen spec returns on the
            // SPEC_NAME subscription set up in initEvent.
            case R.id.ly_spec:
                RxBus.getDefault().post(RxCodeConstants.SPEC_START, "1");
                break;
            case R.id.tv_cjjl_name://成交记录
                webView.setVisibility(View.GONE);
                tvCjjlName.setSelected(true);
                tvCjjlB.setVisibility(View.VISIBLE);
                llDealNotes.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_shop_info:
                if (goodsDetailResultBean == null) break;
              // Shop id "0" marks a platform-run shop that has no shop page, so only a toast is
              // shown.
              if(goodsDetailResultBean.getShop().getShop_id().equals("0")){
                  ToastUtils.showLongSafe("平台自营，不能查看店铺");
                  return;
              }
                ShopDetailActivity.start(mContext,goodsDetailResultBean.getShop().getShop_id(), goodsDetailResultBean.getShop().getName());
                break;
            case R.id.ly_collect:
                if (!isLogin())
                    return;
                // The collect state comes from ivCollect's selection. Type "1" means goods, and
                // the goods id is sent with it.
                if (ivCollect.isSelected()) {
                    qxShop("1", goodsId);
                } else {
                    collectGoods("1", goodsId);
                }

                break;
            case R.id.tv_more_evaluate://更多评论
                EvaluateActivity.start(mContext, goodsId);
                break;
            case R.id.tv_offline_shop://线下门店
                OfflineShopActivity.start(mContext, goodsDetailResultBean.getShop().getShop_id());
                break;
            case R.id.tv_keep_shop:
                if (!isLogin())
                    return;
                // The follow state is read from the button text itself. Any other text, such as
                // the self-run label set for shop id "0", does nothing.
                if (TextViewUtils.getText(tvKeepShop).equals("已关注")) {
                    qxShop("2", goodsDetailResultBean.getShop().getShop_id());
                } else if (TextViewUtils.getText(tvKeepShop).equals("关注店铺")) {
                    collectGoods("2", goodsDetailResultBean.getShop().getShop_id());
                }
                break;
            case R.id.tv_spxq_name://商品详情
                tvSpxqName.setSelected(true);
                tvSpxqB.setVisibility(View.VISIBLE);
                webView.setVisibility(View.VISIBLE);
                llDealNotes.setVisibility(View.GONE);
                break;
            case R.id.tv_share://商品分享
                if (goodsDetailResultBean == null) break;
                // Both the shared thumbnail and the link are built from the loaded goods: the link
                // carries the goods id, and the name and content become the title and text.
                UMImage umImage = new UMImage(mContext, "http://shop.example/" + goodsDetailResultBean.getGoods().getThumb());
                UMShareUtils.sharedLink(getActivity(), "http://shop.example//index.php/M/Goods/detail?id=" + goodsDetailResultBean.getGoods().getId(), goodsDetailResultBean.getGoods().getName(), goodsDetailResultBean.getGoods().getContent(), umImage, new ZQUMShareListener());
                break;
        }
    }

    /**
     * 商品详情
     */
    private void goodsDetail() {
        // The response is observed on the main thread because handleSuccess writes straight into
        // the views.
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId, "0")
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
     * 设置数据
     *
     * @param bean
     */
    private void setGoodsDetailViews(GoodsDetailResultBean bean) {
        // Clearing first keeps a repeated result from appending duplicate pages. Example: video
        // "v" with images [a, b] gives adBeans [type 2 "v", type 1 "a", type 1 "b"].
        adBeans.clear();
        List<String> listImgs = new ArrayList<>();

        listImgs = bean.getImages();
        if (!bean.getGoods().getVideo().equals("0")) {
            listImgs.add(0, bean.getGoods().getVideo());
        }
        for (int i = 0; i < listImgs.size(); i++) {
            AdBean adBean = new AdBean();
            if (i == 0 && !bean.getGoods().getVideo().equals("0")) {
                // 视频
                adBean.setType(2);
            } else {
                adBean.setType(1);
            }
            adBean.setPhoto(listImgs.get(i));
            adBeans.add(adBean);
        }
        banner.setDatas(adBeans);
        //头部
        tvPrice.setText(bean.getGoods().getPrice());
        tvGoodsName.setText(bean.getGoods().getName());
        tvNameTitle.setText(bean.getGoods().getSubhead());
        // The ranking text is always set, but its row is shown only when the ranking is above
        // zero.
        tvLeaderboard.setText("店铺商品热榜排行第" + bean.getGoods().getRanking_val() + "名");

        if (bean.getGoods().getRanking_val() > 0) {
            lyLeaderboard.setVisibility(View.VISIBLE);
        }

        tvYoufei.setText("￥" + bean.getGoods().getShipping_fee());
        // A favorite goods shows a selected icon with the highlight text color; otherwise the icon
        // is unselected and the text is grey.
        if (bean.isIs_favorite()) {
            ivCollect.setSelected(bean.isIs_favorite());
            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.colorFe4543));
        } else {
            ivCollect.setSelected(bean.isIs_favorite());
            tvCollect.setTextColor(tvCollect.getResources().getColor(R.color.color999999));
        }

        // The service row and its dialog content are filled only when a service name exists.
        if (!TextUtils.isEmpty(bean.getGoods().getService_name())) {
            llServe.setVisibility(View.VISIBLE);
            tvServe.setText(bean.getGoods().getService_name());
            goodsCnDialog.setCnList(bean.getGoods().getService_info());
        }

        //评论
        if (bean.getGoods_comment().getTotal() > 0) {
            tvMoreEvaluate.setVisibility(View.VISIBLE);
        }
        tvEvaluate.setText("（" + bean.getGoods_comment().getTotal() + "）");
        evaluateAdapter.addData(bean.getGoods_comment().getLast());
        //店铺
        ImageLoadUitls.loadImage(civShopPhoto, bean.getShop().getLogo());
        tvShopName.setText(bean.getShop().getName());
        //店铺商品
        infoGoodsAdapter.addData(bean.getRecommend_goods());

        //成交记录
        if (bean.getIs_transaction_record() > 0) {
            llCjjl.setVisibility(View.VISIBLE);
        }
        dealNotesAdapter.addData(bean.getTransaction_record());

        // Shop id "0" turns the follow button into a plain self-run label and hides the shop info
        // link. For other shops, is_fav_shop "1" means already followed.
        if (bean.getShop().getShop_id().equals("0")) {
            tvKeepShop.setText("自营店铺");
            tvShopInfo.setVisibility(View.GONE);
        } else {
            if (bean.getShop().getIs_fav_shop().equals("1")) {
                tvKeepShop.setText("已关注");
            } else {
                tvKeepShop.setText("关注店铺");
            }
            tvShopInfo.setVisibility(View.VISIBLE);
        }

        // The offline store link is shown only when the shop reports "1".
        if (bean.getShop().getIs_offline_shop().equals("1")) {
            tvOfflineShop.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 商品/店铺 收藏
     *
     * @param type
     * @param typeId
     */
    private void collectGoods(final String type, String typeId) {
        // Sends the target id as fav_id together with its type. On success, type "1" marks the
        // goods as collected; any other type switches the shop button to the followed label that
        // onViewClicked checks.
        Map<String, String> createShop = new HashMap<>(5);
        createShop.put("fav_id", typeId);
        createShop.put("type", type);

        addSubscription(FavoritesinServer.Builder.getServer().editFavorite(createShop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object s) {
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
     * 取消收藏 (商品/店铺)
     *
     * @param type 1 商品 2 店铺
     * @param id   收藏ID
     */
    private void qxShop(final String type, String id) {
        // The type is sent twice, under "type" and under "source", along with the id. On success
        // the UI reverts to the unfollowed or uncollected state that collectGoods set.
        Map<String, String> qxShop = new HashMap<>(5);
        qxShop.put("type", type);
        qxShop.put("id", id);
        qxShop.put("source", type);

        addSubscription(FavoritesinServer.Builder.getServer().deleteFavorites(qxShop).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object result) {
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
        // Pauses only the player captured from the banner; onResume resumes the same instance.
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
        // Releases every video through the GSYVideoManager singleton, not just this banner's
        // player.
        GSYVideoManager.releaseAllVideos();

    }

    /**
     * Counter read and incremented by the banner's onPageScrolled; only its first value, 1,
     * triggers capture of the player.
     */
    int annal = 1;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is stopped and destroyed before unbinding, because ButterKnife's unbind
        // clears the bound fields and webView would no longer be reachable afterwards.
        webView.stopLoading();
        webView.destroy();
        unbinder.unbind();
    }
}
