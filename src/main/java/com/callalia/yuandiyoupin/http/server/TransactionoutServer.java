/*
 * Defines the Retrofit calls for the read side of trading under "Transactionout/": the
 * trading-floor index and the buy and sell order list. Both take a caller-built form map, and
 * their replies are read as TradingFloorIndexBean and OrderResultBean. The order list reuses the
 * same result bean as the order and refund lists in OrderOutServer.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.tradingfloor.TradingFloorIndexBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TransactionoutServer {

    class Builder{
        /**
         * Gets the implementation from HttpUtils with the "Transactionout/" segment.
         */
        public static TransactionoutServer getServer(){
            return HttpUtils.getInstance().getServer(TransactionoutServer.class,"Transactionout/");
        }
    }

    /**
     * 交易大厅列表
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("index")
    Observable<BaseObjResult<TradingFloorIndexBean>> index(@FieldMap Map<String,String> map);

    /**
     * 买入售出订单列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("order_index")
    Observable<BaseObjResult<OrderResultBean>> order_index(@FieldMap Map<String,String> map);
}
