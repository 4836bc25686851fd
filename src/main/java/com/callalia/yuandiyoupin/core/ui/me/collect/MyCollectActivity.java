/*
 * Lists goods page by page, adding each page to the end of one adapter. loadList requests the
 * current page and, on success, appends the rows and advances page. Pull-to-refresh clears the
 * list and starts again at page 1, while load-more simply requests the next page. The refresh
 * layout is passed to the subscriber.
 */
package com.callalia.yuandiyoupin.core.ui.me.collect;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.FootprintAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.FootprintBean;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.QuickAdapterUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的收藏: the goods the user kept, page by page from Userout/footprint. A row opens the goods.
 */
public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private FootprintAdapter adapter;
    /**
     * Next page to request; it advances only after a successful load.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the goods-list layout, which provides the list_content and refresh views bound
        // here.
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        initView();
        initEvent();
        loadList();
    }

    private void initView() {
        setTitle("我的收藏");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FootprintAdapter();
        // The no-data view shows whenever the adapter holds no rows, including right after a
        // refresh clears it.
        adapter.setEmptyView(QuickAdapterUtils.newInstance().getNodataView(this));
        listContent.setAdapter(adapter);
    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows are cleared before page is reset, so a refresh that fails leaves an
                // empty list rather than stale rows, and the next load starts from page 1.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadList();
            }
        });
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                // The goods id is read from the typed adapter field, because the callback's own
                // adapter parameter is wildcard-typed.
                GoodsInfoActivity.start(mContext, adapter.getItem(position).getGoods_id());
            }
        });
    }

    private void loadList() {
        // page is read when the request is built. A failed load leaves page unchanged, so the next
        // load-more asks for the same page again.
        addSubscription(UserOutServer.Builder.getServer().footprint(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<FootprintBean>(refresh) {
                    @Override
                    public void handleSuccess(FootprintBean data) {
                        adapter.addData(data.getList());
                        // For example, once pages 1 and 2 have loaded, page is 3 for the next
                        // load-more.
                        page++;
                    }
                }));
    }
}
