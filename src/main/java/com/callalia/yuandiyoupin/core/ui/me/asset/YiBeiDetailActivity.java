/*
 * Shows two tabs of account records, each a MyAssetFragment for a different type number, 17 and
 * 19, and opens on the tab index passed to start in the "p" extra. Both lists are created inside
 * initData and filled in matching order, so the fragment at index i uses the title at index i.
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

public class YiBeiDetailActivity extends BaseActivity {


    @BindView(R.id.psts)
    SlidingTabLayout pstsTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = null;
    private List<String> titleList = null;

    private int p = 0;

    public static void start(Activity activity, int position) {
        Intent intent = new Intent(activity, YiBeiDetailActivity.class);
        intent.putExtra("p", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_bei_detail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("易贝明细");
        // 0 selects the first tab and ViewPager clamps larger values, so 1 or more opens the
        // second.
        p = getIntent().getIntExtra("p", 0);
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        fragmentList.add(MyAssetFragment.newInstance(17));
        fragmentList.add(MyAssetFragment.newInstance(19));
        titleList.add("购物券");
        titleList.add("易贝");
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(pagerAdapter);
        // SlidingTabLayout reads the adapter's pages and titles when attached, so this call has to
        // follow setAdapter.
        pstsTab.setViewPager(viewPager);

        viewPager.setCurrentItem(p, false);
    }
}
