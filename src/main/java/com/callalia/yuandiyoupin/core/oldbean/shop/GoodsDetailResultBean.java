/*
 * Groups everything for one goods detail view into a single object: the goods record, its category
 * and shop, comments, favourite state, images, spec entries and several lists of related or
 * recommended goods. Each value is only stored and handed back through its getter and setter, with
 * no validation and no derived data.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.util.List;

public class GoodsDetailResultBean {

    private GoodsBean goods;
    private GoodsCategoryBean goods_category;
    /**
     * Primitive fields start at 0 or false. A response that omits favorite_count, is_favorite or
     * is_transaction_record therefore cannot be told apart from one that sends 0 or false.
     */
    private int favorite_count;
    private boolean is_favorite;
    private ShopBean shop;
    private List<String> images;
    private GoodsCommentBean goods_comment;
    /**
     * This is an int rather than a boolean, so values other than 0 and 1 are kept as given. The
     * class does not tie it to whether transaction_record is empty or null.
     */
    private int is_transaction_record;
    private List<GroupUserBean> group_list;
    private List<RecommendGoodsBean> recommend_goods;
    private List<TransactionRecordBean> transaction_record;
    /**
     * ranking_list and user_browse share the ShopWindowBean element type, so items from either
     * list can be handled by the same code.
     */
    private List<ShopWindowBean> ranking_list;
    private List<ShopWindowBean> user_browse;
    private String goods_kind;
    private List<SpecListBean> spec_list;

    public String getGoods_kind() {
        return goods_kind;
    }

    public void setGoods_kind(String goods_kind) {
        this.goods_kind = goods_kind;
    }

    public List<GroupUserBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupUserBean> group_list) {
        this.group_list = group_list;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public GoodsCategoryBean getGoods_category() {
        return goods_category;
    }

    public void setGoods_category(GoodsCategoryBean goods_category) {
        this.goods_category = goods_category;
    }

    public int getFavorite_count() {
        return favorite_count;
    }

    public void setFavorite_count(int favorite_count) {
        this.favorite_count = favorite_count;
    }

    /**
     * The getter isIs_favorite and the setter setIs_favorite both map to a JavaBeans property
     * named is_favorite, which keeps bean-based binding of this flag consistent.
     */
    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    /**
     * The list getters return the stored list itself, not a copy, so adding to or clearing the
     * returned list changes this object. They return null when nothing was set.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }

    public void setSpec_list(List<SpecListBean> spec_list) {
        this.spec_list = spec_list;
    }

    public GoodsCommentBean getGoods_comment() {
        return goods_comment;
    }

    public void setGoods_comment(GoodsCommentBean goods_comment) {
        this.goods_comment = goods_comment;
    }

    public List<RecommendGoodsBean> getRecommend_goods() {
        return recommend_goods;
    }

    public void setRecommend_goods(List<RecommendGoodsBean> recommend_goods) {
        this.recommend_goods = recommend_goods;
    }

    public int getIs_transaction_record() {
        return is_transaction_record;
    }

    public void setIs_transaction_record(int is_transaction_record) {
        this.is_transaction_record = is_transaction_record;
    }

    public List<TransactionRecordBean> getTransaction_record() {
        return transaction_record;
    }

    public void setTransaction_record(List<TransactionRecordBean> transaction_record) {
        this.transaction_record = transaction_record;
    }

    public List<ShopWindowBean> getRanking_list() {
        return ranking_list;
    }

    public void setRanking_list(List<ShopWindowBean> ranking_list) {
        this.ranking_list = ranking_list;
    }

    public List<ShopWindowBean> getUser_browse() {
        return user_browse;
    }

    public void setUser_browse(List<ShopWindowBean> user_browse) {
        this.user_browse = user_browse;
    }
}
