/*
 * Groups the data of one section into two titled goods blocks and two flat lists of AdBean, with
 * no logic beyond getters and setters. Every field stays null until set, so callers must check
 * before reading a block's title or iterating a list.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

import java.util.List;

public class BusinessSchoolBean {

    private Ad31Bean ad3_1;
    private Ad32Bean ad3_2;
    private List<AdBean> ad1;
    private List<AdBean> ad2;

    public Ad31Bean getAd3_1() {
        return ad3_1;
    }

    public void setAd3_1(Ad31Bean ad3_1) {
        this.ad3_1 = ad3_1;
    }

    public Ad32Bean getAd3_2() {
        return ad3_2;
    }

    public void setAd3_2(Ad32Bean ad3_2) {
        this.ad3_2 = ad3_2;
    }

    public List<AdBean> getAd1() {
        return ad1;
    }

    public void setAd1(List<AdBean> ad1) {
        this.ad1 = ad1;
    }

    public List<AdBean> getAd2() {
        return ad2;
    }

    public void setAd2(List<AdBean> ad2) {
        this.ad2 = ad2;
    }

    /**
     * Ad32Bean and Ad31Bean have identical members but are distinct types, so neither can be
     * stored in the other's field. Being static nested classes, they can be created without an
     * outer instance.
     */
    public static class Ad32Bean {

        private String title;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }

    }

    /**
     * Same shape as Ad32Bean; its goods_list is null until set.
     */
    public static class Ad31Bean {

        private String title;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }

    }


}
