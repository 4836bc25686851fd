/*
 * Shows each video entry as a single picture: the item's photo URL is loaded into iv_pic, and no
 * other field of the item is read.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class ShopVideoAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {

    public ShopVideoAdapter() {
        super(R.layout.item_list_shop_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdBean bean) {
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic), bean.getPhoto());
    }
}
