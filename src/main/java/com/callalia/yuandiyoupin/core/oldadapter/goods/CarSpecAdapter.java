/*
 * Shows one row per CartBuyListBean group, with its shipping name, item count, total price and a
 * horizontal nested list of its goods. tv_bay is registered as a child click view, so taps on it
 * reach the owner through the base adapter's child-click listener rather than the row click.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.buy.CartBuyListBean;

public class CarSpecAdapter extends BaseQuickAdapter<CartBuyListBean, BaseViewHolder> {


    public CarSpecAdapter() {
        super(R.layout.item_list_car_spec);
        addChildClickViewIds(R.id.tv_bay);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBuyListBean item) {

        // equals is called on getShipping_type, so a null type throws. For type "2", the shop name
        // is added in full-width brackets, giving "A（B）" for shipping name A and shop B; any other
        // type shows the shipping name alone.
        if(item.getShipping_type().equals("2")){
            helper.setText(R.id.tv_shipping_name, item.getShipping_name()+"（" + item.getShop_name() + "）");
        }else {
            helper.setText(R.id.tv_shipping_name, item.getShipping_name());
        }

        helper.setText(R.id.tv_num,item.getAll_number());
        helper.setText(R.id.tv_price,item.getAll_price());

        RecyclerView recyclerView = helper.getView(R.id.list_goods);
        // A span count of 1 with horizontal orientation lays the goods out in a single scrolling
        // strip.
        GridLayoutManager m = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(m);
        // A new layout manager and inner adapter are built on every bind, so a recycled row never
        // shows goods left from its previous group.
        CarSpecGoodsAdapter adapter = new CarSpecGoodsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.addData(item.getList());
    }
}
