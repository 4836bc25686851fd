/*
 * Shows a paged list of shops for one industry id, in a chosen sort order, near the coordinates
 * held in LocalUtils.latLng. start packs the id and title into the Intent, and onCreate binds
 * views, wires listeners and fires the first load. loadNearShop is driven by pull-to-refresh,
 * load-more and the three sort tabs. It posts page, industry, order and coordinates, then appends
 * the returned shops. page and type are shared state that each trigger resets or advances, and a
 * response that no longer matches them is dropped. Tapping a row opens that shop's details, and
 * the toolbar image opens shop search.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.near.ShopListAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopListActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.cv_zh)
    CardView cvZh;
    @BindView(R.id.cv_xl)
    CardView cvXl;
    @BindView(R.id.cv_jg)
    CardView cvJg;

    /**
     * Filled in initViews from the extras written by start; industyId is sent as industry_id on
     * every request.
     */
    private String industyId = null;
    private String industyName = null;

    /**
     * The extra keys "industyId" and "industyName" must match the ones initViews reads back.
     */
    public static void start(Context mContext, String classId, String name) {
        Intent mIntent = new Intent(mContext, ShopListActivity.class);
        mIntent.putExtra("industyId", classId);
        mIntent.putExtra("industyName", name);
        mContext.startActivity(mIntent);
    }

    private ShopListAdapter nearShopAdapter;

    /**
     * Next page to request: starts at 1, is reset to 1 by refresh and by each sort tab, and moves
     * up by one only after a matching response is appended.
     */
    private int page = 1;
    private int max_page;
    /**
     * Sent as order_by; only the values "1", "2" and "4" are ever assigned, by the ll_zh, ll_xl
     * and ll_jg tabs.
     */
    private String type = "1";//1综合 2销量 4价格

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        // Binding must come before initViews and initEvent, which use listContent and refresh.
        ButterKnife.bind(this);
        initViews();
        initEvent();
        // First request, for page 1 with the default order "1".
        loadNearShop();
    }

    private void initViews() {

        // Reads back the two extras written by start; the screen title comes from industyName.
        industyId = getSerializableExtra("industyId", "0");
        industyName = getSerializableExtra("industyName", "商家");
        setTitle(industyName);

        tv_right_img.setImageResource(R.drawable.right_sousuo);
        tv_right_img.setVisibility(View.VISIBLE);

        // The adapter starts empty; every row comes from addData in loadNearShop.
        nearShopAdapter = new ShopListAdapter();

        listContent.setLayoutManager(new LinearLayoutManager(this));
        listContent.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.f2))
                .height(DimeUtils.dip2px(1)).build());
        listContent.setAdapter(nearShopAdapter);
    }

    private void initEvent() {

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNearShop();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and empties the list first, so the reloaded first
                // page is not appended after the old rows.
                page = 1;
                nearShopAdapter.getData().clear();
                nearShopAdapter.notifyDataSetChanged();
                loadNearShop();
            }
        });

        nearShopAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current list, which holds the accepted pages in
                // the order they were appended.
                ShopDetailActivity.start(mContext, nearShopAdapter.getItem(position).getShop_id(), nearShopAdapter.getItem(position).getShop_name());
            }
        });

        tv_right_img.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens search with two empty strings, not with the current industry.
                SearchShopActivity.start(mContext, "", "");
            }
        });
    }

    private void loadNearShop() {

        Map<String, String> params = new HashMap<>(10);
        params.put("page", String.valueOf(page));
        params.put("industry_id", industyId);
        params.put("order_by", type);
        // Coordinates are read on each call, so every page uses whatever LocalUtils.latLng holds
        // at that moment: index 0 as latitude, index 1 as longitude.
        params.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        params.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        // type and page are captured as they were when the request was built, so handleSuccess can
        // tell whether the list still wants this response.
        final String requestType = type;
        final int requestPage = page;

        addSubscription(ShopoutServer.Builder.getServer()
                .shop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NearShopBean>(refresh) {
                    @Override
                    public void handleSuccess(NearShopBean data) {
                        // Drops a response whose order or page no longer matches. Example: two
                        // load-more calls before any reply both ask for page 2. The first reply
                        // appends and sets page to 3, so the second sees 2 != 3 and is ignored
                        // instead of duplicating rows. Tab switches work the same way: a pending
                        // type "1" reply is dropped once type is "2".
                        if (!requestType.equals(type) || requestPage != page) {
                            return;
                        }
                        nearShopAdapter.addData(data.getList().getShop());
                        // page advances only on an accepted success, so a failed request leaves it
                        // unchanged and the next load-more asks for the same page again.
                        page++;
                    }
                }));
    }

    /**
     * Each tab sets the order, shows only its own card, empties the list and reloads from page 1;
     * tapping the tab already selected reloads it too.
     */
    @OnClick({R.id.ll_zh, R.id.ll_xl, R.id.ll_jg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zh:
                type = "1";
                cvZh.setVisibility(View.VISIBLE);
                cvXl.setVisibility(View.INVISIBLE);
                cvJg.setVisibility(View.INVISIBLE);
                nearShopAdapter.getData().clear();
                nearShopAdapter.notifyDataSetChanged();
                page = 1;
                loadNearShop();
                break;
            case R.id.ll_xl:
                type = "2";
                cvZh.setVisibility(View.INVISIBLE);
                cvXl.setVisibility(View.VISIBLE);
                cvJg.setVisibility(View.INVISIBLE);
                nearShopAdapter.getData().clear();
                nearShopAdapter.notifyDataSetChanged();
                page = 1;
                loadNearShop();
                break;
            case R.id.ll_jg:
                type = "4";
                cvZh.setVisibility(View.INVISIBLE);
                cvXl.setVisibility(View.INVISIBLE);
                cvJg.setVisibility(View.VISIBLE);
                nearShopAdapter.getData().clear();
                nearShopAdapter.notifyDataSetChanged();
                page = 1;
                loadNearShop();
                break;
            default:
                break;
        }
    }
}
