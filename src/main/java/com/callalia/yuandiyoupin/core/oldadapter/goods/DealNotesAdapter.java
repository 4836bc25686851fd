/*
 * Binds each deal record to one row: the buyer's nickname, the spec name, the count and the time,
 * all shown as text.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.TransactionRecordBean;

/**
 * The deal record of a goods: buyer, spec, count and date.
 */
public class DealNotesAdapter extends BaseQuickAdapter<TransactionRecordBean, BaseViewHolder> {

    public DealNotesAdapter() {
        super(R.layout.item_list_deal_notes);
    }

    @Override
    protected void convert(BaseViewHolder holder, TransactionRecordBean bean) {
        holder.setText(R.id.tv_name, bean.getNickname());
        holder.setText(R.id.tv_spec, bean.getSpec_name());
        // The count gets an "x" prefix, e.g. 2 shows "x2"; the time is shown as given, without
        // formatting.
        holder.setText(R.id.tv_num, "x" + bean.getGoods_num());
        holder.setText(R.id.tv_time, bean.getAdd_time());
    }
}
