/*
 * Binds QuanYiDetailBean.ListBean entries to rows of the shared item_list_my_profit_detail layout.
 * It copies remark, creation date, amount and account name into four text views unformatted, so
 * values show exactly as the bean returns them.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.QuanYiDetailBean;

public class QuanYiDeatilAdapter extends BaseQuickAdapter<QuanYiDetailBean.ListBean, BaseViewHolder> {
    public QuanYiDeatilAdapter() {
        super(R.layout.item_list_my_profit_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuanYiDetailBean.ListBean item) {
        helper.setText(R.id.tv_remark,item.getRemark());
        helper.setText(R.id.tv_time,item.getCre_date());
        helper.setText(R.id.tv_price,item.getAmount());
        helper.setText(R.id.tv_zhanghuname,item.getAmount_name());
    }
}
