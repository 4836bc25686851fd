/*
 * Binds the sub-categories shown inside one group on the right side of the category screen, with
 * no click handling or state of its own.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * The sub-categories of one right-hand group, each an image and a name.
 */
public class GoodsCategoryRightChildAdapter extends BaseQuickAdapter<GoodsCategoryLeft.GcBeanX.GcBean, BaseViewHolder> {

    public GoodsCategoryRightChildAdapter() {
        super(R.layout.item_list_category_right_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsCategoryLeft.GcBeanX.GcBean bean) {
        // The picture comes from the sub-category's photo field and is loaded through the app's
        // image loader.
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_image), bean.getPhoto());
        holder.setText(R.id.tv_name, bean.getName());
    }
}
