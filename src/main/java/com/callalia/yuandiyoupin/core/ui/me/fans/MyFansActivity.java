/*
 * Hosts a tab bar over a view pager of fan-list fragments. initData builds two parallel lists,
 * where the fragment and the title at the same index belong together. It hands both lists to the
 * pager adapter and then links the tab bar to the pager so the tabs follow the pages. Only one
 * page is added, a MyFansFragment of type 1.
 */
package com.callalia.yuandiyoupin.core.ui.me.fans;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity {

    @BindView(R.id.tab_bar)
    TabLayout tabBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = null;
    private List<String> titleList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("我的粉丝");
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();

        // The 1 becomes the fragment's type argument, which is sent with its fans request.
        fragmentList.add(MyFansFragment.newInstance(1));
        titleList.add("一级会员");

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);

        viewPager.setAdapter(myFragmentPagerAdapter);

        // This is called after setAdapter so the tabs can be built from the adapter's pages.
        tabBar.setupWithViewPager(viewPager);
    }

}
