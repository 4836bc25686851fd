package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * An open group of a group-buy goods.
 */
public class GroupUserBean {
    /**
     * The open group's order id; joining the group sends it.
     */
    private String group_order_id;
    private String user_id;
    private String name;
    private String headimgurl;
    /**
     * People still needed to complete the group.
     */
    private String group_people_num;
    /**
     * Seconds until the group closes.
     */
    private long end_time;

    public String getGroup_order_id() {
        return group_order_id;
    }

    public void setGroup_order_id(String group_order_id) {
        this.group_order_id = group_order_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getGroup_people_num() {
        return group_people_num;
    }

    public void setGroup_people_num(String group_people_num) {
        this.group_people_num = group_people_num;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }
}
