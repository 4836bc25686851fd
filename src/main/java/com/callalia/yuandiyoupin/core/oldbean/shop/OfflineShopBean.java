/*
 * Holds one offline store of a shop: id, name, address, phone and thumbnail, all strings with
 * getters and setters.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * An offline store of a shop.
 */
public class OfflineShopBean {
    private String id;
    private String name;
    private String address;
    /**
     * Keeps the phone number as a string, so leading zeros and signs such as "+" survive.
     */
    private String phone;
    private String thumb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
