/*
 * Shows a paged list of one shop's orders, filtered by the status passed to newInstance.
 * onActivityCreated reads that status and sets up the list, then the adapter, then the listeners.
 * onResume and pull-to-refresh both clear the list and reload from page 1, and load-more fetches
 * the next page. The shared page counter grows only when a load succeeds. Tapping tv_1 on an order
 * opens GoodsShipAcyivity with that order's id.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderShopBean;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderShopFragment extends BaseFragment {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    Unbinder unbinder;

    private OrderShopAdapter orderAdapter;

    private int status;

    public OrderShopFragment() {
    }

    /**
     * Storing status in the arguments Bundle lets the framework restore it when it recreates the
     * fragment.
     */
    public static OrderShopFragment newInstance(int status) {
        final Bundle args = new Bundle();
        args.putInt("status", status);
        OrderShopFragment fragment = new OrderShopFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int setContent() {
        return R.layout.fragment_shop_order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The no-argument constructor sets no arguments, so this line needs a fragment made
        // through newInstance.
        status = getArguments().getInt("status");
        // initData must run before initEvent, because initEvent registers listeners on
        // orderAdapter.
        initView();//初始化界面样式
        initData();// 初始化数据
        initEvent();// 初始化事件

    }


    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen, for example from GoodsShipAcyivity, discards the loaded pages
        // and fetches page 1 again, so the list shows current data.
        if (orderAdapter != null) {
            page = 1;      //恢复到第一页
            orderAdapter.getData().clear();
            orderAdapter.notifyDataSetChanged();
        }
        loadOrderList();
    }

    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list and resets page before loading, so old and new rows
                // never mix.
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadOrderList();
            }
        });
        orderAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                if (view.getId() == R.id.tv_1) {
                    // pos indexes the adapter's current data, so the id passed is the id of the
                    // tapped order.
                    GoodsShipAcyivity.start(mContext, orderAdapter.getData().get(pos).getId());
                }
            }
        });
    }

    private void initData() {
        orderAdapter = new OrderShopAdapter();
        listContent.setAdapter(orderAdapter);
    }

    private void initView() {
        //使用线性布局管理器 显示列表
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Holds the next page to request. Starting at 1, two successful loads bring it to 3.
     */
    private int page = 1;

    /**
     * 获取店铺的订单列表
     */
    private void loadOrderList() {
        // The request sends the page, the current user's shop id, the status and a fixed "14".
        addSubscription(ShopoutServer.Builder.getServer().shopOrder(String.valueOf(page), UserInfo.getInstance().getShop_id(), String.valueOf(status), "14")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderShopBean>(refrensh) {
                    @Override
                    public void handleSuccess(OrderShopBean obj) {
                        orderAdapter.addData(obj.getList());
                        // page grows only on success, so after a failure the next load-more asks
                        // for the same page again.
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {
                        // A failed load adds no rows and only redraws the adapter.
                        orderAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields once the fragment's view is gone.
        unbinder.unbind();
    }
}
