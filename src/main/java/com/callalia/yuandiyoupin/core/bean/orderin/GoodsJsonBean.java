/*
 * Carries one cart or order line as four Strings: the cart line id, goods id, quantity and spec
 * id. The only constructor takes all four in that order, so there is no no-argument constructor;
 * setters allow later changes.
 */
package com.callalia.yuandiyoupin.core.bean.orderin;

/**
 * One goods line as the cart and order requests send it (as JSON).
 */
public class GoodsJsonBean {
    /**
     * Named cart_id here, while goodsout.GoodsBean holds the cart line id as car_id.
     */
    private String cart_id;
    private String goods_id;
    private String goods_num;
    private String goods_spec_id;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_spec_id() {
        return goods_spec_id;
    }

    public void setGoods_spec_id(String goods_spec_id) {
        this.goods_spec_id = goods_spec_id;
    }

    public GoodsJsonBean(String cart_id, String goods_id, String goods_num, String goods_spec_id) {
        this.cart_id = cart_id;
        this.goods_id = goods_id;
        this.goods_num = goods_num;
        this.goods_spec_id = goods_spec_id;
    }
}
