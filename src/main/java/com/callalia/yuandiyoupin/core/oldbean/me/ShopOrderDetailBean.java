/*
 * Holds one shop order for delivery, made of the receiver's contact data in OrderBean and a list
 * of goods rows. The receiver part is read-only, while each row has setters for express_id,
 * express_name and tracking_number, so a shipping screen can record a courier and a tracking
 * number on the row in place.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * Shopout/shop_order_detail: the receiver of an order and its goods rows. A row's express_id is
 * "0" until a courier is chosen for it.
 */
public class ShopOrderDetailBean {
    private OrderBean order;
    private List<OrderGoodsBean> order_goods;

    public OrderBean getOrder() {
        return order;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public static class OrderBean {
        private String consignee;
        private String phone;
        private String address;

        public String getConsignee() {
            return consignee;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Read-only display fields sit beside three changeable shipping fields; count and price stay
     * strings as sent.
     */
    public static class OrderGoodsBean {
        private String id;
        private String goods_name;
        private String goods_thumb;
        private String goods_price;
        private String goods_num;
        private String goods_spec_price_name;
        private String user_note;
        /**
         * express_id, express_name and tracking_number should change together when a courier is
         * picked, because setting only the id leaves the shown name and number stale.
         */
        private String express_id;
        private String express_name;
        private String tracking_number;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_spec_price_name() {
            return goods_spec_price_name;
        }

        public String getUser_note() {
            return user_note;
        }

        public String getExpress_id() {
            return express_id;
        }

        public void setExpress_id(String express_id) {
            this.express_id = express_id;
        }

        public String getExpress_name() {
            return express_name;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public String getTracking_number() {
            return tracking_number;
        }

        public void setTracking_number(String tracking_number) {
            this.tracking_number = tracking_number;
        }
    }
}
