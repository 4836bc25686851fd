/*
 * Binds each goods review to a row showing the reviewer's avatar and name, the time, the spec
 * bought, the text and a star rating. The star value comes in as text and is parsed to a float for
 * the RatingBar.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.CommentBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * Goods reviews: the reviewer's picture and name, the stars, the date, the spec bought and the
 * text.
 */
public class GoodsInfoEvaluateAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public GoodsInfoEvaluateAdapter() {
        super(R.layout.item_list_goods_info_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean bean) {
        // The avatar goes through the header-image loader rather than the plain image loader.
        ImageLoadUitls.loadHeaderImage(holder.getView(R.id.civ_photo), bean.getHeadimgurl());
        holder.setText(R.id.tv_name, bean.getNickname());
        holder.setText(R.id.tv_time, bean.getAdd_time());
        holder.setText(R.id.tv_spec, bean.getSpec_name());
        holder.setText(R.id.tv_content, bean.getContent());
        RatingBar ratingBar = holder.getView(R.id.rb_star);
        float star = 0;
        // The star value arrives as text: "4.5" gives 4.5 stars, while null or text such as "abc"
        // falls back to 0 stars instead of throwing.
        try {
            star = Float.parseFloat(bean.getStar());
        } catch (NumberFormatException | NullPointerException e) {
            star = 0;
        }
        ratingBar.setRating(star);
    }
}
