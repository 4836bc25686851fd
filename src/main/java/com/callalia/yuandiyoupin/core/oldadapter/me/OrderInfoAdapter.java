/*
 * Renders each package of an order detail as a row that nests its own goods list. The inner
 * RecyclerView gets its layout manager and an OrderInfoGoodsAdapter once, when the holder is
 * created, and each bind then only swaps the goods list into that adapter. The express block
 * appears only when a tracking number exists, and the copy button hands the number to the RxBus
 * listener.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

/**
 * One package of the order detail: its shop, its tracking number and its goods (drawn by
 * OrderInfoGoodsAdapter). The copy button posts the tracking number on RxBus 9, where the detail
 * screen copies it and opens the logistics page.
 */
public class OrderInfoAdapter extends BaseQuickAdapter<OrderInfoBean.GoodsListBeanX, BaseViewHolder> {

    public OrderInfoAdapter() {
        super(R.layout.item_list_order_info);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        RecyclerView listGoods = holder.getView(R.id.list_goods);
        listGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the inner list lays out fully inside the row and scrolling is
        // left to the outer list.
        listGoods.setNestedScrollingEnabled(false);
        listGoods.setAdapter(new OrderInfoGoodsAdapter());
    }

    @Override
    protected void convert(BaseViewHolder holder, final OrderInfoBean.GoodsListBeanX item) {
        holder.setText(R.id.tv_shop_name, item.getShop_name() == null ? "" : item.getShop_name());

        boolean hasExpress = !TextUtils.isEmpty(item.getTracking_number());
        // This is set on every bind because a reused holder may still carry the shown or hidden
        // state of another package.
        holder.setGone(R.id.ll_express, !hasExpress);
        if (hasExpress) {
            holder.setText(R.id.tv_express_name, item.getExpress_name() == null ? "" : item.getExpress_name());
            holder.setText(R.id.tv_tracking_number, item.getTracking_number());
        }
        holder.getView(R.id.tv_copy).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                RxBus.getDefault().post(RxCodeConstants.VIEW_LOG_ISTICS, item.getTracking_number());
            }
        });

        // The cast relies on onItemViewHolderCreated having already installed an
        // OrderInfoGoodsAdapter on this holder's list.
        RecyclerView listGoods = holder.getView(R.id.list_goods);
        ((OrderInfoGoodsAdapter) listGoods.getAdapter()).setList(item.getGoods_list());
    }
}
