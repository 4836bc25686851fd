/*
 * Binds a seller's order rows, folding each order's goods into one text block. It registers tv_1
 * as a child view so its taps reach the screen's child click listener.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shopcenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderShopBean;

/**
 * A seller's order rows: number, state, goods, receiver, total and time. Orders waiting for
 * shipment (order_status "1") show the ship button tv_1.
 */
public class OrderShopAdapter extends BaseQuickAdapter<OrderShopBean.ListBean, BaseViewHolder> {

    public OrderShopAdapter() {
        super(R.layout.item_list_shop_order);
        addChildClickViewIds(R.id.tv_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderShopBean.ListBean bean) {
        holder.setText(R.id.tv_order_no, "订单号：" + bean.getOrder_no());
        holder.setText(R.id.tv_order_status, bean.getOrder_status_name());
        StringBuilder goods = new StringBuilder();
        if (bean.getGoods_list() != null) {
            for (OrderShopBean.GoodsBean item : bean.getGoods_list()) {
                // A newline goes before every entry except the first, so goods A x2 and B x1 give
                // two lines, "A  x2" and "B  x1". A null goods list leaves the text empty.
                if (goods.length() > 0) {
                    goods.append("\n");
                }
                goods.append(item.getGoods_name()).append("  x").append(item.getGoods_num());
            }
        }
        holder.setText(R.id.tv_goods, goods.toString());
        holder.setText(R.id.tv_consignee, "收货人：" + bean.getConsignee());
        holder.setText(R.id.tv_total, "合计：¥" + bean.getTotal_commodity_price());
        holder.setText(R.id.tv_time, bean.getAdd_time());
        // Visibility is set on every bind so a reused row never keeps another order's button. Any
        // status other than "1", null included, hides it.
        holder.getView(R.id.tv_1).setVisibility("1".equals(bean.getOrder_status()) ? View.VISIBLE : View.GONE);
    }
}
