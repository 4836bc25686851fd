/*
 * Runs the nearby-shops tab: a header with a banner, a sideways category grid and ad tiles, above
 * a paged list of shops. onActivityCreated builds the views and adapters, wires the listeners,
 * requests the ad data and starts a location request. The first successful fix fills the static
 * arrays in LocalUtils, shows the city and loads the first shop page. Shop paging is shared
 * through page, which every reset path sets to 1 before clearing the list and which rises only
 * after a successful load. cityId, once set from a city pick, replaces the displayed city name in
 * shop requests.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnCancelBtnListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.bean.nearout.NearIndexResultBean;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearFlAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearShopAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.core.oldbean.near.CityData;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.NearOutServer;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.CustomeRecyclerView;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.banner.ImageBannerUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnBannerListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 附近
 */
public class NearFragment extends BaseFragment {

    /**
     * Shows the current city. Its text is read back as the city parameter in loadNearShop when no
     * cityId is set, and it is also passed to the search screen.
     */
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.ly_top)
    LinearLayout lyTop;
    /**
     * Pull-to-refresh and load-more container. It is handed to the shop-load subscriber, and the
     * location dialog ends its refresh as failed.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;



    /**
     * Adapter for the category grid inside the header. initEvent reads its items by position to
     * open a category.
     */
    private NearFlAdapter nearFlAdapter;
    /**
     * Adapter for the main shop list. It owns the header view and the list that loadNearShop
     * appends to.
     */
    private NearShopAdapter nearShopAdapter;

    private String District_name = "";//定位区名
    private String City_name = "";//定位所在地区
    /**
     * Created in getLocal and destroyed in onDestroyView. The null check there covers a view torn
     * down before getLocal ran.
     */
    private LocalUtils localUtils = null;
    /**
     * Number of the next shop page to request. It is reset to 1 before each list clear and
     * incremented only after a successful load, so a failed load retries the same page.
     */
    private int page = 1;
    /**
     * Empty until a city is picked. When it is non-empty, shop requests and search send it instead
     * of relying on the displayed city name.
     */
    private String cityId = "";
    /**
     * Holds 1 until the user cancels the location dialog in initLOCATION, which sets it to 2.
     */
    private int diyici = 1;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Gives typed access to the views inside headerView. It is created in initHeaderViews, before
     * anything reads it.
     */
    private HeaderViewHolder headerViewHolder;
    private View headerView;
    private int mDistanceY = 0;

    @Override
    public int setContent() {
        return R.layout.fragment_near;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the returned view fills the @BindView fields before onActivityCreated uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * The order matters. Both header steps must run before initData, which attaches headerView to
     * the shop adapter. initEvent must come after the two steps that create the adapters it puts
     * listeners on. getLocal runs last because its callback calls loadNearShop, which uses
     * nearShopAdapter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initHeaderViews();
        initData();
        initHeaderData();
        initEvent();
        loadNearAd();
        getLocal();
    }

    /**
     * Starts one location request. Only the first successful fix is used, because location is
     * stopped inside the callback.
     */
    private void getLocal() {
        localUtils = LocalUtils.newInstance(getContext());
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An error code of 0 is success for the AMap location client. A null or failed
                // result is ignored and location keeps running, so a later callback can still
                // succeed.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {


                    // Writes the static LocalUtils arrays in the order province, city, country,
                    // district, then latitude and longitude. loadNearShop reads latLng from here.
                    LocalUtils.ppcd[0] = aMapLocation.getProvince();
                    LocalUtils.ppcd[1] = aMapLocation.getCity();
                    LocalUtils.ppcd[2] = aMapLocation.getCountry();
                    LocalUtils.ppcd[3] = aMapLocation.getDistrict();
                    LocalUtils.latLng[0] = aMapLocation.getLatitude();
                    LocalUtils.latLng[1] = aMapLocation.getLongitude();
                    // Stopping here means later moves of the device do not reload the list. A new
                    // fix needs another getLocal call.
                    localUtils.stopLocation();
                    District_name = aMapLocation.getDistrict();
                    City_name = aMapLocation.getCity();
                    // Showing the city also sets the city parameter, because loadNearShop reads
                    // tvLocal when cityId is empty.
                    tvLocal.setText(City_name);
                    loadNearShop();
                }
            }
        });
        localUtils.startLocation();
    }

    private void initHeaderViews() {
        // Inflated with no parent and left unattached. It enters the screen only through
        // nearShopAdapter.setHeaderView in initData.
        headerView = getLayoutInflater().inflate(R.layout.item_list_header_near, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
        // A two-row horizontal grid fills columns of two and scrolls sideways. For example, 10
        // categories make 5 columns.
        headerViewHolder.listFl.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.HORIZONTAL, false));
    }

    private void initHeaderData() {
        nearFlAdapter = new NearFlAdapter();
        headerViewHolder.listFl.setAdapter(nearFlAdapter);
        // Sets up the banner before it has any data. setViewData supplies the images later.
        ImageBannerUtils.ImageBanner(getActivity(), headerViewHolder.banner);
        setSeekBar();
    }

    /**
     * Turns the seek bar into an indicator of the category grid's sideways scroll position.
     */
    private void setSeekBar() {
        // Zero padding and zero thumb offset let the thumb reach both ends of the track.
        headerViewHolder.seekBar.setPadding(0,0,0,0);
        headerViewHolder.seekBar.setThumbOffset(0);
        headerViewHolder.listFl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The local names do not match their values. offset holds the visible width,
                // extent holds the total scroll width, and range holds the current scroll
                // position.
                int offset = headerViewHolder.listFl.computeHorizontalScrollExtent();
                int extent = headerViewHolder.listFl.computeHorizontalScrollRange();
                int range = headerViewHolder.listFl.computeHorizontalScrollOffset();
                Log.i("dx------",extent+"****"+offset+"****"+range);

                ((GradientDrawable) headerViewHolder.seekBar.getThumb()).setSize(70, 5);
                // The maximum is the total width minus the visible width. For example, with a
                // total of 2000 and a visible width of 800 the maximum is 1200, so a scroll
                // position of 600 puts the thumb in the middle.
                headerViewHolder.seekBar.setMax(extent - offset);
                // RecyclerView reports a dx of 0 after a layout pass, which moves the thumb back
                // to the start. Both real scroll directions take the current position.
                if (dx == 0) {
                    headerViewHolder.seekBar.setProgress(0);
                } else if (dx > 0) {
                    Log.i("dx------","右滑");
                    headerViewHolder.seekBar.setProgress(range);
                } else if (dx < 0) {
                    Log.i("dx------","左滑");
                    headerViewHolder.seekBar.setProgress(range);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Needs headerView from initHeaderViews, and creates the adapter that initEvent and
     * loadNearShop use.
     */
    private void initData() {
        nearShopAdapter = new NearShopAdapter();
        nearShopAdapter.setHeaderView(headerView);
        listContent.setAdapter(nearShopAdapter);
    }

    /**
     * Pads the top bar by the status bar height, then sets a vertical list with a 1dp divider in
     * color f2.
     */
    private void initViews() {
        StatusBarUtils.setPaddingHeight(lyTop);
        listContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        listContent.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.f2))
                .height(DimeUtils.dip2px(1))
                .build());
    }

    private void initEvent() {
        nearFlAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Opens the shop list for the tapped category's id and name.
                ShopListActivity.start(getActivity(), nearFlAdapter.getItem(i).getId(), nearFlAdapter.getItem(i).getName());
            }
        });

        nearShopAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Opens the tapped shop using its id and name.
                ShopDetailActivity.start(getActivity(), nearShopAdapter.getItem(i).getShop_id(), nearShopAdapter.getItem(i).getShop_name());
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset happens here. page already points to the next page because it was
                // incremented after the last successful load.
                loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull-to-refresh checks the location services until the user declines to
                // turn them on, which sets diyici to 2. Every later refresh shows the toast and
                // reloads with the stored coordinates.
                if (diyici == 1) {
                    initLOCATION();
                } else {
                    ToastUtils.showLong("获取位置失败，请前往个人中心-设置-打开定位权限");
                    // page is reset before the list is cleared so the reload starts from the first
                    // page. The ads are fetched again as well.
                    page = 1;
                    nearShopAdapter.getData().clear();
                    nearShopAdapter.notifyDataSetChanged();
                    loadNearAd();
                    loadNearShop();
                }

            }
        });


        // iv1 to iv6 open ad2 entries 0 to 5. Each one acts only when the ads have loaded and the
        // list is long enough, so with 4 entries iv5 and iv6 do nothing.
        headerViewHolder.iv1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 1) {
                    toWebOrShopInfo(nearIndexResultBean.getAd2().get(0));
                }
            }
        });
        headerViewHolder.iv2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 2) {
                    toWebOrShopInfo(nearIndexResultBean.getAd2().get(1));
                }
            }
        });
        headerViewHolder.iv3.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 3) {
                    toWebOrShopInfo(nearIndexResultBean.getAd2().get(2));
                }
            }
        });
        headerViewHolder.iv4.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 4) {
                    toWebOrShopInfo(nearIndexResultBean.getAd2().get(3));
                }
            }
        });
        headerViewHolder.iv5.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 5) {
                    toWebOrShopInfo(nearIndexResultBean.getAd2().get(4));
                }
            }
        });
        headerViewHolder.iv6.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 6) {
                    toWebOrShopInfo(nearIndexResultBean.getAd2().get(5));
                }
            }
        });

        // The rounded tiles ivv_1 to ivv_4 open the same ad2 entries 0 to 3 as iv1 to iv4.
        headerViewHolder.ivv_1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 1) {
                    toWebOrShopInfo(nearIndexResultBean.getAd2().get(0));
                }
            }
        });
        headerViewHolder.ivv_2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 2) {
                    toWebOrShopInfo(nearIndexResultBean.getAd2().get(1));
                }
            }
        });
        headerViewHolder.ivv_3.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 3) {
                    toWebOrShopInfo(nearIndexResultBean.getAd2().get(2));
                }
            }
        });
        headerViewHolder.ivv_4.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean != null && nearIndexResultBean.getAd2().size() >= 4) {
                    toWebOrShopInfo(nearIndexResultBean.getAd2().get(3));
                }
            }
        });
        // The banner position indexes ad1, which is the same list setViewData gives the banner.
        headerViewHolder.banner.setOnBannerListener(new PerfectOnBannerListener() {
            @Override
            protected void onNoDoubleClick(Object data, int position) {
                if (nearIndexResultBean == null) return;
                toWebOrShopInfo(nearIndexResultBean.getAd1().get(position));
            }
        });

        // Panels ll_ll1 to ll_ll4 open ad2 entries 0 to 3 once the ads have loaded.
        headerViewHolder.ll_ll1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean == null) return;
                toWebOrShopInfo(nearIndexResultBean.getAd2().get(0));
            }
        });
        headerViewHolder.ll_ll2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean == null) return;
                toWebOrShopInfo(nearIndexResultBean.getAd2().get(1));
            }
        });
        headerViewHolder.ll_ll3.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean == null) return;
                toWebOrShopInfo(nearIndexResultBean.getAd2().get(2));
            }
        });
        headerViewHolder.ll_ll4.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (nearIndexResultBean == null) return;
                toWebOrShopInfo(nearIndexResultBean.getAd2().get(3));
            }
        });

    }

    /**
     * A link of "0" opens nothing. Otherwise the module is matched by substring in this order and
     * the first match wins, so a module containing both "goods" and "shop" goes to goods. A "shop"
     * match opens the shop.
     */
    private void toWebOrShopInfo(AdBean adBean) {
        // Modules are tested in the order goods, shop, category, article, link, false. A module
        // that matches none of them does nothing.
        if (adBean.getLink().equals("0")) {

        } else if (adBean.getModule().contains("goods")) {
            //商品
            GoodsInfoActivity.start(mContext, adBean.getLink());
        } else if (adBean.getModule().contains("shop")) {
            // A shop ad passes its title along as the shop name.
            ShopDetailActivity.start(mContext, adBean.getLink(), adBean.getTitle());
        } else if (adBean.getModule().contains("category")) {
            //专区id category
            SpecialAreaActivity.start(mContext,adBean.getLink(),"专区");

        } else if (adBean.getModule().contains("article")) {
            //文章
            String url = "http://shop.example//index.php/Api/Articleout/articleDetail?id=" + adBean.getLink();
            // For an article the link is used as the id query parameter of a fixed article URL,
            // and the title passed is empty.
            WebToolsActivity.startWebActivity(mContext, "", url);
        } else if (adBean.getModule().contains("link")) {
            // For link and false modules the link itself is opened as the page URL.
            WebToolsActivity.startWebActivity(mContext, "", adBean.getLink());
        } else if (adBean.getModule().contains("false")) {
            WebToolsActivity.startWebActivity(mContext, "", adBean.getLink());
        }
    }

    @OnClick({R.id.rl_search, R.id.tv_local})
    public void onViewClicked(View view) {
        // The check is keyed by view id, so each of the two buttons is debounced on its own.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_local:
                SelCityActivity.start(getActivity());
                LogUtils.e("123132");
                break;
            case R.id.rl_search:
                // Search receives cityId, which is empty before any city pick, and the displayed
                // city text.
                SearchShopActivity.start(mContext, cityId, TextViewUtils.getText(tvLocal, ""));
                break;
        }
    }


    /**
     * Any request code with RESULT_OK and non-null data is handled. The data must hold a city
     * string and a CityData under cityBean.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            LogUtils.e("456465");

            tvLocal.setText(data.getStringExtra("city"));
            // From now on cityId is non-empty, so shop requests send city_id instead of the city
            // name. The coordinates are still sent.
            cityId = ((CityData) data.getSerializableExtra("cityBean")).getId();
            // Resets paging and clears the list so the chosen city's shops start from page 1. The
            // ads are not reloaded.
            page = 1;
            nearShopAdapter.getData().clear();
            nearShopAdapter.notifyDataSetChanged();
            loadNearShop();
        }
    }

    /**
     * Requests one page of shops near the stored coordinates. Before the first location fix,
     * latLng holds whatever LocalUtils started with.
     */
    private void loadNearShop() {
        Map<String, String> maps = new HashMap<>(10);
        maps.put("page", String.valueOf(page));
        maps.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        maps.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        // For example, with cityId "" and tvLocal showing a city, the request sends city with that
        // text. After a pick it sends city_id only.
        if (!TextUtils.isEmpty(cityId)) {
            maps.put("city_id", cityId);
        } else {
            maps.put("city", TextViewUtils.getText(tvLocal, ""));
        }

        // The request runs on the io scheduler and delivers its result on the main thread.
        // addSubscription hands it to the base fragment.
        addSubscription(ShopoutServer.Builder.getServer()
                .shop(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NearShopBean>(refresh) {
                    @Override
                    public void handleSuccess(NearShopBean data) {
                        // Appends to the current list rather than replacing it, which is why every
                        // reset path clears the data first.
                        nearShopAdapter.addData(data.getList().getShop());
                        page++;
                    }
                }));
    }

    /**
     * Null until the first ad load succeeds. Most header click handlers check it before indexing.
     */
    private NearIndexResultBean nearIndexResultBean;

    /**
     * Fetches the banner, ad tiles and categories, then hands the result to setViewData on the
     * main thread.
     */
    private void loadNearAd() {
        addSubscription(NearOutServer.Builder.getServer()
                .index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NearIndexResultBean>(getContext()) {
                    @Override
                    public void handleSuccess(NearIndexResultBean nearIndexResultBean) {
                        setViewData(nearIndexResultBean);
                    }
                }));
    }

    private void setViewData(NearIndexResultBean nearIndexResultBean) {
        // Stored first so every click handler works on the latest ad data.
        this.nearIndexResultBean = nearIndexResultBean;
        //轮播图
        headerViewHolder.banner.setDatas(nearIndexResultBean.getAd1());
        // ad2 entries 0 to 3 fill the four titled tiles. Each entry's title is written to both its
        // title and its content text.
        headerViewHolder.tvTitle1.setText(nearIndexResultBean.getAd2().get(0).getTitle());
        headerViewHolder.tvContent1.setText(nearIndexResultBean.getAd2().get(0).getTitle());
        ImageLoadUitls.loadImage(headerViewHolder.ivPhoto1, nearIndexResultBean.getAd2().get(0).getPhoto());
        headerViewHolder.tvTitle2.setText(nearIndexResultBean.getAd2().get(1).getTitle());
        headerViewHolder.tvContent2.setText(nearIndexResultBean.getAd2().get(1).getTitle());
        ImageLoadUitls.loadImage(headerViewHolder.ivPhone2, nearIndexResultBean.getAd2().get(1).getPhoto());
        headerViewHolder.tvTitle3.setText(nearIndexResultBean.getAd2().get(2).getTitle());
        headerViewHolder.tvContent3.setText(nearIndexResultBean.getAd2().get(2).getTitle());
        ImageLoadUitls.loadImage(headerViewHolder.ivPhone3, nearIndexResultBean.getAd2().get(2).getPhoto());
        headerViewHolder.tvTitle4.setText(nearIndexResultBean.getAd2().get(3).getTitle());
        headerViewHolder.tvContext4.setText(nearIndexResultBean.getAd2().get(3).getTitle());
        ImageLoadUitls.loadImage(headerViewHolder.ivPhone4, nearIndexResultBean.getAd2().get(3).getPhoto());
        // The indicator is shown only with more than 8 categories, for example 9 categories making
        // 5 columns. Nothing here hides it again.
        if(nearIndexResultBean.getCatelist().size()>8){
            headerViewHolder.seekBar.setVisibility(View.VISIBLE);
        }

        nearFlAdapter.setNewData(nearIndexResultBean.getCatelist());

        // imageViews and textViews both hold six views, and entry i goes to view i in each.
        for (int i = 0; i < nearIndexResultBean.getAd2().size(); i++) {
            ImageLoadUitls.loadImage(headerViewHolder.imageViews.get(i), nearIndexResultBean.getAd2().get(i).getPhoto());
            headerViewHolder.textViews.get(i).setText(nearIndexResultBean.getAd2().get(i).getTitle());
        }

        // imageViewss ends with the same iv_5 and iv_6 views, so the fifth and sixth entries are
        // loaded into those views a second time.
        for (int i = 0; i < nearIndexResultBean.getAd2().size(); i++) {
            ImageLoadUitls.loadImage(headerViewHolder.imageViewss.get(i), nearIndexResultBean.getAd2().get(i).getPhoto());
        }


    }

    private void loadMoreData() {
        loadNearShop();
    }

    private void refreshData() {
        nearShopAdapter.getData().clear();
        nearShopAdapter.notifyDataSetChanged();
        page = 1;
        loadNearShop();
        loadNearAd();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView. Location is destroyed only if getLocal created
        // it.
        unbinder.unbind();
        if (localUtils != null) {
            localUtils.destroyLocation();
        }
    }

    /**
     * Holds the header's views. The ids match the fields the binding class fills, and iv_5 and
     * iv_6 appear in both image lists.
     */
    class HeaderViewHolder {

        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.list_fl)
        CustomeRecyclerView listFl;
        @BindView(R.id.iv_1)
        ImageView iv1;
        @BindView(R.id.iv_2)
        ImageView iv2;
        @BindView(R.id.iv_3)
        ImageView iv3;
        @BindView(R.id.iv_4)
        ImageView iv4;
        @BindView(R.id.iv_5)
        ImageView iv5;
        @BindView(R.id.iv_6)
        ImageView iv6;
        @BindView(R.id.ivv_1)
        RoundCornerImageView ivv_1;
        @BindView(R.id.ivv_2)
        RoundCornerImageView ivv_2;
        @BindView(R.id.ivv_3)
        RoundCornerImageView ivv_3;
        @BindView(R.id.ivv_4)
        RoundCornerImageView ivv_4;
        @BindView(R.id.slide_indicator_point)
        SeekBar seekBar;
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.tv_content1)
        TextView tvContent1;
        @BindView(R.id.iv_photo1)
        ImageView ivPhoto1;
        @BindView(R.id.tv_title2)
        TextView tvTitle2;
        @BindView(R.id.tv_content2)
        TextView tvContent2;
        @BindView(R.id.iv_phone2)
        ImageView ivPhone2;
        @BindView(R.id.tv_title3)
        TextView tvTitle3;
        @BindView(R.id.tv_content3)
        TextView tvContent3;
        @BindView(R.id.iv_phone3)
        ImageView ivPhone3;
        @BindView(R.id.tv_title4)
        TextView tvTitle4;
        @BindView(R.id.tv_context4)
        TextView tvContext4;
        @BindView(R.id.iv_phone4)
        ImageView ivPhone4;
        @BindView(R.id.ll_ll1)
        LinearLayout ll_ll1;
        @BindView(R.id.ll_ll2)
        LinearLayout ll_ll2;
        @BindView(R.id.ll_ll3)
        LinearLayout ll_ll3;
        @BindView(R.id.ll_ll4)
        LinearLayout ll_ll4;

        @BindViews({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6})
        List<ImageView> imageViews;

        @BindViews({R.id.ivv_1, R.id.ivv_2, R.id.ivv_3, R.id.ivv_4,R.id.iv_5, R.id.iv_6})
        List<ImageView> imageViewss;

        @BindViews({R.id.tv_name1, R.id.tv_name2, R.id.tv_name3, R.id.tv_name4,R.id.tv_name5, R.id.tv_name6})
        List<TextView> textViews;

        HeaderViewHolder(View view) {
            // Every view is required, so the header layout must contain all of the ids above.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Checks that a location provider is on before reloading.
     */
    private void initLOCATION() {
        //检查定位服务是否开启
        LocationManager lms = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Location counts as on if either the GPS or the network provider is enabled.
        boolean gps_stat = lms.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_stat = lms.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With both GPS and network providers off, only the dialog is shown and the refresh is
        // ended as failed, whether the user cancels or opens the settings. No data is reloaded.
        // A cancel is kept in diyici, so later refreshes no longer ask.
        if (!gps_stat && !network_stat) {
            ZQAlertView mZQAlertView = new ZQAlertView(getActivity());
            mZQAlertView.setText("是否打开定位？")//提示文字
                    .setCancelBtnListener(new OnCancelBtnListener() {
                        @Override
                        public void onCancel() {
                            // A cancel sends every later refresh to the other branch in onRefresh,
                            // so the dialog is not shown again.
                            diyici = 2;
                            refresh.finishRefresh(false);
                        }
                    })
                    .setOkListener(new OnOkListener() {
                        @Override
                        public void onOk() {
                            // The refresh is ended before the settings screen opens. Returning
                            // from settings does not reload by itself.
                            refresh.finishRefresh(false);
                            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(i);
                        }
                    })
                    .show();
            return;
        } else {
            //定位服务已开启，加载数据
            page = 1;
            // With a provider on, paging resets and both the ads and the first shop page are
            // fetched again.
            nearShopAdapter.getData().clear();
            nearShopAdapter.notifyDataSetChanged();
            loadNearAd();
            loadNearShop();
        }
    }
}
