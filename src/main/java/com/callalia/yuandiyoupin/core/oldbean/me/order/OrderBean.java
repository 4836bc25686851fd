/*
 * Serves as one row for two different order lists, so each list fills only the fields it reads and
 * leaves the rest null. Every field has a getter and a setter, so code can change a row in place,
 * for example its status after an action. goods_list nests one GoodsListBean for each goods line.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

/**
 * One order row. The goods-order list (Orderout/orderList) reads the shop, status, price and goods
 * fields; the trading-floor lists (Transactionout/order_index) read order_no, order_status_name,
 * sell_yib_money and write_money.
 */
public class OrderBean {

    private String id;
    private String shop_id;
    private String shop_name;
    private String order_no;
    /**
     * "0" unpaid, "1" paid, "2" shipped, "3" received, "4"/"5" finished, negative values are
     * refund states.
     */
    private String order_status;
    /**
     * The display text for order_status. Setting one of the two does not update the other, so a
     * caller that changes the status must set both.
     */
    private String order_status_name;
    /**
     * A decimal string as sent; parse it before doing any arithmetic.
     */
    private String total_commodity_price;
    private String order_type;
    /**
     * sell_yib_money and write_money are read only by the trading-floor lists and stay null on
     * goods-order rows, so code shared by both lists must allow null here.
     */
    private String sell_yib_money;
    private String write_money;
    /**
     * Null when the reply has no goods. setGoods_list stores the given list reference itself, so
     * later changes to that list show up in this row.
     */
    private List<GoodsListBean> goods_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
    }

    public String getTotal_commodity_price() {
        return total_commodity_price;
    }

    public void setTotal_commodity_price(String total_commodity_price) {
        this.total_commodity_price = total_commodity_price;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getSell_yib_money() {
        return sell_yib_money;
    }

    public void setSell_yib_money(String sell_yib_money) {
        this.sell_yib_money = sell_yib_money;
    }

    public String getWrite_money() {
        return write_money;
    }

    public void setWrite_money(String write_money) {
        this.write_money = write_money;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * One goods line of the order, shown in the row.
     */
    public static class GoodsListBean {
        /**
         * Unlike the outer row, a goods line has only getters, so it does not change once
         * deserialized; goods_num and goods_price stay strings.
         */
        private String goods_id;
        private String goods_thumb;
        private String goods_name;
        private String goods_num;
        private String goods_price;
        private String goods_spec_price_name;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_spec_price_name() {
            return goods_spec_price_name;
        }
    }
}
