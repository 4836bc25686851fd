/*
 * Wraps one page of goods as a list; its entries are the oldbean.shop GoodsBean, not the cart line
 * type of this package.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import java.util.List;

/**
 * One page of goods (Goodsout/goodsList).
 */
public class GoodsListBean {
    private List<GoodsBean> list;

    public List<GoodsBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }
}
