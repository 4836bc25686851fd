/*
 * Lists a shop's offline stores with picture, name, address and phone. start puts the shop id into
 * the Intent. onCreate binds the views, sets up the list and its adapter, then requests the stores
 * for that id on an IO thread and hands the result to the adapter on the main thread. The list
 * loads once per creation, with no refresh or paging.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.shop.OfflineShopBean;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线下门店: a shop's offline stores (Shopout/get_shop_offline) with address and phone.
 */
public class OfflineShopActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;

    private OfflineShopAdapter adapter;

    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, OfflineShopActivity.class);
        // Read back in onCreate under the same "shopId" key; without it the request gets null.
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_shop);
        ButterKnife.bind(this);
        setTitle("线下门店");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OfflineShopAdapter();
        // The adapter is attached before the request starts, so the later result only has to fill
        // it.
        listContent.setAdapter(adapter);
        addSubscription(ShopoutServer.Builder.getServer()
                .offlineShop(getIntent().getStringExtra("shopId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<OfflineShopBean>(mContext) {
                    @Override
                    public void handleSuccess(List<OfflineShopBean> list) {
                        // setList replaces the adapter's data instead of appending, so the screen
                        // shows exactly the returned stores.
                        adapter.setList(list);
                    }
                }));
    }

    /**
     * Static, so it keeps no reference to the activity; every row inflates item_list_offline_shop.
     */
    private static class OfflineShopAdapter extends BaseQuickAdapter<OfflineShopBean, BaseViewHolder> {
        OfflineShopAdapter() {
            super(R.layout.item_list_offline_shop);
        }

        @Override
        protected void convert(BaseViewHolder holder, OfflineShopBean bean) {
            holder.setText(R.id.tv_name, bean.getName());
            holder.setText(R.id.tv_address, bean.getAddress());
            holder.setText(R.id.tv_phone, bean.getPhone());
            // The row picture is the bean's thumb, loaded into iv_pic through the project's image
            // loader.
            ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic), bean.getThumb());
        }
    }
}
