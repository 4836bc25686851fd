/*
 * Shows a horizontal row of info categories above a paged, pull-to-refresh list of entries for the
 * selected category, and opens the add screen from the title-bar button. onCreate builds the
 * adapters, wires the listeners, then requests the categories; when they arrive, the first one is
 * selected and its page 1 is loaded. initlist is the only loader: it sends cat_id and page,
 * appends the returned entries and advances page. A category tap or a refresh first empties the
 * list and resets page to 1. listGen lets a reply that belongs to an earlier category be thrown
 * away.
 */
package com.callalia.yuandiyoupin.core.ui.me.info;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userout.InfoCategoryBean;
import com.callalia.yuandiyoupin.core.bean.userout.InfoListBean;
import com.callalia.yuandiyoupin.core.oldadapter.info.InfoListAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.info.InfoTopAdapter;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoActivity extends BaseActivity {
    @BindView(R.id.list_top)
    RecyclerView listTop;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private InfoTopAdapter infoTopAdapter;
    private InfoListAdapter infoListAdapter;
    private String defItem = "-1";
    /**
     * Category sent with each list request. It is set from the first category when the categories
     * load, and again on each category tap.
     */
    private String cat_id;
    /**
     * Next page to request. It starts at 1 and only grows after a page has been appended, so a
     * failed request asks for the same page again on the next load-more.
     */
    private int page=1;
    /** Bumped on each category change so responses for an earlier category are ignored. */
    private int listGen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ButterKnife.bind(this);
        initview();
        inidata();
        initevent();
        // inidata must run before initevent, because initevent registers listeners on the adapters
        // that inidata creates.
        inittop();
    }

    private void inittop() {
        addSubscription(UserOutServer.Builder.getServer().infoCategory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseListSubscriber<InfoCategoryBean>() {
                    @Override
                    public void handleSuccess(List<InfoCategoryBean> list) {
                        // Categories are appended to the strip before the empty check, so an empty
                        // reply leaves no selection and loads no list.
                        infoTopAdapter.addData(list);
                        // 没有分类时不加载列表
                        if (list.isEmpty()) return;
                        //默认选中第一个
                        infoTopAdapter.setDefSelect(0);
                        // For example, with categories [A, B], A is highlighted and page 1 of A is
                        // requested.
                        cat_id = list.get(0).getId();
                        initlist();
                    }
                }));
    }
    /**
     * 获取列表
     */
    private void initlist()   {
        Map<String,String> map = new HashMap<>(6);
        map.put("cat_id",cat_id);
        map.put("page",""+page);
        // Captures the generation current when the request is sent; the callback compares it with
        // listGen at reply time.
        final int gen = listGen;


        addSubscription(UserOutServer.Builder.getServer().infoList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<InfoListBean>(refresh){
                    @Override
                    public void handleSuccess(InfoListBean bean) {
                        // For example, a request sent with gen 3 whose category is then changed
                        // (listGen becomes 4) is dropped here, so old entries never mix into the
                        // new list.
                        if (gen != listGen) return;
                        infoListAdapter.addData(bean.getList());
                        // Advancing only after a successful append keeps page pointing at the next
                        // page not yet shown.
                        page++;
                    }
                }));
    }
    private void initevent() {
        infoTopAdapter.setOnItemListener(new InfoTopAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int position) {
                defItem=infoTopAdapter.getItem(position).getId();
                infoTopAdapter.setDefSelect(position);
                cat_id=infoTopAdapter.getItem(position).getId();//重新获取id，请求数据
                // The generation is bumped before the list is cleared, so a reply still in flight
                // for the old category cannot refill the emptied list.
                listGen++;
                infoListAdapter.getData().clear();
                infoListAdapter.notifyDataSetChanged();
                page=1;
                initlist();
            }
        });
        //刷新加载
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载下一页
                initlist();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //先清空
                infoListAdapter.getData().clear();
                infoListAdapter.notifyDataSetChanged();
                page=1;
                initlist();
            }
        });

        //详情
        infoListAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen with the tapped entry's id passed as a string.
                InfoContentActivity.start(mContext,""+ infoListAdapter.getItem(position).getId());

            }
        });
    }


    private void inidata() {
        // A one-span grid turned horizontal lays the categories out as a single sideways-scrolling
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listTop.setLayoutManager(gridLayoutManager);
        infoTopAdapter = new InfoTopAdapter();
        listTop.setAdapter(infoTopAdapter);

        listContent.setLayoutManager(new LinearLayoutManager(this));
        infoListAdapter = new InfoListAdapter();
        listContent.setAdapter(infoListAdapter);
    }

    private void initview() {
        setTitle("互助信息板");
        // The title-bar add button is shown here and opens AddInfoActivity through the
        // no-double-click callback.
        tv_right_add.setVisibility(View.VISIBLE);
        tv_right_add.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toActivity(AddInfoActivity.class);
            }
        });
    }


}
