/*
 * Binds rights records to item_list_quanyi rows: status goes in tv_1 and date in tv_3. tv_2 shows
 * a label followed by wait_amount and amount joined by a slash, so a wait amount of 20 and an
 * amount of 100 read as 20/100.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.QuanYiBean;

/**
 * 我的权益
 */
public class QuanYiAdapter extends BaseQuickAdapter<QuanYiBean.ListBean, BaseViewHolder> {
    public QuanYiAdapter() {
        super(R.layout.item_list_quanyi);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuanYiBean.ListBean item) {
        helper.setText(R.id.tv_1,item.getStatus());
        helper.setText(R.id.tv_2,"权益额度 "+item.getWait_amount()+"/"+item.getAmount());
        helper.setText(R.id.tv_3,item.getDate());
    }
}
