/*
 * Fills a review row with the reviewer's avatar and nickname when a user is attached, the review
 * text, a rating taken from the service attitude value, the time, and a nine-grid of images. Each
 * bind sets every view again, so a recycled row carries nothing over from the review it showed
 * before.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopPJBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.jiugongge.NineGridTestLayout;

public class ShopPJAdapter extends BaseQuickAdapter<ShopPJBean, BaseViewHolder> {

    public ShopPJAdapter() {
        super(R.layout.item_list_pingjia);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopPJBean bean) {
        if (bean.getUser()!=null) {
        ImageLoadUitls.loadImage(holder.getView(R.id.civ_header), bean.getUser().getHeadimgurl());
        holder.setText(R.id.tv_user_name, bean.getUser().getNickname());
        } else {
        // Without a user, the avatar and name are cleared instead of left alone, because the row
        // may be reused from a review that had one.
        holder.setImageDrawable(R.id.civ_header, null);
        holder.setText(R.id.tv_user_name, "");
        }
        holder.setText(R.id.tv_text, bean.getContent());
        RatingBar ratingAll = holder.getView(R.id.ratingbar);
        // service_attitude must hold a number such as "4.5"; Float.parseFloat throws on null or on
        // text that is not a number.
        ratingAll.setRating(Float.parseFloat(bean.getService_attitude()));
        holder.setText(R.id.tv_time, bean.getTime());
        NineGridTestLayout ninegrid = ((NineGridTestLayout) holder.getView(R.id.layout_nine_grid));
        ninegrid.setIsShowAll(false);
        ((NineGridTestLayout) holder.getView(R.id.layout_nine_grid)).setIsShowAll(false);

        // The grid is kept collapsed before its URL list is set.
        NineGridTestLayout layout = (NineGridTestLayout)holder.getView(R.id.layout_nine_grid);
        layout.setIsShowAll(false);
        layout.setUrlList(bean.getImages());


    }
}
