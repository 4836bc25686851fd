package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;

/**
 * 地址列表: consignee, phone, region names with the street address, and a default mark. The
 * "编辑" view of each row is a child click target.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter() {
        super(R.layout.item_list_address);
        addChildClickViewIds(R.id.tv_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.getConsignee());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_address, item.getProvince_name() + " " + item.getCity_name() + " "
                + item.getDistrict_name() + " " + item.getAddress());
        helper.setGone(R.id.tv_default, !"1".equals(item.getIs_default()));
    }
}
