/*
 * Draws the left column of category names and marks one row as selected. The selected index is
 * held in selPosition. setSelPosition stores it and redraws every row, so the old row loses its
 * mark and the new one gains it.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;

public class GoodsSortAdapter extends BaseQuickAdapter<GoodsCategoryLeft, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before any call to setSelPosition.
     */
    private int selPosition=0;

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    public GoodsSortAdapter() {
        super(R.layout.item_list_category_left);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsCategoryLeft bean) {
        holder.setText(R.id.tv_item, bean.getName());
        TextView tvItem=(TextView)holder.getView(R.id.tv_item);
        LinearLayout ly=(LinearLayout)holder.getView(R.id.ly_1);

        // Both branches set the indicator, text colour, selected state and background, so a
        // recycled row never keeps the look of its previous position.
        if (selPosition==holder.getPosition()){
            holder.setVisible(R.id.iv_selected,true);
            tvItem.setTextColor(Color.parseColor("#ff8b00"));
            tvItem.setSelected(true);
            ly.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }else {
            holder.setVisible(R.id.iv_selected,false);
            tvItem.setSelected(false);
            tvItem.setTextColor(Color.parseColor("#333333"));
            ly.setBackgroundColor(getContext().getResources().getColor(R.color.f6));
        }

    }
}
