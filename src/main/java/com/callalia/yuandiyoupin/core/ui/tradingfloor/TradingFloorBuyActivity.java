/*
 * Hosts order lists in a ViewPager with a PagerSlidingTabStrip above it, opening on the page index
 * passed to start. onCreate sets the layout, binds the views, reads the position extra, styles the
 * tab strip and then builds the pages. The only page is a BuyOrderFragment for status 1 with the
 * title for completed orders.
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

/**
 * 买入列表
 */
public class TradingFloorBuyActivity extends BaseActivity {
    @BindView(R.id.psts)
    PagerSlidingTabStrip psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<String>();
    private int position = 0;

    /**
     * Callers pass the index of the page to open as the position extra; onCreate falls back to 0
     * when it is missing.
     */
    public static void start(Context context,int position) {
        Intent starter = new Intent(context, TradingFloorBuyActivity.class);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading_floor_buy);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", 0);
        initViews();
        initData();
    }

    private void initViews() {
        setTitle("买入列表");
        psts.setTextColor(getResources().getColor(R.color.color999999));
        psts.setTextColorHot(getResources().getColor(R.color.color333333));
        psts.setTextSize(13);
    }

    private void initData() {
        fragmentList.add(BuyOrderFragment.newInstance(1));
        titles.add("已完成");
        // The fragment and title lists are filled in step, so index i of each describes the same
        // page.
        MyFragmentPagerAdapter mCustomerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(mCustomerAdapter);
        // Keeps up to 8 pages on each side of the current one alive instead of destroying them
        // when they are swiped away.
        viewPager.setOffscreenPageLimit(8);
        psts.setViewPager(viewPager);
        // ViewPager clamps the index to the page count, so with the single page any position shows
        // that page. false skips the scroll animation.
        viewPager.setCurrentItem(position, false);
    }
}
