/*
 * Binds flash-sale goods rows, each with its sale price beside a crossed-out market price. No
 * clicks or state are kept.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * Flash-sale goods: picture, name, sale price and the struck-through market price.
 */
public class FlashGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public FlashGoodsAdapter() {
        super(R.layout.item_list_flash_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean bean) {
        holder.setText(R.id.tv_goods_name, bean.getName());
        holder.setText(R.id.tv_price, "￥" + bean.getPrice());
        TextView tvMarketPrice = holder.getView(R.id.tv_market_price);
        tvMarketPrice.setText("￥" + bean.getMarket_price());
        // setFlags overwrites all paint flags, so anti-aliasing is passed in again. Repeating it
        // on each bind keeps the strike-through on reused holders.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_image), bean.getThumb());
    }
}
