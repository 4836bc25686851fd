/*
 * Hosts a tab strip over a pager holding a single goods fragment of type 3 with one title.
 * initData builds parallel fragment and title lists and hands both to MyFragmentPagerAdapter. It
 * then links the tab strip to the pager, so each tab shows the title at the same index as its
 * fragment.
 */
package com.callalia.yuandiyoupin.core.ui.me.vip;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class YIHuoGoodsActivity extends BaseActivity {


    @BindView(R.id.psts)
    SlidingTabLayout pstsTab;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    private List<Fragment> fragmentList = null;
    private List<String> titleList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_huo_goods);
        // Binding comes before initData, which uses viewPager and pstsTab.
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        setTitle("商家商品");
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();

        fragmentList.add(UserYiHuoFragment.newInstance(3));
        titleList.add("商家商城");

        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(mAdapter);
        // The pager gets its adapter before the strip is attached, since the strip builds its tabs
        // from the pager.
        pstsTab.setViewPager(viewPager);
        // Passing false switches pages without animation.
        viewPager.setCurrentItem(0, false);
    }
}
