/*
 * Three of the user's distribution money totals, kept as unparsed strings with only getters. They
 * are set by deserialization and stay null when absent.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * Distribution summary of the user (Userout/distribution).
 */
public class DistributionBean {
    private String total_money;
    private String today_money;
    private String wait_money;

    public String getTotal_money() {
        return total_money;
    }

    public String getToday_money() {
        return today_money;
    }

    public String getWait_money() {
        return wait_money;
    }
}
