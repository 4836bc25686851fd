/*
 * Binds each goods entry of an order being shipped into one read-only row. The adapter keeps no
 * state of its own and registers no child clicks, so a row only displays what the bean holds.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopOrderDetailBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * The goods of an order to ship: picture, name, spec, price and quantity.
 */
public class OrderGoodsShipAdapter extends BaseQuickAdapter<ShopOrderDetailBean.OrderGoodsBean, BaseViewHolder> {

    public OrderGoodsShipAdapter() {
        super(R.layout.item_list_order_goods_ship);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderDetailBean.OrderGoodsBean bean) {
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_thumb), bean.getGoods_thumb());
        holder.setText(R.id.tv_goods_name, bean.getGoods_name());
        holder.setText(R.id.tv_spec, bean.getGoods_spec_price_name());
        // Price is shown as received after a yen sign, so 12.50 becomes ¥12.50, and quantity gets
        // an x prefix, so 3 shows as x3.
        holder.setText(R.id.tv_price, "¥" + bean.getGoods_price());
        holder.setText(R.id.tv_num, "x" + bean.getGoods_num());
    }
}
