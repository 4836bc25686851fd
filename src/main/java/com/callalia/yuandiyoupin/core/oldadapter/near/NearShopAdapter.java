/*
 * Binds one shop per row. The search and category shop lists reuse it unchanged by subclassing it.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * Shop rows: photo, name, address and distance.
 */
public class NearShopAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {

    public NearShopAdapter() {
        super(R.layout.item_list_near_shop);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBean bean) {
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_thumb), bean.getThumb());
        holder.setText(R.id.tv_shop_name, bean.getShop_name());
        holder.setText(R.id.tv_address, bean.getAddress());
        // Distance is a String shown exactly as received, with no unit or formatting added here.
        holder.setText(R.id.tv_distance, bean.getDistance());
    }
}
