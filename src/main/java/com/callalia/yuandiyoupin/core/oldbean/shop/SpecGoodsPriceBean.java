package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * Price and stock of one spec combination.
 */
public class SpecGoodsPriceBean {
    /**
     * Id of the goods spec the chosen values make up.
     */
    private String spec_id;
    /**
     * The chosen values as text.
     */
    private String key_name;
    private String price;
    private String store_count;

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStore_count() {
        return store_count;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }
}
