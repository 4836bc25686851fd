/*
 * Carries one goods record as mutable text fields plus three nested id-and-name pairs, read and
 * written only through matching getters and setters that store and return values unchanged.
 * Prices, counts, ratios and flags are all Strings, so no parsing, range check or default happens
 * here, and any unset field reads as null. Several ids sit beside a related display value or
 * object (shop_id and shop_name, cat_id and cate_name, hot_id and hot_name, shipping_rule_id and
 * shipping_rule), and nothing in the class keeps each pair consistent when one side changes.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.yhq;

import java.io.Serializable;

public class AddGoodsInfoBean implements Serializable {

    /**
     * The id is text as well, and an empty or null id is accepted without complaint.
     */
    private String id;
    private String name;
    private String subhead;
    /**
     * Price and market_price are held as text, so comparing or adding them needs parsing by the
     * caller. Compared as strings, "12.50" sorts before "9.00" because '1' comes before '9'.
     */
    private String price;
    private String market_price;
    private String shipping_fee;
    private String cat_id;
    private String thumb;
    private String images;
    private String click_count;
    /**
     * Store and sell counts are strings too, and sell_count and sell_count2 are separate fields
     * with no relation enforced between them.
     */
    private String store_count;
    private String sell_count;
    private String shop_id;
    private String hot_id;
    private String sort;
    /**
     * Flags such as is_on_sale and isdel keep the exact text supplied, and the class does not
     * restrict them to any set of values.
     */
    private String is_on_sale;
    private String time;
    private String ip;
    private String isdel;
    private String shop_fee_id;
    private String sell_count2;
    private String service_content;
    private String type_id;
    private String goods_kind;
    private String is_group;
    private String is_hour;
    private String is_time;
    private String shipping_type;
    private String shipping_rule_id;
    /**
     * Video, thumb and images are each kept as a single string. The images field is not split into
     * a list here, so any separator format is left to the code that fills or reads it.
     */
    private String video;
    private String product_code;
    private String is_pick; // 是否有自提
    private String picksite; // 自提点
    private String is_can; // 是否可兑换
    private String  is_live_select; // 是否标记为直播选品
    private String shop_name; // 商家名称
    private String cate_name; // 所属类目
    private String hot_name; // 所属类型
    private String content; // 详情
    /**
     * goods_type, express and shipping_rule reuse the same ExpressBean shape, each holding only an
     * id and a name, so an object can move between them without conversion. Each stays null until
     * a setter assigns one.
     */
    private ExpressBean goods_type;
    private ExpressBean express;
    private ExpressBean shipping_rule;
    /**
     * transaction_ratio is kept as text, so a caller doing arithmetic must parse it and handle
     * null or malformed input itself.
     */
    private String transaction_ratio;
    private String ebay_use;

    public String getTransaction_ratio() {
        return transaction_ratio;
    }

    public void setTransaction_ratio(String transaction_ratio) {
        this.transaction_ratio = transaction_ratio;
    }

    public String getEbay_use() {
        return ebay_use;
    }

    public void setEbay_use(String ebay_use) {
        this.ebay_use = ebay_use;
    }

    /**
     * Returns the stored reference itself rather than a copy, so setting fields on the returned
     * ExpressBean also changes this bean's shipping rule.
     */
    public ExpressBean getShipping_rule() {
        return shipping_rule;
    }

    public void setShipping_rule(ExpressBean shipping_rule) {
        this.shipping_rule = shipping_rule;
    }

    public ExpressBean getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(ExpressBean goods_type) {
        this.goods_type = goods_type;
    }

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

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getClick_count() {
        return click_count;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public String getStore_count() {
        return store_count;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }

    public String getSell_count() {
        return sell_count;
    }

    public void setSell_count(String sell_count) {
        this.sell_count = sell_count;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getHot_id() {
        return hot_id;
    }

    public void setHot_id(String hot_id) {
        this.hot_id = hot_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getShop_fee_id() {
        return shop_fee_id;
    }

    public void setShop_fee_id(String shop_fee_id) {
        this.shop_fee_id = shop_fee_id;
    }

    public String getSell_count2() {
        return sell_count2;
    }

    public void setSell_count2(String sell_count2) {
        this.sell_count2 = sell_count2;
    }

    public String getService_content() {
        return service_content;
    }

    public void setService_content(String service_content) {
        this.service_content = service_content;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getGoods_kind() {
        return goods_kind;
    }

    public void setGoods_kind(String goods_kind) {
        this.goods_kind = goods_kind;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public String getIs_hour() {
        return is_hour;
    }

    public void setIs_hour(String is_hour) {
        this.is_hour = is_hour;
    }

    public String getIs_time() {
        return is_time;
    }

    public void setIs_time(String is_time) {
        this.is_time = is_time;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public String getShipping_rule_id() {
        return shipping_rule_id;
    }

    public void setShipping_rule_id(String shipping_rule_id) {
        this.shipping_rule_id = shipping_rule_id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getIs_pick() {
        return is_pick;
    }

    public void setIs_pick(String is_pick) {
        this.is_pick = is_pick;
    }

    public String getPicksite() {
        return picksite;
    }

    public void setPicksite(String picksite) {
        this.picksite = picksite;
    }

    public String getIs_can() {
        return is_can;
    }

    public void setIs_can(String is_can) {
        this.is_can = is_can;
    }

    public String getIs_live_select() {
        return is_live_select;
    }

    public void setIs_live_select(String is_live_select) {
        this.is_live_select = is_live_select;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getHot_name() {
        return hot_name;
    }

    public void setHot_name(String hot_name) {
        this.hot_name = hot_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    /**
     * The nested type is static, so it can be created without an AddGoodsInfoBean. It implements
     * Serializable because Java serialization writes the whole object graph; without that,
     * serializing an AddGoodsInfoBean holding a non-null goods_type, express or shipping_rule
     * would fail with NotSerializableException.
     */
    public static class ExpressBean implements Serializable{
        /**
         * Both id and name are plain text with no check, and null or empty values are stored as
         * given.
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
