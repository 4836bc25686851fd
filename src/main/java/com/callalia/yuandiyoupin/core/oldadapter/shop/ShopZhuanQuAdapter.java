/*
 * Binds home-page category cells and forces each cell's width to one fifth of the screen, so five
 * cells fill one screen width whatever the layout file says.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.CatelistBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * The home page's category grid: an icon over a name, five to a screen width.
 */
public class ShopZhuanQuAdapter extends BaseQuickAdapter<CatelistBean, BaseViewHolder> {

    public ShopZhuanQuAdapter() {
        super(R.layout.item_list_shop_zhuanqu);
    }

    @Override
    protected void convert(BaseViewHolder holder, CatelistBean bean) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Integer division drops the remainder, so a 1080 px wide screen gives 216 px cells and a
        // 1082 px screen also gives 216 px.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels / 5;
        holder.itemView.setLayoutParams(params);
        holder.setText(R.id.tv_name, bean.getName());
        ImageLoadUitls.loadImage(holder.getView(R.id.iv_icon), bean.getImg());
    }
}
