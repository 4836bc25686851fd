package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.ShopCarBean;

/**
 * The cart, one row per shop: the shop's check box and name, then its goods in a
 * ShopCarGoodsAdapter. Taps on the shop check box go to this adapter's child click listener; taps
 * inside the goods go to the listener given to setOnGoodsItemChildChickListener, with the goods
 * adapter and the goods position.
 */
public class ShopCarAdapter extends BaseQuickAdapter<ShopCarBean, BaseViewHolder> {
    private OnItemChildClickListener onGoodsItemChildClickListener;

    public ShopCarAdapter() {
        super(R.layout.item_list_shop_car);
        addChildClickViewIds(R.id.cb_shop);
    }

    public void setOnGoodsItemChildChickListener(OnItemChildClickListener listener) {
        this.onGoodsItemChildClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCarBean bean) {
        holder.setText(R.id.tv_shop_name, bean.getShop_name());
        CheckBox cbShop = holder.getView(R.id.cb_shop);
        cbShop.setChecked(bean.isCheck());

        RecyclerView listGoods = holder.getView(R.id.list_goods);
        listGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        listGoods.setNestedScrollingEnabled(false);
        ShopCarGoodsAdapter goodsAdapter = new ShopCarGoodsAdapter();
        // The goods adapter works on the bean's own list, so checks and counts changed through it
        // are the ones the cart totals and sends.
        goodsAdapter.setNewInstance(bean.getGoods_list());
        goodsAdapter.setOnItemChildClickListener(onGoodsItemChildClickListener);
        listGoods.setAdapter(goodsAdapter);
    }
}
