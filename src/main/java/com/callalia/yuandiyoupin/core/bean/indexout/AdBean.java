/*
 * Carries one advertisement or goods entry as plain data: nine string fields and an integer type,
 * each read and written through its own getter and setter. Other beans hold lists of it, and
 * adapters such as the school video list read its photo and title to fill rows.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

import java.io.Serializable;

/**
 * Being Serializable with no declared serialVersionUID, the runtime derives one from the class
 * shape, so adding, removing or renaming a field makes previously serialized copies unreadable.
 */
public class AdBean implements Serializable {

    private String colour;
    private String ad_id;
    private String photo;
    private String module;
    private String mod_id;
    private String api_url;
    private String link;
    private String title;
    private String content;
    /**
     * A primitive int, so it reads 0 when never set, while every string field reads null.
     */
    private int type;

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getMod_id() {
        return mod_id;
    }

    public void setMod_id(String mod_id) {
        this.mod_id = mod_id;
    }

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
