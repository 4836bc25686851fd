package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * A goods in the shop window: the shop's ranking or the user's browsing history.
 */
public class ShopWindowBean {
    private String id;
    private String name;
    private String thumb;
    private String price;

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
}
