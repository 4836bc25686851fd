/*
 * Gathers one user's profile, balances, level, shop and agent status, verification data,
 * first_leader contact, pending-order counters, an ad and a nested shop reference in one mutable
 * bean with a getter and setter per field. Text fields start as null and int counters start at 0
 * until they are filled, so a reader must treat null and 0 as "not provided". Balances, scores and
 * levels are strings, so any sum or comparison needs them parsed first. The nested ShopinfoBean
 * carries only a shop id.
 */
package com.callalia.yuandiyoupin.core.bean.userout;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;

/**
 * The user's account (Userout/index).
 */
public class UserInfoBean {
    private String id;
    private String nickname;
    private String headimgurl;
    private String phone;
    private String level;
    private String level_name;
    /**
     * money, score, collage and every *_money field are strings, so a value such as "12.50" must
     * be parsed before use and may be null when absent.
     */
    private String money;
    private String score;
    private String collage;
    private String yinb_money;
    private String wait_settle_money;
    private String yib_money;
    private String jy_yib_money;
    private String contribution;
    /**
     * star_nums is also text; parse it before using it as a number.
     */
    private String star_nums;
    /**
     * Shop status "0".."4".
     */
    private String is_shop;
    /**
     * Agent status "0".."3".
     */
    private String is_agent;
    /**
     * Empty until the user is verified.
     */
    private String realname;
    /**
     * id_card and bank_no are stored exactly as given, because the setters assign them with no
     * check.
     */
    private String id_card;
    private String bank_no;
    /**
     * Name and phone of the first_leader user; both are null when not supplied.
     */
    private String first_leader_name;
    private String first_leader_phone;
    private String address;
    private String change_remark;
    /**
     * The order counters default to 0, so a missing value reads the same as having no orders of
     * that kind.
     */
    private int pay_order_number;
    private int ship_order_number;
    private int receipt_order_number;
    private int comment_order_number;
    private int refunds_num;
    /**
     * 1 when a pay password is set.
     */
    private int is_paypwd;
    /**
     * The ad shown with the account; it is null when absent, so check it before reading it.
     */
    private AdBean ad;
    /**
     * Carries only the shop id; it is null when no shop data was given.
     */
    private ShopinfoBean shopinfo;

    public String getId() {
        return id;
    }

    /**
     * This setter, like every setter here, assigns without validation, so a caller may store null
     * or any text.
     */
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCollage() {
        return collage;
    }

    public void setCollage(String collage) {
        this.collage = collage;
    }

    public String getYinb_money() {
        return yinb_money;
    }

    public void setYinb_money(String yinb_money) {
        this.yinb_money = yinb_money;
    }

    public String getWait_settle_money() {
        return wait_settle_money;
    }

    public void setWait_settle_money(String wait_settle_money) {
        this.wait_settle_money = wait_settle_money;
    }

    public String getYib_money() {
        return yib_money;
    }

    public void setYib_money(String yib_money) {
        this.yib_money = yib_money;
    }

    public String getJy_yib_money() {
        return jy_yib_money;
    }

    public void setJy_yib_money(String jy_yib_money) {
        this.jy_yib_money = jy_yib_money;
    }

    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public String getStar_nums() {
        return star_nums;
    }

    public void setStar_nums(String star_nums) {
        this.star_nums = star_nums;
    }

    /**
     * Returns the status as text, such as "2", so compare it with equals; it is null if the field
     * was never set.
     */
    public String getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(String is_shop) {
        this.is_shop = is_shop;
    }

    public String getIs_agent() {
        return is_agent;
    }

    public void setIs_agent(String is_agent) {
        this.is_agent = is_agent;
    }

    /**
     * A field that was never filled is null rather than empty, so a test for "not verified" should
     * accept both.
     */
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getFirst_leader_name() {
        return first_leader_name;
    }

    public void setFirst_leader_name(String first_leader_name) {
        this.first_leader_name = first_leader_name;
    }

    public String getFirst_leader_phone() {
        return first_leader_phone;
    }

    public void setFirst_leader_phone(String first_leader_phone) {
        this.first_leader_phone = first_leader_phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChange_remark() {
        return change_remark;
    }

    public void setChange_remark(String change_remark) {
        this.change_remark = change_remark;
    }

    /**
     * The counter getters return primitives and never null; a missing counter reads as 0.
     */
    public int getPay_order_number() {
        return pay_order_number;
    }

    public void setPay_order_number(int pay_order_number) {
        this.pay_order_number = pay_order_number;
    }

    public int getShip_order_number() {
        return ship_order_number;
    }

    public void setShip_order_number(int ship_order_number) {
        this.ship_order_number = ship_order_number;
    }

    public int getReceipt_order_number() {
        return receipt_order_number;
    }

    public void setReceipt_order_number(int receipt_order_number) {
        this.receipt_order_number = receipt_order_number;
    }

    public int getComment_order_number() {
        return comment_order_number;
    }

    public void setComment_order_number(int comment_order_number) {
        this.comment_order_number = comment_order_number;
    }

    public int getRefunds_num() {
        return refunds_num;
    }

    public void setRefunds_num(int refunds_num) {
        this.refunds_num = refunds_num;
    }

    /**
     * Returns 0 both when no pay password is set and when the value was never filled; only 1 means
     * a password is set.
     */
    public int getIs_paypwd() {
        return is_paypwd;
    }

    public void setIs_paypwd(int is_paypwd) {
        this.is_paypwd = is_paypwd;
    }

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(ShopinfoBean shopinfo) {
        this.shopinfo = shopinfo;
    }

    /**
     * The user's own shop.
     */
    public static class ShopinfoBean {
        private String id;

        /**
         * Null until set, so check it before using it as a shop id.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
