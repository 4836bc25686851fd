/*
 * Binds comment entries to rows of item_list_info_common: for each row BaseQuickAdapter inflates
 * that layout and calls convert with the row's CommonBean. convert loads the head image URL into
 * the avatar view and copies the nickname, time and content into three text views.
 */
package com.callalia.yuandiyoupin.core.oldadapter.info;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.CommonListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * 评论
 */
public class InfoCommonListAdapter extends BaseQuickAdapter<CommonListBean.CommonBean, BaseViewHolder> {
    public InfoCommonListAdapter() {
        super(R.layout.item_list_info_common);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonListBean.CommonBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_user_photo),item.getHeadimgurl());
        helper.setText(R.id.tv_title,item.getNickname());
        helper.setText(R.id.tv_time,item.getTime());
        helper.setText(R.id.tv_content,item.getContent());
    }
}
