/*
 * Shows a paged list of profit entries from UserOutServer's myProfit call in a RecyclerView inside
 * a pull-to-refresh layout. onCreate binds views, sets up the adapter, registers the refresh and
 * load-more listener, and loads the first page. The page field is shared by every load. A tapped
 * row opens MyQuanYiInfoActivity with that row's id.
 */
package com.callalia.yuandiyoupin.core.ui.me.quanyi;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.QuanYiAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.QuanYiBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 权益
 */
public class MyQuanYiActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    private QuanYiAdapter quanYiAdapter;
    private int status;
    private int max_page;
    /**
     * Number of the next page to request. It starts at 1 and only a successful load advances it.
     * For example, after two successful loads it is 3, so load-more asks for page 3.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_quan_yi);
        ButterKnife.bind(this);
        initView();
        initEvent();
        loadList();
    }

    private void initView() {
        setTitle("我的红包");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        quanYiAdapter = new QuanYiAdapter();
        listContent.setAdapter(quanYiAdapter);
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList();
            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list and resets the page to 1 before reloading, so the
                // reloaded first page is not appended after old rows.
                quanYiAdapter.getData().clear();
                quanYiAdapter.notifyDataSetChanged();
                page = 1;

                loadList();
            }


        });


        quanYiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The position indexes the adapter's data list, so the id belongs to the row as
                // currently loaded.
                MyQuanYiInfoActivity.start(mContext, quanYiAdapter.getData().get(position).getId());
            }
        });

    }


    private void loadList() {
        Map<String, String> params = new HashMap<>();
        // Only the page number is sent; the request is built fresh on each call from the current
        // page value.
        params.put("page", String.valueOf(page));

        addSubscription(UserOutServer.Builder.getServer().
                myProfit(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObjSubscriber<QuanYiBean>(refrensh) {
                    @Override
                    public void handleSuccess(QuanYiBean quanYiBean) {

                        quanYiAdapter.addData(quanYiBean.getList());
                        // The page is advanced after the rows are appended, so the next load-more
                        // continues from where this one ended.
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {
                        // A failed load leaves page unchanged, so the next load-more requests the
                        // same page again.
                        quanYiAdapter.notifyDataSetChanged();
                    }
                }));
    }

}
