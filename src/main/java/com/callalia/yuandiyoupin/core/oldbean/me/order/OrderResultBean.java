/*
 * Holds one page of orders as a list that the caller reads and can replace through the setter. The
 * list stays null until it is set.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

/**
 * One page of orders (Orderout/orderList, Orderout/refundList, Transactionout/order_index).
 */
public class OrderResultBean {

    private List<OrderBean> list;

    public List<OrderBean> getList() {
        return list;
    }

    public void setList(List<OrderBean> list) {
        this.list = list;
    }
}
