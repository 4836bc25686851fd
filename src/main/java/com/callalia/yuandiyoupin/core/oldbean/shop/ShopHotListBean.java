package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * A goods in a shop's hot ranking, best first.
 */
public class ShopHotListBean {
    private String id;
    private String name;
    private String thumb;
    private String price;
    private String sell_count;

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSell_count() {
        return sell_count;
    }

    public void setSell_count(String sell_count) {
        this.sell_count = sell_count;
    }
}
