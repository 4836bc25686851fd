/*
 * Shows one shop's detail page: a banner of shop images, three tabs built from the shop id, and a
 * bottom bar to add or remove the shop from favourites or to open BaoDanActivity. start passes
 * shopId and shopName as extras. onCreate reads them with defaults, sets the title and configures
 * the banner before loadLbt fills it asynchronously, then builds the tabs. The favourite state
 * lives only in the selected flag of lyShopSc, which tvShopSc mirrors. The detail response sets
 * this flag, the click handler reads it to choose between removing and adding, and each request
 * changes it only on success. The introduce tab sends the same shop detail request on its own.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.bean.nearout.SgopInfoBean;
import com.callalia.yuandiyoupin.http.server.FavoritesinServer;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.banner.ImageBannerUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopDetailActivity extends BaseActivity {
    public static void start(Context context, String shopId, String shopName) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopName", shopName);
        context.startActivity(intent);
    }

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.psts)
    SlidingTabLayout pstsTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ly_shop_sc)
    LinearLayout lyShopSc;
    @BindView(R.id.ly_shop_md)
    LinearLayout lyShopMd;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.tv_shop_sc)
    TextView tvShopSc;

    private String shopName = null;
    private String shopId = null;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);
        // Defaults apply when an extra is absent: an empty id, and a fixed default title for the
        // page.
        shopId = getSerializableExtra("shopId", "");
        shopName = getSerializableExtra("shopName", "店铺详情");
        initViews();
        loadLbt();
        setTabStrip();
    }

    /**
     * Requests the shop detail with the current latLng (index 0 latitude, index 1 longitude). The
     * image list fills the banner and is_fav_shop the favourite state.
     */
    private void loadLbt() {
        Map<String, String> homeMap = new HashMap<>(10);
        homeMap.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        homeMap.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        homeMap.put("shop_id", String.valueOf(shopId));
        addSubscription(ShopoutServer.Builder.getServer()
                .shopDetail(homeMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SgopInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(SgopInfoBean adBean) {
                        // Each image URL becomes an AdBean with only its photo set, because the
                        // banner is fed AdBean items. An empty image list leaves the banner with
                        // no pages.
                        List<AdBean> newList = new ArrayList<>();
                        for (int i = 0; i < adBean.getList_img().size(); i++) {
                            LogUtils.e(adBean.getList_img().get(i));
                            AdBean adBean1 = new AdBean();
                            adBean1.setPhoto(adBean.getList_img().get(i));
                            newList.add(adBean1);
                        }
                        banner.setDatas(newList);
                        // "1".equals also copes with a null flag: any value other than "1" shows
                        // the shop as not favourited.
                        lyShopSc.setSelected("1".equals(adBean.getShop().getIs_fav_shop()));
                        tvShopSc.setSelected(lyShopSc.isSelected());
                    }
                }));
    }

    private void initViews() {
        setTitle(shopName);
        ImageBannerUtils.ImageBanner(ShopDetailActivity.this, banner);
    }

    private void setTabStrip() {
        // Fragments and titles are paired by index, so the three titles below must stay in the
        // same order as these three fragments.
        fragmentList.add(ShopIntroduceFragment.newInstance(shopId));
        fragmentList.add(StoreAboutGoodsFragment.newInstance(shopId));
        fragmentList.add(PingjiaShopFragment.newInstance(shopId));


        titles.add("商家简介");
        titles.add("相关产品");
        titles.add("店铺评论");
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(myFragmentPagerAdapter);
        // A limit of 8 exceeds the three pages, so once a tab fragment is created it is not
        // destroyed when the user swipes away, and it keeps its loaded data.
        viewPager.setOffscreenPageLimit(8);
        pstsTab.setViewPager(viewPager);
        viewPager.setCurrentItem(0, false);
    }


    @OnClick({R.id.ly_shop_sc, R.id.ly_shop_md})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // request starts.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ly_shop_sc:
                // The flag flips only when a request succeeds, so until then a further tap chooses
                // the same action again.
                if (lyShopSc.isSelected()) {
                    qxShop();
                } else {
                    collectGhop();
                }
                break;
            case R.id.ly_shop_md:
                BaoDanActivity.start(mContext,shopId,"1");
                break;
        }
    }

    /**
     * 收藏店铺
     */
    private void collectGhop() {
        // Adding identifies the shop by fav_id, while removal in qxShop identifies it by id and
        // also sends source. Both requests send type "2".
        Map<String, String> map = new HashMap<>(5);
        map.put("fav_id", shopId);
        map.put("type", "2");
        addSubscription(FavoritesinServer.Builder.getServer()
                .editFavorite(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object bean) {
                        // Marks the shop as favourited only after the server accepts the request.
                        // On failure the bar keeps its previous state.
                        lyShopSc.setSelected(true);
                        tvShopSc.setSelected(true);
                    }
                }));
    }

    /**
     * 取消收藏店铺
     */
    private void qxShop() {
        Map<String, String> map = new HashMap<>(5);
        map.put("type", "2");
        map.put("id", shopId);
        map.put("source", "2");
        addSubscription(FavoritesinServer.Builder.getServer()
                .deleteFavorites(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object bean) {
                        lyShopSc.setSelected(false);
                        tvShopSc.setSelected(false);
                    }
                }));
    }
}
