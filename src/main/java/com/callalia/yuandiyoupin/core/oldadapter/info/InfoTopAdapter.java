/*
 * Drives a row of category tabs. convert writes each InfoCategoryBean's name, then
 * onBindViewHolder styles the row picked by setDefSelect with a visible marker view and dark text,
 * and gives every other row an invisible marker and grey text. Row clicks go from the ViewHolder
 * to the registered OnItemListener with the clicked position, and the selection changes only if
 * that listener calls setDefSelect.
 */
package com.callalia.yuandiyoupin.core.oldadapter.info;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.userout.InfoCategoryBean;

public class InfoTopAdapter extends BaseQuickAdapter<InfoCategoryBean, InfoTopAdapter.ViewHolder> {
    public InfoTopAdapter() {
        super(R.layout.item_list_top_info_category);
    }

    private OnItemListener onItemListener;
    public void setOnItemListener(OnItemListener onItemListener){
        this.onItemListener = onItemListener;
    }

    /**
     * -1 means no selection, so onBindViewHolder skips styling and rows keep whatever colours
     * their layout or recycled view already has.
     */
    private int defItem = -1;
    public void setDefSelect(int index){
        this.defItem = index;
        // Rebinds every row because both the old and the new selected row must change style.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder helper, InfoCategoryBean item) {
        helper.tvText.setText(item.getName());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base binding runs convert first, so the selection styling below is applied on top of
        // the freshly set text.
        super.onBindViewHolder(holder, position);
        if(defItem != -1){
            if(defItem == position){
                holder.tv.setVisibility(View.VISIBLE);
                holder.tvText.setTextColor(Color.parseColor("#333333"));
            }else {
                holder.tv.setVisibility(View.INVISIBLE);
                holder.tvText.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    class ViewHolder extends BaseViewHolder{

        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(ViewHolder.this,view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemListener != null){
                        // getLayoutPosition is read at click time, so the index reflects where the
                        // row is now, not where it was when the holder was built.
                        onItemListener.onClick(view,ViewHolder.this.getLayoutPosition());
                    }
                }
            });
        }

    }

    public interface OnItemListener{
        void onClick(View view, int index);
    }

}
