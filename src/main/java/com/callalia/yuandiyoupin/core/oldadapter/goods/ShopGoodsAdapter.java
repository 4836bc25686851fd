/*
 * Binds GoodsBean entries to item_list_shop_goods rows. convert writes the name, price and
 * give_yinb_money into the three text views and loads the thumb image into iv_image through
 * ImageLoadUitls.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class ShopGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public ShopGoodsAdapter() {
        super(R.layout.item_list_shop_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Rows are recycled, so each text view and the image are set on every bind.
        helper.setText(R.id.tv_goods_name,item.getName());
        helper.setText(R.id.tv_price,item.getPrice());
        item.getGive_yinb_money();
        helper.setText(R.id.tv_yinbei,item.getGive_yinb_money());
        ImageView shopImg = helper.getView(R.id.iv_image);
        // The image comes from getThumb, not from a photo field as in the other list adapters.
        ImageLoadUitls.loadImage(shopImg, item.getThumb());
    }
}
