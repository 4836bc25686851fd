/*
 * Lists asset records from ZiChanBean.ListBean in item_list_my_asset rows, copying remark, amount,
 * creation date and type into text views.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;
import com.callalia.yuandiyoupin.http.utils.LogUtils;

public class MyAssetAdapter extends BaseQuickAdapter<ZiChanBean.ListBean, BaseViewHolder> {
    public MyAssetAdapter() {
        super(R.layout.item_list_my_asset);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiChanBean.ListBean item) {
        // Logs each remark at error level on every bind, including each rebind as rows scroll back
        // into view.
        LogUtils.e(item.getRemark());
        helper.setText(R.id.tv_remark,item.getRemark());
        helper.setText(R.id.tv_price,item.getAmount());
        helper.setText(R.id.tv_time,item.getCre_date());
        helper.setText(R.id.tv_type,item.getNew_type());
    }
}
