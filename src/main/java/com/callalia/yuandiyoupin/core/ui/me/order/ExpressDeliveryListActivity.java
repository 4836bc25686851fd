/*
 * Shows the packages of one order. onCreate reads the order and shop ids from the extras, prepares
 * the list, and requests the logistics with those ids. A successful response fills the adapter and
 * shows the empty text only when the list ends up empty. Tapping a package opens a web page at
 * that package's express_url.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.ExpressDeliveryAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.LogisticsBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logistics of one order: its packages from Orderout/get_logistics. Tapping a package opens its
 * tracking page.
 */
public class ExpressDeliveryListActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Both ids are read from the "order_id" and "shop_id" extras written by start, and both are
     * sent to getLogistics.
     */
    private String orderId = null;
    private String shopId = null;
    private ExpressDeliveryAdapter adapter = null;

    public static void start(Context context, String orderId, String shopId) {
        Intent intent = new Intent(context, ExpressDeliveryListActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("shop_id", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_delivery_list);
        ButterKnife.bind(this);
        // The extras are read before loadLogistics because the request sends them.
        orderId = getIntent().getStringExtra("order_id");
        shopId = getIntent().getStringExtra("shop_id");
        initViews();
        loadLogistics();
    }

    private void initViews() {
        setTitle("查看物流");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ExpressDeliveryAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                // The tapped package's express_url is passed unchanged as the page address.
                LogisticsBean.ListBean item = adapter.getItem(position);
                WebToolsActivity.startWebActivity(mContext, "物流信息", item.getExpress_url());
            }
        });
    }

    private void loadLogistics() {
        addSubscription(OrderOutServer.Builder.getServer().getLogistics(orderId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<LogisticsBean>(mContext) {
                    @Override
                    public void handleSuccess(LogisticsBean data) {
                        // A null body or a null list leaves the adapter untouched. On the first
                        // load the adapter is still empty, so the empty text appears.
                        if (data != null && data.getList() != null) {
                            adapter.setList(data.getList());
                        }
                        // This is checked after both branches, so a list of 0 packages shows
                        // tvEmpty and a list of 2 hides it. A failed request never reaches this
                        // line, so tvEmpty keeps its previous visibility.
                        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }
}
