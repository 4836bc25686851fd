/*
 * Renders a list of orders, one per row: the shop, the status, a nested goods list, a total line
 * and up to three action buttons picked by the status code. The nested goods list and its adapter
 * are made once per holder in onItemViewHolderCreated; convert only swaps in each order's goods
 * and sets texts and button visibility. A tap on any goods line is passed to the
 * OnEditBtnClickListener as the order's data index, while the body and the buttons go out through
 * the child click listener.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

/**
 * One order per row: shop, status, its goods and the action buttons of its status. The body
 * (ly_1) and the buttons tv_1, tv_2, tv_4 are child clicks; a tap on the nested goods list goes to
 * the OnEditBtnClickListener with the row position.
 */
public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * Null until set, and in that case goods taps are dropped.
     */
    private OnEditBtnClickListener onEditBtnClickListener = null;

    public OrderAdapter() {
        super(R.layout.item_list_order);
        addChildClickViewIds(R.id.ly_1, R.id.tv_1, R.id.tv_2, R.id.tv_4);
    }

    public void setOnEditBtnClickListener(OnEditBtnClickListener onEditBtnClickListener) {
        this.onEditBtnClickListener = onEditBtnClickListener;
    }

    /**
     * Each holder gets its goods list and adapter once when it is created, so binding a recycled
     * row reuses them instead of building new ones.
     */
    @Override
    protected void onItemViewHolderCreated(@NonNull final BaseViewHolder holder, int viewType) {
        RecyclerView listGoods = holder.getView(R.id.list_goods);
        listGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodsAdapter goodsAdapter = new GoodsAdapter();
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is read at click time rather than captured at creation, because the
                // holder may show another order by then; a detached holder gives a negative row,
                // and that click is dropped.
                int row = holder.getAdapterPosition() - getHeaderLayoutCount();
                if (onEditBtnClickListener != null && row >= 0) {
                    onEditBtnClickListener.onClick(row);
                }
            }
        });
        listGoods.setAdapter(goodsAdapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean item) {
        // A null shop name or status name is shown as empty text.
        holder.setText(R.id.tv_shop_name, item.getShop_name() == null ? "" : item.getShop_name());
        holder.setText(R.id.tv_status, item.getOrder_status_name() == null ? "" : item.getOrder_status_name());
        // Sums goods_num over all lines, and a line whose count can't be parsed, null included,
        // counts as 1, e.g. "2", "x" and "3" give 6.
        int count = 0;
        if (item.getGoods_list() != null) {
            for (OrderBean.GoodsListBean goods : item.getGoods_list()) {
                try {
                    count += Integer.parseInt(goods.getGoods_num());
                } catch (NumberFormatException e) {
                    count += 1;
                }
            }
        }
        // The total price is shown as given, without formatting.
        holder.setText(R.id.tv_total, "共" + count + "件商品  合计：￥" + item.getTotal_commodity_price());

        // The cast relies on the GoodsAdapter set in onItemViewHolderCreated.
        RecyclerView listGoods = holder.getView(R.id.list_goods);
        ((GoodsAdapter) listGoods.getAdapter()).setList(item.getGoods_list());

        // Buttons by order status; the fragment acts on the same codes.
        holder.setGone(R.id.tv_1, true);
        // Every button is hidden first, so a recycled row never keeps the buttons of its previous
        // order.
        holder.setGone(R.id.tv_2, true);
        holder.setGone(R.id.tv_4, true);
        // A null status becomes empty and falls to the default case, so every button stays hidden.
        String status = item.getOrder_status() == null ? "" : item.getOrder_status();
        switch (status) {
            // One view can mean different actions by status, e.g. tv_1 cancels for "0" but deletes
            // for "3", and tv_2 shows logistics for "3" but deletes for "4", so click handlers
            // must check the status too.
            case "0":
                holder.setText(R.id.tv_1, "取消订单");
                holder.setText(R.id.tv_4, "去支付");
                holder.setGone(R.id.tv_1, false);
                holder.setGone(R.id.tv_4, false);
                break;
            case "2":
                holder.setText(R.id.tv_1, "查看物流");
                holder.setText(R.id.tv_4, "确认收货");
                holder.setGone(R.id.tv_1, false);
                holder.setGone(R.id.tv_4, false);
                break;
            case "3":
                holder.setText(R.id.tv_1, "删除订单");
                holder.setText(R.id.tv_2, "查看物流");
                holder.setGone(R.id.tv_1, false);
                holder.setGone(R.id.tv_2, false);
                break;
            case "4":
                holder.setText(R.id.tv_2, "删除订单");
                holder.setGone(R.id.tv_2, false);
                break;
            default:
                break;
        }
        // The button bar is hidden for any status other than "0", "2", "3" and "4"; this list must
        // stay in step with the switch cases.
        holder.setGone(R.id.ll_btn, !("0".equals(status) || "2".equals(status)
                || "3".equals(status) || "4".equals(status)));
    }

    /**
     * Receives the data index, headers excluded, of the order whose goods were tapped.
     */
    public interface OnEditBtnClickListener {
        void onClick(int position);
    }

    /**
     * The goods lines of one order.
     */
    static class GoodsAdapter extends BaseQuickAdapter<OrderBean.GoodsListBean, BaseViewHolder> {

        GoodsAdapter() {
            super(R.layout.item_list_order_goods);
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderBean.GoodsListBean item) {
            ImageLoadUitls.loadImage(holder.getView(R.id.iv_goods_img), item.getGoods_thumb());
            holder.setText(R.id.tv_goods_name, item.getGoods_name());
            // The spec line is empty when there is no spec name; otherwise the name is shown after
            // a label.
            holder.setText(R.id.tv_goods_guige, item.getGoods_spec_price_name() == null ? "" : "规格：" + item.getGoods_spec_price_name());
            holder.setText(R.id.tv_goods_num, "x" + item.getGoods_num());
            // The price gets a yuan sign in front and no formatting.
            holder.setText(R.id.tv_price, "￥" + item.getGoods_price());
        }
    }
}
