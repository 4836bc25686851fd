/*
 * Fills a brand card with a photo, a title, and a background chosen by the colour field.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class ShopPinPaiAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {

    public ShopPinPaiAdapter() {
        super(R.layout.item_list_shop_pinpai);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdBean bean) {
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic), bean.getPhoto());
        holder.setText(R.id.tv_name,bean.getTitle());
        // Only "0", "1" and "2" choose a background. Any other value clears the background.
        if (bean.getColour().equals("0")){
           // Every branch sets the background, so a recycled card never keeps the colour of the
           // item it showed before. getColour must not be null.
           holder.setBackgroundResource(R.id.ll_bg,R.drawable.carddc329d);
        }else if (bean.getColour().equals("1")){
            holder.setBackgroundResource(R.id.ll_bg,R.drawable.cardfe5433);

        }else if (bean.getColour().equals("2")){
            holder.setBackgroundResource(R.id.ll_bg,R.drawable.card2dcadd);

        }else {
            holder.setBackgroundResource(R.id.ll_bg,0);
        }
    }
}
