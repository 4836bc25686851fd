/*
 * Hosts three SellOrderFragment tabs in a ViewPager linked to a PagerSlidingTabStrip. start() puts
 * the tab index in the "position" extra. onCreate binds views, reads that index, builds the pages
 * and selects the tab without a scroll animation. Fragments and titles are matched by list index,
 * so both lists must be filled in the same order.
 */
package com.callalia.yuandiyoupin.core.ui.tradingfloor;

import android.content.Context;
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

public class TradingFloorSellActivity extends BaseActivity {

    @BindView(R.id.psts)
    PagerSlidingTabStrip psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private int position = 0;

    /**
     * Entry point for other screens: position is the tab to open, 0 to 2 in the order initData
     * adds them.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, TradingFloorSellActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading_floor_sell);
        ButterKnife.bind(this);

        // Falls back to 0, the first tab, when the intent has no "position" extra.
        position = getIntent().getIntExtra("position", 0);

        initViews();
        initData();
    }

    private void initViews() {
        setTitle("出售列表");

        psts.setTextColor(getResources().getColor(R.color.color999999));
        psts.setTextColorHot(getResources().getColor(R.color.color333333));
        psts.setTextSize(13);
    }

    private void initData() {
        // The arguments 0, 1 and -1 are passed as given, and each is paired with the title added
        // at the same index below.
        fragmentList.add(SellOrderFragment.newInstance(0));
        fragmentList.add(SellOrderFragment.newInstance(1));
        fragmentList.add(SellOrderFragment.newInstance(-1));

        titles.add("出售中");
        titles.add("已完成");
        titles.add("取消出售");

        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(pagerAdapter);
        // The limit of 8 is above the three pages, so every tab's fragment stays alive while the
        // others are shown.
        viewPager.setOffscreenPageLimit(8);
        psts.setViewPager(viewPager);

        // ViewPager clamps the index to the valid range, so a position above 2 selects the last
        // tab and a negative one selects the first.
        viewPager.setCurrentItem(position, false);

    }

}
