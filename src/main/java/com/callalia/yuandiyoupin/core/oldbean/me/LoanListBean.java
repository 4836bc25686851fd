package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * Loans of the user (Userout/loanList): number and money are the header figures, list is one
 * page of loans.
 */
public class LoanListBean {
    private String number;
    private String money;
    private List<ListBean> list;

    public String getNumber() {
        return number;
    }

    public String getMoney() {
        return money;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One loan: amount, status text and end date.
     */
    public static class ListBean {
        private String money;
        private String status_name;
        private String end_time;

        public String getMoney() {
            return money;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
