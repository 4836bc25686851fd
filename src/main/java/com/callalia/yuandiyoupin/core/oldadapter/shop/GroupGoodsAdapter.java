/*
 * Binds group-buy goods cells, each priced at its group price rather than its normal price.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * Group-buy goods: picture, name, group price and the group size.
 */
public class GroupGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public GroupGoodsAdapter() {
        super(R.layout.item_list_group_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean bean) {
        holder.setText(R.id.tv_goods_name, bean.getName());
        holder.setText(R.id.tv_price, "￥" + bean.getGroup_price());
        // The group size gets a 人团 suffix, so team_people_num 3 shows as 3人团, and the group price
        // gets a full-width yuan sign.
        holder.setText(R.id.tv_num, bean.getTeam_people_num() + "人团");
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_image), bean.getThumb());
    }
}
