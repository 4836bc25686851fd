/*
 * Shows one order fetched from the server by order id and shop id, and lets the user act on it
 * according to its status code. onCreate reads both ids from the launching Intent, then binds
 * views, subscribes to RxBus events (refresh, evaluate, confirm receipt, view logistics,
 * after-sale) and wires the button clicks; onResume then reloads the order each time the screen
 * comes to the foreground. loadOrderInfo stores the response in bean, status, price and
 * express_url, which the click handlers and event callbacks read afterwards. The tv1 to tv3 and
 * tvTop2 handlers return early until a load has succeeded. Cancel, delete and whole-order
 * confirmation post REFRENSH_ORDER and close the screen, while per-item confirmation reloads in
 * place.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderInfoAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.DateUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.text.DecimalFormat;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderInfoActivity extends BaseActivity {

    @BindView(R.id.tv_status_img)
    ImageView tvStatusImg;
    @BindView(R.id.tv_top_time)
    TextView tvTopTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_shipping_type)
    TextView tvShippingType;
    @BindView(R.id.tv_top_price)
    TextView tvTopPrice;
    @BindView(R.id.tv_top_2)
    TextView tvTop2;
    @BindView(R.id.ly_1)
    LinearLayout ly1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.ly_2)
    LinearLayout ly2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.ll_zit)
    LinearLayout ll_zit;
    @BindView(R.id.tv_cdoe)
    ImageView tv_cdoe;

    /**
     * Payment-deadline countdown, rebuilt on every successful load; the previous one is cancelled
     * first so at most one of these timers is counting.
     */
    CountDownTimer timer;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_xian)
    TextView tvXian;


    /**
     * Set once in onCreate from the Intent extras and sent with every server call made here.
     */
    private String orderId = null;
    private String shopId = null;
    /**
     * Filled by loadOrderInfo; status stays null until the first successful load, which is what
     * the button handlers test before acting.
     */
    private String status = null;
    private String price = null;
    private String express_url = null;
    /**
     * Remaining time in seconds as returned by getOrder_end_time; it is multiplied by 1000 before
     * it reaches the CountDownTimer.
     */
    private long djsTime = 0L;

    private OrderInfoAdapter adapter = null;
    private OrderInfoBean bean = null;

    /**
     * Puts the ids under "order_id" and "shop_id", the same keys onCreate reads back, so renaming
     * a key means changing both places.
     */
    public static void start(Context context, String orderId, String shopId) {
        Intent intent = new Intent(context, OrderInfoActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("shop_id", shopId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        ButterKnife.bind(this);
        orderId = this.getIntent().getStringExtra("order_id");
        shopId = this.getIntent().getStringExtra("shop_id");
        // initViews sets the layout manager before initData attaches the adapter, and all three
        // run before onResume performs the first load, so the adapter already exists when results
        // arrive.
        initViews();
        initData();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // handleSuccess appends goods with addData, so the list is emptied before reloading;
        // without this an order with two goods would show four rows after the second resume.
        if (adapter != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        loadOrderInfo();
    }

    private void initViews() {
        setTitle("订单详情");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData() {
        adapter = new OrderInfoAdapter();
        listContent.setAdapter(adapter);
        // Every RxBus subscription is observed on the main thread, so its callback may touch views
        // and start activities directly; this one clears and reloads exactly as onResume does.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.REFRENSH_ORDER_INFO, Integer.class).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        LogUtils.e("刷新订单详情");
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        loadOrderInfo();
                    }
                }));
        // The event's string payload is passed on to the comment screen together with this order's
        // id.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.TO_EVALUATE, String.class).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String shipping) {
                        LogUtils.e("去评价" + shipping);
                        OrderCommentActivity.start(mContext, shipping, orderId);
                    }
                }));
        // The payload reaches goodsConfirmShipping only after the user accepts the dialog, and it
        // must hold two parts joined by "_".
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.CONFIRM_RECEIPT, String.class).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String shipping) {
                        new ZQAlertView(mContext).setText("您确定已收到包裹吗？").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                goodsConfirmShipping(shipping.toString());
                            }
                        }).show();
                    }
                }));
        // The payload is copied to the clipboard, and then the logistics page from the last load
        // is opened.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.VIEW_LOG_ISTICS, String.class).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String shipping) {
                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(shipping);
                        ToastUtils.showLongSafe("物流编号已复制");

                        // The no-argument Handler is bound to the current thread's looper, which
                        // is the main thread here because of observeOn. express_url is read when
                        // the runnable fires 1500 ms later, so it reflects whatever load finished
                        // most recently.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WebToolsActivity.startWebActivity(mContext, "物流信息", express_url);
                            }
                        }, 1500);
                    }
                }));
        // The payload string is handed unchanged to the after-sale screen.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.AFTER_SALE, String.class).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String shipping) {
                        AfterSaleActivity.start(mContext, shipping);
                    }
                }));

    }

    /**
     * Each button switches on the status string saved by loadOrderInfo; codes with empty cases,
     * and any code not listed, do nothing. For tv1 only the unpaid code "0" acts, by cancelling.
     */
    private void initEvent() {
        tv1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (status == null) return;
                switch (status) {
                    case "0":
                        cancelOrder();
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                    case "4":
                        break;
                    case "5":
                        break;
                    case "-2":
                        break;
                    case "-3":
                        break;
                }
            }
        });

        // tv2 pays for "0", confirms receipt of the whole order for "2" and deletes the order for
        // "3", "4" and "5", matching the labels loadOrderInfo gives it.
        tv2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (status == null) return;
                switch (status) {
                    case "0":
                        //去支付
                        MakeOrderBean bean = new MakeOrderBean();
                        // The local MakeOrderBean shadows the field, hence
                        // OrderInfoActivity.this.bean for the loaded order. The same payment bean
                        // is built in the tvTop2 handler, so both must change together.
                        bean.setOrder_id(orderId);
                        bean.setTotal_commodity_price(price);
                        bean.setOrder_type(OrderInfoActivity.this.bean.getOrder().getOrder_type());
                        PlacePayActivity.start(mContext, bean, "0", "0");
                        break;
                    case "2":
                        //确认收货
                        confirmShipping();
                        break;
                    case "3":
                        //删除订单
                        deleteOrder();
                        break;
                    case "4":
                        //删除订单
                        deleteOrder();
                        break;
                    case "5":
                        //删除订单
                        deleteOrder();
                        break;
                    case "-2":
                        break;
                    case "-3":
                        break;
                }
            }
        });

        // tv3 opens the logistics list only for "2" and "3", the two states where loadOrderInfo
        // labels it "查看物流".
        tv3.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (status == null) return;
                switch (status) {
                    case "0":
                        break;
                    case "2":
                        //查看物流
                        ExpressDeliveryListActivity.start(mContext, orderId, shopId);
                        break;
                    case "3":
                        //查看物流
                        ExpressDeliveryListActivity.start(mContext, orderId, shopId);
                        break;
                    case "4":
                        break;
                    case "5":
                        break;
                    case "-2":
                        break;
                    case "-3":
                        break;
                }
            }
        });
        // This pay button sits in llPay, which is shown only for status "0"; it guards on the
        // loaded bean instead of on status.
        tvTop2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //去支付
                if (OrderInfoActivity.this.bean == null) return;
                MakeOrderBean bean = new MakeOrderBean();
                bean.setOrder_id(orderId);
                bean.setTotal_commodity_price(price);
                bean.setOrder_type(OrderInfoActivity.this.bean.getOrder().getOrder_type());
                PlacePayActivity.start(mContext, bean, "0", "0");
            }
        });
        tvAddress.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only shipping type "4" (self-pickup) reacts: it opens the pickup QR image in the
                // web screen, matching the "查看核销码" label loadOrderInfo gives this view for that
                // type.
                if (bean.getOrder().getShipping_type().equals("4")) {
                    WebToolsActivity.startWebActivity(mContext, "核销码", "http://img.mall.example/" + bean.getOrder().getPicksite_qrcode());
                }
            }
        });
    }

    private void loadOrderInfo() {
        // The request runs on the io scheduler and handleSuccess runs on the main thread, so the
        // whole response can be applied to views directly.
        addSubscription(OrderOutServer.Builder.getServer().orderDetail(orderId, shopId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<OrderInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(OrderInfoBean data) {
                        // The response is stored first because the tvTop2, tv2 and tvAddress
                        // handlers read fields of this bean.
                        bean = data;
                        // Only shipping types "1" and "4" are handled; for any other type the
                        // address views keep their layout defaults or whatever an earlier load
                        // set.
                        if (data.getOrder().getShipping_type().equals("1")) {
                            //送货上门
                            tv_cdoe.setVisibility(View.GONE);
                            tvAddress.setText("地址：" + data.getOrder().getAddress());
                            tvShippingType.setText("送货上门");
                        } else if (data.getOrder().getShipping_type().equals("4")) {
                            //自提
                            ll_zit.setVisibility(View.GONE);
                            tvAddress.setText("查看核销码");
                            ImageLoadUitls.loadImage(tv_cdoe, "http://img.mall.example/" + data.getOrder().getPicksite_qrcode());
                            tvShippingType.setText("到店自提");
                        }

                        // addData appends, so every caller of this method empties the adapter
                        // beforehand (onResume, the refresh event and goodsConfirmShipping).
                        adapter.addData(data.getGoods_list());
                        //物流链接
                        express_url = data.getExpress_url();
                        //订单状态
                        status = data.getOrder().getOrder_status();
                        LogUtils.e("订单状态：" + status);
                        tvOrderStatus.setText(data.getOrder().getStatus_name());
                        // order_status decides the status image and the meaning of tv1 to tv3. The
                        // click handlers in initEvent switch on the same codes, so labels and
                        // actions must be changed together. Codes "4" and "5" share one layout.
                        // A reload after paying undoes what the unpaid state ("0") changes.
                        llPay.setVisibility(View.GONE);
                        ly1.setVisibility(View.VISIBLE);
                        ly2.setVisibility(View.VISIBLE);
                        tvXian.setVisibility(View.VISIBLE);
                        tv1.setVisibility(View.VISIBLE);
                        tv2.setVisibility(View.VISIBLE);
                        tv3.setVisibility(View.VISIBLE);
                        // A code missing from this switch leaves all three buttons visible, with
                        // the status image and labels from the layout or a previous load.
                        switch (status) {
                            case "0":
                                tvStatusImg.setImageResource(R.drawable.order_state1_img);
                                tv1.setText("取消订单");
                                tv2.setText("去支付");
                                tv3.setVisibility(View.GONE);
                                ly1.setVisibility(View.GONE);
                                ly2.setVisibility(View.GONE);
                                llPay.setVisibility(View.VISIBLE);
                                tvXian.setVisibility(View.GONE);
                                break;
                            case "1":
                                tvStatusImg.setImageResource(R.drawable.order_state2_img);
                                tv1.setVisibility(View.GONE);
                                tv2.setVisibility(View.GONE);
                                tv3.setVisibility(View.GONE);
                                break;
                            case "2":
                                tvStatusImg.setImageResource(R.drawable.order_state3_img);
                                tv3.setText("查看物流");
                                // This label belongs to whole-order confirmation: the tv2 handler
                                // calls confirmShipping for code "2".
                                tv2.setText("全部收货");
                                tv1.setVisibility(View.GONE);
                                break;
                            case "3":
                                tvStatusImg.setImageResource(R.drawable.order_state4_img);
                                tv2.setText("删除订单");
                                tv3.setText("查看物流");
                                tv1.setVisibility(View.GONE);
                                break;
                            case "4":
                            case "5":
                                tvStatusImg.setImageResource(R.drawable.order_state5_img);
                                tv2.setText("删除订单");
                                tv1.setVisibility(View.GONE);
                                tv3.setVisibility(View.GONE);
                                break;
                            case "-2":
                                tvStatusImg.setImageResource(R.drawable.order_state3_img);
                                tv1.setVisibility(View.GONE);
                                tv2.setVisibility(View.GONE);
                                tv3.setVisibility(View.GONE);
                                break;
                            case "-3":
                                tvStatusImg.setImageResource(R.drawable.order_state4_img);
                                tv1.setVisibility(View.GONE);
                                tv2.setVisibility(View.GONE);
                                tv3.setVisibility(View.GONE);
                                break;
                        }
                        tvOrderSn.setText(data.getOrder().getOrder_no());
                        tvOrderTime.setText(DateUtils.stampToStr(data.getOrder().getAdd_time()));
                        // A payment type other than these three leaves tvPayMethod with its
                        // earlier text.
                        if (data.getOrder().getPayment_type().equals("yepay")) {
                            tvPayMethod.setText("余额支付");
                        } else if (data.getOrder().getPayment_type().equals("wxpay")) {
                            tvPayMethod.setText("微信支付");
                        } else if (data.getOrder().getPayment_type().equals("alipay")) {
                            tvPayMethod.setText("支付宝支付");
                        }
                        tvPayTime.setText(DateUtils.stampToStr(data.getOrder().getPay_time()));
                        tvName.setText(data.getOrder().getConsignee());
                        tvPhone.setText(data.getOrder().getPhone());

                        // The commodity total includes freight, so freight is subtracted to get
                        // the goods subtotal. For example, "58.00" minus "8.00" gives 50.0, shown
                        // as "￥50.00", while tvPrice shows the full "58.00" string.
                        double price = Double.parseDouble(data.getOrder().getTotal_commodity_price()) - Double.parseDouble(data.getOrder().getTotal_express_fee());
                        tvTotalPrice.setText("￥" + doubleToString(price));
                        tvFreight.setText("+￥" + data.getOrder().getTotal_express_fee());
                        // Qualified with OrderInfoActivity.this because the local double price
                        // shadows the field; the field keeps the unformatted string that the
                        // payment handlers send on.
                        OrderInfoActivity.this.price = data.getOrder().getTotal_commodity_price();
                        tvPrice.setText(data.getOrder().getTotal_commodity_price());
                        tvTopPrice.setText("需付款：￥" + data.getOrder().getTotal_commodity_price());

                        // Cancelling first stops a countdown from an earlier load from ticking on
                        // and later calling finish.
                        if (timer != null) timer.cancel();
                        djsTime = data.getOrder_end_time();
                        // Seconds become milliseconds with a tick every second; for example,
                        // djsTime 90 gives a 90000 ms run whose first tick shows "01分30秒". When it
                        // reaches zero, onFinish closes the screen.
                        timer = new CountDownTimer(djsTime * 1000, 1000) {

                            @Override
                            public void onTick(long l) {
                                formatTime(l);
                            }

                            @Override
                            public void onFinish() {
                                finish();
                            }
                        };
                        // The timer object is always built but only started for a positive time,
                        // so with zero or less no countdown runs and tvTopTime keeps its current
                        // text.
                        if (djsTime > 0) timer.start();
                    }

                    @Override
                    public void handleFail(String message) {
                        // Failure only refreshes the adapter, which the caller has already
                        // cleared, so the list shows empty while the other views keep their
                        // previous values.
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * The "0.00" pattern always gives two decimals, such as 50.0 to "50.00" and 3.456 to "3.46",
     * using the default locale's number symbols.
     */
    public static String doubleToString(double num) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }


    /**
     * Splits milliseconds into days, hours, minutes and seconds by subtracting each larger unit
     * before dividing. For example, 3723000 ms gives 1 h, 2 min and 3 s, shown as "01时02分03秒", and
     * days are taken out before hours, so hour stays below 24. The largest unit, 86400000, still
     * fits in an Integer.
     */
    public void formatTime(long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        // Values below 10 get a leading zero so each field is always two digits.
        String strHour = hour < 10 ? "0" + hour : "" + hour;//小时
        String strMinute = minute < 10 ? "0" + minute : "" + minute;//分钟
        String strSecond = second < 10 ? "0" + second : "" + second;//秒

        // Leading zero units are dropped down to minutes: 125000 ms shows "02分05秒", and 9000 ms
        // still shows the minutes field as "00分09秒".
        if (hour > 0) {
            tvTopTime.setText(strHour + "时" + strMinute + "分" + strSecond + "秒");
        } else if (minute > 0) {
            tvTopTime.setText(strMinute + "分" + strSecond + "秒");
        } else {
            tvTopTime.setText("00分" + strSecond + "秒");
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // On success it posts REFRENSH_ORDER carrying the order's status as parsed before the
        // action, then closes this screen; only the success path is overridden here.
        addSubscription(OrderInServer.Builder.getServer().cancelOrder(orderId, shopId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        RxBus.getDefault().post(RxCodeConstants.REFRENSH_ORDER, Integer.valueOf(status));
                        ToastUtils.showShortSafe("取消成功！");
                        finish();
                    }
                }));
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // Same flow as cancelOrder, but through deleteOrder; the posted value is again the status
        // from the last load.
        addSubscription(OrderInServer.Builder.getServer().deleteOrder(orderId, shopId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        RxBus.getDefault().post(RxCodeConstants.REFRENSH_ORDER, Integer.valueOf(status));
                        ToastUtils.showShortSafe("删除成功！");

                        finish();
                    }
                }));
    }

    /**
     * 确认收货
     */
    private void confirmShipping() {
        // Confirms receipt of the whole order and then closes, unlike the per-item version below,
        // which stays open.
        addSubscription(OrderInServer.Builder.getServer().takeDelivery(orderId, shopId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        RxBus.getDefault().post(RxCodeConstants.REFRENSH_ORDER, Integer.valueOf(status));
                        ToastUtils.showShortSafe("确认成功！");
                        finish();
                    }
                }));
    }

    /**
     * 单品确认收货
     */
    private void goodsConfirmShipping(String ids) {
        // The payload is split on "_", and the first and second parts become the two middle
        // arguments of goodsTakeDelivery; for example, "12_34" sends "12" and "34".
        String[] temp = ids.split("_");
        addSubscription(OrderInServer.Builder.getServer().goodsTakeDelivery(orderId, temp[0], temp[1], shopId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        RxBus.getDefault().post(RxCodeConstants.REFRENSH_ORDER, Integer.valueOf(status));
                        ToastUtils.showShortSafe("确认成功！");
                        // This screen stays open here, so the list is emptied before the reload
                        // appends the updated goods.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        loadOrderInfo();
                    }
                }));
    }
}
