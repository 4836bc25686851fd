/*
 * Holds one goods review: the reviewer's nickname and avatar, the rating, the text, the spec
 * bought and the time. Every field has a getter and a setter.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * One goods review.
 */
public class CommentBean {
    private String id;
    private String nickname;
    private String headimgurl;
    /**
     * Rating from 1 to 5.
     */
    private String star;
    private String content;
    /**
     * Holds the spec the reviewer bought, as text.
     */
    private String spec_name;
    /**
     * Holds the time as the text received, not as a date object.
     */
    private String add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * Returns the rating as text such as "5". Parse it with Integer.parseInt before drawing stars,
     * and check for null first, because parsing null throws.
     */
    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
