package com.callalia.yuandiyoupin.core.oldadapter.buy;

import android.text.Editable;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.SimpleTextWatcher;

/**
 * The goods of an order being confirmed, one row per shop: the shop name, its goods and a note
 * box. What the buyer types is kept in the group's context, which the order sends.
 */
public class PlaceOrderGroupAdapter extends BaseQuickAdapter<BuyInfoResultBean.GoodsGroupBean, BaseViewHolder> {

    public PlaceOrderGroupAdapter() {
        super(R.layout.item_list_place_order_group);
    }

    @Override
    protected void convert(BaseViewHolder holder, final BuyInfoResultBean.GoodsGroupBean bean) {
        holder.setText(R.id.tv_shop_name, bean.getShop_name());

        RecyclerView listGoods = holder.getView(R.id.list_goods);
        listGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        listGoods.setNestedScrollingEnabled(false);
        PlaceOrderGoodsAdapter goodsAdapter = new PlaceOrderGoodsAdapter(false);
        listGoods.setAdapter(goodsAdapter);
        goodsAdapter.setList(bean.getGoods_list());

        bindNote((EditText) holder.getView(R.id.et_note), bean);
    }

    /**
     * Shows the group's note and writes every edit back into it. The watcher of a recycled row is
     * replaced, so an edit only reaches the group the row shows now.
     */
    static void bindNote(EditText etNote, final BuyInfoResultBean.GoodsGroupBean bean) {
        Object old = etNote.getTag(R.id.et_note);
        if (old instanceof SimpleTextWatcher) {
            etNote.removeTextChangedListener((SimpleTextWatcher) old);
        }
        etNote.setText(bean.getContext());
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                bean.setContext(editable.toString());
            }
        };
        etNote.addTextChangedListener(watcher);
        etNote.setTag(R.id.et_note, watcher);
    }

    /**
     * One goods line of the order: picture, name, spec, price and count. Prices are shown in
     * yuan, or in points when the order is paid with points.
     */
    public static class PlaceOrderGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
        private final boolean points;

        public PlaceOrderGoodsAdapter(boolean points) {
            super(R.layout.item_list_place_order_goods);
            this.points = points;
        }

        @Override
        protected void convert(BaseViewHolder holder, GoodsBean bean) {
            holder.setText(R.id.tv_goods_name, bean.getGoods_name());
            holder.setText(R.id.tv_spec, bean.getSpec_name());
            holder.setText(R.id.tv_price, points ? bean.getGoods_price() + "积分" : "￥" + bean.getGoods_price());
            holder.setText(R.id.tv_num, "x" + bean.getGoods_num());
            ImageLoadUitls.loadImage(holder.getView(R.id.iv_pic), bean.getGoods_thumb());
        }
    }
}
