/*
 * Shows OrderBean entries as sell-order rows that fill the same four fields as the buy list. They
 * also have a bottom bar whose cancel button appears only for pending orders. convert first hides
 * the bar and button and then reveals them by order status. Taps on the button are reported
 * through the base adapter's child-click mechanism, enabled in the constructor.
 */
package com.callalia.yuandiyoupin.core.oldadapter.tradingfloor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderBean;

public class SellOrderAdapter extends BaseQuickAdapter<OrderBean, SellOrderAdapter.ViewHolder> {
    private OnEditBtnClickListener onEditBtnClickListener = null;

    public void setOnEditBtnClickListener(OnEditBtnClickListener onEditBtnClickListener) {
        this.onEditBtnClickListener = onEditBtnClickListener;
    }

    public SellOrderAdapter() {
        super(R.layout.item_list_sell_order);
        // Registering tv_1 makes the base adapter forward its taps to whatever child-click
        // listener the caller attaches, with the row position.
        addChildClickViewIds(R.id.tv_1);
    }

    @Override
    protected void convert(ViewHolder holder, OrderBean bean) {
        holder.tvOrderNo.setText(bean.getOrder_no());
        holder.tvOrderStatus.setText(bean.getOrder_status_name());
        holder.tv_num.setText(bean.getSell_yib_money());
        holder.tv_price.setText(bean.getWrite_money());

        // Both views are hidden before the status check because recycled holders may still show
        // the button from an earlier status-"0" row.
        holder.tv1.setVisibility(View.GONE);
        holder.rlBottom.setVisibility(View.GONE);

        // Only status "0" shows the cancel button
        switch (bean.getOrder_status()) {
            // A switch on a String throws NullPointerException when getOrder_status() returns
            // null, so every bound order needs a status.
            case "0":
                holder.rlBottom.setVisibility(View.VISIBLE);

                holder.tv1.setVisibility(View.VISIBLE);
                holder.tv1.setText("取消订单");
                break;
            default:
                break;
        }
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
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.rl_bottom)
        LinearLayout rlBottom;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface OnEditBtnClickListener {
        void onClick(int order_id);
    }
}
