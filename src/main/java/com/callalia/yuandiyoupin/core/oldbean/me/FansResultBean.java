package com.callalia.yuandiyoupin.core.oldbean.me;

import com.callalia.yuandiyoupin.core.oldbean.near.ShopBean;

import java.util.List;

/**
 * Shopout/shop asked with an agent's area_id (ShopoutServer.ownShop): the same
 * {"list":{"shop":[...]}} answer as the near list, one page of the shops in that area.
 */
public class FansResultBean {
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
