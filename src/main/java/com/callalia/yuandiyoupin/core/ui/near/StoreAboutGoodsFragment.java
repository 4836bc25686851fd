/*
 * Lists the goods of one shop in a paged list with pull-to-refresh. newInstance stores the shop id
 * in the arguments, and onCreateView binds the views on the view returned by BaseFragment.
 * onActivityCreated then reads the id, sets up list and adapter, wires listeners and loads page 1.
 * loadData posts page and shop id, appends the returned goods and advances page on each success;
 * refresh resets page and clears the list before reloading. Tapping a row opens that item's detail
 * screen, and onDestroyView releases the bindings.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearShopGoodsAcapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.me.megoodsinfo.MeGoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StoreAboutGoodsFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private String shopId = null;
    private NearShopGoodsAcapter shopsCollectAdapter;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refresh;

    /**
     * Next page to request: reset to 1 in initData and on refresh, and advanced after each
     * successful response.
     */
    private int page = 1;
    private int max_page;

    /**
     * Set from UserInfo in initViews.
     */
    private boolean isLogin = false;

    /**
     * The shop id is stored under "shop_id", the key initViews reads back.
     */
    public static StoreAboutGoodsFragment newInstance(String shopId) {
        Bundle args = new Bundle();
        args.putString("shop_id", shopId);
        StoreAboutGoodsFragment fragment = new StoreAboutGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initData creates the adapter that initEvent attaches the item listener
        // to, and loadData appends into that adapter.
        initViews();
        initData();
        initEvent();
        loadData();
    }

    private void initViews() {

        // getArguments returns null when the fragment was built without setArguments, so this line
        // relies on newInstance having been used.
        shopId = getArguments().getString("shop_id");
        isLogin = UserInfo.getInstance().isLogin();

        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
        listContent.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.f2))
                .height(DimeUtils.dip2px( 1)).build());
    }

    private void initData() {
        shopsCollectAdapter = new NearShopGoodsAcapter();
        page = 1;
        listContent.setAdapter(shopsCollectAdapter);
    }

    private void initEvent() {

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page and emptying the list before loadData keeps the refreshed page 1
                // from being appended after the old rows.
                page = 1;
                shopsCollectAdapter.getData().clear();
                shopsCollectAdapter.notifyDataSetChanged();
                loadData();
            }
        });

        shopsCollectAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Looks the row up in the adapter's data by position and passes its id together
                // with the fixed value "7".
                MeGoodsInfoActivity.start(mContext, shopsCollectAdapter.getData().get(position).getId(), "7");
            }
        });

    }

    private void loadData() {

        Map<String, String> params = new HashMap<>(6);
        params.put("page", String.valueOf(page));
        params.put("shop_id", shopId);

        addSubscription(GoodsoutServer.Builder.getServer()
                .goodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean data) {
                        // Every successful reply is appended and moves page up by one, in the
                        // order the replies arrive.
                        shopsCollectAdapter.addData(data.getList());
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {
                    }

                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds to the view built by BaseFragment, so listContent and refresh are set
        // before onActivityCreated, which runs after this method.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; unbind throws if called twice, so it runs
        // once per created view.
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_shop_about_goods;
    }

}
