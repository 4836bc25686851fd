/*
 * Shows the shop's orders in a ViewPager of six OrderShopFragment pages with a
 * PagerSlidingTabStrip above it. The fragments and titles are built as two lists paired by index
 * and handed to one adapter.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.order;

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
 * 店铺订单: the shop's orders in one tab per order status.
 */
public class OrderShopActivity extends BaseActivity {

    @BindView(R.id.psts)
    PagerSlidingTabStrip psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_shop);
        // Binding must come before initViews, which styles the bound tab strip.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        setTitle("店铺订单");
        psts.setTextColor(getResources().getColor(R.color.textColor2));
        psts.setTextColorHot(getResources().getColor(R.color.red));
        psts.setTextSize(14);
    }

    private void initData() {
        // Status -1 lists every order; 0 to 4 follow the order states.
        fragmentList.add(OrderShopFragment.newInstance(-1));
        fragmentList.add(OrderShopFragment.newInstance(0));
        fragmentList.add(OrderShopFragment.newInstance(1));
        fragmentList.add(OrderShopFragment.newInstance(2));
        fragmentList.add(OrderShopFragment.newInstance(3));
        fragmentList.add(OrderShopFragment.newInstance(4));
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("已取消");
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        // A limit of 8 is more than the six pages, so no page is destroyed when the user swipes
        // away from it.
        viewPager.setOffscreenPageLimit(8);
        psts.setViewPager(viewPager);
        // Passing false jumps to the first page without a scroll animation.
        viewPager.setCurrentItem(0, false);
    }
}
