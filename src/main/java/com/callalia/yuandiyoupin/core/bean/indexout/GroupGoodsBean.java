/*
 * Same shape as GoodsListBean: one list of oldbean.shop GoodsBean entries, used for both
 * flash-sale and group-buy goods pages.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import java.util.List;

/**
 * One page of flash-sale or group-buy goods.
 */
public class GroupGoodsBean {
    private List<GoodsBean> list;

    public List<GoodsBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }
}
