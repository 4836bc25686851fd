package com.callalia.yuandiyoupin.core.bean.orderin;

import java.io.Serializable;

/**
 * The order to pay: returned by Orderin/makeOrder, or built from an order row, and carried to the
 * pay screen as an Intent extra.
 */
public class MakeOrderBean implements Serializable {

    private String order_id;
    private String total_commodity_price;
    private String order_type;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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
}
