/*
 * Holds one goods line as the cart and the order preview receive it: ids, name, thumbnail, price,
 * quantity and chosen spec as Strings, the shipping and pick-up flags, and a check flag. Each
 * private field is reached only through its plain getter and setter, with no checks on the value.
 * Because the class is Serializable, a line can travel inside a Serializable holder such as
 * BuyInfoResultBean.GoodsGroupBean.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import java.io.Serializable;

/**
 * A goods line of the cart or of an order being confirmed.
 */
public class GoodsBean implements Serializable {
    /**
     * The cart line id.
     */
    private String car_id;
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    /**
     * Price and quantity are Strings as received, so any total needs them parsed first; a null or
     * non-numeric value makes that parse fail.
     */
    private String goods_price;
    private String goods_num;
    /**
     * goods_spec_id and spec_name describe the chosen spec together; setting one without the other
     * leaves the pair out of step.
     */
    private String goods_spec_id;
    private String spec_name;
    /**
     * "1" when the goods can be delivered.
     */
    private String is_shipping;
    /**
     * "1" when the goods can be picked up.
     */
    private String is_pick;
    /**
     * Whether the line is checked in the cart; kept on the device.
     */
    private boolean check;

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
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

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public String getIs_pick() {
        return is_pick;
    }

    public void setIs_pick(String is_pick) {
        this.is_pick = is_pick;
    }

    /**
     * Being a primitive, check starts false, so each line arrives unchecked until setCheck(true)
     * is called.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
