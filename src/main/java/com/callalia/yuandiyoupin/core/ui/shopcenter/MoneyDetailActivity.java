/*
 * Shows a two-page screen of ShopAssetFragment pages under a tab strip and opens on the page index
 * given to start. start puts that index into the intent as "p". onCreate then binds the views, and
 * initViews reads "p" and styles the tabs. initData then builds the pages and selects the starting
 * page. Binding must come before both init steps, because psts and viewPager are null until
 * ButterKnife.bind runs.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.customeview.widgets.PagerSlidingTabStrip;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailActivity extends BaseActivity {
    @BindView(R.id.psts)
    PagerSlidingTabStrip psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Index of the page shown first. It stays 0 unless the intent carries "p".
     */
    private int p = 0;

    /**
     * Packs the starting page index into the intent under key "p", the same key initViews reads
     * back.
     */
    public static void start(Activity activity, int p){
        Intent intent = new Intent(activity, MoneyDetailActivity.class);
        intent.putExtra("p", p);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_money);
        ButterKnife.bind(this);
        initViews();
        initData();

    }

    private void initViews(){
        setTitle("资产明细");
        p = getIntent().getIntExtra("p", 0);

        psts.setTextColor(getResources().getColor(R.color.textColor2));
        psts.setTextColorHot(getResources().getColor(R.color.red));
        psts.setTextSize(14);
    }

    private void initData() {
        fragmentList.add(ShopAssetFragment.newInstance(2));
        fragmentList.add(ShopAssetFragment.newInstance(20));
        titles.add("商家收益");
        titles.add("结算明细");

        // The fragments and the titles are added in the same order, so the first title labels the
        // first page and the second labels the second.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        psts.setViewPager(viewPager);
        // The page is selected after the adapter and tab strip are attached. False jumps straight
        // to the page without a scroll animation.
        viewPager.setCurrentItem(p, false);

    }
}
