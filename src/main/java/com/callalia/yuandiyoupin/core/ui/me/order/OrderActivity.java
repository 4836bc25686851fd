/*
 * Builds the order tabs from two parallel arrays in one pass. The same pass picks the start tab as
 * the index whose status equals the passed value, or the first tab when none matches.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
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

/**
 * My orders: one OrderFragment tab per status filter, opened on the tab of the status passed in.
 * The filter values are -1 all, 1 to pay, 2 to ship, 3 to receive, 4 to review, 6 after-sale;
 * each is sent as order_status by OrderFragment.
 */
public class OrderActivity extends BaseActivity {

    @BindView(R.id.psts)
    SlidingTabLayout pstsTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * STATUS and TITLES are indexed together by the loop, so they must keep the same length and
     * order.
     */
    private static final int[] STATUS = {-1, 1, 2, 3, 4, 6};
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "待评价", "售后"};

    private List<Fragment> fragmentList = null;
    private List<String> titleList = null;

    public static void start(Context context, int status) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("我的订单");
        // The default -1 equals STATUS[0], so an intent without the extra opens the first tab.
        int status = getIntent().getIntExtra("status", -1);
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        int current = 0;
        for (int i = 0; i < STATUS.length; i++) {
            fragmentList.add(OrderFragment.newInstance(STATUS[i]));
            titleList.add(TITLES[i]);
            // For example, a status of 3 matches at i = 3 and opens the fourth tab. A status of 5
            // matches nothing, so current stays 0.
            if (STATUS[i] == status) {
                current = i;
            }
        }

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(adapter);
        // The adapter must already be set here, because the tab strip reads its titles from the
        // pager's adapter.
        pstsTab.setViewPager(viewPager);
        // Passing false jumps straight to the chosen tab without a scroll animation.
        viewPager.setCurrentItem(current, false);
    }
}
