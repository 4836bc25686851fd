/*
 * Binds AdBean entries to item_list_school_video rows: the photo is loaded into iv_pic through
 * ImageLoadUitls, and the title goes into tv_title.
 */
package com.callalia.yuandiyoupin.core.oldadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class SchoolVideoAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {
    public SchoolVideoAdapter() {
        super(R.layout.item_list_school_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        ImageView shopImg = helper.getView(R.id.iv_pic);
        ImageLoadUitls.loadImage(shopImg, item.getPhoto());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
