package com.callalia.yuandiyoupin.core.ui.shop.group;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupBean;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 拼团: the group-buy categories (Goodsout/groupCate) as tabs, and the goods of the chosen
 * category (Goodsout/groupList) page by page. A goods opens its group-buy page.
 */
public class GroupActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    private GroupListAdapter goodsAdapter;
    private String cateId = null;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ButterKnife.bind(this);
        setTitle("拼团");

        listContent.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new GroupListAdapter();
        listContent.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GroupGoodsInfoActivity.start(mContext, goodsAdapter.getItem(position).getId());
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                cateId = (String) tab.getTag();
                reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoods();
            }
        });
        loadCate();
    }

    private void loadCate() {
        addSubscription(GoodsoutServer.Builder.getServer()
                .groupCate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GroupBean>(mContext) {
                    @Override
                    public void handleSuccess(GroupBean data) {
                        if (data == null || data.getList() == null || data.getList().isEmpty()) {
                            return;
                        }
                        // Adding the first tab selects it, which loads its goods.
                        for (GroupBean.CateBean cate : data.getList()) {
                            tabLayout.addTab(tabLayout.newTab().setText(cate.getName()).setTag(cate.getId()));
                        }
                    }
                }));
    }

    private void reload() {
        page = 1;
        goodsAdapter.getData().clear();
        goodsAdapter.notifyDataSetChanged();
        loadGoods();
    }

    private void loadGoods() {
        if (cateId == null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
            return;
        }
        Map<String, String> map = new HashMap<>(4);
        map.put("cate_id", cateId);
        map.put("page", String.valueOf(page));
        addSubscription(GoodsoutServer.Builder.getServer()
                .groupGoodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GroupGoodsBean>(refresh) {
                    @Override
                    public void handleSuccess(GroupGoodsBean data) {
                        if (data != null && data.getList() != null) {
                            goodsAdapter.addData(data.getList());
                        }
                        page++;
                    }
                }));
    }

    /**
     * A group-buy goods: picture, name, group price, group size with the single price.
     */
    private static class GroupListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
        GroupListAdapter() {
            super(R.layout.item_list_flash_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, GoodsBean bean) {
            holder.setText(R.id.tv_goods_name, bean.getName());
            holder.setText(R.id.tv_price, "￥" + bean.getGroup_price());
            holder.setText(R.id.tv_market_price, bean.getTeam_people_num() + "人团  单买￥" + bean.getPrice());
            holder.setText(R.id.tv_buy, "去拼团");
            ImageLoadUitls.loadImage(holder.getView(R.id.iv_image), bean.getThumb());
        }
    }
}
