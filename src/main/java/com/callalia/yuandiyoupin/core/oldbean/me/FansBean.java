/*
 * Describes one team member with read-only string fields. MeFansBean keeps a list of these under
 * fans, and any key missing from the reply leaves its getter returning null.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * One member of the team of the user (Fansout/fanList).
 */
public class FansBean {
    private String headimgurl;
    private String phone;
    private String realname;
    private String time;
    private String first_total_amount;
    private String level_name;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealname() {
        return realname;
    }

    public String getTime() {
        return time;
    }

    public String getFirst_total_amount() {
        return first_total_amount;
    }

    public String getLevel_name() {
        return level_name;
    }
}
