/*
 * Wraps one page of distribution orders under the key list. Each row is a read-only set of strings
 * filled in during deserialization.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * One page of distribution orders (Userout/distributionOrder).
 */
public class DistributioOrderBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One order that earned the user a commission (money).
     */
    public static class ListBean {
        private String order_no;
        private String nickname;
        /**
         * order_amount is the total of the whole order, and money is the user's commission on it.
         * Both are strings, so parse them before adding them up.
         */
        private String order_amount;
        private String money;
        private String add_time;
        private String status_name;

        public String getOrder_no() {
            return order_no;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getStatus_name() {
            return status_name;
        }
    }
}
