/*
 * Holds the list of group-buy categories, each an id and a name; list stays null until set.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

import java.util.List;

/**
 * The group-buy categories (Goodsout/groupCate).
 */
public class GroupBean {
    private List<CateBean> list;

    public List<CateBean> getList() {
        return list;
    }

    public void setList(List<CateBean> list) {
        this.list = list;
    }

    /**
     * One group-buy category.
     */
    public static class CateBean {
        /**
         * A different type from FlashBean.CateBean, so code written for flash rounds cannot take
         * these entries.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
