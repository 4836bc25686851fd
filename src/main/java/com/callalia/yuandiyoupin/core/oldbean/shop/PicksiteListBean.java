/*
 * Holds one pick-up site: id, title, address and phone.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.io.Serializable;

/**
 * A pick-up site.
 */
public class PicksiteListBean implements Serializable {
    /**
     * Implements Serializable and has only String fields, so a whole site can be passed in a
     * Bundle. No serialVersionUID is declared, so changing the fields changes the computed one.
     */
    private String id;
    private String title;
    private String address;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
}
