/*
 * Holds the trading-floor totals and one page of open sell orders. Each ListBean gives the
 * seller's avatar and nickname and the amounts on offer. Every value is a string, read through
 * getters only, and stays null until it is filled.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.tradingfloor;

import java.util.List;

/**
 * Transactionout/index: the trading-floor totals and one page of open sell orders.
 */
public class TradingFloorIndexBean {
    private String yinb_eq_money_name;
    private String z_yib_money;
    private String today_yib_money;
    /**
     * Holds one entry for each open sell order on this page; the list may be null or empty.
     */
    private List<ListBean> list;

    public String getYinb_eq_money_name() {
        return yinb_eq_money_name;
    }

    public String getZ_yib_money() {
        return z_yib_money;
    }

    public String getToday_yib_money() {
        return today_yib_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String headimgurl;
        private String nickname;
        /**
         * Holds amounts as text, so parse them before comparing: as strings, "9" sorts after "10".
         */
        private String sell_yib_money;
        private String write_money;

        public String getId() {
            return id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSell_yib_money() {
            return sell_yib_money;
        }

        public String getWrite_money() {
            return write_money;
        }
    }
}
