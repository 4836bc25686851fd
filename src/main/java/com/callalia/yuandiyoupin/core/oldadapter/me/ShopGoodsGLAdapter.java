/*
 * Binds a seller's goods rows and registers tv_on_sale as a child view, so its taps go to the
 * screen's child click listener and are not handled here.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopGoodsGLBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * Goods management rows: picture, name, price, sales, sale state and the on/off-sale button
 * (tv_on_sale).
 */
public class ShopGoodsGLAdapter extends BaseQuickAdapter<ShopGoodsGLBean, BaseViewHolder> {

    public ShopGoodsGLAdapter() {
        super(R.layout.item_list_shop_goods_gl);
        addChildClickViewIds(R.id.tv_on_sale);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopGoodsGLBean bean) {
        // Only the string "1" counts as on sale, and any other value, null included, means off
        // sale because equals is called on the constant.
        boolean onSale = "1".equals(bean.getIs_on_sale());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_thumb), bean.getThumb());
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_price, "¥" + bean.getPrice());
        holder.setText(R.id.tv_sell_count, "销量 " + bean.getSell_count());
        holder.setText(R.id.tv_state, onSale ? "出售中" : "已下架");
        // The button offers the opposite of the current state: an on-sale item shows 下架 and an
        // off-sale item shows 上架.
        holder.setText(R.id.tv_on_sale, onSale ? "下架" : "上架");
    }
}
