/*
 * Shows a paged list of buy orders for the status given to newInstance. The status travels through
 * the fragment arguments into the status field, and loadOrderList sends it with type 1 and the
 * current page to order_index, then appends each returned page to the adapter. The page counter is
 * shared by onResume, pull-to-refresh and load-more. The first two clear the list and restart at
 * page 1, while load-more keeps going from the current page. Views are bound in onCreateView and
 * released in onDestroyView.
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

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.tradingfloor.BuyOrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.http.server.TransactionoutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 买单
 */
public class BuyOrderFragment extends BaseFragment {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    Unbinder unbinder;
    private BuyOrderAdapter orderAdapter;
    private int status;
    /**
     * Next page to request, counted from 1. It advances only after a successful response, so a
     * failed load-more asks for the same page again; after two successful loads it is 3.
     */
    private int page = 1;
    private int max_page;


    /**
     * Puts status into the arguments Bundle so that onActivityCreated can read it back, including
     * when the system recreates the fragment from its arguments.
     */
    public static BuyOrderFragment newInstance(int status) {

        Bundle args = new Bundle();
        args.putInt("status", status);
        BuyOrderFragment fragment = new BuyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the arguments set by newInstance; the int falls back to 0 when the key is absent.
        status = getArguments().getInt("status");
        initView();
        // initData creates orderAdapter, which the listeners registered by initEvent use, so
        // initData has to come first.
        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated runs before onResume, so the adapter normally exists here. Each return
        // to the screen then reloads from page 1 into an emptied list instead of appending to the
        // old rows.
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
                // The list is cleared and page reset before loadOrderList because the request
                // reads page when it builds its parameters.
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadOrderList();
            }
        });
    }

    private void initData() {
        orderAdapter = new BuyOrderAdapter();
        listContent.setAdapter(orderAdapter);
    }

    private void initView() {
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public int setContent() {
        return R.layout.fragment_order;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;

    }

    /**
     * Every value is sent as a string. With status 2 and page 3 the map holds type=1,
     * order_status=2 and page=3. The refresh layout is handed to the subscriber, and the
     * subscription is registered through addSubscription.
     */
    private void loadOrderList() {
        Map<String, String> map = new HashMap<>(6);
        map.put("type", "1");
        map.put("order_status", String.valueOf(status));
        map.put("page", String.valueOf(page));
        // The request runs on the IO scheduler and the callbacks on the main thread, where the
        // adapter may be changed.
        addSubscription(TransactionoutServer.Builder.getServer().order_index(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderResultBean>(refrensh) {

                    @Override
                    public void handleSuccess(OrderResultBean orderBean) {
                        orderAdapter.addData(orderBean.getList());
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {
                        // Nothing is appended and page stays the same; the adapter only redraws
                        // its current rows.
                        orderAdapter.notifyDataSetChanged();
                    }

                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, which sets the bound view fields
        // back to null.
        unbinder.unbind();
    }
}
