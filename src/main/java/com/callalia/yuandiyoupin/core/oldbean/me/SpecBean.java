package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * One combination of spec values (Shopapp/getSpec): key joins the value ids (e.g. "3_7"), name
 * the value names (e.g. "红 XL"); price, cost, stock, weight and image are filled in by the seller.
 */
public class SpecBean {
    private String key;
    private String name;
    private String price;
    private String purchase_price;
    private String store_count;
    private String weight;
    private String img;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPurchase_price() {
        return purchase_price;
    }

    public void setPurchase_price(String purchase_price) {
        this.purchase_price = purchase_price;
    }

    public String getStore_count() {
        return store_count;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
