package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopOrderDetailBean;

/**
 * Shipping each goods row on its own: the courier of the row (ry_fusj opens the picker) and its
 * tracking number, which is written back into the row as it is typed.
 */
public class OrderGoodsShip1Adapter extends BaseQuickAdapter<ShopOrderDetailBean.OrderGoodsBean, BaseViewHolder> {

    public OrderGoodsShip1Adapter() {
        super(R.layout.item_list_order_goods_ship1);
        addChildClickViewIds(R.id.ry_fusj);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopOrderDetailBean.OrderGoodsBean bean) {
        holder.setText(R.id.tv_goods_name, bean.getGoods_name() + "  x" + bean.getGoods_num());
        holder.setText(R.id.tv_fusj, TextUtils.isEmpty(bean.getExpress_name()) ? "请选择快递公司" : bean.getExpress_name());

        EditText etNumber = holder.getView(R.id.et_tracking_number);
        // The holder is reused for other rows, so the watcher of the previous row is removed
        // before the text of this row is put in.
        Object old = etNumber.getTag();
        if (old instanceof TextWatcher) {
            etNumber.removeTextChangedListener((TextWatcher) old);
        }
        etNumber.setText(bean.getTracking_number());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setTracking_number(s.toString().trim());
            }
        };
        etNumber.addTextChangedListener(watcher);
        etNumber.setTag(watcher);
    }
}
