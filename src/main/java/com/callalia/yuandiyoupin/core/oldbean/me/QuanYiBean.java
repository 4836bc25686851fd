package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * One page of red packets / rights of the user (Userout/myProfit).
 */
public class QuanYiBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One entry: status text, amount still waiting out of the total, and date.
     */
    public static class ListBean {
        private String id;
        private String status;
        private String wait_amount;
        private String amount;
        private String date;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getWait_amount() {
            return wait_amount;
        }

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }
    }
}
