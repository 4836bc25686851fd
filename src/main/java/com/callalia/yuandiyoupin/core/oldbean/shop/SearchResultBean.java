/*
 * Wraps the goods found by a search as a list of GoodsBean, which is null until it is set.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.util.List;

/**
 * Goods found by a search.
 */
public class SearchResultBean {
    private List<GoodsBean> list;

    public List<GoodsBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }
}
