/*
 * Hosts two transfer tabs in a ViewPager under a sliding tab strip, and closes itself when a
 * money-change event arrives on the RxBus. onCreate sets the layout and binds the views, then
 * initData builds the fragment and title lists in matching order and hands both to the pager
 * adapter. The bus subscription connects this screen to YinBieTransfersFragment, which posts
 * MONEYCHANGE after a successful transfer, so this activity finishes once the user closes that
 * fragment's success alert.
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
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TransfersActivity extends BaseActivity {
    @BindView(R.id.psts)
    SlidingTabLayout pstsTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /**
     * Entry i of fragmentList pairs with entry i of titleList, so tabs must be added to both lists
     * in the same order.
     */
    private List<Fragment> fragmentList = null;
    //选项卡标题列表
    private List<String> titleList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfers);
        // Binding must come before initData, which uses pstsTab and viewPager.
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        setTitle("互转");
        fragmentList = new ArrayList<>();
        //创建选项卡的标题列表对象
        titleList = new ArrayList<>();
        // Each fragment gets its type argument through newInstance: 1 for the first tab, 2 for the
        // second.
        fragmentList.add(JinBieTransfersFragment.newInstance(1));
        fragmentList.add(YinBieTransfersFragment.newInstance(2));

        titleList.add("金贝互转");
        titleList.add("易贝互转");

        MyFragmentPagerAdapter commonPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(commonPagerAdapter);
        //使用ViewPager绑定选项卡
        pstsTab.setViewPager(viewPager);
        // Opens on the first tab, and false skips the scroll animation.
        viewPager.setCurrentItem(0, false);

        // Any MONEYCHANGE event of type String finishes the activity, whatever its payload; the
        // subscription is added through addSubscription.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.MONEYCHANGE, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        finish();
                    }
                }));

    }
}
