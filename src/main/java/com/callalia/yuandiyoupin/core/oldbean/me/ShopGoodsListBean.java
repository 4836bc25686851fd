package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * One page of a seller's goods (Shopapp/goodsList, Userout/goodsList).
 */
public class ShopGoodsListBean {
    private List<ShopGoodsGLBean> goodsList;

    public List<ShopGoodsGLBean> getGoodsList() {
        return goodsList;
    }
}
