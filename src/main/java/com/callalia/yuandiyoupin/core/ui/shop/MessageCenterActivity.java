/*
 * Shows a paged list of articles as a message center. onCreate sets up the list, attaches the
 * click and refresh handlers, then requests the first page. Each successful response appends that
 * page's articles and advances page, so the next load-more asks for the following page.
 * Pull-to-refresh empties the list and starts again from page 1. Tapping a row opens a web page
 * for that article's id.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.shop.MessageCenterAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.MessageCenterBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.http.server.ArticleoutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 消息中心
 */
public class MessageCenterActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;

    /**
     * Next page to request. It starts at 1 and moves on only after a successful response, so a
     * failed load asks for the same page again.
     */
    private int page = 1;
    private MessageCenterAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);

        initView();
        initData();
        // Runs last because handleSuccess writes to the adapter that initView creates, and
        // initData needs that adapter to attach its click listener.
        loadMessageList();
    }

    private void initView() {
        setTitle("消息中心");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MessageCenterAdapter();
        listContent.setAdapter(adapter);
    }

    private void initData() {
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
               WebToolsActivity.startWebActivity(mContext,"资讯详情","http://api.example/Api/Articleout/articleDetail.html?id="+adapter.getData().get(i).getId());
            }
        });

        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMessageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the rows and resets page before loading, so the reload starts at page 1
                // rather than appending after the old data.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadMessageList();
            }
        });
    }

    private void loadMessageList() {
        // Only page varies between calls; the first argument stays 1.
        addSubscription(
                ArticleoutServer.Builder.getServer()
                        .articleList(1,page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<MessageCenterBean>(refrensh) {
                            @Override
                            public void handleSuccess(MessageCenterBean messageCenterBean) {
                                // Incremented before the rows are added; after page 1 loads, page
                                // becomes 2 for the next load-more.
                                page +=1;

                                adapter.addData(messageCenterBean.getArticle());
                            }

                        }));
    }
}
