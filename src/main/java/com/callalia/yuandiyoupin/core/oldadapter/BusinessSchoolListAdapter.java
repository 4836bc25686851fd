/*
 * Binds each BusinessSchoolListBean.ListBean to a row inflated from item_list_good_video. For each
 * row being shown, the base adapter calls convert, which loads the item's photo into iv_image
 * through ImageLoadUitls and writes its title into tv_title.
 */
package com.callalia.yuandiyoupin.core.oldadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.BusinessSchoolListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class BusinessSchoolListAdapter extends BaseQuickAdapter<BusinessSchoolListBean.ListBean, BaseViewHolder> {
    public BusinessSchoolListAdapter() {
        super(R.layout.item_list_good_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessSchoolListBean.ListBean item) {
        ImageView shopImg = helper.getView(R.id.iv_image);
        ImageLoadUitls.loadImage(shopImg, item.getPhoto());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
