/*
 * Mirrors the stored state of one goods item, returned for editing or viewing. A GoodsBean holds
 * the plain fields and the shipping rule, and separate lists hold the categories, the carousel
 * images and the spec ids. Every class has only getters, so values arrive by reflection during
 * deserialization; a key missing from the reply leaves its field null, and a list can be null
 * rather than empty.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

import java.util.List;

/**
 * Shopapp/goodsDetail and Userout/goodsDetail: one goods item as stored, its three category
 * levels (top first), its carousel image URLs and the ids of its spec names.
 */
public class AddGoodsDetailResultBean {
    private GoodsBean goods;
    private List<CategoryBean> goods_category;
    private List<String> images;
    private List<SpecListBean> spec_list;

    public GoodsBean getGoods() {
        return goods;
    }

    public List<CategoryBean> getGoods_category() {
        return goods_category;
    }

    public List<String> getImages() {
        return images;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }

    /**
     * Holds fewer fields than AddGoodsBean: there is no category, image-list or spec data here,
     * because those come from the sibling lists of the outer bean.
     */
    public static class GoodsBean {
        private String name;
        private String subhead;
        private String price;
        private String market_price;
        private String sell_count;
        private String ebay_use;
        private String transaction_ratio;
        private String sort;
        private String is_on_sale;
        private String thumb;
        private String content;
        /**
         * Arrives as a nested object rather than the single shipping_rule_id string of
         * AddGoodsBean, so check it for null before reading its id.
         */
        private ShippingRuleBean shipping_rule;

        public String getName() {
            return name;
        }

        public String getSubhead() {
            return subhead;
        }

        public String getPrice() {
            return price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSell_count() {
            return sell_count;
        }

        public String getEbay_use() {
            return ebay_use;
        }

        public String getTransaction_ratio() {
            return transaction_ratio;
        }

        public String getSort() {
            return sort;
        }

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public String getThumb() {
            return thumb;
        }

        public String getContent() {
            return content;
        }

        public ShippingRuleBean getShipping_rule() {
            return shipping_rule;
        }
    }

    public static class ShippingRuleBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class CategoryBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Holds only an id, so any display text for a spec must come from another source.
     */
    public static class SpecListBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
