/*
 * Shows the uploaded after-sale images in the shared upload-image cell layout, loading each one
 * from its stored URL or path.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * Images uploaded for an after-sale request. Tapping one replaces it.
 */
public class OrderImgAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public OrderImgAdapter() {
        super(R.layout.item_list_upload_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageBean item) {
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_img), item.getImg());
        // The delete mark of the shared layout is hidden on every bind, so these cells never offer
        // a delete action.
        holder.setGone(R.id.iv_delete, true);
    }
}
