/*
 * Wraps the list of pick-up sites found; each entry is a PicksiteListBean, and the list is null
 * until it is set.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.util.List;

/**
 * The pick-up sites found.
 */
public class PicksiteBean {
    private List<PicksiteListBean> list;

    public List<PicksiteListBean> getList() {
        return list;
    }

    public void setList(List<PicksiteListBean> list) {
        this.list = list;
    }
}
