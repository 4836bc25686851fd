/*
 * Binds search results into the special-area goods cell layout, so both screens share one cell
 * design.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * Goods found by a search, laid out like the special-area goods.
 */
public class SearchGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    Activity activity;

    public SearchGoodsAdapter(Activity activity) {
        super(R.layout.item_special_area_goods);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean goodsBean) {
        holder.setText(R.id.tv_goods_name, goodsBean.getName());
        // Price and the give_yinb_money value go into their views as raw strings, with no currency
        // sign added, unlike the other goods adapters.
        holder.setText(R.id.tv_price, goodsBean.getPrice());
        holder.setText(R.id.tv_yinbei, goodsBean.getGive_yinb_money());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_image), goodsBean.getThumb());
    }
}
