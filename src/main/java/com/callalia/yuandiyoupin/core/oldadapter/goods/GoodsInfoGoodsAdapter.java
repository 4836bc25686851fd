/*
 * Binds each recommended goods item to a row showing its thumbnail, its name and a price in yuan.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.RecommendGoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * Goods recommended on a goods page: picture, name and price.
 */
public class GoodsInfoGoodsAdapter extends BaseQuickAdapter<RecommendGoodsBean, BaseViewHolder> {

    public GoodsInfoGoodsAdapter() {
        super(R.layout.item_list_goods_info_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendGoodsBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        // The price gets a yuan sign in front and no formatting, e.g. "19.9" shows "￥19.9".
        holder.setText(R.id.tv_price, "￥" + bean.getPrice());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic), bean.getThumb());
    }
}
