/*
 * Defines the Retrofit calls for the shop endpoints under "Shopout/": shop detail, offline
 * bestsellers, shop and own-shop data, comments, the shop order list and detail, and a fee list.
 * Most methods take a @FieldMap, so the caller decides which form fields are sent. Retrofit
 * rejects a null map, or one holding a null key or value, with an exception before any request
 * goes out.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.nearout.SgopInfoBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.core.oldbean.me.FansResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopOrderDetailBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderShopBean;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopPJBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.OfflineShopBean;
import com.callalia.yuandiyoupin.core.oldbean.shopcenter.BaoDanBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShopoutServer {

    class Builder{
        /**
         * Builds the implementation through the HttpUtils singleton with the "Shopout/" segment.
         */
        public static ShopoutServer getServer(){
            return HttpUtils.getInstance().getServer(ShopoutServer.class,"Shopout/");
        }
    }

    /**
     * 店铺详情
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shopDetail")
    Observable<BaseObjResult<SgopInfoBean>> shopDetail(@FieldMap Map<String,String> map);

    /**
     * 获取店铺线下爆款列表
     * @param shop_id
     * @return
     */
    @FormUrlEncoded
    @POST("get_shop_offline")
    Observable<BaseListResult<OfflineShopBean>> offlineShop(@Field("shop_id") String shop_id);

    @FormUrlEncoded
    @POST("shop")
    Observable<BaseObjResult<NearShopBean>> shop(@FieldMap Map<String,String> map);

    /**
     * Posts to the same "shop" path as the method above, but reads the reply as FansResultBean
     * instead of NearShopBean. The caller must pick the method whose bean matches the reply it
     * expects for the fields it sends.
     */
    @FormUrlEncoded
    @POST("shop")
    Observable<BaseObjResult<FansResultBean>> ownShop(@FieldMap Map<String,String> map);

    /**
     * 店铺评论
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shopComment")
    Observable<BaseListResult<ShopPJBean>> shopComment(@FieldMap Map<String,String> map);


    /**
     * Takes four separate strings. Here order_status is a String, while OrderOutServer.orderList
     * sends its status as an int.
     */
    @FormUrlEncoded
    @POST("get_shopOrderList")
    Observable<BaseObjResult<OrderShopBean>> shopOrder(@Field("page") String page,@Field("shop_id") String shop_id,@Field("order_status") String order_status,
                                       @Field("order_type") String order_type);

    @FormUrlEncoded
    @POST("shop_order_detail")
    Observable<BaseObjResult <ShopOrderDetailBean>> shopOrderDetail(@FieldMap Map<String,String> map);

    /**
     * 保单列表
     * @return
     */
    @POST("feeList")
    Observable<BaseListResult<BaoDanBean>> feeList();
}
