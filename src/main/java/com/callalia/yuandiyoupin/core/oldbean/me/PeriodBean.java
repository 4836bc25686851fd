package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * Loan periods to choose from and the address of the loan agreement (Userout/period).
 */
public class PeriodBean {
    private List<ListBean> list;
    private String list_url;

    public List<ListBean> getList() {
        return list;
    }

    public String getList_url() {
        return list_url;
    }

    /**
     * One period: title is shown, number is sent with the loan request.
     */
    public static class ListBean {
        private String title;
        private String number;

        public String getTitle() {
            return title;
        }

        public String getNumber() {
            return number;
        }
    }
}
