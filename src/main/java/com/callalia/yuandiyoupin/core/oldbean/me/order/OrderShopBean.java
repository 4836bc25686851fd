/*
 * Holds one page of a seller's orders. Each ListBean is one order with its status, consignee,
 * total and the GoodsBean lines bought, and each line gives a goods name and count. Every value is
 * a string and the class has no setters, so each getter returns null until the field is filled.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

/**
 * One page of a seller's orders (Shopout/get_shopOrderList, Userout/getUserOrderList).
 * order_status: 0 unpaid, 1 to ship, 2 shipped, 3 finished, 4 cancelled.
 */
public class OrderShopBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String order_no;
        /**
         * Holds a string code, so test it with "2".equals(getOrder_status()) and not with ==,
         * which compares references. It pairs with order_status_name, the text to show.
         */
        private String order_status;
        private String order_status_name;
        private String consignee;
        /**
         * Holds numeric text such as "25.00", so parse it before doing sums. Parsing a null value
         * throws.
         */
        private String total_commodity_price;
        private String add_time;
        private List<GoodsBean> goods_list;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getTotal_commodity_price() {
            return total_commodity_price;
        }

        public String getAdd_time() {
            return add_time;
        }

        public List<GoodsBean> getGoods_list() {
            return goods_list;
        }
    }

    public static class GoodsBean {
        private String goods_name;
        private String goods_num;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }
    }
}
