package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * One value of a spec name (e.g. "红"). is_select is "1" when the goods uses it, else "0".
 */
public class ShopAddGoodsSpecItemBean {
    private String id;
    private String item;
    private String is_select;

    public String getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }
}
