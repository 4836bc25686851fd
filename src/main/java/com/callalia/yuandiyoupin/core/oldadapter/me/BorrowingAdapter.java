/*
 * Shows loan records, one row of item_list_borrow per LoanListBean.ListBean, by copying its
 * amount, status name and end time into three text views as they are.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.LoanListBean;

/**
 * 借款记录
 */
public class BorrowingAdapter extends BaseQuickAdapter<LoanListBean.ListBean, BaseViewHolder> {

    public BorrowingAdapter() {
        super(R.layout.item_list_borrow);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanListBean.ListBean item) {
        helper.setText(R.id.tv_num,item.getMoney());
        helper.setText(R.id.tv_status,item.getStatus_name());
        helper.setText(R.id.tv_time,item.getEnd_time());
    }
}
