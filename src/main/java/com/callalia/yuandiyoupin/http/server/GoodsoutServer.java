/*
 * Retrofit interface for goods queries under the "Goodsout/" path. Each call returns an rx
 * Observable that wraps the server reply in a list or object result type. Some paths serve several
 * methods that read the reply differently. category backs category, category2 (which adds is_all)
 * and GoodsSpecBean, and goodsList backs both goodsList and search. hourCate and groupCate send no
 * fields, so they lack @FormUrlEncoded, which Retrofit rejects on a method without any field.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.bean.indexout.FlashBean;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupBean;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupGoodsBean;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.core.oldadapter.me.PointsGoodsListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.CommentBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SearchResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.ShopHotListBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SpecGoodsPriceBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Each method's reply type decides how the same endpoint's JSON is parsed, so two methods on one
 * path can expect different shapes.
 */
public interface GoodsoutServer {

    /**
     * Gets the implementation from the HttpUtils singleton, passing this interface and the
     * "Goodsout/" segment.
     */
    class Builder {
        public static GoodsoutServer getServer() {
            return HttpUtils.getInstance().getServer(GoodsoutServer.class,"Goodsout/");
        }
    }

    //回传成集合
    @FormUrlEncoded
    @POST("category")
    Observable<BaseListResult<GoodsCategoryLeft>> category2(@Field("pid") String pid, @Field("level") String level
            , @Field("id") String id, @Field("is_barter") String is_barter, @Field("is_all") String is_all);

    //回传成集合
    @FormUrlEncoded
    @POST("category")
    Observable<BaseListResult<GoodsCategoryLeft>> category(@Field("pid") String pid, @Field("level") String level
            , @Field("id") String id, @Field("is_barter") String is_barter);

    /**
     * 闪购商品分类列表
     */
    @POST("hourCate")
    Observable<BaseObjResult<FlashBean>> hourCate();

    /**
     * 团购商品分类列表
     */
    @POST("groupCate")
    Observable<BaseObjResult<GroupBean>> groupCate();

    /**
     * 商品列表
     */
    @FormUrlEncoded
    @POST("goodsList")
    Observable<BaseObjResult<GoodsListBean>> goodsList(@FieldMap Map<String, String> params);

    /**
     * 团购商品列表
     */
    @FormUrlEncoded
    @POST("groupList")
    Observable<BaseObjResult<GroupGoodsBean>> groupGoodsList(@FieldMap Map<String, String> params);

    /**
     * 闪购商品列表
     */
    @FormUrlEncoded
    @POST("hourList")
    Observable<BaseObjResult<GroupGoodsBean>> hourList(@FieldMap Map<String, String> params);

    //商品详情
    @FormUrlEncoded
    @POST("detail")
    Observable<BaseObjResult<GoodsDetailResultBean>> detail(@Field("id") String id, @Field("goods_kind") String goods_kind);

    /**
     * Fetches one page of comments for goods id; page and page_size are sent as int form fields.
     */
    @FormUrlEncoded
    @POST("goodsComment")
    Observable<BaseListResult<CommentBean>> goodsComment(@Field("id") String id, @Field("page") int page, @Field("page_size") int page_size);

    //商品搜索
    @FormUrlEncoded
    @POST("goodsList")
    Observable<BaseObjResult<SearchResultBean>> search(@FieldMap Map<String, String> params);

    //待开团商品列表
    @FormUrlEncoded
    @POST("waitGoodsList")
    Observable<BaseObjResult<PointsGoodsListBean>> waitGoodsList(@FieldMap Map<String, String> params);


    // 规格选择弹窗
    @FormUrlEncoded
    @POST("category")
    Observable<BaseListResult<ShopAddGoodsSpecBean>> GoodsSpecBean(@FieldMap Map<String, String> params);

    //店铺商品排行
    @FormUrlEncoded
    @POST("ranking_list")
    Observable<BaseListResult<ShopHotListBean>> rankingList(@Field("shop_id") String shop_id);

    //规格切换
    @FormUrlEncoded
    @POST("get_spec_goods_price")
    Observable<BaseObjResult<SpecGoodsPriceBean>> getSpecGoodsPrice(@Field("key") String key, @Field("goods_id") String goods_id);

}
