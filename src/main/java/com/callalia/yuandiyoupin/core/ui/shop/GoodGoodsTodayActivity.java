/*
 * Type and title come in through the Intent that start builds. Pages of goods are fetched from
 * GoodsoutServer.goodsList with page and hot_id, appended to a two-column grid, and page advances
 * on each success. Refresh clears the grid and restarts at page 1, and load-more fetches the
 * current page. Tapping a goods opens GoodsInfoActivity with that goods' id.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SpecialAreaGoodsAdapter;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A goods list of the home page (e.g. 今日好货): the goods of the given type (sent as hot_id to
 * Goodsout/goodsList), two to a row, page by page. A goods opens its page.
 */
public class GoodGoodsTodayActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private SpecialAreaGoodsAdapter goodsAdapter;
    /**
     * Sent unchanged as hot_id with every page request.
     */
    private String type;
    /**
     * The next page to request; it starts at 1 and refresh resets it.
     */
    private int page = 1;

    /**
     * Both extras are read back in onCreate: type for the request and title for the bar.
     */
    public static void start(Context context, String type, String title) {
        Intent intent = new Intent(context, GoodGoodsTodayActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_goods_today);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        setTitle(getIntent().getStringExtra("title"));

        // Two columns, so the goods fill the grid two to a row.
        listContent.setLayoutManager(new GridLayoutManager(this, 2));
        goodsAdapter = new SpecialAreaGoodsAdapter(this);
        listContent.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GoodsInfoActivity.start(mContext, goodsAdapter.getItem(position).getId());
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first and then resetting page and loading means the new first page
                // replaces the old rows instead of following them.
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the page left by the last success: once page 1 has loaded, page is 2.
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>(4);
        map.put("page", String.valueOf(page));
        map.put("hot_id", type);
        addSubscription(GoodsoutServer.Builder.getServer()
                .goodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean data) {
                        // A null body or a null list adds nothing.
                        if (data != null && data.getList() != null) {
                            goodsAdapter.addData(data.getList());
                        }
                        // Runs even when no list came back, so the next load-more still asks for
                        // the following page.
                        page++;
                    }
                }));
    }
}
