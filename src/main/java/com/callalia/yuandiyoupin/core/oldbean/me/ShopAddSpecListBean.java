package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * One spec name with its values (Shopapp/getGoodsSpecItem), e.g. "颜色" with "红", "蓝".
 */
public class ShopAddSpecListBean {
    private String id;
    private String name;
    private List<ShopAddGoodsSpecItemBean> item;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ShopAddGoodsSpecItemBean> getItem() {
        return item;
    }
}
