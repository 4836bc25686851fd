package com.callalia.yuandiyoupin.core.oldbean.me.yhq;

import java.util.List;

/**
 * One page of the detail lines of a right (Userout/myProfitDetail).
 */
public class QuanYiDetailBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One line: remark, date, amount and the name of the account it went to.
     */
    public static class ListBean {
        private String remark;
        private String cre_date;
        private String amount;
        private String amount_name;

        public String getRemark() {
            return remark;
        }

        public String getCre_date() {
            return cre_date;
        }

        public String getAmount() {
            return amount;
        }

        public String getAmount_name() {
            return amount_name;
        }
    }
}
