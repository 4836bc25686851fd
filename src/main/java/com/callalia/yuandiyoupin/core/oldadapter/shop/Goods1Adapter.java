/*
 * Binds each goods entry of the home page's good-goods row into a cell that has no click handling
 * of its own.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * Today's good goods on the home page: picture, name and price in a sideways row.
 */
public class Goods1Adapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public Goods1Adapter() {
        super(R.layout.item_list_goods1);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean bean) {
        holder.setText(R.id.tv_goods_name, bean.getName());
        // Price is prefixed with a full-width yuan sign, so 8.8 shows as ￥8.8.
        holder.setText(R.id.tv_price, "￥" + bean.getPrice());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_image), bean.getThumb());
    }
}
