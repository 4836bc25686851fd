/*
 * Fills the same item_special_area_goods card as SpecialAreaGoodsAdapter, except for the name
 * line. StrImgText.bacText receives 40, the level name, the goods name, a fully transparent colour
 * and #ff8b00, and its result becomes the name text.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.app.Activity;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.umeng.StrImgText;

/**
 * 特色区商品列表
 */
public class SpecialAreaGoodsVipAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    Activity activity;

    public SpecialAreaGoodsVipAdapter(Activity activity) {
        super(R.layout.item_special_area_goods);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder holder, GoodsBean goodsBean) {

        //goods_name
        holder.setText(R.id.tv_goods_name, StrImgText.bacText(40,
                goodsBean.getLevel_name(),
                goodsBean.getName(),
                Color.parseColor("#00000000"),
                Color.parseColor("#ff8b00")));
        // Price, thumbnail and the give_yinb_money value are bound as in SpecialAreaGoodsAdapter,
        // with the image loaded before the reward text.
        holder.setText(R.id.tv_price, goodsBean.getPrice());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_image), goodsBean.getThumb());
        holder.setText(R.id.tv_yinbei, goodsBean.getGive_yinb_money());
    }


}
