package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * One page of account log lines (Userout/accountLog).
 */
public class ZiChanBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One log line: remark, amount, date and the kind of change.
     */
    public static class ListBean {
        private String remark;
        private String amount;
        private String cre_date;
        private String new_type;

        public String getRemark() {
            return remark;
        }

        public String getAmount() {
            return amount;
        }

        public String getCre_date() {
            return cre_date;
        }

        public String getNew_type() {
            return new_type;
        }
    }
}
