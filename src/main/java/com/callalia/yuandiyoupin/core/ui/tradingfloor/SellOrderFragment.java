/*
 * Shows a paged list of sell orders for the status given to newInstance and lets the user cancel
 * an order whose order_status is "0". loadOrderList calls order_index with type 0, the status and
 * the current page, appends the result and advances the page. onResume, pull-to-refresh and each
 * REFRENSH_ORDER event from RxBus clear the list and restart at page 1, while load-more continues
 * from the current page. A cancel goes through a confirmation dialog to cancelOrder, which removes
 * the row and posts REFRENSH_ORDER with this fragment's status. initData must run before
 * initEvent, because initEvent registers listeners on orderAdapter.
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
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.tradingfloor.SellOrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.http.server.TransactioninServer;
import com.callalia.yuandiyoupin.http.server.TransactionoutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 卖单
 */
public class SellOrderFragment extends BaseFragment {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    Unbinder unbinder;
    private SellOrderAdapter orderAdapter;
    private int status;
    /**
     * Next page to request, counted from 1. It advances only in handleSuccess, so a failed request
     * leaves it pointing at the same page.
     */
    private int page = 1;
    private int max_page;


    /**
     * Stores status in the arguments Bundle for onActivityCreated to read back.
     */
    public static SellOrderFragment newInstance(int status) {

        Bundle args = new Bundle();
        args.putInt("status", status);
        SellOrderFragment fragment = new SellOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("status");
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter already exists from onActivityCreated on the first resume, so every resume
        // empties the list and loads page 1 again.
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
                // The list is cleared and page reset before loadOrderList, which reads page when
                // it builds the request map.
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadOrderList();
            }
        });
        // Only the tv_1 child of a row whose order_status is "0" opens the dialog; a tap on a row
        // with any other status is ignored. position is final so that the dialog callback can pass
        // it to cancelOrder after the user confirms.
        orderAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                if (view.getId() == R.id.tv_1){
                    String s = orderAdapter.getItem(position).getOrder_status();
                    if ("0".equals(s)){
                        new ZQAlertView(mContext)
                                .setText("您确定取消订单吗？")
                                .setOkListener(new OnOkListener() {

                                    @Override
                                    public void onOk() {
                                        cancelOrder(position);
                                    }
                                }).show();
                    }
                }
            }
        });

        // Any REFRENSH_ORDER post carrying an Integer reloads this list from page 1, and the
        // posted value itself is not read. cancelOrder posts under this same code. The handler
        // runs on the main thread because it changes the adapter, and the subscription is
        // registered through addSubscription like the network calls.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.REFRENSH_ORDER, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer loginBean) {
                        orderAdapter.getData().clear();
                        orderAdapter.notifyDataSetChanged();
                        page = 1;
                        loadOrderList();
                    }
                }));
    }

    private void initData() {
        orderAdapter = new SellOrderAdapter();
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
     * Sends the tapped row's id to cancel_order_sell. This subscriber is built with the context
     * rather than the refresh layout. On success the row at the same position is removed locally.
     * REFRENSH_ORDER is then posted with this fragment's status so that listeners for that code
     * reload, and a short toast confirms the cancel.
     */
    private void cancelOrder(int position) {
        Map<String, String> map = new HashMap<>(6);
        map.put("id", orderAdapter.getItem(position).getId());
        addSubscription(TransactioninServer.Builder.getServer().cancel_order_sell(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {

                    @Override
                    public void handleSuccess(Object data) {
                        orderAdapter.remove(position);
                        RxBus.getDefault().post(RxCodeConstants.REFRENSH_ORDER, status);
                        ToastUtils.showShortSafe("取消成功！");
                    }

                }));
    }

    private void loadOrderList() {
        Map<String, String> map = new HashMap<>(6);
        // type is 0 here and 1 in BuyOrderFragment; the rest of the request is the same. With
        // status 0 and page 1 the map holds type=0, order_status=0 and page=1.
        map.put("type", "0");
        map.put("order_status", String.valueOf(status));
        map.put("page", String.valueOf(page));
        addSubscription(TransactionoutServer.Builder.getServer().order_index(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderResultBean>(refrensh) {

                    @Override
                    public void handleSuccess(OrderResultBean orderBean) {
                        orderAdapter.addData(orderBean.getList());
                        // page advances only after a page has actually been appended.
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {
                        // Nothing is added and page stays the same; the adapter only redraws its
                        // current rows.
                        orderAdapter.notifyDataSetChanged();
                    }

                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, setting the bound view fields to
        // null.
        unbinder.unbind();
    }
}
