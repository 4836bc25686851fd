/*
 * Retrofit interface for order calls under the "Orderin/" path: creating, paying for, receiving,
 * cancelling, deleting and refunding orders, plus maidan, recharge and baodan payments. Each call
 * that starts a payment returns an AliPayResult. The status changes return BaseObjResult<Object>,
 * so their data is not mapped to a type. The takeDelivery path backs both takeDelivery and
 * goodsTakeDelivery, which adds goods_id and order_goods_id. In returnOrder the @Field names, not
 * the Java parameter names, are what the server gets, e.g. return_type is sent as refund_type and
 * cancelimgs as images.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.CartBean;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.core.oldbean.zz.MaidanNoteBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OrderInServer {

    /**
     * Gets the implementation from the HttpUtils singleton, passing this interface and the
     * "Orderin/" segment.
     */
    class Builder {
        public static OrderInServer getServer() {
            return HttpUtils.getInstance().getServer(OrderInServer.class,"Orderin/");
        }
    }

    //d订单生成
    @FormUrlEncoded
    @POST("makeOrder")
    Observable<BaseObjResult<MakeOrderBean>> makeOrder(@Field("address_id") String address_id, @Field("json_date") String json_date
            , @Field("goods_kind") String goods_kind, @Field("group_order_id") String group_order_id, @Field("pick_date") String pick_date
            , @Field("pick_time") String pick_time, @Field("picksite_id") String picksite_id, @Field("user_note") String user_note
            , @Field("shipping_type") String shipping_type, @Field("coupon_id") String coupon_id);

    //支付
    @FormUrlEncoded
    @POST("payOrder")
    Observable<BaseObjResult<AliPayResult>> payOrder(@Field("order_id") String order_id, @Field("pay_type") String pay_type,
                                                     @Field("pay_password") String pay_password, @Field("goods_kind") String goods_kind);

    //确认收货
    @FormUrlEncoded
    @POST("takeDelivery")
    Observable<BaseObjResult<Object>> takeDelivery(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    //取消订单
    @FormUrlEncoded
    @POST("cancelOrder")
    Observable<BaseObjResult<Object>> cancelOrder(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    /**
     * Sends the same order_id and shop_id pair as takeDelivery and cancelOrder, to the
     * akeNumDelivery path, and reads the reply as a plain Object.
     */
    @FormUrlEncoded
    @POST("akeNumDelivery")
    Observable<BaseObjResult<Object>> akeNumDelivery(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    //删除订单
    @FormUrlEncoded
    @POST("deleteOrder")
    Observable<BaseObjResult<Object>> deleteOrder(@Field("order_id") String order_id, @Field("shop_id") String shop_id);

    //获取确认订单页数据
    @FormUrlEncoded
    @POST("makeCart")
    Observable<BaseObjResult<CartBean>> makeCart(@Field("goods") String goods, @Field("type") String type);

    //获取维修退换货页面数据
    @FormUrlEncoded
    @POST("refundOrder")
    Observable<BaseObjResult<Object>> returnOrder(@Field("order_id") String order_id,
                                                 @Field("refund_type") String return_type,
                                                 @Field("refund_reason") String return_reason,
                                                 @Field("images") String cancelimgs,
                                                 @Field("goods_id") String goods_id,
                                                 @Field("refund_description") String refund_description,
                                                 @Field("order_goods_id") String order_goods_id,
                                                 @Field("refund_num") String refund_num);

    //买单
    @FormUrlEncoded
    @POST("maidan")
    Observable<BaseObjResult<AliPayResult>> maiDan(@FieldMap Map<String, String> params);

    //买单记录
    @FormUrlEncoded
    @POST("maidan_note")
    Observable<BaseObjResult<MaidanNoteBean>> maidan_note(@FieldMap Map<String, String> params);

    /**
     * The caller-built map becomes the form fields sent to getEvaluate, so the keys must match
     * what that path reads.
     */
    @FormUrlEncoded
    @POST("getEvaluate")
    Observable<BaseObjResult<Object>> evaluate(@FieldMap Map<String, String> params);

    /**
     * Sends the user's return shipment for refund_id: express company, tracking number and return
     * address id.
     */
    @FormUrlEncoded
    @POST("refundAddInfo")
    Observable<BaseObjResult<Object>> refundAddInfo(@Field("refund_id") String refund_id,
                                            @Field("user_express") String user_express,
                                            @Field("user_tracking_number") String user_tracking_number,
                                            @Field("user_address_id") String user_address_id);

    /**
     * Needs only the refund id; the reply data is not mapped.
     */
    @FormUrlEncoded
    @POST("refundGoodsConfirm")
    Observable<BaseObjResult<Object>> refundGoodsConfirm(@Field("refund_id") String refund_id);

    /**
     * The map entries become the form fields sent to shop_getDelivery.
     */
    @FormUrlEncoded
    @POST("shop_getDelivery")
    Observable<BaseObjResult<Object>> shopGetDelivery(@FieldMap Map<String, String> params);


    /**
     * Like payOrder, maiDan and baodan, this returns an AliPayResult that the caller uses to
     * continue the payment.
     */
    @FormUrlEncoded
    @POST("rechargeMoney")
    Observable<BaseObjResult<AliPayResult>> rechargeMoney(@FieldMap Map<String, String> params);

    /**
     * 报单收银: money, phone, pay_type, pay_password, type ("1" shop, "2" agent), shop_id
     */
    @FormUrlEncoded
    @POST("baodan")
    Observable<BaseObjResult<AliPayResult>> baodan(@FieldMap Map<String, String> params);

    /**
     * 描述：确认收货
     *
     * @param order_id    订单id
     * @param goods_id    商品id
     * @param order_goods_id    订单商品id
     * @param shop_id    店铺id
     */
    @FormUrlEncoded
    @POST("takeDelivery")
    Observable<BaseObjResult<Object>> goodsTakeDelivery(@Field("order_id") String order_id, @Field("goods_id") String goods_id,
                                              @Field("order_goods_id")String order_goods_id, @Field("shop_id") String shop_id);


}
