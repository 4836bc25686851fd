/*
 * Renders a category list in which one row, chosen by selPosition, is highlighted in red and
 * marked selected while the others stay grey. The highlight is decided at bind time from the row's
 * data index. A protected constructor lets subclasses reuse this logic with their own row layout.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecBean;

/**
 * Second-level categories of the category picker; the chosen row is highlighted.
 */
public class GoodsSpec2Adapter extends BaseQuickAdapter<ShopAddGoodsSpecBean, BaseViewHolder> {

    /**
     * The data index of the highlighted row, with headers excluded; it starts at the first row.
     */
    private int selPosition = 0;

    public GoodsSpec2Adapter() {
        this(R.layout.item_list_goods_spec2);
    }

    /**
     * Lets a subclass keep the highlight logic while using its own row layout.
     */
    protected GoodsSpec2Adapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        // Redraws every row, so the old highlight clears and the new one appears.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopAddGoodsSpecBean bean) {
        // Adapter position minus the header count gives the data index, e.g. with one header the
        // item at adapter position 3 is row 2.
        boolean selected = holder.getAdapterPosition() - getHeaderLayoutCount() == selPosition;
        holder.setText(R.id.tv_name, bean.getName());
        holder.setTextColor(R.id.tv_name, selected ? Color.parseColor("#FE4543") : Color.parseColor("#333333"));
        holder.itemView.setSelected(selected);
    }
}
