/*
 * Hosts the spec picker. It fetches the top-level spec list and builds one tab page per entry;
 * each page is a GoodsSpecFragment that drills into levels 2 and 3. The activity is started for a
 * result, and the fragment, not this activity, sets that result and finishes it once a spec is
 * confirmed.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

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
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加商品之选择规格
 */

public class GoodsSpecAvtivity extends BaseActivity {
    @BindView(R.id.psts)
    PagerSlidingTabStrip psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Launches with request code 1, so the caller's onActivityResult receives the id and name
     * extras that the fragment puts on the result intent.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, GoodsSpecAvtivity.class);
        context.startActivityForResult(intent, 1);
    }

    /**
     * Pages and tab titles are parallel lists: index i of each comes from the same top-level
     * entry.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_spec);
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    private void initView() {
        setTitle("添加商品");
        psts.setTextColor(getResources().getColor(R.color.textColor2));
        psts.setTextColorHot(getResources().getColor(R.color.ThemeColor));
        psts.setTextSize(14);
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        // pid "0" with level "1" asks for the root entries. Each entry's id later becomes the pid
        // of its fragment's level-2 request.
        map.put("pid", "0");
        map.put("level", "1");
        map.put("is_barter", "1");
        addSubscription(GoodsoutServer.Builder.getServer().GoodsSpecBean(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopAddGoodsSpecBean>() {
                    @Override
                    public void handleSuccess(List<ShopAddGoodsSpecBean> list) {
                        for (int i = 0; i < list.size(); i++) {
                            fragmentList.add(GoodsSpecFragment.newInstance(list.get(i).getId(), list.get(i).getName()));
                            titles.add(list.get(i).getName());
                        }
                        // The pager is set up only after the list arrives, so the tab strip stays
                        // empty until then, and stays empty if the request fails.
                        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
                        viewPager.setAdapter(adapter);
                        // Keeps up to eight pages on each side of the current one alive. Those
                        // pages are not destroyed on a tab switch, which would drop their
                        // selections and repeat their requests.
                        viewPager.setOffscreenPageLimit(8);
                        psts.setViewPager(viewPager);
                    }
                }));
    }

}
