package com.callalia.yuandiyoupin.core.bean.orderout;

import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsBean;
import java.util.List;

/**
 * One shop of the cart and its goods (Orderout/cartList).
 */
public class ShopCarBean {
    private String shop_id;
    private String shop_name;
    /**
     * Whether the shop is checked in the cart; kept on the device.
     */
    private boolean check;
    private List<GoodsBean> goods_list;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<GoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsBean> goods_list) {
        this.goods_list = goods_list;
    }
}
