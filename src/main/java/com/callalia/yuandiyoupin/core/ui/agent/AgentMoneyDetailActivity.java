/*
 * Hosts three AssetFragment pages under a tab strip and opens on the page index given to start.
 * start stores the index as the "p" extra. onCreate binds the views, initViews reads the index and
 * styles the tabs, and initData then builds the pages and selects that one.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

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

/**
 * 资产明细
 */
public class AgentMoneyDetailActivity extends BaseActivity {
    @BindView(R.id.psts)
    PagerSlidingTabStrip psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Index of the page shown first; it is 0 when the extra is absent.
     */
    private int p = 0;


    public static void start(Activity activity, int p) {
        Intent intent = new Intent(activity, AgentMoneyDetailActivity.class);
        intent.putExtra("p", p);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_asset);
        ButterKnife.bind(this);

        initViews();
        initData();

    }

    private void initViews() {
        setTitle("资产明细");

        // Must be read here, before initData passes it to setCurrentItem.
        p = getIntent().getIntExtra("p", 0);

        psts.setTextColor(getResources().getColor(R.color.textColor2));
        psts.setTextColorHot(getResources().getColor(R.color.red));
        psts.setTextSize(14);


    }

    private void initData() {
        // Each fragment pairs with the title at the same position in titles, so both lists must
        // keep the same order and length.
        fragmentList.add(AssetFragment.newInstance(3));
        fragmentList.add(AssetFragment.newInstance(11));
        fragmentList.add(AssetFragment.newInstance(20));

        titles.add("余额明细");
        titles.add("已提现");
        titles.add("结算明细");


        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(myFragmentPagerAdapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        psts.setViewPager(viewPager);

        // Called after the adapter is set so the index takes effect; false skips the scroll
        // animation, so p = 1 opens the second tab directly.
        viewPager.setCurrentItem(p, false);


    }
}
