/*
 * Gathers the fields of one goods item while a seller adds or edits it, with each screen filling a
 * few setters and handing the object on. Every field is a String, so the class serializes with no
 * extra work, and any field not yet filled stays null. Nothing here validates or cross-checks
 * values, so each screen must check its own input before setting it, and a later screen should not
 * assume that an earlier step ran.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.io.Serializable;

/**
 * The goods being added or edited, filled step by step (basic info, images, specs, SKU table,
 * detail) and carried from screen to screen as an Intent extra.
 */
public class AddGoodsBean implements Serializable {
    private String name;
    private String subhead;
    /**
     * price and market_price are kept as typed text; nothing here checks that they are numbers or
     * compares one with the other.
     */
    private String price;
    private String market_price;
    private String sell_count;
    private String sort;
    private String ebay_use;
    private String transaction_ratio;
    /**
     * On the goods-management rows (ShopGoodsGLBean), "1" means on sale and "0" means off sale, so
     * use the same strings here to keep the two in step.
     */
    private String is_on_sale;
    /**
     * A bare id string; AddGoodsDetailResultBean returns the rule as a nested id and name, so
     * copying from it needs getShipping_rule().getId().
     */
    private String shipping_rule_id;
    private String cat_id_3;
    private String is_shipping;
    private String is_pick;
    private String thumb;
    /**
     * images, format and item are single strings, so any multi-valued data kept in them, such as
     * several image URLs or a table of spec rows, must be packed into one string by the caller
     * before setting and unpacked after reading.
     */
    private String images;
    private String format;
    private String item;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getSell_count() {
        return sell_count;
    }

    public void setSell_count(String sell_count) {
        this.sell_count = sell_count;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getEbay_use() {
        return ebay_use;
    }

    public void setEbay_use(String ebay_use) {
        this.ebay_use = ebay_use;
    }

    public String getTransaction_ratio() {
        return transaction_ratio;
    }

    public void setTransaction_ratio(String transaction_ratio) {
        this.transaction_ratio = transaction_ratio;
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public String getShipping_rule_id() {
        return shipping_rule_id;
    }

    public void setShipping_rule_id(String shipping_rule_id) {
        this.shipping_rule_id = shipping_rule_id;
    }

    public String getCat_id_3() {
        return cat_id_3;
    }

    public void setCat_id_3(String cat_id_3) {
        this.cat_id_3 = cat_id_3;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public void setIs_shipping(String is_shipping) {
        this.is_shipping = is_shipping;
    }

    public String getIs_pick() {
        return is_pick;
    }

    public void setIs_pick(String is_pick) {
        this.is_pick = is_pick;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
