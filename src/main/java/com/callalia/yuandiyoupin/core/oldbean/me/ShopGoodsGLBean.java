package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * One row of a goods management list (Userout/goodsList, Shopapp/goodsList), item of
 * ShopGoodsListBean.goodsList. is_on_sale is "1" on sale, "0" off sale.
 */
public class ShopGoodsGLBean {
    private String id;
    private String name;
    private String thumb;
    private String price;
    private String sell_count;
    private String is_on_sale;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }

    public String getSell_count() {
        return sell_count;
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }
}
