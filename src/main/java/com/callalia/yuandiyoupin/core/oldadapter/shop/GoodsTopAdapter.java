/*
 * Shows a row of top category titles, with an extra marker view shown only under the
 * default-selected index. Clicks go to the OnItemListener set by the caller, which receives the
 * clicked view and its current position. setDefSelect stores the index and redraws all rows.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;

public class GoodsTopAdapter extends BaseQuickAdapter<GoodsCategoryLeft, GoodsTopAdapter.ViewHolder> {
    private OnItemListener onItemListener;
    /**
     * -1 means no default selection. While it holds, onBindViewHolder leaves the marker's
     * visibility as the layout or the last bind left it.
     */
    private int defItem = -1;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setDefSelect(int defSelect) {
        this.defItem = defSelect;
        notifyDataSetChanged();
    }

    public GoodsTopAdapter() {
        super(R.layout.item_list_top_title_goods);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsCategoryLeft bean) {
        holder.tvText.setText(bean.getName() );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base call runs convert first, and the marker visibility is set after it.
        super.onBindViewHolder(holder, position);
        if (defItem!=-1){
            if (defItem==position){
                holder.tv.setVisibility(View.VISIBLE);
            }else {
                holder.tv.setVisibility(View.GONE);
            }
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.tv)
        TextView tv;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // getLayoutPosition is read when the tap happens, so the reported position matches the
            // row's place at that moment rather than when the holder was made.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener!=null){
                        onItemListener.onClick(v,getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnItemListener{
        void onClick(View v ,int position);
    }
}
