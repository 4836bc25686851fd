/*
 * Binds each category entry to a row of item_list_near_type, putting its name in tv_text and
 * loading its image URL into iv_pic.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.CatelistBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class NearFlAdapter extends BaseQuickAdapter<CatelistBean, BaseViewHolder> {

    public NearFlAdapter() {
        super(R.layout.item_list_near_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, CatelistBean bean) {
        holder.setText(R.id.tv_text,bean.getName());
        // The image request is made on every bind, so a recycled row asks for this entry's
        // picture.
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic),bean.getImg());

    }
}
