/*
 * Defines the Retrofit calls for the "Transactionin/" trading actions: placing a sell order,
 * buying, and cancelling buy or sell orders. Each method forwards a caller-built map as form
 * fields. Each returns BaseObjResult<Object>, so any payload in the reply is left untyped.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TransactioninServer {

    class Builder{
        /**
         * Returns the HttpUtils-built implementation for the "Transactionin/" segment.
         */
        public static TransactioninServer getServer(){
            return HttpUtils.getInstance().getServer(TransactioninServer.class,"Transactionin/");
        }
    }

    /**
     * 添加卖出订单
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("add_order_sell")
    Observable<BaseObjResult<Object>> add_order_sell(@FieldMap Map<String,String> map);

    /**
     * 买入
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user_buy")
    Observable<BaseObjResult<Object>> user_buy(@FieldMap Map<String,String> map);

    /**
     * 取消买入订单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("cancel_order_buy")
    Observable<BaseObjResult<Object>> cancel_order_buy(@FieldMap Map<String,String> map);

    /**
     * 取消卖出订单 (my sell orders cancel through this, not cancel_order_buy)
     */
    @FormUrlEncoded
    @POST("cancel_order_sell")
    Observable<BaseObjResult<Object>> cancel_order_sell(@FieldMap Map<String,String> map);


}
