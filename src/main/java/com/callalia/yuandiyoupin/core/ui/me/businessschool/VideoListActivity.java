/*
 * Shows a paged, pull-to-refresh list of business-school entries of one type and opens a video
 * screen when an entry is tapped. start puts the type into the intent, and onCreate binds views,
 * builds the list, fetches the first page and then wires the listeners. Each successful response
 * appends its entries to the adapter and advances the page counter, so load-more asks for the
 * following page. Refresh resets the counter and empties the adapter before fetching again, so the
 * adapter's data is the one list that item clicks index into.
 */
package com.callalia.yuandiyoupin.core.ui.me.businessschool;

import android.content.Context;
import android.content.Intent;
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
import com.callalia.yuandiyoupin.core.bean.indexout.BusinessSchoolListBean;
import com.callalia.yuandiyoupin.core.oldadapter.BusinessSchoolListAdapter;
import com.callalia.yuandiyoupin.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoListActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private BusinessSchoolListAdapter businessSchoolAdapter;
    private int page = 1;
    private String type;
    private BusinessSchoolListBean bean;

    /**
     * The "type" extra is read back in initview: "1" selects one title, and any other value
     * selects the other.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, VideoListActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);
        // Order matters: initview reads the type and creates the adapter, which loaddata needs for
        // the request and initevent needs for the click listener.
        initview();
        loaddata();
        initevent();
    }

    private void initevent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loaddata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and the old rows are cleared before fetching, so the new page
                // 1 replaces the list instead of being appended after it.
                page = 1;
                businessSchoolAdapter.getData().clear();
                businessSchoolAdapter.notifyDataSetChanged();
                loaddata();
            }
        });
        businessSchoolAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter holds every loaded page, not just the last response
                VideoActivity.start(VideoListActivity.this, businessSchoolAdapter.getData().get(position).getId());
            }
        });
    }

    private void initview() {
        type = getIntent().getStringExtra("type");
        // The type is compared as a string, so an extra of "01" or " 1" falls into the else
        // branch.
        if (type.equals("1")) {
            setTitle("精品推荐");
        } else {
            setTitle("好物优选");
        }
        listContent.setLayoutManager(new LinearLayoutManager(this));
        businessSchoolAdapter = new BusinessSchoolListAdapter();
        listContent.setAdapter(businessSchoolAdapter);
    }

    private void loaddata() {
        // The request carries only the current page number and the type taken from the intent.
        Map<String, String> map = new HashMap<>(6);
        map.put("page", String.valueOf(page));
        map.put("type", type);
        addSubscription(IndexOutServer.Builder.getServer().business_school_list(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<BusinessSchoolListBean>(refresh) {
                    @Override
                    public void handleSuccess(BusinessSchoolListBean o) {
                        bean = o;
                        // The page advances only after a success, so a failed load-more asks for
                        // the same page again. Example: the first load sends page 1 and leaves
                        // page at 2, and the next load-more sends page 2.
                        businessSchoolAdapter.addData(o.getList());
                        page++;
                    }
                }));
    }
}
