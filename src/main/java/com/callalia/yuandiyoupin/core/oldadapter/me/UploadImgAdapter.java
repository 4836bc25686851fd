package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * Horizontal row of uploaded images. With canDelete each image shows a delete mark (iv_delete),
 * reported as a child click.
 */
public class UploadImgAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    private boolean canDelete;

    public UploadImgAdapter() {
        this(false);
    }

    public UploadImgAdapter(boolean canDelete) {
        super(R.layout.item_list_upload_img);
        this.canDelete = canDelete;
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageBean item) {
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_img), item.getImg());
        holder.setGone(R.id.iv_delete, !canDelete);
    }
}
