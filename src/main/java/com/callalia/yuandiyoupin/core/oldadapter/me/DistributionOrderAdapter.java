/*
 * Binds each distribution order to a row showing the order number, the status name, the buyer's
 * nickname, the order amount, the commission and the time. Some values get a fixed text label in
 * front of them.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.DistributioOrderBean;

/**
 * 分销订单: order number and status, the buyer, the order amount, the commission and the time.
 */
public class DistributionOrderAdapter extends BaseQuickAdapter<DistributioOrderBean.ListBean, BaseViewHolder> {
    public DistributionOrderAdapter() {
        super(R.layout.item_list_distribution_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributioOrderBean.ListBean item) {
        // Labels go in front of raw values, and amounts are shown as given, e.g. an order amount
        // of 99 shows "订单金额：99".
        helper.setText(R.id.tv_order_no, "订单号：" + item.getOrder_no());
        helper.setText(R.id.tv_status, item.getStatus_name());
        helper.setText(R.id.tv_nickname, item.getNickname());
        helper.setText(R.id.tv_order_amount, "订单金额：" + item.getOrder_amount());
        helper.setText(R.id.tv_money, "佣金：" + item.getMoney());
        helper.setText(R.id.tv_time, item.getAdd_time());
    }
}
