package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

/**
 * One bought goods line of an order (Orderout/subOrderDetail), with the refund types and reasons
 * the after-sale form offers.
 */
public class SubOrderDBean {

    private String id;
    private String order_id;
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String goods_price;
    private String goods_num;
    private List<RefundTypeBean> refund_type;
    private List<String> reason;

    public String getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getGoods_id() {
        return goods_id;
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

    public List<RefundTypeBean> getRefund_type() {
        return refund_type;
    }

    public List<String> getReason() {
        return reason;
    }

    /**
     * A refund type: id is sent as refund_type, name is shown.
     */
    public static class RefundTypeBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
