/*
 * Holds the list of flash-sale rounds, each an id and a title; list stays null until set.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

import java.util.List;

/**
 * The flash-sale rounds (Goodsout/hourCate).
 */
public class FlashBean {
    private List<CateBean> list;

    public List<CateBean> getList() {
        return list;
    }

    public void setList(List<CateBean> list) {
        this.list = list;
    }

    /**
     * One flash-sale round.
     */
    public static class CateBean {
        /**
         * This CateBean carries a title, unlike GroupBean.CateBean, which has a name: the two
         * share a simple name but are separate types.
         */
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
