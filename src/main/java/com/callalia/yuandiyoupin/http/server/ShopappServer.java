/*
 * Declares the form POSTs a shop uses to list, show, put on or take off sale, and add or edit its
 * goods. It also covers shipping templates and the spec data that goods use: spec names, their
 * values and the combinations of values. Every method takes a caller-built field map. Retrofit
 * refuses null keys and null values in such a map. List-shaped replies come as BaseListResult and
 * single ones as BaseObjResult. goodsAdd is declared with a list result.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.me.AddFormatBean;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecItemBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddSpecListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopGoodsListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.SpecBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The shop's goods management (商家商品管理).
 */
public interface ShopappServer {

    class Builder {
        public static ShopappServer getServer() {
            return HttpUtils.getInstance().getServer(ShopappServer.class, "Shopapp/");
        }
    }

    /**
     * 商品列表
     */
    @FormUrlEncoded
    @POST("goodsList")
    Observable<BaseObjResult<ShopGoodsListBean>> goodsList(@FieldMap Map<String, String> map);

    /**
     * 商品上下架
     */
    @FormUrlEncoded
    @POST("goodsOnSale")
    Observable<BaseObjResult<Object>> goodsOnSale(@FieldMap Map<String, String> map);

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("goodsDetail")
    Observable<BaseObjResult<AddGoodsDetailResultBean>> goodsDetail(@FieldMap Map<String, String> map);

    /**
     * 运费模板
     */
    @FormUrlEncoded
    @POST("express")
    Observable<BaseListResult<IndustryBean>> express(@FieldMap Map<String, String> map);

    /**
     * 规格名称列表
     */
    @FormUrlEncoded
    @POST("getGoodsSpec")
    Observable<BaseListResult<AddFormatBean>> getGoodsSpec(@FieldMap Map<String, String> map);

    /**
     * 添加规格名称
     */
    @FormUrlEncoded
    @POST("addGoodsSpec")
    Observable<BaseObjResult<AddFormatBean>> addGoodsSpec(@FieldMap Map<String, String> map);

    /**
     * 规格名称及其规格值
     */
    @FormUrlEncoded
    @POST("getGoodsSpecItem")
    Observable<BaseListResult<ShopAddSpecListBean>> getGoodsSpecItem(@FieldMap Map<String, String> map);

    /**
     * 添加规格值
     */
    @FormUrlEncoded
    @POST("addGoodsSpecItem")
    Observable<BaseObjResult<ShopAddGoodsSpecItemBean>> addGoodsSpecItem(@FieldMap Map<String, String> map);

    /**
     * 规格组合列表
     */
    @FormUrlEncoded
    @POST("getSpec")
    Observable<BaseListResult<SpecBean>> getSpec(@FieldMap Map<String, String> map);

    /**
     * 添加/编辑商品
     */
    @FormUrlEncoded
    @POST("goodsAdd")
    Observable<BaseListResult<Object>> goodsAdd(@FieldMap Map<String, String> map);
}
