/*
 * Shows a goods' reviews in a pull-to-refresh list, one page of PAGE_SIZE reviews per request.
 * newInstance puts the goods id in the arguments, and onActivityCreated reads it once onCreateView
 * has bound the views. A refresh resets page to 1 and empties the adapter before loading, while a
 * load-more simply requests the current page. loadComment appends each successful page and
 * advances page. Success and failure both end the refresh and load-more animations and set the
 * empty label from the adapter's whole contents. onDestroyView releases the view bindings.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.goods.GoodsInfoEvaluateAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.CommentBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The reviews of a goods (the "评价" tab, and the whole of EvaluateActivity), PAGE_SIZE at a time
 * from Goodsout/goodsComment.
 */
public class GoodsEvaluateFragment extends BaseFragment {
    /**
     * Sent as the page size with every goodsComment request; the request moves through results by
     * page number, not by offset.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Kept from onCreateView so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;
    private String goodsId = null;
    /**
     * Next page to request, starting at 1; only a successful load advances it, so a failed
     * load-more asks for the same page again.
     */
    private int page = 1;
    private GoodsInfoEvaluateAdapter evaluateAdapter;

    public static GoodsEvaluateFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        // The "goodsId" key must match the one read back in onActivityCreated.
        args.putString("goodsId", goodsId);
        GoodsEvaluateFragment fragment = new GoodsEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_goods_evaluate;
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
        if (getArguments() != null) {
            // Without arguments goodsId stays null and is sent as such in the request.
            goodsId = getArguments().getString("goodsId");
        }
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        evaluateAdapter = new GoodsInfoEvaluateAdapter();
        listContent.setAdapter(evaluateAdapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The list is emptied before the request, so the empty label afterwards reflects
                // only the freshly loaded page.
                evaluateAdapter.getData().clear();
                evaluateAdapter.notifyDataSetChanged();
                loadComment();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadComment();
            }
        });
        loadComment();
    }

    private void loadComment() {
        addSubscription(GoodsoutServer.Builder.getServer()
                .goodsComment(goodsId, page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<CommentBean>() {
                    @Override
                    public void handleSuccess(List<CommentBean> list) {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        evaluateAdapter.addData(list);
                        // With PAGE_SIZE 10, after page 1 succeeds page becomes 2, so the next
                        // load-more asks for reviews 11 to 20.
                        page++;
                        // Tests the adapter's total data, not this page: an empty later page
                        // leaves the label hidden while earlier reviews are still listed.
                        tvEmpty.setVisibility(evaluateAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void handleFail(String errorMsg) {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        tvEmpty.setVisibility(evaluateAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets refresh, listContent and tvEmpty back to null; unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
