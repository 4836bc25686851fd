/*
 * Integer codes that name app events, such as refreshing the order list or order detail, a WeChat
 * pay callback, logout, and the start and name of a spec choice. The values are not in declaration
 * order, so check a new code against every existing value.
 */
package com.callalia.yuandiyoupin.rx;

public class RxCodeConstants {
    public static final int REFRENSH_ORDER = 3;//刷新订单列表
    public static final int WX_PAY_CALL_BACK = 4;//微信支付回调

    public static final int REFRENSH_ORDER_INFO = 6;//刷新订单详情
    public static final int TO_EVALUATE = 7;//去评价
    public static final int AFTER_SALE = 8;//申请售后
    public static final int   VIEW_LOG_ISTICS= 9;//查看物流
    public static final int CONFIRM_RECEIPT = 10;//确认收货


    public static final int LOADING_SHOW = 0;
    public static final int LOGIN_OUT = 5;

    public static final int is_code = 14;
    public static final int GRAOUP_BAY = 13;//拼团
    public static final int GOODS = 13;//商品详情
    /**
     * MONEYCHANGE uses 30, outside the 0 to 19 range the other codes use.
     */
    public static final int MONEYCHANGE = 30;
    public static final int BANNER_VIDEO = 15;

    public static final int SPEC_START = 16;//开始选择规则
    public static final int SPEC_NAME= 17;//规则名字
    public static final int SHOP = 18;
    public static final int VIDEOLOOK= 19;
}
