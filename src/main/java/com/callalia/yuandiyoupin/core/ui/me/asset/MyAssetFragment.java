/*
 * Shows one paged list of account records for the type number given to newInstance, loading pages
 * from the user service and appending each one to the adapter. page starts at 1 and advances only
 * after a successful response, so load-more asks for the next page and a failed request is retried
 * with the same number. Pull-to-refresh empties the adapter and resets page to 1 before loading
 * again. Views are bound in onCreateView, and onActivityCreated reads the status and creates the
 * adapter before the first load, an order the request and its callback depend on.
 */
package com.callalia.yuandiyoupin.core.ui.me.asset;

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
import com.callalia.yuandiyoupin.core.oldadapter.me.MyAssetAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAssetFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;

    MyAssetAdapter assetAdapter = null;
    /**
     * Type number from the arguments, sent as "type" on every request.
     */
    private int status;

    /**
     * Next page to request; for example after pages 1 and 2 have loaded it is 3, and a refresh
     * sets it back to 1.
     */
    private int page = 1;

    public MyAssetFragment() {
    }

    /**
     * Keeps status in the arguments bundle rather than a field so it is still there when the
     * system recreates the fragment.
     */
    public static MyAssetFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        MyAssetFragment fragment = new MyAssetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        loadAssetList();
    }

    private void initView() {
        status = getArguments().getInt("status");
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initData() {
        assetAdapter = new MyAssetAdapter();
        listContent.setAdapter(assetAdapter);

        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadAssetList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the response arrives keeps rows from the old list from being
                // merged with page 1 of the new one.
                assetAdapter.getData().clear();
                assetAdapter.notifyDataSetChanged();
                page = 1;
                loadAssetList();
            }
        });
    }

    private void loadAssetList() {
        Map<String, String> params = new HashMap<>(10);
        params.put("type", String.valueOf(status));
        // utype is fixed at 1 for every request made here.
        params.put("utype", String.valueOf(1));
        params.put("page", String.valueOf(page));
        addSubscription(UserOutServer.Builder.getServer().accountLog(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ZiChanBean>(refrensh) {
                    @Override
                    public void handleSuccess(ZiChanBean data) {
                        // addData appends, so rows from consecutive pages build up in request
                        // order.
                        assetAdapter.addData(data.getList());
                        page++;
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the existing rows on resume without fetching anything.
        assetAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields once the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_asset;
    }
}
