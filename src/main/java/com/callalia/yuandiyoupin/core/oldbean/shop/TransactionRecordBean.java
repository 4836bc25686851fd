/*
 * Holds one deal entry as five text values with plain getters and setters. Nothing is parsed or
 * checked, so the goods count and the time stay the strings they were set to, and each is null
 * until set.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * One deal in the goods' deal record.
 */
public class TransactionRecordBean {
    private String nickname;
    private String headimgurl;
    /**
     * A count kept as text, so parse it before doing any arithmetic.
     */
    private String goods_num;
    private String spec_name;
    /**
     * Stored as given, with no date format enforced here.
     */
    private String add_time;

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

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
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
