package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * One goods category node of a level (Goodsout/category asked with pid and level).
 */
public class ShopAddGoodsSpecBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
