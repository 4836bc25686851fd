/*
 * Fills item_list_fans rows from FansBean entries: the avatar goes through the header-image
 * loader, and phone, real name and time go into plain text views.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.FansBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class FansAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {
    public FansAdapter() {
        super(R.layout.item_list_fans);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean item) {
        ImageLoadUitls.loadHeaderImage((ImageView) helper.getView(R.id.iv_user_photo),item.getHeadimgurl());
        helper.setText(R.id.tv_1,item.getPhone());
        helper.setText(R.id.tv_2,item.getRealname());
        helper.setText(R.id.tv_3,item.getTime());
        // Performance and level values follow fixed labels; a null value would show as the text
        // "null" because of string concatenation.
        helper.setText(R.id.tv_4,"业绩："+item.getFirst_total_amount());
        helper.setText(R.id.tv_5,"等级："+item.getLevel_name());
    }
}
