/*
 * Holds the detail of one info board post as five text fields: avatar, title, time, comment count
 * and content. There are no setters or constructor, so outside code can fill the fields only by
 * reflection.
 */
package com.callalia.yuandiyoupin.core.bean.userout;

/**
 * Detail of one info board post (Userout/infoDetail).
 */
public class InfoCommonBean {
    private String headimgurl;
    private String title;
    private String add_time;
    private String common_number;
    private String content;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getCommon_number() {
        return common_number;
    }

    public String getContent() {
        return content;
    }
}
