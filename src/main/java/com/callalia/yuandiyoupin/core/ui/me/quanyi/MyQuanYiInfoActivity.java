/*
 * Shows the paged detail rows of one profit entry, selected by the id passed in through start.
 * onCreate reads the id from the intent, sets up the adapter, registers refresh and load-more, and
 * loads page 1. Every load sends the current page and the id to UserOutServer's myProfitDetail. A
 * successful load appends the rows and advances the page; a refresh clears the rows and starts
 * again from page 1.
 */
package com.callalia.yuandiyoupin.core.ui.me.quanyi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.QuanYiDeatilAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.QuanYiDetailBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 权益详情
 */
public class MyQuanYiInfoActivity extends BaseActivity {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    private QuanYiDeatilAdapter quanYiDeatilAdapter;
    private int page = 1;
    /**
     * Entry id read once in onCreate and sent with every page request; it is null if the activity
     * was started without the "Id" extra.
     */
    private String Id;


    /**
     * The extra key "Id" must match the key read in onCreate, or the detail request goes out
     * without an id.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MyQuanYiInfoActivity.class);
        intent.putExtra("Id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_quan_yi_info);
        ButterKnife.bind(this);
        Id=getIntent().getStringExtra("Id");
        initview();
        initEvent();
        loadList();

    }

    private void initview() {
        setTitle("权益详情");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        quanYiDeatilAdapter = new QuanYiDeatilAdapter();
        listContent.setAdapter(quanYiDeatilAdapter);
    }

    private void initEvent() {

        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList();
            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the rows and resetting page before the reload keeps page 1 from being
                // appended after the old rows.
                quanYiDeatilAdapter.getData().clear();
                quanYiDeatilAdapter.notifyDataSetChanged();
                page = 1;

                loadList();
            }


        });
    }


    private void loadList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // HashMap accepts the null value if no id was supplied, so the map is built either way.
        params.put("id", Id);
        addSubscription(UserOutServer.Builder.getServer().
                myProfitDetail(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObjSubscriber<QuanYiDetailBean>(refrensh) {
                    @Override
                    public void handleSuccess(QuanYiDetailBean quanYiDetailBean) {

                        quanYiDeatilAdapter.addData(quanYiDetailBean.getList());
                        // The page only advances here on success. For example, a failure on page 2
                        // leaves page at 2, so the next load-more retries it.
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {
                        // On failure no rows are added; the adapter is only told to redraw what it
                        // already holds.
                        quanYiDeatilAdapter.notifyDataSetChanged();
                    }
                }));
    }
}
