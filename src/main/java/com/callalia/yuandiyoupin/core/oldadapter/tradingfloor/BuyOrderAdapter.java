/*
 * Shows a list of OrderBean entries as buy-order rows inflated from item_list_buy_order. The
 * quick-adapter base creates a ViewHolder for each row, and ButterKnife fills its TextView fields
 * in the holder's constructor; convert then copies the order number, status name and two money
 * strings into those fields.
 */
package com.callalia.yuandiyoupin.core.oldadapter.tradingfloor;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderBean;

public class BuyOrderAdapter extends BaseQuickAdapter<OrderBean, BuyOrderAdapter.ViewHolder> {
    public BuyOrderAdapter() {
        super(R.layout.item_list_buy_order);
    }

    @Override
    protected void convert(ViewHolder holder, OrderBean bean) {
        holder.tvOrderNo.setText(bean.getOrder_no());
        holder.tvOrderStatus.setText(bean.getOrder_status_name());
        // tv_num receives the sell_yib_money value and tv_price the write_money value, the same
        // pairing SellOrderAdapter uses.
        holder.tv_num.setText(bean.getSell_yib_money());
        holder.tv_price.setText(bean.getWrite_money());
    }

    class ViewHolder  extends BaseViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View view) {
            super(view);
            // Binding must happen in the constructor so the fields are set before convert first
            // reads them; without it convert would dereference null fields.
            ButterKnife.bind(this, view);
        }
    }

}
