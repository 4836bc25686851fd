/*
 * Shows one kind of account log for the account that getUtype names, loaded page by page into a
 * pull-to-refresh list. newInstance stores the kind in the arguments through typeArgs, which a
 * subclass can reuse for its own factory. onActivityCreated reads the kind once onCreateView has
 * bound the views, then attaches the adapter and starts the first load. A refresh empties the list
 * and resets page to 1 before loading, and a load-more requests the current page. A successful
 * load appends the returned list and advances page.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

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

/**
 * The shop's account log of one kind (type), page by page: Userout/accountLog with utype 2
 * (shop).
 */
public class ShopAssetFragment extends BaseFragment {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    /**
     * Kept from onCreateView so onDestroyView can clear the bound views.
     */
    Unbinder unbinder;

    private MyAssetAdapter assetAdapter = null;
    /**
     * Read from the arguments in onActivityCreated and sent as the request's "type".
     */
    private int type;

    /**
     * The next page to request; it advances only after a successful load.
     */
    private int page = 1;

    public static ShopAssetFragment newInstance(int type) {
        ShopAssetFragment fragment = new ShopAssetFragment();
        fragment.setArguments(typeArgs(type));
        return fragment;
    }

    /**
     * Lets a subclass's factory store the kind under the same "type" key that onActivityCreated
     * reads.
     */
    protected static Bundle typeArgs(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        return args;
    }

    /**
     * Whose account: 1 user, 2 shop, 3 agent.
     */
    protected String getUtype() {
        // A subclass overrides this to read another account's log; the value is sent as "utype".
        return "2";
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_asset;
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
        // getArguments() is used without a null check, so the fragment must be created with a
        // "type" argument, as newInstance does.
        type = getArguments().getInt("type");
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
        assetAdapter = new MyAssetAdapter();
        listContent.setAdapter(assetAdapter);
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadAssetList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and page reset before the request, so the refreshed list
                // holds page 1 only.
                assetAdapter.getData().clear();
                assetAdapter.notifyDataSetChanged();
                page = 1;
                loadAssetList();
            }
        });
        loadAssetList();
    }

    private void loadAssetList() {
        Map<String, String> params = new HashMap<>(10);
        params.put("type", String.valueOf(type));
        params.put("utype", getUtype());
        // After two successful loads page is 3, so the next load-more sends "3".
        params.put("page", String.valueOf(page));
        addSubscription(UserOutServer.Builder.getServer().accountLog(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ZiChanBean>(refrensh) {
                    @Override
                    public void handleSuccess(ZiChanBean data) {
                        // Appends the page's list to what is already shown; page then moves on for
                        // the next load-more.
                        assetAdapter.addData(data.getList());
                        page++;
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls listContent and refrensh; unbinding a second time throws IllegalStateException.
        unbinder.unbind();
    }
}
