/*
 * Fills rows of item_list_home_pop from the nested goods entries of HomePopupBean. convert loads
 * the photo into iv_image and writes the title and content into the name and spec text views.
 */
package com.callalia.yuandiyoupin.core.oldadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.HomePopupBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class HomePopAdapter extends BaseQuickAdapter<HomePopupBean.Ad46Bean.GoodsListBean, BaseViewHolder> {
    public HomePopAdapter() {
        super(R.layout.item_list_home_pop);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePopupBean.Ad46Bean.GoodsListBean item) {
        ImageView shopImg = helper.getView(R.id.iv_image);
        ImageLoadUitls.loadImage(shopImg, item.getPhoto());
        // Rows are recycled, so every view is set on each bind; skipping one would leave text from
        // an earlier item.
        helper.setText(R.id.tv_goods_name,item.getTitle());
        helper.setText(R.id.tv_goods_spec,item.getContent());
    }
}
