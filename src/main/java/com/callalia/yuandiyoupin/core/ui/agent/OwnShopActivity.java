/*
 * Lists the shops of one area in pages through NearShopAdapter. Each request sends the area id
 * from the start extra, the current page and the position held in LocalUtils, and the answer's
 * shops are appended. Pull-to-refresh empties the list and restarts at page 1, while load-more
 * asks for the next page. A tapped row opens ShopDetailActivity with that shop's id and name.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearShopAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.FansResultBean;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.DimeUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 区域商家: the shops in the agent's area, page by page; a row opens the shop.
 */
public class OwnShopActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;

    /**
     * Stays null if the activity is started without the extra, in which case loadShop sends an
     * empty area_id.
     */
    private String areaId = null;
    private NearShopAdapter shopAdapter;

    /**
     * The next page to request; it advances only after a successful load.
     */
    private int page = 1;

    public static void start(Activity activity, String areaId) {
        Intent intent = new Intent(activity, OwnShopActivity.class);
        // The key must match the one read in onCreate.
        intent.putExtra("area_id", areaId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_shop);
        ButterKnife.bind(this);
        setTitle("区域商家");
        areaId = getIntent().getStringExtra("area_id");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 1 dp line in colour f2 between rows.
        listContent.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.f2))
                .height(DimeUtils.dip2px(1)).build());
        shopAdapter = new NearShopAdapter();
        listContent.setAdapter(shopAdapter);
        initEvent();
        loadShop();
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadShop();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The counter is reset and the list cleared before the request, so the first page
                // does not land after stale rows. For example, once pages 1 and 2 have loaded,
                // page is 3, and a refresh sends 1 again.
                page = 1;
                shopAdapter.getData().clear();
                shopAdapter.notifyDataSetChanged();
                loadShop();
            }
        });
        shopAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads shop_id and shop_name from the same row; position comes from the adapter,
                // so it matches the tapped item.
                ShopDetailActivity.start(mContext, shopAdapter.getItem(position).getShop_id(), shopAdapter.getItem(position).getShop_name());
            }
        });
    }

    private void loadShop() {
        // A capacity of 8 leaves room for the four entries without resizing.
        Map<String, String> params = new HashMap<>(8);
        params.put("page", String.valueOf(page));
        params.put("area_id", areaId == null ? "" : areaId);
        // Index 0 is sent as latitude and index 1 as longitude, taken from whatever LocalUtils
        // holds at that moment.
        params.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        params.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        addSubscription(ShopoutServer.Builder.getServer()
                .ownShop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<FansResultBean>(refrensh) {
                    @Override
                    public void handleSuccess(FansResultBean data) {
                        // addData appends, so pages accumulate; after this the counter names the
                        // next page, for example 2 after the first load.
                        shopAdapter.addData(data.getList().getShop());
                        page++;
                    }
                }));
    }
}
