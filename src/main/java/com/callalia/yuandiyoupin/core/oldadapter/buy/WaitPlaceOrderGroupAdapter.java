/*
 * Renders the shop groups of an order paid in points. Each row shows the shop name, a nested list
 * of that group's goods and a note box. The goods list reuses PlaceOrderGroupAdapter's goods
 * adapter in points mode, and the note binding is shared with that class.
 */
package com.callalia.yuandiyoupin.core.oldadapter.buy;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;

/**
 * Like PlaceOrderGroupAdapter, for an order paid with points: the goods prices are shown in
 * points.
 */
public class WaitPlaceOrderGroupAdapter extends BaseQuickAdapter<BuyInfoResultBean.GoodsGroupBean, BaseViewHolder> {

    public WaitPlaceOrderGroupAdapter() {
        super(R.layout.item_list_place_order_group);
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyInfoResultBean.GoodsGroupBean bean) {
        holder.setText(R.id.tv_shop_name, bean.getShop_name());

        RecyclerView listGoods = holder.getView(R.id.list_goods);
        // A new layout manager and goods adapter are made on every bind; nested scrolling is off
        // so that the outer list does the scrolling.
        listGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        listGoods.setNestedScrollingEnabled(false);
        // Passing true makes each goods line show its price followed by the points label instead
        // of a leading yuan sign, e.g. 100 shows "100积分".
        PlaceOrderGroupAdapter.PlaceOrderGoodsAdapter goodsAdapter = new PlaceOrderGroupAdapter.PlaceOrderGoodsAdapter(true);
        listGoods.setAdapter(goodsAdapter);
        goodsAdapter.setList(bean.getGoods_list());

        // Because the note binding is shared, a recycled row first drops its old watcher, and
        // typed text is written into this group's context.
        PlaceOrderGroupAdapter.bindNote((EditText) holder.getView(R.id.et_note), bean);
    }
}
