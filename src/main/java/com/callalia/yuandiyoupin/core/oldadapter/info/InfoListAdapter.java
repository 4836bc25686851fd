/*
 * Binds each info board post to a row showing the author's avatar and nickname, the time, the
 * title, the text and a labelled comment count.
 */
package com.callalia.yuandiyoupin.core.oldadapter.info;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.userout.InfoListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * 互助信息列表: one row per post, with the author, time, text and comment count.
 */
public class InfoListAdapter extends BaseQuickAdapter<InfoListBean.ListBean, BaseViewHolder> {
    public InfoListAdapter() {
        super(R.layout.item_list_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoListBean.ListBean item) {
        // The avatar goes through the header-image loader.
        ImageLoadUitls.loadHeaderImage((ImageView) helper.getView(R.id.iv_user_photo), item.getHeadimgurl());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getAdd_time());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // The count follows the label and a space, e.g. 5 shows "评论 5".
        helper.setText(R.id.tv_num, "评论 " + item.getCommon_number());
    }
}
