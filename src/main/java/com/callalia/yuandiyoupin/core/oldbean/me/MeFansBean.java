/*
 * Combines the user's team header figures with a list of FansBean members in one object. Every
 * value is a read-only string set by deserialization.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * Team summary and members of the user (Fansout/fanList, object form).
 */
public class MeFansBean {
    private String team_num;
    private String level_name;
    private String area_number;
    /**
     * max_amount and min_amount are strings, so comparing them or working out a range needs
     * parsing first.
     */
    private String max_amount;
    private String min_amount;
    private String total_amount;
    private List<FansBean> fans;

    public String getTeam_num() {
        return team_num;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getArea_number() {
        return area_number;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public List<FansBean> getFans() {
        return fans;
    }
}
