/*
 * Holds one page of points-mall goods, which PointsMallAdapter reads through the getters; the
 * class has no setters.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import java.util.List;

/**
 * One page of points-mall goods (Goodsout/waitGoodsList).
 */
public class PointsGoodsListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One goods entry; id opens WaitGoodsInfoActivity.
     */
    public static class ListBean {
        /**
         * Every field, price and sales count included, is a String and is shown as received, with
         * no number parsing.
         */
        private String id;
        private String name;
        private String thumb;
        private String price;
        private String sell_count;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getSell_count() {
            return sell_count;
        }
    }
}
