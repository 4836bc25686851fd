/*
 * Lists PeriodBean.ListBean items, each with a title and a selection marker, and marks one row as
 * chosen. convert writes the title; onBindViewHolder then shows borrow_true on the row at defItem
 * and borrow_false on every other row. setDefSelect moves the choice and redraws all rows, and a
 * tap on a row reports its layout position to the registered OnItemListener.
 */
package com.callalia.yuandiyoupin.core.oldadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.PeriodBean;

public class PeriodListAdapter extends BaseQuickAdapter<PeriodBean.ListBean, PeriodListAdapter.ViewHolder> {
    /**
     * -1 means nothing chosen; while it holds -1 the marker images are never touched.
     */
    private int defItem = -1;
    public PeriodListAdapter() {
        super(R.layout.item_list_period);
    }

    private OnItemListener onItemListener;
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setDefSelect(int pot){
        defItem=pot;
        // Rebinds every row, so the previously marked row also switches back to borrow_false.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder helper, PeriodBean.ListBean item) {
        helper.tv_item.setText(item.getTitle());

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base binding runs first, so convert has set the title before the marker is chosen.
        super.onBindViewHolder(holder, position);
        // Example: after setDefSelect(2), position 2 gets borrow_true and positions 0, 1 and 3 get
        // borrow_false. At -1 this branch is skipped, and the image keeps whatever the layout or
        // an earlier bind left.
        if(defItem!=-1) {
            if (defItem == position) {
                holder.img_t_f.setImageResource(R.drawable.borrow_true);
            } else {
                holder.img_t_f.setImageResource(R.drawable.borrow_false);
            }
        }
    }

    /**
     * An inner, non-static class, so its click handler can read the adapter's current
     * onItemListener.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_item)
        TextView tv_item;
        @BindView(R.id.img_t_f)
        ImageView img_t_f;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tv_item and img_t_f through the generated binding, before either field is
            // read.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so one set after the rows were created
                    // still receives clicks.
                    if (onItemListener != null) {
                        // 这里主要通过 getLayoutPosition() 或者 getAdapterPosition() 来获取点击的条目 position
                        onItemListener.onClick(view, getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnItemListener {
        void onClick(View view, int pos);
    }
}
