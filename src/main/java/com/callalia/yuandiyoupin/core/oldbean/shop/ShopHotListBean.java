package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * A goods in a shop's hot ranking, best first.
 */
public class ShopHotListBean extends RecommendGoodsBean {
    private String sell_count;

    public String getSell_count() {
        return sell_count;
    }

    public void setSell_count(String sell_count) {
        this.sell_count = sell_count;
    }
}
