/*
 * Groups the checked cart goods that share one shipping type, so that each group can be priced and
 * shown on its own. Unlike most reply beans here it has setters, so code can build or adjust a
 * group as well as read one.
 */
package com.callalia.yuandiyoupin.core.oldbean.buy;

import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsBean;
import java.util.List;

/**
 * The checked cart goods of one shipping type, settled on their own.
 */
public class CartBuyListBean {
    /**
     * "2" is pick-up at the shop.
     */
    private String shipping_type;
    private String shipping_name;
    private String shop_name;
    /**
     * all_number and all_price are totals held as strings, and setList does not recompute them, so
     * a caller that changes the goods must also set both totals.
     */
    private String all_number;
    private String all_price;
    private List<GoodsBean> list;

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getAll_number() {
        return all_number;
    }

    public void setAll_number(String all_number) {
        this.all_number = all_number;
    }

    public String getAll_price() {
        return all_price;
    }

    public void setAll_price(String all_price) {
        this.all_price = all_price;
    }

    public List<GoodsBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }
}
