/*
 * Shows MeBtnItemBean entries as icon-and-text rows inflated from item_list_me_btn2.
 */
package com.callalia.yuandiyoupin.core.oldadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.MeBtnItemBean;

public class MeBtnItem2Adapter extends BaseQuickAdapter<MeBtnItemBean, BaseViewHolder> {
    public MeBtnItem2Adapter() {
        super(R.layout.item_list_me_btn2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeBtnItemBean item) {
        // getIcon is passed to setImageResource, so it must hold a drawable resource id rather
        // than a URL.
        helper.setImageResource(R.id.iv_pic, item.getIcon());
        helper.setText(R.id.tv_text, item.getTitle());
    }
}
