/*
 * Builds the business-school page from a single request. onCreate binds the views, sets up three
 * two-column grids and their click handlers, then loads the data. setViewData fills each part only
 * when its section came back non-null, so a missing section leaves that part as it was. The banner
 * starts only when ad1 has entries, and it is destroyed together with the activity.
 */
package com.callalia.yuandiyoupin.core.ui.me.businessschool;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.bean.indexout.BusinessSchoolBean;
import com.callalia.yuandiyoupin.core.oldadapter.SchoolVideoAdapter;
import com.callalia.yuandiyoupin.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.utils.BannerJump;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商学院 (Indexout/business_school): a banner of ad1 and a grid of ad2, both opening their ads
 * through BannerJump, then the two video sections ad3_1 and ad3_2. A video opens VideoActivity;
 * "更多" opens the whole list in VideoListActivity (type "1" for the first section, "2" for the
 * second).
 */
public class BusinessSchoolActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.list_ad)
    RecyclerView listAd;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.list_video_1)
    RecyclerView listVideo1;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R.id.list_video_2)
    RecyclerView listVideo2;

    /**
     * All three grids use SchoolVideoAdapter. Only the click handlers set in initEvent tell the ad
     * grid apart from the two video grids.
     */
    private SchoolVideoAdapter adAdapter;
    private SchoolVideoAdapter videoAdapter1;
    private SchoolVideoAdapter videoAdapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_school);
        ButterKnife.bind(this);
        initView();
        initEvent();
        loadData();
    }

    private void initView() {
        setTitle("商学院");
        adAdapter = new SchoolVideoAdapter();
        videoAdapter1 = new SchoolVideoAdapter();
        videoAdapter2 = new SchoolVideoAdapter();
        initList(listAd, adAdapter);
        initList(listVideo1, videoAdapter1);
        initList(listVideo2, videoAdapter2);
    }

    private void initList(RecyclerView list, SchoolVideoAdapter adapter) {
        // Each grid has two columns. Nested scrolling is turned off so the grid does not run its
        // own nested scroll inside the page.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    private void initEvent() {
        adAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read from the typed adapter field rather than from the callback's
                // wildcard-typed parameter, which gives an AdBean without a cast.
                BannerJump.jump(mContext, adAdapter.getItem(position));
            }
        });
        videoAdapter1.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the ad_id is passed on; VideoActivity requests the rest of the video by
                // that id.
                VideoActivity.start(mContext, videoAdapter1.getItem(position).getAd_id());
            }
        });
        videoAdapter2.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VideoActivity.start(mContext, videoAdapter2.getItem(position).getAd_id());
            }
        });
    }

    @OnClick({R.id.tv_more_1, R.id.tv_more_2})
    public void onViewClicked(View view) {
        // A repeat click on either "更多" link inside the AntiShake window is dropped before the
        // switch runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_more_1:
                VideoListActivity.start(mContext, "1");
                break;
            case R.id.tv_more_2:
                VideoListActivity.start(mContext, "2");
                break;
        }
    }

    private void loadData() {
        // One request fills all four parts; the bean reaches setViewData on the main thread.
        addSubscription(IndexOutServer.Builder.getServer().business_school()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<BusinessSchoolBean>(mContext) {
                    @Override
                    public void handleSuccess(BusinessSchoolBean data) {
                        setViewData(data);
                    }
                }));
    }

    private void setViewData(BusinessSchoolBean data) {
        // An empty ad1 is treated the same as a missing one, so the banner never gets an adapter
        // and is never started with zero images.
        if (data.getAd1() != null && !data.getAd1().isEmpty()) {
            setBanner(data.getAd1());
        }
        // Unlike ad1, an empty ad2 list is still passed to setList, which empties the grid.
        if (data.getAd2() != null) {
            adAdapter.setList(data.getAd2());
        }
        // Each video section's title and list are set together, and only when the section object
        // itself is non-null; a null goods_list inside it goes straight to setList.
        if (data.getAd3_1() != null) {
            tvTitle1.setText(data.getAd3_1().getTitle());
            videoAdapter1.setList(data.getAd3_1().getGoods_list());
        }
        if (data.getAd3_2() != null) {
            tvTitle2.setText(data.getAd3_2().getTitle());
            videoAdapter2.setList(data.getAd3_2().getGoods_list());
        }
    }

    private void setBanner(List<AdBean> ads) {
        // Each banner page loads the ad's photo into the holder's image view. A click sends the
        // same AdBean to BannerJump, just as the ad grid does.
        banner.setAdapter(new BannerImageAdapter<AdBean>(ads) {
            @Override
            public void onBindView(BannerImageHolder holder, AdBean data, int position, int size) {
                ImageLoadUitls.loadImage(holder.imageView, data.getPhoto());
            }
        });
        banner.setOnBannerListener(new OnBannerListener<AdBean>() {
            @Override
            public void OnBannerClick(AdBean data, int position) {
                BannerJump.jump(mContext, data);
            }
        });
        // start() begins automatic paging once both the adapter and the click listener are in
        // place.
        banner.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is destroyed here whether or not setBanner ever ran.
        banner.destroy();
    }
}
