/*
 * Runs a points-mall grid with three sort tabs, which set type to "0", "1" or "2". That value is
 * sent as "type" to GoodsoutServer.waitGoodsList together with page. A tab click or a
 * pull-to-refresh empties the list, resets page to 1 and reloads, while load-more asks for the
 * next page. Every response is checked against the page and type that were current when its
 * request was made, so a late reply from an earlier tab or page is dropped. Tapping an item opens
 * WaitGoodsInfoActivity with that item's id.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.PointsGoodsListBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.PointsMallAdapter;
import com.callalia.yuandiyoupin.core.ui.me.goodsinfo.WaitGoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PointsMallActivity extends BaseActivity {
    @BindView(R.id.cv_zh)
    CardView cvZh;
    @BindView(R.id.cv_xl)
    CardView cvXl;
    @BindView(R.id.cv_jg)
    CardView cvJg;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    private int page = 1;
    /**
     * "0" is the value the ll_zh tab sets, so the first load uses that sort.
     */
    private String type = "0";
    /**
     * Created in initData. initEvent, onViewClicked and loadGoods all use it, which is why
     * initData runs before them in onCreate.
     */
    private PointsMallAdapter pointsMallAdapter = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_mall);
        ButterKnife.bind(this);
        initViews();
        initData();
        initEvent();
        loadGoods();
    }

    private void initViews(){
        setTitle("积分商城");
        listContent.setLayoutManager(new GridLayoutManager(mContext, 2));
    }

    private void initData(){
        pointsMallAdapter = new PointsMallAdapter();
        listContent.setAdapter(pointsMallAdapter);
    }

    private void initEvent(){
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The data list is emptied directly and then redrawn, so that page 1 replaces the
                // old rows.
                pointsMallAdapter.getData().clear();
                pointsMallAdapter.notifyDataSetChanged();
                page = 1;
                loadGoods();
            }
        });
        pointsMallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WaitGoodsInfoActivity.start(mContext, ((PointsGoodsListBean.ListBean) pointsMallAdapter.getData().get(position)).getId());
            }
        });
    }

    /**
     * Each case sets type, shows only the matching CardView, empties the list and reloads from
     * page 1.
     */
    @OnClick({R.id.ll_zh, R.id.ll_xl, R.id.ll_jg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zh:
                type = "0";
                cvZh.setVisibility(View.VISIBLE);
                cvXl.setVisibility(View.INVISIBLE);
                cvJg.setVisibility(View.INVISIBLE);
                pointsMallAdapter.getData().clear();
                pointsMallAdapter.notifyDataSetChanged();
                page = 1;
                loadGoods();
                break;
            case R.id.ll_xl:
                type = "1";
                cvZh.setVisibility(View.INVISIBLE);
                cvXl.setVisibility(View.VISIBLE);
                cvJg.setVisibility(View.INVISIBLE);
                pointsMallAdapter.getData().clear();
                pointsMallAdapter.notifyDataSetChanged();
                page = 1;
                loadGoods();
                break;
            case R.id.ll_jg:
                type = "2";
                cvZh.setVisibility(View.INVISIBLE);
                cvXl.setVisibility(View.INVISIBLE);
                cvJg.setVisibility(View.VISIBLE);
                pointsMallAdapter.getData().clear();
                pointsMallAdapter.notifyDataSetChanged();
                page = 1;
                loadGoods();
                break;
        }
    }

    private void loadGoods() {
        Map<String, String> data = new HashMap<>(6);
        data.put("page", String.valueOf(page));
        data.put("type", type);
        // Captured before the async call so that handleSuccess can compare them with the fields at
        // the time the reply arrives.
        final int requestPage = page;
        final String requestType = type;
        addSubscription(GoodsoutServer.Builder.getServer().waitGoodsList(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PointsGoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(PointsGoodsListBean data) {
                        // Stale replies are dropped. For example, if a tab "0" request for page 1
                        // is still pending when the user picks tab "1", its requestType "0" no
                        // longer equals "1". Likewise, a load-more reply for page 2 that comes
                        // back after a refresh has reset page to 1 fails because 2 is not 1.
                        if (requestPage != page || !requestType.equals(type)) {
                            return;
                        }
                        pointsMallAdapter.addData(data.getList());
                        // Advancing page also drops a duplicate reply for the same page. For
                        // example, if two page-2 requests are in flight, the first sets page to 3
                        // and the second then fails the 2 == 3 check.
                        page++;
                    }
                }));
    }
}
