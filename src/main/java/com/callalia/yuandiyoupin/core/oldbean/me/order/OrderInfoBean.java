/*
 * Represents an order detail reply in three parts: the Order with its status, address, times and
 * totals; a list of GoodsListBeanX package groups, each nesting its own GoodsListBean lines; and
 * two top-level values for the logistics page and the payment countdown. Every class has only
 * getters, so the tree is built by deserialization and then only read. Missing keys leave strings
 * and lists null.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

/**
 * Order detail of Orderout/orderDetail: the order itself, its goods grouped by package, the
 * logistics page and the seconds left to pay.
 */
public class OrderInfoBean {

    private Order order;
    private List<GoodsListBeanX> goods_list;
    private String express_url;
    /**
     * A primitive long, so a missing key gives 0 rather than null, and 0 alone cannot tell an
     * absent value apart from no seconds left.
     */
    private long order_end_time;

    public Order getOrder() {
        return order;
    }

    public List<GoodsListBeanX> getGoods_list() {
        return goods_list;
    }

    public String getExpress_url() {
        return express_url;
    }

    public long getOrder_end_time() {
        return order_end_time;
    }

    /**
     * add_time and pay_time are unix seconds; the two prices are decimal strings.
     */
    public static class Order {
        /**
         * A code string; in CartBuyListBean the value "2" means pick-up at the shop.
         */
        private String shipping_type;
        private String address;
        private String picksite_qrcode;
        private String order_status;
        private String status_name;
        private String order_no;
        /**
         * Parse add_time and pay_time, then multiply by 1000 to get milliseconds for
         * java.util.Date; for example, "90" becomes 90000 ms.
         */
        private String add_time;
        private String pay_time;
        private String payment_type;
        private String consignee;
        private String phone;
        /**
         * Neither price is a number, so combining them needs parsing. BigDecimal keeps "12.50"
         * plus "3.00" at exactly 15.50, while double sums of decimal prices can pick up rounding
         * error.
         */
        private String total_commodity_price;
        private String total_express_fee;
        private String order_type;

        public String getShipping_type() {
            return shipping_type;
        }

        public String getAddress() {
            return address;
        }

        public String getPicksite_qrcode() {
            return picksite_qrcode;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getPhone() {
            return phone;
        }

        public String getTotal_commodity_price() {
            return total_commodity_price;
        }

        public String getTotal_express_fee() {
            return total_express_fee;
        }

        public String getOrder_type() {
            return order_type;
        }
    }

    /**
     * One package (shop group) of the order, with its tracking number.
     */
    public static class GoodsListBeanX {
        /**
         * shop_id also appears on each nested line, so a line can be matched to its group from
         * either side.
         */
        private String shop_id;
        private String shop_name;
        private String express_name;
        private String tracking_number;
        private List<GoodsListBean> goods_list;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getTracking_number() {
            return tracking_number;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * One goods line. id is the order-goods id that the after-sale screen asks for.
         */
        public static class GoodsListBean {
            private String id;
            /**
             * goods_id refers to the product, while id and order_goods_id are two separate fields,
             * so pick the one a screen expects rather than mixing them up.
             */
            private String goods_id;
            private String order_goods_id;
            private String shop_id;
            private String goods_thumb;
            private String goods_name;
            private String goods_num;
            private String goods_price;
            private String goods_spec_price_name;
            /**
             * Each line has its own order_status and shipping_status, so lines of one order can
             * show a state that differs from Order.order_status.
             */
            private String order_status;
            private String shipping_status;

            public String getId() {
                return id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getOrder_goods_id() {
                return order_goods_id;
            }

            public String getShop_id() {
                return shop_id;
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

            public String getOrder_status() {
                return order_status;
            }

            public String getShipping_status() {
                return shipping_status;
            }
        }
    }
}
