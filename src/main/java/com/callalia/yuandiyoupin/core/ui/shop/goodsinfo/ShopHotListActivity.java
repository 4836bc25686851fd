/*
 * Shows a shop's best-selling goods as a ranked list and opens a goods' detail page when its row
 * is tapped. start passes the shop id in the Intent. onCreate binds the views, attaches the
 * adapter and its click listener, then requests the ranking on an IO thread and replaces the
 * adapter's list on the main thread. The rank on each row comes from the bean's position in the
 * adapter, so the order the server returns is the order of the ranks.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.shop.ShopHotListBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 店铺热销榜: a shop's best-selling goods in rank order (Goodsout/ranking_list). A goods opens
 * its page.
 */
public class ShopHotListActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;

    private HotListAdapter adapter;

    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, ShopHotListActivity.class);
        // Read back in onCreate under the same "shopId" key as the rankingList argument.
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_hot_list);
        ButterKnife.bind(this);
        setTitle("店铺热销榜");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HotListAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                // Reads the bean through the adapter field rather than the a parameter; here both
                // are the same adapter, and the bean's id is what GoodsInfoActivity.start
                // receives.
                GoodsInfoActivity.start(mContext, adapter.getItem(position).getId());
            }
        });
        addSubscription(GoodsoutServer.Builder.getServer()
                .rankingList(getIntent().getStringExtra("shopId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopHotListBean>(mContext) {
                    @Override
                    public void handleSuccess(List<ShopHotListBean> list) {
                        // Replacing the whole list means ranks are counted from 1 again over the
                        // new data.
                        adapter.setList(list);
                    }
                }));
    }

    /**
     * One ranked goods: its place, picture, name, price and sales.
     */
    private static class HotListAdapter extends BaseQuickAdapter<ShopHotListBean, BaseViewHolder> {
        /**
         * Every row inflates item_list_shop_hot.
         */
        HotListAdapter() {
            super(R.layout.item_list_shop_hot);
        }

        @Override
        protected void convert(BaseViewHolder holder, ShopHotListBean bean) {
            // getItemPosition is zero-based, so the first bean shows 1 and the tenth shows 10.
            holder.setText(R.id.tv_rank, String.valueOf(getItemPosition(bean) + 1));
            holder.setText(R.id.tv_name, bean.getName());
            // The price goes out exactly as the bean holds it, behind the yuan sign, with no
            // number formatting.
            holder.setText(R.id.tv_price, "￥" + bean.getPrice());
            holder.setText(R.id.tv_sell_count, "已售" + bean.getSell_count());
            ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic), bean.getThumb());
        }
    }
}
