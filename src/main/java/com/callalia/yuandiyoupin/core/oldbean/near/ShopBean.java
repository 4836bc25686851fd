package com.callalia.yuandiyoupin.core.oldbean.near;

/**
 * One shop row of Shopout/shop (near list, category list, search, agent's shops).
 */
public class ShopBean {
    private String shop_id;
    private String shop_name;
    private String thumb;
    private String address;
    private String distance;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Distance from the coordinates sent with the request, as display text (e.g. "1.2km").
     */
    public String getDistance() {
        return distance;
    }
}
