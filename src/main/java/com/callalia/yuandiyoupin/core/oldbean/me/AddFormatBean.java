package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * One spec name of a shop (Shopapp/getGoodsSpec, addGoodsSpec), e.g. "颜色". is_select is "1"
 * when it is used by the goods being edited, else "0".
 */
public class AddFormatBean {
    private String id;
    private String name;
    private String is_select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }
}
