/*
 * Fills one points-mall grid cell per goods entry, with no child clicks and no state kept between
 * binds.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * 积分商城: one grid cell per goods, with its picture, name, price and sales.
 */
public class PointsMallAdapter extends BaseQuickAdapter<PointsGoodsListBean.ListBean, BaseViewHolder> {
    public PointsMallAdapter() {
        super(R.layout.item_list_points_mall);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsGoodsListBean.ListBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_image), item.getThumb());
        helper.setText(R.id.tv_goods_name, item.getName());
        // Price gets a full-width yuan sign and sales get a 已售 prefix, so price 99 with sell_count
        // 12 shows as ￥99 and 已售 12.
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_sell_count, "已售 " + item.getSell_count());
    }
}
