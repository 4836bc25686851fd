package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.LogisticsBean;

/**
 * One package of an order: carrier and tracking number. Tapping the row opens its tracking page.
 */
public class ExpressDeliveryAdapter extends BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> {

    public ExpressDeliveryAdapter() {
        super(R.layout.item_list_express);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogisticsBean.ListBean item) {
        holder.setText(R.id.tv_express_name, "物流公司：" + item.getExpress_name());
        holder.setText(R.id.tv_tracking_number, "物流单号：" + item.getTracking_number());
    }
}
