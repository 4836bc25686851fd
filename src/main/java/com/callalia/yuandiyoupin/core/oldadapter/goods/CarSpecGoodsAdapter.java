/*
 * Binds each goods item of a cart settlement group to a row that shows only its thumbnail and its
 * count.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * The goods of one settlement group in the cart dialog: a picture and the count.
 */
public class CarSpecGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public CarSpecGoodsAdapter() {
        super(R.layout.item_list_car_spec_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean bean) {
        // The count is shown as "x" followed by the raw value, e.g. 3 shows "x3".
        holder.setText(R.id.tv_num, "x" + bean.getGoods_num());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic), bean.getGoods_thumb());
    }
}
