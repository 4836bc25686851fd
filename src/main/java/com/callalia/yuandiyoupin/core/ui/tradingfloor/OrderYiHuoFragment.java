/*
 * Shows a paged list of orders for the status given to newInstance, fetched with getUserOrderList
 * into an OrderShopAdapter. The status goes through the fragment arguments into the status field.
 * loadOrderList sends it with the current page and advances the page after each successful
 * response. onResume and pull-to-refresh clear the list and restart at page 1, while load-more
 * continues from the current page. Tapping the tv_1 view in a row opens YiHuoGoodsShipActivity
 * with that order's id.
 */
package com.callalia.yuandiyoupin.core.ui.tradingfloor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.shopcenter.OrderShopAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderShopBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 易货订单
 */
public class OrderYiHuoFragment extends BaseFragment {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    Unbinder unbinder;
    private OrderShopAdapter orderAdapter;
    private int status;

    /**
     * Next page to request, counted from 1. It is incremented only in handleSuccess, so after a
     * failure the next load-more repeats the same page.
     */
    private int page = 1;


    /**
     * Stores status in the arguments Bundle, which onActivityCreated reads back.
     */
    public static OrderYiHuoFragment newInstance(int status) {

        Bundle args = new Bundle();
        args.putInt("status", status);
        OrderYiHuoFragment fragment = new OrderYiHuoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("status");
        initView();
        initData();
        // initData must run before initEvent, because initEvent calls setOnItemChildClickListener
        // on orderAdapter straight away and would fail on a null adapter.
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter already exists from onActivityCreated when the fragment first resumes. Each
        // resume therefore empties the list and reloads it from page 1.
        if (null != orderAdapter) {
            page = 1;
            orderAdapter.getData().clear();
            orderAdapter.notifyDataSetChanged();
        }
        loadOrderList();
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The rows are cleared and page reset before loading because loadOrderList reads
                // page when it builds the request.
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadOrderList();
            }
        });
        // The listener subclass reports taps through onNoDoubleClick. Only taps on the tv_1 child
        // of a row do anything; they pass that row's id to YiHuoGoodsShipActivity.
        orderAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_1){
                    YiHuoGoodsShipActivity.start(mContext, orderAdapter.getData().get(position).getId());
                }
            }
        });
    }

    private void initData() {
        orderAdapter = new OrderShopAdapter();
        listContent.setAdapter(orderAdapter);
    }

    private void initView() {
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public int setContent() {
        return R.layout.fragment_shop_order;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;

    }

    /**
     * No type parameter is sent here, unlike the order_index calls in the buy and sell lists. With
     * status 1 and page 2 the map holds order_status=1 and page=2. The callbacks run on the main
     * thread because they change the adapter.
     */
    private void loadOrderList() {
        Map<String, String> map = new HashMap<>(6);
        map.put("order_status", String.valueOf(status));
        map.put("page", String.valueOf(page));
        addSubscription(UserOutServer.Builder.getServer().getUserOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderShopBean>(refrensh) {

                    @Override
                    public void handleSuccess(OrderShopBean orderBean) {
                        orderAdapter.addData(orderBean.getList());
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {
                        // On failure nothing is appended and page stays the same; the current rows
                        // are just redrawn.
                        orderAdapter.notifyDataSetChanged();
                    }

                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView and sets the bound view fields
        // back to null.
        unbinder.unbind();
    }
}
