package com.callalia.yuandiyoupin.core.bean.indexout;

import java.util.List;

/**
 * The home pop-up (Indexout/home_popup): the goods of ad slot ad4_6.
 */
public class HomePopupBean {
    private Ad46Bean ad4_6;

    public Ad46Bean getAd4_6() {
        return ad4_6;
    }

    public static class Ad46Bean {
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * One entry: module and link say where a tap goes, as for a banner.
         */
        public static class GoodsListBean {
            private String title;
            private String content;
            private String photo;
            private String module;
            private String link;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getPhoto() {
                return photo;
            }

            public String getModule() {
                return module;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
