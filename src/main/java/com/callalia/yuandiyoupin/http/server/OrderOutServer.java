/*
 * Defines the Retrofit calls for the order endpoints under "Orderout/": buy-info preparation,
 * express and pick-site lookup, pick time slots, cart contents, logistics, and order and refund
 * lists and details. The nested Builder gets the implementation from the HttpUtils singleton. Each
 * method becomes one POST whose typed reply arrives through an RxJava 1 Observable. Single objects
 * come back wrapped in BaseObjResult and collections in BaseListResult. The two getBuyInfo
 * overloads post to the same path and differ only in whether address_id is sent.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.bean.orderout.DateTimeBean;
import com.callalia.yuandiyoupin.core.bean.orderout.ShopCarBean;
import com.callalia.yuandiyoupin.core.oldbean.buy.CartBuyListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.LogisticsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.ReturnInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OrderOutServer {

    class Builder{
        /**
         * Passes this interface type and the "Orderout/" segment to the shared HttpUtils instance
         * and returns the object it builds. The other server interfaces in this package do the
         * same with their own segment.
         */
        public static OrderOutServer getServer(){
            return HttpUtils.getInstance().getServer(OrderOutServer.class,"Orderout/");
        }
    }

    @FormUrlEncoded
    @POST("getBuyInfo")
    Observable<BaseObjResult<BuyInfoResultBean>> getBuyInfo(@Field("goods") String goods, @Field("goods_kind") String goods_kind);

    /**
     * Takes no arguments and is not form-encoded, so it posts with no fields and reads the reply
     * as a list of IndustryBean.
     */
    @POST("getExpress")
    Observable<BaseListResult<IndustryBean>> getExpress();

    /**
     * All five pick-site inputs are plain strings, coordinates included. The caller formats lat
     * and lng before the call, and they are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("picksite")
    Observable<BaseObjResult<PicksiteBean>> getPickSite(@Field("lat") String lat, @Field("lng") String lng, @Field("title") String title, @Field("city_id") String city_id, @Field("city_name") String city_name);

    /**
     * Needs only picksite_id and returns that site's date and time entries as a list of
     * DateTimeBean.
     */
    @FormUrlEncoded
    @POST("get_pick_date_time")
    Observable<BaseListResult<DateTimeBean>> getPickDateTime(@Field("picksite_id") String picksite_id);

    /**
     * 平台商品或者店铺商品  购物车数据
     * @param goods
     * @return
     */
    @FormUrlEncoded
    @POST("cartGoodsList")
    Observable<BaseListResult<CartBuyListBean>> cartGoodsList(@Field("goods") String goods);

    /**
     * 带地址的立即购买
     * @param goods
     * @param address_id
     * @param goods_kind
     * @return
     */
    @FormUrlEncoded
    @POST("getBuyInfo")
    Observable<BaseObjResult<BuyInfoResultBean>> getBuyInfo(@Field("goods") String goods, @Field("address_id") String address_id, @Field("goods_kind") String goods_kind);

    /**
     * 物流信息
     * @param order_id
     * @param shop_id
     * @return
     */
    @FormUrlEncoded
    @POST("get_logistics")
    Observable<BaseObjResult<LogisticsBean>> getLogistics(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    /**
     * 获取购物车数据
     * @return
     */
    @POST("cartList")
    Observable<BaseListResult<ShopCarBean>> cartList();

    /**
     * 平台订单列表
     * @param page
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("orderList")
    Observable<BaseObjResult<OrderResultBean>> orderList(@Field("page") String page,@Field("order_status") int status);

    /**
     * 平台订单详情
     * @param order_id
     * @param shop_id
     * @return
     */
    @FormUrlEncoded
    @POST("orderDetail")
    Observable<BaseObjResult<OrderInfoBean>> orderDetail(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    /**
     * 退款列表
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("refundList")
    Observable<BaseObjResult<OrderResultBean>> refundList(@Field("page") String page);

    /**
     * 退款详情
     * @param refund_id
     * @return
     */
    @FormUrlEncoded
    @POST("refundInfo")
    Observable<BaseObjResult<ReturnInfoBean>> refundInfo(@Field("refund_id") String refund_id);

    /**
     * 子订单详情
     * @param order_goods_id
     * @return
     */
    @FormUrlEncoded
    @POST("subOrderDetail")
    Observable<BaseObjResult<SubOrderDBean>> subOrderDetail(@Field("order_goods_id") String order_goods_id);

}
