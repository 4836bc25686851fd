package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsBean;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsJsonBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.oldadapter.goods.CarSpecAdapter;
import com.callalia.yuandiyoupin.core.oldbean.buy.CartBuyListBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The checked cart goods cannot be ordered together, so they are shown by shipping type, each
 * group with its own "去结算": that settles the group's goods alone (Orderout/getBuyInfo, kind
 * "0") and opens the order page.
 */
public class ShopCarDialog extends AppCompatDialog {
    private final Activity activity;
    private final CarSpecAdapter adapter;

    public ShopCarDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        setContentView(R.layout.dialog_shop_car);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView listContent = findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CarSpecAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                if (view.getId() == R.id.tv_bay) {
                    settle(adapter.getItem(position));
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(List<CartBuyListBean> list) {
        adapter.setList(list == null ? new ArrayList<CartBuyListBean>() : list);
    }

    private void settle(CartBuyListBean group) {
        List<GoodsJsonBean> dataList = new ArrayList<>();
        if (group.getList() != null) {
            for (GoodsBean bean : group.getList()) {
                dataList.add(new GoodsJsonBean(bean.getCar_id(), bean.getGoods_id(), bean.getGoods_num(), bean.getGoods_spec_id()));
            }
        }
        final String goods = new Gson().toJson(dataList);
        OrderOutServer.Builder.getServer().getBuyInfo(goods, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(activity) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean bean) {
                        dismiss();
                        PlaceOrderActivity.start(activity, bean, goods, "0", "");
                    }
                });
    }
}
