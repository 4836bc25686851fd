/*
 * Shows commission totals and a paged list of orders filtered by one of two types, chosen with two
 * tabs. onCreate starts both requests. Pull-to-refresh reloads both from page 1, load-more
 * requests only the next page of orders, and a tab change resets the list and page before loading.
 * type and page are shared state, and loadOrders snapshots them so that a reply which no longer
 * matches them is dropped.
 */
package com.callalia.yuandiyoupin.core.ui.me.fenxiaocenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.DistributionOrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.DistributioOrderBean;
import com.callalia.yuandiyoupin.core.oldbean.me.DistributionBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.QuickAdapterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分销中心: the commission figures of Userout/distribution on top, and below them the orders that
 * earned them (Userout/distributionOrder), page by page, for type 1 (一级) or 2 (二级).
 */
public class FenXiaoCenterActivity extends BaseActivity {

    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_wait_money)
    TextView tvWaitMoney;
    @BindView(R.id.tv_type_1)
    TextView tvType1;
    @BindView(R.id.tv_type_2)
    TextView tvType2;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private DistributionOrderAdapter adapter;
    /**
     * The current order type, 1 or 2. It starts at 1 to match tvType1 being selected in initView.
     */
    private int type = 1;
    /**
     * Next page to request; it advances only after a successful load.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fen_xiao_center);
        ButterKnife.bind(this);
        initView();
        initEvent();
        loadDistribution();
        loadOrders();
    }

    private void initView() {
        setTitle("分销中心");
        tvType1.setSelected(true);
        listContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DistributionOrderAdapter();
        adapter.setEmptyView(QuickAdapterUtils.newInstance().getNodataView(this));
        listContent.setAdapter(adapter);
    }

    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadOrders();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh also reloads the totals, whereas load-more leaves them as they are.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadDistribution();
                loadOrders();
            }
        });
    }

    @OnClick({R.id.tv_type_1, R.id.tv_type_2})
    public void onViewClicked(View view) {
        // Only these two ids are bound to this method, so any view other than tv_type_1 means type
        // 2.
        int newType = view.getId() == R.id.tv_type_1 ? 1 : 2;
        // Tapping the tab that is already active does nothing, so the list is not reloaded.
        if (newType == type) {
            return;
        }
        type = newType;
        tvType1.setSelected(type == 1);
        tvType2.setSelected(type == 2);
        // The list and page are reset before loadOrders so the new type starts at page 1. For
        // example, switching away from page 4 of type 1 requests page 1 of type 2.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadOrders();
    }

    private void loadDistribution() {
        addSubscription(UserOutServer.Builder.getServer().distribution()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DistributionBean>() {
                    @Override
                    public void handleSuccess(DistributionBean data) {
                        tvTotalMoney.setText(data.getTotal_money());
                        tvTodayMoney.setText(data.getToday_money());
                        tvWaitMoney.setText(data.getWait_money());
                    }
                }));
    }

    private void loadOrders() {
        // Type and page are captured when the request is made and compared when the reply comes
        // back. If the tab changed or a refresh reset page in the meantime, the reply is dropped
        // rather than appended. For example, a reply for type 1 page 2 that arrives after a switch
        // finds type 2 and page 1, so it is ignored.
        final int requestType = type;
        final int requestPage = page;
        addSubscription(UserOutServer.Builder.getServer().distributionOrder(page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DistributioOrderBean>(refresh) {
                    @Override
                    public void handleSuccess(DistributioOrderBean data) {
                        if (requestType != type || requestPage != page) {
                            return;
                        }
                        adapter.addData(data.getList());
                        // page moves forward only on a matching reply; for example, after pages 1
                        // and 2 of type 2 are shown, page is 3.
                        page++;
                    }
                }));
    }
}
