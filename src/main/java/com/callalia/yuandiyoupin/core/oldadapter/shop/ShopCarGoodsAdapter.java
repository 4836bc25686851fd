/*
 * Builds shopping-cart goods rows with the name, spec, price, quantity, shipping and pickup tags,
 * a thumbnail, and a check box that mirrors the bean's check state. Taps on the decrease and
 * increase buttons, the check box and the goods area are reported through the adapter's child
 * click listener.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class ShopCarGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ShopCarGoodsAdapter() {
        super(R.layout.item_list_shop_car_goods);
        addChildClickViewIds(R.id.iv_desc, R.id.iv_add, R.id.cb_check, R.id.ll_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean bean) {
        holder.setText(R.id.tv_goods_name, bean.getGoods_name());
        holder.setText(R.id.tv_describe, bean.getSpec_name());
        holder.setText(R.id.tv_goods_price, bean.getGoods_price());
        holder.setText(R.id.tv_buy_num, bean.getGoods_num());
        // is_shipping and is_pick must not be null. "1" shows the matching tag and any other value
        // hides it.
        if (bean.getIs_shipping().equals("1")) {
            holder.setGone(R.id.tv_shipping_type, false);
        } else {
            holder.setGone(R.id.tv_shipping_type, true);
        }
        if (bean.getIs_pick().equals("1")) {
            holder.setGone(R.id.tv_pick_type, false);
        } else {
            holder.setGone(R.id.tv_pick_type, true);
        }

        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic),bean.getGoods_thumb());

        CheckBox cbCheck = (CheckBox) holder.getView(R.id.cb_check);
        // setChecked only mirrors isCheck; changing the box does not write back to the bean here.
        cbCheck.setChecked(bean.isCheck());
    }
}
