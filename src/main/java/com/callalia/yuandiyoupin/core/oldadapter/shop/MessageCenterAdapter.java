/*
 * Binds message-centre articles as rows. The only choice made per row is whether the picture box
 * takes up space.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.MessageCenterBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * Articles of the message centre: picture, title, summary and date.
 */
public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean.ArticleBean, BaseViewHolder> {

    public MessageCenterAdapter() {
        super(R.layout.item_list_message_center);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageCenterBean.ArticleBean bean) {
        // Title, description and add_time are shown exactly as received, and the date is not
        // reformatted.
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_content, bean.getDescription());
        holder.setText(R.id.tv_time, bean.getAdd_time());
        // No picture, no picture box.
        holder.setGone(R.id.iv_pic, TextUtils.isEmpty(bean.getThumb()));
        // Visibility is set on every bind, so a row reused from an article with a picture hides
        // the box again when this article has none.
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic), bean.getThumb());
    }
}
