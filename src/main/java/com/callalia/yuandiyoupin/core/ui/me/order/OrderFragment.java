/*
 * Shows one paged order list for the status given to newInstance, loading pages from the server
 * into an OrderAdapter inside a pull-to-refresh layout. page holds the next page to request. Every
 * full reload (onResume, pull-to-refresh, refresh broadcast) clears the list and resets page to 1,
 * and each successful load appends rows and advances it. Row buttons pick an action from the row's
 * order_status string. Cancel, delete and confirm-receipt remove the row and post an order-refresh
 * broadcast, which makes every resumed OrderFragment, this one included, reload from page 1.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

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
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Status code from the arguments, used as the list filter and as the broadcast value.
     */
    private int status;
    private OrderAdapter orderAdapter;
    /**
     * Next page to fetch; it starts at 1.
     */
    private int page = 1;
    private int max_page;

    /**
     * status goes in the arguments bundle so it survives fragment recreation.
     */
    public static OrderFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);

        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the status before the views and listeners are set up, since loading depends on it.
        status = getArguments().getInt("status");
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the new adapter is empty. On later returns, such as coming back from
        // a detail or the review screen, this rebuilds the list from page 1.
        if (orderAdapter != null) {
            page = 1;
            orderAdapter.getData().clear();
            orderAdapter.notifyDataSetChanged();
        }
        loadOrderList();
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the current page, which the last successful load already
                // advanced.
                loadOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before resetting page keeps page 1 from being appended after stale
                // rows.
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadOrderList();
            }
        });

        orderAdapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                // Whether a row button acts, and how, depends on the row's order_status string;
                // statuses not tested here do nothing.
                switch (view.getId()) {
                    case R.id.ly_1:
                        OrderInfoActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getItem(position).getShop_id());
                        break;

                    case R.id.tv_1:
                        // For tv_1, status 0 asks to cancel, 2 opens logistics and 3 asks to
                        // delete.
                        if ("0".equals(orderAdapter.getItem(position).getOrder_status())) {
                            new ZQAlertView(mContext)
                                    .setText("您确定取消订单吗？")
                                    .setOkListener(new OnOkListener() {
                                        @Override
                                        public void onOk() {
                                            cancelOrder(position);
                                        }
                                    })
                                    .show();
                        } else if ("2".equals(orderAdapter.getItem(position).getOrder_status())) {
                            ExpressDeliveryListActivity.start(mContext, orderAdapter.getItem(position).getId()
                                    , orderAdapter.getItem(position).getShop_id());//查看物流
                        } else if ("3".equals(orderAdapter.getItem(position).getOrder_status())) {
                            new ZQAlertView(mContext)
                                    .setText("您确定取删除单吗？")
                                    .setOkListener(new OnOkListener() {
                                        @Override
                                        public void onOk() {
                                            deleteOrder(position);
                                        }
                                    })
                                    .show();
                        }
                        break;
                    case R.id.tv_2:

                        // For tv_2, status 3 opens logistics and 4 asks to delete.
                        if ("3".equals(orderAdapter.getItem(position).getOrder_status())) {
                            ExpressDeliveryListActivity.start(mContext, orderAdapter.getItem(position).getId()
                                    , orderAdapter.getItem(position).getShop_id());//查看物流
                        } else if ("4".equals(orderAdapter.getItem(position).getOrder_status())) {
                            new ZQAlertView(mContext)
                                    .setText("您确定取删除单吗？")
                                    .setOkListener(new OnOkListener() {
                                        @Override
                                        public void onOk() {
                                            deleteOrder(position);
                                        }
                                    })
                                    .show();
                        }
                        break;
                    case R.id.tv_4:
                        // For tv_4, status 0 opens payment with the order id, total price and
                        // type, and 2 asks to confirm receipt.
                        if ("0".equals(orderAdapter.getItem(position).getOrder_status())) {
                            MakeOrderBean mMakeOrderBean = new MakeOrderBean();
                            mMakeOrderBean.setOrder_id(orderAdapter.getItem(position).getId());
                            mMakeOrderBean.setTotal_commodity_price(orderAdapter.getItem(position).getTotal_commodity_price());
                            mMakeOrderBean.setOrder_type(orderAdapter.getItem(position).getOrder_type());
                            PlacePayActivity.start(mContext, mMakeOrderBean, "0", "0");
                        }else if("2".equals(orderAdapter.getItem(position).getOrder_status())){
                            new ZQAlertView(mContext)
                                    .setText("您确定已收到全部包裹吗？")
                                    .setOkListener(new OnOkListener() {
                                        @Override
                                        public void onOk() {
                                            confirmShipping(position);
                                        }
                                    })
                                    .show();
                        }
                        break;
                }
            }
        });

        // Any order-refresh broadcast triggers a reload; the posted integer is ignored.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.REFRENSH_ORDER, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer o) {
                        // A paused list (a detail on top) reloads in onResume instead, so it loads once.
                        if (!isResumed()) {
                            return;
                        }
                        orderAdapter.getData().clear();
                        orderAdapter.notifyDataSetChanged();
                        page = 1;
                        loadOrderList();
                    }
                }));

        orderAdapter.setOnEditBtnClickListener(new OrderAdapter.OnEditBtnClickListener() {
            @Override
            public void onClick(int position) {
                // Ignores the click when the list is empty, for example while it is cleared for a
                // reload.
                if (orderAdapter.getData().size() <= 0) {
                    return;
                }
                OrderInfoActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getItem(position).getShop_id());
            }
        });
    }

    private void initData() {
        orderAdapter = new OrderAdapter();
        listContent.setAdapter(orderAdapter);
    }

    private void initView() {
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public int setContent() {
        return R.layout.fragment_order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class; this runs before onActivityCreated uses
        // refrensh and listContent.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    //取消订单
    private void cancelOrder(final int index) {
        // index is the position captured when the dialog was confirmed, and the row's id and shop
        // id are read at call time.
        addSubscription(OrderInServer.Builder.getServer().cancelOrder(orderAdapter.getItem(index).getId(), orderAdapter.getItem(index).getShop_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object bean) {
                        // Removing the row gives instant feedback. The broadcast that follows also
                        // makes this resumed fragment reload from page 1.
                        orderAdapter.remove(index);
                        RxBus.getDefault().post(RxCodeConstants.REFRENSH_ORDER, status);
                        ToastUtils.showShortSafe("取消成功！");
                    }
                }));
    }

    //删除
    private void deleteOrder(final int index) {
        addSubscription(OrderInServer.Builder.getServer().deleteOrder(orderAdapter.getItem(index).getId(),
                orderAdapter.getItem(index).getShop_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object bean) {
                        orderAdapter.remove(index);
                        RxBus.getDefault().post(RxCodeConstants.REFRENSH_ORDER, status);
                        ToastUtils.showShortSafe("删除成功！");
                    }
                }));
    }

    //确认收货
    private void confirmShipping(final int index) {
        addSubscription(OrderInServer.Builder.getServer().takeDelivery(orderAdapter.getItem(index).getId(),
                orderAdapter.getItem(index).getShop_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object bean) {
                        orderAdapter.remove(index);
                        RxBus.getDefault().post(RxCodeConstants.REFRENSH_ORDER, status);
                        ToastUtils.showShortSafe("确认成功！");
                    }
                }));
    }

    //订单列表
    private void loadOrderList() {
        // Sends the page number as a string together with the status filter.
        addSubscription(OrderOutServer.Builder.getServer().orderList(String.valueOf(page), status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderResultBean>(refrensh) {
                    @Override
                    public void handleSuccess(OrderResultBean bean) {
                        orderAdapter.addData(bean.getList());
                        // page advances only on success, so after a failure the next load-more
                        // retries the same page.
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {
                        // On failure the current rows are only redrawn and page is left unchanged.
                        orderAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings, so the view fields must not be used after this.
        unbinder.unbind();
    }
}
