/*
 * Shows barter orders in six swipeable tabs under a PagerSlidingTabStrip. Each tab is an
 * OrderYiHuoFragment built with a status argument from -1 to 4. Callers open the screen through
 * start with a tab index, which onCreate reads before initData builds the pages and selects that
 * tab.
 */
package com.callalia.yuandiyoupin.core.ui.me;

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
import com.callalia.yuandiyoupin.core.ui.tradingfloor.OrderYiHuoFragment;

import java.util.ArrayList;
import java.util.List;

/*易货订单*/
public class YiHuoOrderActivity extends BaseActivity {

    /**
     * Puts the tab index under "position", and onCreate reads it back with 0 as the default.
     */
    public static void start(Context context,int position){
        Intent intent=new Intent(context,YiHuoOrderActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @BindView(R.id.psts)
    PagerSlidingTabStrip psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int position=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_huo_order);
        ButterKnife.bind(this);
        position=getIntent().getIntExtra("position",0);
        initViews();
        initData();
    }

    private void initViews() {
        setTitle("易货订单");
        psts.setTextColor(getResources().getColor(R.color.textColor2));
        psts.setTextColorHot(getResources().getColor(R.color.red));
        psts.setTextSize(14);
    }

    /**
     * Fragments and titles pair up by list index: argument -1 goes with the first title "全部" and 4
     * with the last. Adding to one list without the other misaligns them.
     */
    private void initData() {
        fragmentList.add(OrderYiHuoFragment.newInstance(-1));
        fragmentList.add(OrderYiHuoFragment.newInstance(0));
        fragmentList.add(OrderYiHuoFragment.newInstance(1));
        fragmentList.add(OrderYiHuoFragment.newInstance(2));
        fragmentList.add(OrderYiHuoFragment.newInstance(3));
        fragmentList.add(OrderYiHuoFragment.newInstance(4));
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("已取消");
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(myFragmentPagerAdapter);
        // A limit of 8 is more than the six pages, so every fragment stays alive once created.
        viewPager.setOffscreenPageLimit(8);
        psts.setViewPager(viewPager);
        // Jumps to the requested tab without animation. ViewPager clamps an out-of-range index
        // into the range 0 to 5.
        viewPager.setCurrentItem(position,false);
    }
}
