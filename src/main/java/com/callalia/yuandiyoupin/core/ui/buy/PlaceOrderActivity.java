/*
 * Shows an order-confirmation screen built from a BuyInfoResultBean passed in the launch Intent.
 * The user picks delivery or pick-up, an address or a pick-up site with a time slot, and
 * optionally a coupon, then submits the order. onCreate reads the extras and then calls initView,
 * initData and initEvent in that order; initEvent needs the coupon dialog that initData creates.
 * Amounts are kept as decimal strings: mjMoney is the total after any automatic discount, yhqMoney
 * is the coupon and yfMoney is the freight. Every change to one of them recomputes the shown total
 * through calculation. A chosen address re-queries getBuyInfo for its freight, a chosen site loads
 * its time slots, and a successful makeOrder opens PlacePayActivity and closes this screen.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.bean.orderout.DateTimeBean;
import com.callalia.yuandiyoupin.core.oldadapter.buy.PlaceOrderGroupAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteListBean;
import com.callalia.yuandiyoupin.core.ui.me.address.AddressActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.dialog.DeliveryTimeDialon;
import com.callalia.yuandiyoupin.utils.dialog.MyCouponDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlaceOrderActivity extends BaseActivity {

    private PlaceOrderGroupAdapter placeOrderGroupAdapter;

    @BindView(R.id.tv_name_delivery)
    TextView tvNameDelivery;
    @BindView(R.id.tv_phone_delivery)
    TextView tvPhoneDelivery;
    @BindView(R.id.tv_address_delivery)
    TextView tvAddressDelivery;
    @BindView(R.id.ll_address_delivery)
    LinearLayout llAddressDelivery;
    @BindView(R.id.tv_address_on_delivery)
    TextView tvAddressOnDelivery;
    @BindView(R.id.ll_thr_content)
    LinearLayout llThrContent;
    @BindView(R.id.tv_thr_msg)
    TextView tvThrMsg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_manjian_name)
    TextView tvManjianName;
    @BindView(R.id.tv_yhq_name)
    TextView tvYhqName;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ly_mj)
    LinearLayout lyMj;
    @BindView(R.id.ly_yhq)
    LinearLayout lyYhq;
    @BindView(R.id.list_order)
    RecyclerView listOrder;
    @BindView(R.id.tv_note)
    TextView tv_note;

    @BindView(R.id.cv_delivery)
    CardView cvDelivery;
    @BindView(R.id.cv_pickup)
    CardView cvPickup;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_pickup)
    TextView tvPickup;
    @BindView(R.id.ll_ziti)
    LinearLayout llZiti;
    @BindView(R.id.ll_ziti_content)
    LinearLayout llZitiContent;
    @BindView(R.id.tv_thr_phone)
    TextView tvThrPhone;
    @BindView(R.id.tv_ziti_msg)
    TextView tvZitiMsg;
    @BindView(R.id.tv_thr_name)
    TextView tvThrName;
    @BindView(R.id.tv_ziti_name)
    TextView tvZitiName;
    @BindView(R.id.tv_ziti_address)
    TextView tvZitiAddress;

    private BuyInfoResultBean buyInfoResultBean;
    private String goods = "";
    private String goods_kind = null;
    private String groupOrderId = null;
    private String yhqid = "";
    private String yhqname="";
    /**
     * Coupon and freight amounts start at "0". mjMoney also starts at "0", but initData always
     * replaces it with the goods total minus any automatic discount before the first calculation.
     */
    private String yhqMoney = "0";
    private String mjMoney = "0";
    private String yfMoney = "0";


    /**
     * These hold the chosen pick-up date and slot. setPicksiteView clears both whenever a site is
     * shown, so changing site forces a new time choice. Pick-up submits are refused while either
     * one is empty.
     */
    private String data = "";
    private String time = "";
    /**
     * Sent with every order, and stays empty until a pick-up site is shown.
     */
    private String picksiteId = "";
    /**
     * "1" shows the delivery card and "2" the pick-up card. In "2", freight is held at zero and
     * submit checks the site and time instead of the address.
     */
    private String peisonhgType = "1";

    private PicksiteBean beans = null;

    private MyCouponDialog dialog = null;

    /**
     * A new dialog is built on each tap of the time row; this field only keeps the latest one.
     */
    private DeliveryTimeDialon timeDialon = null;
    /**
     * This starts as an empty list in initData, is replaced when a pickup-time load succeeds and
     * is emptied when one fails. The time dialog can therefore open with no entries.
     */
    List<DateTimeBean> dateTimeBean = null;
    @BindView(R.id.ll_peisong_type)
    LinearLayout llPeisongType;
    @BindView(R.id.tv_peisong_type)
    TextView tvPeisongType;

    /**
     * Puts the serializable buy info and three strings under the keys onCreate reads back: "data",
     * "goods", "goods_kind" and "group_order_id". onCreate calls equals on goods_kind, so it must
     * not be null.
     */
    public static void start(Context context, BuyInfoResultBean bundle, String goods, String goods_kind, String groupOrderId) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra("data", bundle);
        intent.putExtra("goods", goods);
        intent.putExtra("goods_kind", goods_kind);
        intent.putExtra("group_order_id", groupOrderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order2);
        ButterKnife.bind(this);
        buyInfoResultBean = (BuyInfoResultBean) getSerializableExtra("data");
        goods = getIntent().getStringExtra("goods");
        goods_kind = getIntent().getStringExtra("goods_kind");
        groupOrderId = getIntent().getStringExtra("group_order_id");
        // Only goods_kind "7" shows the extra row for choosing 自提 or 发货 (pick-up or ship). Only
        // "5" blanks the note; every other kind shows the bean's note.
        if (goods_kind.equals("7")) {
            llPeisongType.setVisibility(View.VISIBLE);
        } else {
            llPeisongType.setVisibility(View.GONE);
        }

        if (goods_kind.equals("5")) {
            tv_note.setText("");
        } else {
            tv_note.setText(buyInfoResultBean.getNote());
        }
        // initView must run first to set peisonhgType. initData reads that value when an address
        // reply arrives and so decides whether freight is shown.
        initView();
        initData();
        initEvent();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 carries an "address" extra and 4 a "picksite" extra. A null Intent leaves
        // the current choice unchanged. Storing the new value in the bean before refreshing
        // matters, because the refresh methods read it back from the bean.
        if (requestCode == 3 && data != null) {
            buyInfoResultBean.setAddress((AddressBean) data.getSerializableExtra("address"));
            setAddressView();
        }
        if (requestCode == 4 && data != null) {
            buyInfoResultBean.setPicksite_info((PicksiteListBean) data.getSerializableExtra("picksite"));
            setPicksiteView();
        }
    }

    private void initView() {
        setTitle("确认订单");
        listOrder.setLayoutManager(new LinearLayoutManager(this));
        // When both modes are allowed, delivery is the default. When neither flag is "1", no
        // branch runs, so peisonhgType keeps its initial "1" and the cards keep their layout
        // state.
        if (buyInfoResultBean.getIs_pick().equals("1") && buyInfoResultBean.getIs_shipping().equals("1")) {
            peisonhgType = "1";
            cvDelivery.setVisibility(View.VISIBLE);
            cvPickup.setVisibility(View.GONE);
            tvDelivery.setBackgroundResource(R.drawable.card4);
            tvPickup.setBackgroundResource(R.drawable.card1);
            tvDelivery.setTextColor(getResources().getColor(R.color.white));
            tvPickup.setTextColor(getResources().getColor(R.color.color333333));
        } else if (buyInfoResultBean.getIs_pick().equals("1") && buyInfoResultBean.getIs_shipping().equals("0")) {
            peisonhgType = "2";
            cvDelivery.setVisibility(View.GONE);
            cvPickup.setVisibility(View.VISIBLE);
            tvDelivery.setBackgroundResource(R.drawable.card1);
            tvPickup.setBackgroundResource(R.drawable.card4);
            tvDelivery.setTextColor(getResources().getColor(R.color.color333333));
            tvPickup.setTextColor(getResources().getColor(R.color.white));
        } else if (buyInfoResultBean.getIs_pick().equals("0") && buyInfoResultBean.getIs_shipping().equals("1")) {
            peisonhgType = "1";
            cvDelivery.setVisibility(View.VISIBLE);
            cvPickup.setVisibility(View.GONE);
            tvDelivery.setBackgroundResource(R.drawable.card4);
            tvPickup.setBackgroundResource(R.drawable.card1);
            tvDelivery.setTextColor(getResources().getColor(R.color.white));
            tvPickup.setTextColor(getResources().getColor(R.color.color333333));
        }
    }

    private String total_goods_price;

    /**
     * Example: a total of "100" with a first automatic discount of "10" gives mjMoney "90.0",
     * because doubleValue() + "" keeps a decimal point. With no coupon and no freight yet, the
     * screen shows 90.0. A null discount list hides that row; an empty list shows ￥0. Both leave
     * mjMoney equal to the total.
     */
    private void initData() {
        // The empty list is created before setPicksiteView can start a time load, so the time
        // dialog has a list even if that reply has not come back yet.
        dateTimeBean = new ArrayList<>();
        dialog = new MyCouponDialog(this);
        placeOrderGroupAdapter = new PlaceOrderGroupAdapter();
        listOrder.setAdapter(placeOrderGroupAdapter);
        placeOrderGroupAdapter.addData(buyInfoResultBean.getGoods());
        total_goods_price = buyInfoResultBean.getTotal_price();
        // Either call may start a network request, depending on whether the bean already holds an
        // address or a site.
        setAddressView();
        setPicksiteView();
        dialog.setCnList(buyInfoResultBean.getCoupon_list());
        if (buyInfoResultBean.getCoupon_auto() == null) {
            mjMoney = buyInfoResultBean.getTotal_price();
            tvManjianName.setText("￥0");
            lyMj.setVisibility(View.GONE);
        } else {
            lyMj.setVisibility(View.VISIBLE);
            if (buyInfoResultBean.getCoupon_auto().size() <= 0) {
                mjMoney = buyInfoResultBean.getTotal_price();
                tvManjianName.setText("￥0");
            } else {
                mjMoney = new BigDecimal(buyInfoResultBean.getTotal_price()).subtract(new BigDecimal(buyInfoResultBean.getCoupon_auto().get(0).getMoney())).doubleValue() + "";
                tvManjianName.setText("￥" + buyInfoResultBean.getCoupon_auto().get(0).getMoney());
            }


        }
        calculation(yhqMoney, yfMoney);
        // A null coupon list hides the row. An empty list shows "无可用" (none available), and
        // otherwise the row prompts "请选择" (please choose).
        if (buyInfoResultBean.getCoupon_list() == null) {
            lyYhq.setVisibility(View.GONE);
        } else {
            if (buyInfoResultBean.getCoupon_list().size() <= 0) {
                tvYhqName.setText("无可用");
            } else {
                tvYhqName.setText("请选择");
            }
        }

    }

    /**
     * With no site, a prompt replaces the site details. With a site, the stored id is updated, the
     * earlier date and time are cleared, and that site's slots are fetched.
     */
    private void setPicksiteView() {
        PicksiteListBean bean = buyInfoResultBean.getPicksite_info();
        if (bean == null) {
            llZitiContent.setVisibility(View.GONE);
            tvZitiMsg.setVisibility(View.VISIBLE);
        } else {
            picksiteId = bean.getId();
            data = "";
            time = "";
            tvTime.setText("");
            llZitiContent.setVisibility(View.VISIBLE);
            tvZitiMsg.setVisibility(View.GONE);
            tvZitiName.setText(bean.getTitle());
            tvZitiAddress.setText(bean.getAddress());
            llZiti.setVisibility(View.VISIBLE);
            loadDataTime(bean.getId());
        }
    }

    /**
     * A null address and an address with a blank id are treated the same way: both the delivery
     * card and the second address block show their prompts. A real address fills both blocks and
     * re-fetches buy info for that address id to get its freight.
     */
    private void setAddressView() {
        AddressBean addressBean = buyInfoResultBean.getAddress();
        if (addressBean == null) {
            llAddressDelivery.setVisibility(View.GONE);
            tvAddressOnDelivery.setVisibility(View.VISIBLE);
            llThrContent.setVisibility(View.GONE);
            tvThrMsg.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(addressBean.getId())) {
                llAddressDelivery.setVisibility(View.GONE);
                tvAddressOnDelivery.setVisibility(View.VISIBLE);
                llThrContent.setVisibility(View.GONE);
                tvThrMsg.setVisibility(View.VISIBLE);
            } else {
                llAddressDelivery.setVisibility(View.VISIBLE);
                tvAddressOnDelivery.setVisibility(View.GONE);
                llThrContent.setVisibility(View.VISIBLE);
                tvThrMsg.setVisibility(View.GONE);
                tvNameDelivery.setText(addressBean.getConsignee());
                tvPhoneDelivery.setText(addressBean.getPhone());
                tvAddressDelivery.setText(addressBean.getAddress());
                tvThrName.setText(addressBean.getConsignee());
                tvThrPhone.setText(addressBean.getPhone());
                orderBuy(goods, addressBean.getId());
            }
        }
    }

    /**
     * Only total_express_fee is taken from the reply, and it is copied into the field's bean so
     * tv_delivery can restore it later. In pick-up mode the copy still happens, but the shown
     * freight and yfMoney stay at zero.
     */
    private void orderBuy(String goods, String id) {
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(goods, id, goods_kind)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean buyInfoResultBean) {
                        PlaceOrderActivity.this.buyInfoResultBean.setTotal_express_fee(buyInfoResultBean.getTotal_express_fee());
                        if (peisonhgType.equals("2")) {
                            return;
                        }
                        tvYunfei.setText("￥" + buyInfoResultBean.getTotal_express_fee());
                        yfMoney = buyInfoResultBean.getTotal_express_fee();
                        calculation(yhqMoney, yfMoney);
                    }
                })
        );
    }


    /**
     * Handles the extra 自提/发货 row. Position 0 hides the delivery card and sets peisong_type 1 and
     * shipping_type "4"; position 1 sets 2 and "0". It does not touch peisonhgType. shipping_type
     * goes to makeOrder as is and stays empty if this row is never used.
     */
    protected OnItemClickListener<String> selEnd = new OnItemClickListener<String>() {
        @Override
        public void onItemClick(String item, int position) {
            switch (position) {
                case 0:
                    tvPeisongType.setText("自提");
                    cvDelivery.setVisibility(View.GONE);
                    peisong_type=1;
                    shipping_type="4";

                    break;
                case 1:
                    tvPeisongType.setText("发货");
                    peisong_type=2;
                    shipping_type="0";

                    break;
            }
        }
    };
    /**
     * Created on first use and reused afterwards. peisong_type 1 is what lets a delivery-mode
     * submit go ahead without an address.
     */
    private ZQAlertBottomView<String> payWayView;
    private int peisong_type = 0;
    private String shipping_type="";

    @OnClick({R.id.cv_delivery, R.id.tv_delivery, R.id.tv_pickup, R.id.ll_time, R.id.tv_submit, R.id.ll_thr, R.id.ll_ziti_content, R.id.tv_ziti_msg, R.id.ll_peisong_type})
    public void onViewClicked(View view) {
        // Any tap that AntiShake reports for this view id is dropped before the switch runs.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.ll_peisong_type:
                // The list is rebuilt on every tap but only read when the bottom view is first
                // created.
                List<String> list = new ArrayList<>();
                list.add("自提");
                list.add("发货");
                if (payWayView == null) {
                    payWayView = new ZQAlertBottomView<>(mContext);
                    payWayView.setTitle("配送方式");
                    payWayView.setBottomText("取消");
                    payWayView.setItemsText(list);
                    payWayView.setItemClickListener(selEnd);
                }
                payWayView.show();
                break;
            // The delivery card and the second address block both open the address picker.
            case R.id.cv_delivery:
            case R.id.ll_thr:
                AddressActivity.start((Activity) mContext);
                break;
            case R.id.ll_ziti_content:
            case R.id.tv_ziti_msg:
                PickSiteActivity.start(this);
                break;
            // Only acts when both modes are allowed; otherwise the tap changes nothing. Example:
            // mjMoney 90, coupon 5 and freight 8 give 93.0 here, and 85.0 after switching to
            // pick-up.
            case R.id.tv_delivery:
                if (buyInfoResultBean.getIs_pick().equals("1") && buyInfoResultBean.getIs_shipping().equals("1")) {
                    peisonhgType = "1";
                    cvDelivery.setVisibility(View.VISIBLE);
                    cvPickup.setVisibility(View.GONE);
                    tvDelivery.setBackgroundResource(R.drawable.card4);
                    tvPickup.setBackgroundResource(R.drawable.card1);
                    tvDelivery.setTextColor(getResources().getColor(R.color.white));
                    tvPickup.setTextColor(getResources().getColor(R.color.color333333));
                    // Switching back to delivery restores the fee from the field's bean, which the
                    // latest getBuyInfo reply (for the chosen address) updates.
                    tvYunfei.setText("￥" + buyInfoResultBean.getTotal_express_fee());
                    yfMoney = buyInfoResultBean.getTotal_express_fee();
                    calculation(yhqMoney, yfMoney);
                }

                break;
            // Pick-up forces freight to "0" and shows ￥0.00, leaving the bean's fee in place for a
            // later switch back.
            case R.id.tv_pickup:
                if (buyInfoResultBean.getIs_pick().equals("1") && buyInfoResultBean.getIs_shipping().equals("1")) {
                    peisonhgType = "2";
                    cvDelivery.setVisibility(View.GONE);
                    cvPickup.setVisibility(View.VISIBLE);
                    tvDelivery.setBackgroundResource(R.drawable.card1);
                    tvPickup.setBackgroundResource(R.drawable.card4);
                    tvDelivery.setTextColor(getResources().getColor(R.color.color333333));
                    tvPickup.setTextColor(getResources().getColor(R.color.white));
                    tvYunfei.setText("￥0.00");
                    yfMoney = "0";
                    calculation(yhqMoney, yfMoney);


                }

                break;
            // A pick-up site must be chosen first. The dialog receives whatever list dateTimeBean
            // holds at that moment.
            case R.id.ll_time:
                if (buyInfoResultBean.getPicksite_info() == null) {
                    ToastUtils.showLongSafe("请选择自提点");
                    return;
                }
                timeDialon = new DeliveryTimeDialon(this);
                timeDialon.setCallBack(specCallBack);
                timeDialon.setData(dateTimeBean);
                timeDialon.show();
                break;
            case R.id.tv_submit:
                // In delivery mode, a missing address blocks submit unless the extra row chose 自提
                // (peisong_type 1). In pick-up mode, a site and both the date and the time are
                // required. No other peisonhgType value submits.
                if (peisonhgType.equals("1")) {
                    if (buyInfoResultBean.getAddress() == null || TextUtils.isEmpty(buyInfoResultBean.getAddress().getId())) {
                        if (peisong_type!=1){
                            ToastUtils.showShortSafe("请选择地址！");
                            return;
                        }
                    }
                    makeOrder();
                } else if (peisonhgType.equals("2")) {
                    if (buyInfoResultBean.getPicksite_info() == null) {
                        ToastUtils.showLongSafe("请选择自提点");
                        return;
                    } else if (TextUtils.isEmpty(data) || TextUtils.isEmpty(time)) {
                        ToastUtils.showLongSafe("请选择自提时间");
                        return;
                    }
                    makeOrder();
                }

                break;
        }
    }

    /**
     * Must run after initData, because it hooks the callback onto the dialog created there.
     */
    private void initEvent() {
        dialog.setCallBack(guiCallBack);
        lyYhq.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Taps are ignored when there is no coupon list or it is empty. If an automatic
                // discount exists and its same_time is "0", coupons are refused with a toast
                // saying the two cannot be combined.
                if (buyInfoResultBean.getCoupon_list() == null) {
                    return;
                }
                if (buyInfoResultBean.getCoupon_list().size() <= 0) {
                    return;
                }
                if (buyInfoResultBean.getCoupon_auto() != null && buyInfoResultBean.getCoupon_auto().size() > 0) {
                    if (buyInfoResultBean.getCoupon_auto().get(0).getSame_time().equals("0")) {
                        ToastUtils.showLongSafe("优惠券和自动满减不可同时使用");
                        return;
                    }
                }
                dialog.show();
            }
        });

    }

    /**
     * Each success replaces the list that the time dialog will be given. The earlier date and time
     * were already cleared by setPicksiteView.
     */
    private void loadDataTime(String id) {
        addSubscription(OrderOutServer.Builder.getServer().getPickDateTime(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<DateTimeBean>(mContext) {
                    @Override
                    public void handleSuccess(List<DateTimeBean> listsBeans) {
                        // A failed load empties the list, so the previous site's times are not offered.
                        dateTimeBean = listsBeans;

                    }

                    @Override
                    public void handleFail(String msg) {
                        dateTimeBean = new ArrayList<>();
                        ToastUtils.showShortSafe("获取自提时间失败");
                    }
                })
        );
    }


    /**
     * Stores the chosen date and slot for the submit check and for makeOrder, and shows them
     * joined by a space.
     */
    private DeliveryTimeDialon.CallBack specCallBack = new DeliveryTimeDialon.CallBack() {
        @Override
        public void onDataTime(String data, String time) {
            PlaceOrderActivity.this.data = data;
            PlaceOrderActivity.this.time = time;
            tvTime.setText(data + " " + time);
        }
    };

    /**
     * An empty id clears the coupon amount to "0". Otherwise the coupon list is searched for a
     * matching id and that entry's money is taken. If nothing matches, yhqMoney keeps its earlier
     * value. The list is non-null here because the dialog only opens from a non-empty list.
     */
    private MyCouponDialog.CallBack guiCallBack = new MyCouponDialog.CallBack() {
        @Override
        public void onSel(String id,String name) {
            yhqid = id;
            yhqname=name;
            tvYhqName.setText(yhqname);
            if (!TextUtils.isEmpty(yhqid)) {
                for (int i = 0; i < buyInfoResultBean.getCoupon_list().size(); i++) {
                    if (yhqid.equals(buyInfoResultBean.getCoupon_list().get(i).getId())) {
                        yhqMoney = buyInfoResultBean.getCoupon_list().get(i).getMoney();
                    }
                }
            } else {
                yhqMoney = "0";
            }
            calculation(yhqMoney, yfMoney);
        }
    };

    /**
     * The total is mjMoney minus the coupon plus freight, computed with BigDecimal and then shown
     * as a double. For example, 90 − 5 + 8 shows "93.0", not a fixed two-decimal figure.
     */
    private void calculation(String money, String y) {
        double cjMoney = 0;
        cjMoney = new BigDecimal(mjMoney).subtract(new BigDecimal(money)).add(new BigDecimal(y)).doubleValue();
        tvMoney.setText(String.valueOf(cjMoney));
    }

    /**
     * Each goods entry's context from the adapter goes into a JSONArray, which is sent as its
     * string form. The date, time, site id, shipping_type and coupon id are sent as they stand,
     * empty or not.
     */
    private void makeOrder() {

        JSONArray orderItems = new JSONArray();
        for (int i = 0; i < placeOrderGroupAdapter.getData().size(); i++) {
            orderItems.put(placeOrderGroupAdapter.getItem(i).getContext());
        }

        // A pick-up order may have no address; its id is then sent empty. The whole bean is also
        // sent, serialized by Gson.
        addSubscription(OrderInServer.Builder.getServer().makeOrder(buyInfoResultBean.getAddress() == null ? "" : buyInfoResultBean.getAddress().getId(),
                new Gson().toJson(buyInfoResultBean), goods_kind, groupOrderId, data, time,picksiteId, String.valueOf(orderItems),shipping_type, yhqid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<MakeOrderBean>(mContext) {
                    @Override
                    public void handleSuccess(MakeOrderBean makeOrderBean) {
                        // Opens the payment screen with the new order and goods_kind, and then
                        // closes this screen so Back does not return to an order already placed.
                        PlacePayActivity.start(mContext, makeOrderBean, goods_kind,"1");
                        finish();
                    }
                }));
    }
}
