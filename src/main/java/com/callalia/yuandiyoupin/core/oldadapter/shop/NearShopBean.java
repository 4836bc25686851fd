/*
 * The shops are reached through getList().getShop(), and the wrapper only mirrors the nesting of
 * the response.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.callalia.yuandiyoupin.core.oldbean.near.ShopBean;

import java.util.List;

/**
 * Shopout/shop: {"list":{"shop":[...]}}, one page of shops.
 */
public class NearShopBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<ShopBean> shop;

        public List<ShopBean> getShop() {
            return shop;
        }
    }
}
