/*
 * Holds the shop part of a goods detail: id, name, logo, phone and two flags, one for whether the
 * user follows the shop and one for whether it has offline stores. Every field has a getter and a
 * setter.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * The shop part of a goods detail.
 */
public class ShopBean {
    /**
     * "0" is the platform's own (self-run) shop.
     */
    private String shop_id;
    private String name;
    private String logo;
    private String phone;
    /**
     * "1" when the user follows the shop.
     */
    private String is_fav_shop;
    /**
     * "1" when the shop has offline stores.
     */
    private String is_offline_shop;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Compare with "1".equals(getIs_fav_shop()), so that a null value reads as not followed.
     * setIs_fav_shop lets a screen update the copy it holds.
     */
    public String getIs_fav_shop() {
        return is_fav_shop;
    }

    public void setIs_fav_shop(String is_fav_shop) {
        this.is_fav_shop = is_fav_shop;
    }

    /**
     * Use the same test as for the follow flag: only "1" counts as having offline stores.
     */
    public String getIs_offline_shop() {
        return is_offline_shop;
    }

    public void setIs_offline_shop(String is_offline_shop) {
        this.is_offline_shop = is_offline_shop;
    }
}
