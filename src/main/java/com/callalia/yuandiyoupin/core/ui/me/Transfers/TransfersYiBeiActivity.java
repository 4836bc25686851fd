/*
 * Shows the same tab-and-pager layout as the transfer screen, but with two exchange tabs. onCreate
 * sets the layout, binds the views, then initData builds matching fragment and title lists and
 * gives them to the pager adapter. Unlike TransfersActivity, it subscribes to no RxBus event.
 */
package com.callalia.yuandiyoupin.core.ui.me.Transfers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TransfersYiBeiActivity extends BaseActivity {
    @BindView(R.id.psts)
    SlidingTabLayout pstsTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    private List<Fragment> fragmentList = null;
    //选项卡标题列表
    private List<String> titleList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfers_yi_bei);
        ButterKnife.bind(this);
        // initData uses pstsTab and viewPager, so it must follow ButterKnife.bind.
        initData();
    }

    private void initData() {
        setTitle("兑换");
        fragmentList = new ArrayList<>();
        //创建选项卡的标题列表对象
        titleList = new ArrayList<>();
        // Types 1 and 4 go into each fragment's arguments through newInstance.
        fragmentList.add(TradingYibeiFragment.newInstance(1));
        fragmentList.add(ShoppingYibeiFragment.newInstance(4));

        // Titles pair with fragments by index, so the first title labels the TradingYibeiFragment
        // tab.
        titleList.add("兑换银贝");
        titleList.add("兑换购物易贝");

        MyFragmentPagerAdapter commonPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(commonPagerAdapter);
        //使用ViewPager绑定选项卡
        pstsTab.setViewPager(viewPager);
        // Opens on the first tab without the scroll animation.
        viewPager.setCurrentItem(0, false);

    }
}
