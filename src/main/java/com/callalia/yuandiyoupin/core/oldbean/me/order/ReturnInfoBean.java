/*
 * Holds one refund request: the goods line it concerns, the type, reason, count and money asked
 * for, its status and the images sent with it. Each field is a string or a list of strings with
 * only a getter, so each one reads null until it is filled.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

/**
 * One refund request (Orderout/refundInfo).
 */
public class ReturnInfoBean {

    private String id;
    private String order_id;
    private String order_goods_id;
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String goods_price;
    private String refund_type;
    private String refund_reason;
    private String refund_description;
    private String refund_num;
    /**
     * Holds money as text such as "12.50", so parse it before arithmetic, and check for null
     * first.
     */
    private String refund_money;
    /**
     * Branch on this code and show status_name, its display text. Compare codes with equals, as
     * with any string.
     */
    private String refund_status;
    private String status_name;
    private String add_time;
    /**
     * Holds image URLs; the list may be null or empty, so check it before iterating.
     */
    private List<String> images;

    public String getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_goods_id() {
        return order_goods_id;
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

    public String getRefund_type() {
        return refund_type;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getRefund_description() {
        return refund_description;
    }

    public String getRefund_num() {
        return refund_num;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public List<String> getImages() {
        return images;
    }
}
