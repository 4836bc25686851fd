/*
 * Binds each kept goods item to a row showing its thumbnail, its name, a price in yuan and the
 * time it was added.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.FootprintBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * 我的收藏: one row per goods, with its picture, name, price and the time it was kept.
 */
public class FootprintAdapter extends BaseQuickAdapter<FootprintBean.ListBean, BaseViewHolder> {
    public FootprintAdapter() {
        super(R.layout.item_list_footprint);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootprintBean.ListBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_image), item.getThumb());
        helper.setText(R.id.tv_goods_name, item.getName());
        // The price gets a yuan sign in front and no formatting, e.g. "8" shows "￥8".
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_time, item.getAdd_time());
    }
}
