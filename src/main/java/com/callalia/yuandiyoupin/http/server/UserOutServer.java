/*
 * Defines the Retrofit calls for user endpoints under "Userout/": profile, news categories, lists
 * and details, promotion lists, balance and profit logs, withdrawal notes, merchant goods listing
 * and on-sale toggling, footprints, coupons, lookup by phone, express companies, merchant change
 * records, and distribution and loan lists. Most methods post a caller-built @FieldMap. A few take
 * typed @Field arguments, and Retrofit sends int pages in their string form. The argument-free
 * methods post without form encoding. Each reply is unwrapped into BaseObjResult or BaseListResult
 * with the bean named in its signature.
 */
package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.bean.userout.InfoCategoryBean;
import com.callalia.yuandiyoupin.core.bean.userout.InfoCommonBean;
import com.callalia.yuandiyoupin.core.bean.userout.InfoListBean;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.bean.userout.baseInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.CommonListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.DistributioOrderBean;
import com.callalia.yuandiyoupin.core.oldbean.me.DistributionBean;
import com.callalia.yuandiyoupin.core.oldbean.me.FootprintBean;
import com.callalia.yuandiyoupin.core.oldbean.me.LoanListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.PeriodBean;
import com.callalia.yuandiyoupin.core.oldbean.me.QuanYiBean;
import com.callalia.yuandiyoupin.core.oldbean.me.RemakeBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopGoodsListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderShopBean;
import com.callalia.yuandiyoupin.core.oldbean.me.yhq.QuanYiDetailBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.http.HttpUtils;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserOutServer {


    class Builder{
        /**
         * Returns the HttpUtils-built implementation for the "Userout/" segment.
         */
        public static UserOutServer getServer(){
            return HttpUtils.getInstance().getServer(UserOutServer.class,"Userout/");
        }
    }

    /**
     * 用户信息
     * @return
     */
    @POST("index")
    Observable<BaseObjResult<UserInfoBean>> index();

    /**
     *  获取系统资讯分类接口
     * @return
     */
    @POST("infoCategory")
    Observable<BaseListResult<InfoCategoryBean>> infoCategory();
    /**
     * A second binding of the "infoCategory" path. It sends the same argument-free request but
     * reads the list as IndustryBean instead of InfoCategoryBean. Both methods rely on the reply
     * matching the fields that their own bean maps.
     */
    @POST("infoCategory")
    Observable<BaseListResult<IndustryBean>> infoCategory2();
    /**
     * 资讯列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("infoList")
    Observable<BaseObjResult<InfoListBean>> infoList(@FieldMap Map<String,String> map);


    /**
     * 资讯详情
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("infoDetail")
    Observable<BaseObjResult<InfoCommonBean>> infoDetail(@FieldMap Map<String,String> map);


    /**
     公共宣传列表
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("commonList")
    Observable<BaseObjResult<CommonListBean>> commonList(@FieldMap Map<String,String> map);

    /**
     主账号余额明细
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("accountLog")
    Observable<BaseObjResult<ZiChanBean>> accountLog(@FieldMap Map<String,String> map);

    /**
     * 提现说明
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("moneyOutNotice")
    Observable<BaseObjResult<String>> moneyOutNotice(@Field("type") String type);

    /**
     商户子账号统计
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("myProfit")
    Observable<BaseObjResult<QuanYiBean>> myProfit(@FieldMap Map<String,String> map);


    /**
     商户收益明细
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("myProfitDetail")
    Observable<BaseObjResult<QuanYiDetailBean>> myProfitDetail(@FieldMap Map<String,String> map);



    /**
     爆款上架
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("goodsAdd")
    Observable<BaseListResult<Object>> goodsAdd(@FieldMap Map<String,String> map);

    /**
     商品是否上架
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("goodsOnSale")
    Observable<BaseObjResult<Object>> goodsOnSale(@FieldMap Map<String,String> map);
    /**
     * 我的足迹
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("footprint")
    Observable<BaseObjResult<FootprintBean>> footprint(@Field("page") int page);

    /**
     * 我的优惠券
     * @return
     */
    @POST("couponList")
    Observable<BaseListResult<BuyInfoResultBean.CouponBean>> couponList();

    /**
     * 获取用户基本信息
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("baseInfoByPhone")
    Observable<BaseObjResult<baseInfoBean>> baseInfoByPhone(@Field("phone") String phone);

    /**
     * Returns an IndustryBean list like OrderOutServer.getExpress, but this call sits under
     * "Userout/" and sends a caller-built form map. Retrofit rejects that map if it is null or
     * holds a null key or value.
     */
    @FormUrlEncoded
    @POST("express")
    Observable<BaseListResult<IndustryBean>> express(@FieldMap Map<String,String> map);

    /**
     * 	商家变更联：变更
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("change_remake")
    Observable<BaseObjResult<RemakeBean>> change_remake(@FieldMap Map<String,String> map);


    /**
     *  商家变更联：列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("getUserOrderList")
    Observable<BaseObjResult<OrderShopBean>> getUserOrderList(@FieldMap Map<String,String> map);

    /**
     *商品列表
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("goodsList")
    Observable<BaseObjResult<ShopGoodsListBean>> goodsList(@FieldMap Map<String,String> map);


    /**
     *  商品详情 编辑用
     * @param map
     * @return
     */

    @FormUrlEncoded
    @POST("goodsDetail")
    Observable<BaseObjResult<AddGoodsDetailResultBean>> goodsDetail(@FieldMap Map<String,String> map);

    /**
     * An argument-free POST with no form encoding; the reply is read as a single PeriodBean.
     */
    @POST("period")
    Observable<BaseObjResult<PeriodBean>> period();

    /**
     * Has the same argument-free form as period and reads a single DistributionBean. The
     * distributionOrder call below takes its page and type as ints.
     */
    @POST("distribution")
    Observable<BaseObjResult<DistributionBean>> distribution();

    /**
     * 	分销订单列表
     * @param page
     * @param type
     * @return
     */

    @FormUrlEncoded
    @POST("distributionOrder")
    Observable<BaseObjResult<DistributioOrderBean>> distributionOrder(@Field("page") int  page,@Field("type") int  type);
    /**
     * 	借款列表
     * @param param
     * @return
     */

    @FormUrlEncoded
    @POST("loanList")
    Observable<BaseObjResult<LoanListBean>> loanList(@FieldMap Map<String,String> param);
}
