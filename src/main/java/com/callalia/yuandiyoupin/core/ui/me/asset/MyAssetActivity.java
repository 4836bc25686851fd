/*
 * Shows five tabs of account records, each page a MyAssetFragment created with its own type
 * number, and opens on the tab index passed to start. The fragment and title lists are filled in
 * the same order, so index i of one pairs with index i of the other.
 */
package com.callalia.yuandiyoupin.core.ui.me.asset;

import android.app.Activity;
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

public class MyAssetActivity extends BaseActivity {

    @BindView(R.id.psts)
    SlidingTabLayout psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Initial tab index read from the "p" extra, 0 when absent.
     */
    private int p = 0;

    public static void start(Activity activity, int position) {
        Intent intent = new Intent(activity, MyAssetActivity.class);
        intent.putExtra("p", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_asset);
        ButterKnife.bind(this);
        initViews();
        initData();

    }

    private void initViews() {
        setTitle("收支明细");
        p = getIntent().getIntExtra("p", 0);
    }

    private void initData() {
        fragmentList.add(MyAssetFragment.newInstance(1));
        fragmentList.add(MyAssetFragment.newInstance(18));
        fragmentList.add(MyAssetFragment.newInstance(17));
        fragmentList.add(MyAssetFragment.newInstance(20));
        fragmentList.add(MyAssetFragment.newInstance(21));
        titles.add("余额");
        titles.add("权益");
        titles.add("购物券");
        titles.add("结算明细");
        titles.add("贡献值");
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(mAdapter);
        // A limit of 8 is above the four neighbours any of the five pages can have, so each page
        // keeps its loaded rows once created instead of being rebuilt when swiped away.
        viewPager.setOffscreenPageLimit(8);
        psts.setViewPager(viewPager);
        // ViewPager clamps p to the page range, so an index above 4 opens the last tab; false
        // skips the scroll animation.
        viewPager.setCurrentItem(p, false);
    }

}
