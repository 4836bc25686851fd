/*
 * Shows the reviews of one shop, whose id arrives in the fragment arguments, in a vertical list
 * with dividers. Pages come from ShopoutServer.shopComment with shop_id and page. A success
 * appends the rows and advances page, pull-to-refresh clears the list and starts again at page 1,
 * and load-more requests the next page. Both refresh indicators are stopped when a request
 * completes.
 */
package com.callalia.yuandiyoupin.core.ui.near;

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

import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.near.ShopPJAdapter;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopPJBean;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reviews tab of a shop: the shop's reviews page by page, with pull-to-refresh and load-more.
 */
public class PingjiaShopFragment extends BaseFragment {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refresh;
    /**
     * Set in onCreateView and released in onDestroyView; the bound views are null outside that
     * span.
     */
    Unbinder unbinder;

    /**
     * Read from the arguments in onActivityCreated, before the first load.
     */
    private String shopId = null;
    private ShopPJAdapter pjAdapter;

    /**
     * The next page to request; it advances only after a successful load.
     */
    private int page = 1;

    /**
     * Keeping the id in the arguments preserves it across fragment recreation; a fragment created
     * any other way has null arguments when onActivityCreated reads them.
     */
    public static PingjiaShopFragment newInstance(String shopId) {
        Bundle args = new Bundle();
        args.putString("shop_id", shopId);
        PingjiaShopFragment fragment = new PingjiaShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_shop_about_goods;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class inflated, so listContent and refresh are set
        // before onActivityCreated uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        shopId = getArguments().getString("shop_id");
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
        listContent.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.f2))
                .height(DimeUtils.dip2px(1)).build());
        pjAdapter = new ShopPJAdapter();
        listContent.setAdapter(pjAdapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page and clearing the rows before loading keeps the new first page
                // from being appended after the old rows.
                page = 1;
                pjAdapter.getData().clear();
                pjAdapter.notifyDataSetChanged();
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>(6);
        params.put("shop_id", shopId);
        // Worked example: after pages 1 and 2 have loaded, page is 3, so load-more sends page=3; a
        // refresh sends page=1 again.
        params.put("page", String.valueOf(page));
        addSubscription(ShopoutServer.Builder.getServer()
                .shopComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopPJBean>() {
                    @Override
                    public void handleSuccess(List<ShopPJBean> list) {
                        pjAdapter.addData(list);
                        // Incremented only here, so a request that fails leaves page unchanged and
                        // the next load-more asks for the same page.
                        page++;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The null check covers a request that completes after onDestroyView, when
                        // unbind has already cleared refresh.
                        if (refresh != null) {
                            // Both are finished because the same completion serves a refresh and a
                            // load-more alike.
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears listContent and refresh; from here on, callbacks see both as null.
        unbinder.unbind();
    }
}
