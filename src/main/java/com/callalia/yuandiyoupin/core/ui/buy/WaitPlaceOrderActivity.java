/*
 * Shows an order confirmation screen built from a BuyInfoResultBean passed in the launching
 * intent, where the user picks delivery or pickup, an address, a pick site, a pickup time and a
 * coupon, then submits. onCreate reads the extras, initView sets which fulfilment card is shown,
 * initData fills the goods list, the address and pick site views and the reduction and coupon
 * rows, and initEvent wires the coupon dialog that initData created. An address result refetches
 * the freight through orderBuy, and a pick site result clears the chosen time and reloads the
 * available times. Coupon and freight changes go through calculation, which rebuilds the shown
 * total from mjMoney. Submitting posts the order and, on success, opens the payment screen and
 * closes this one.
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
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.bean.orderout.DateTimeBean;
import com.callalia.yuandiyoupin.core.oldadapter.buy.WaitPlaceOrderGroupAdapter;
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
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WaitPlaceOrderActivity extends BaseActivity {
    @BindView(R.id.tv_manjian_name)
    TextView tvManjianName;
    @BindView(R.id.tv_thr_msg)
    TextView tvThrMsg;
    @BindView(R.id.list_order)
    RecyclerView listOrder;
    @BindView(R.id.tv_yhq_name)
    TextView tvYhqName;
    @BindView(R.id.tv_address_on_delivery)
    TextView tvAddressOnDelivery;
    @BindView(R.id.tv_ziti_msg)
    TextView tvZitiMsg;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.cv_delivery)
    CardView cvDelivery;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_pickup)
    TextView tvPickup;
    @BindView(R.id.cv_pickup)
    CardView cvPickup;
    @BindView(R.id.tv_name_delivery)
    TextView tvNameDelivery;
    @BindView(R.id.tv_phone_delivery)
    TextView tvPhoneDelivery;
    @BindView(R.id.tv_address_delivery)
    TextView tvAddressDelivery;
    @BindView(R.id.tv_ziti_address)
    TextView tvZitiAddress;
    @BindView(R.id.ll_address_delivery)
    LinearLayout llAddressDelivery;
    @BindView(R.id.ll_thr_content)
    LinearLayout llThrContent;
    @BindView(R.id.ll_ziti_content)
    LinearLayout llZitiContent;
    @BindView(R.id.ly_mj)
    LinearLayout lyMj;
    @BindView(R.id.ly_yhq)
    LinearLayout lyYhq;
    @BindView(R.id.ll_ziti)
    LinearLayout llZiti;
    @BindView(R.id.tv_thr_name)
    TextView tvThrName;
    @BindView(R.id.tv_thr_phone)
    TextView tvThrPhone;
    @BindView(R.id.tv_ziti_name)
    TextView tvZitiName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Holds the goods rows shown in listOrder; makeOrder later reads each row's context back out
     * of it in adapter order.
     */
    private WaitPlaceOrderGroupAdapter placeOrderGroupAdapter;
    /**
     * Comes from the "data" extra and is changed in place by the address and pick site results and
     * by the freight reply; makeOrder sends the whole object as JSON.
     */
    private BuyInfoResultBean buyInfoResultBean;
    private String goods_kind = null;//商品种类
    private String goods="";
    /**
     * Read from the "group_order_id" extra and passed unchanged to makeOrder; it may be null if
     * the caller passed null.
     */
    private String groupOrderId=null;
    /**
     * An empty id means no coupon is chosen; it is sent as the last makeOrder argument.
     */
    private String yhqid = "";//优惠券id
    private String yhqname = "";//优惠券name
    /**
     * Must always be a numeric string, because calculation parses it with BigDecimal; it is "0"
     * when no coupon applies.
     */
    private String yhqMoney = "0";//优惠券价格
    /**
     * Base amount for calculation: the total price minus the first automatic reduction, or the
     * plain total price when there is none. Because it is built from a double, it can look like
     * "90.0".
     */
    private String mjMoney = "0";//满减价格
    /**
     * Freight added in calculation; it is set to "0" when pickup is chosen and to the bean's
     * express fee when delivery is chosen.
     */
    private String yfMoney = "0";//运费价格

    /**
     * Chosen pickup date and time from the time dialog; both are reset to "" when the pick site
     * changes, because the offered times belong to one site.
     */
    private String data = "";
    private String time = "";
    /**
     * Set by setPicksiteView only when a site exists, so it keeps its last value and is otherwise
     * "".
     */
    private String picksiteId = "";
    private PicksiteBean beans = null;
    private MyCouponDialog dialog = null;
    private DeliveryTimeDialon timeDialon = null;
    /**
     * Pickup times offered by the time dialog for the current site; initData starts it empty, and
     * loadDataTime replaces it when the reply comes back.
     */
    List<DateTimeBean> dateTimeBean = null;
    //选择日期
    private DeliveryTimeDialon.CallBack specCallBack = new DeliveryTimeDialon.CallBack() {
        @Override
        public void onDataTime(String datas,String times) {
            // Keeps both parts for makeOrder and shows them joined by a space, e.g. date "d" and
            // time "t" show as "d t".
            data = datas;
            time = times;
            tvTime.setText(datas + " " + times);
        }
    };


    /**
     * The extra keys here must match the ones onCreate reads. The data argument is stored under
     * "goods" and later sent to getBuyInfo as the goods string.
     */
    public static void start(Context context,BuyInfoResultBean bean,String data,String goods_king,String order_id) {
        Intent intent = new Intent(context, WaitPlaceOrderActivity.class);
        intent.putExtra("data",bean);
        intent.putExtra("goods",data);
        intent.putExtra("goods_kind",goods_king);
        intent.putExtra("group_order_id",order_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_place_order);
        ButterKnife.bind(this);
        buyInfoResultBean= (BuyInfoResultBean)getSerializableExtra("data");
        goods = getIntent().getStringExtra("goods");
        goods_kind = getIntent().getStringExtra("goods_kind");
        groupOrderId = getIntent().getStringExtra("group_order_id");
        // The order matters: initView and initData read buyInfoResultBean, and initData creates
        // the coupon dialog that initEvent then attaches its callback to.
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address result replaces the bean's address. setAddressView then refreshes the views
        // and, if the address has an id, refetches the freight for it.
        if (requestCode == 3 && data != null) {//选择地址
            buyInfoResultBean.setAddress((AddressBean) data.getSerializableExtra("address"));
            setAddressView();
        }
        // The old date and time are dropped because they were offered for the previous site;
        // setPicksiteView then loads the new site's times.
        if (requestCode == 4 && data != null) {//选择自提点
            buyInfoResultBean.setPicksite_info((PicksiteListBean) data.getSerializableExtra("picksite"));
            this.data = "";
            this.time = "";
            tvTime.setText("");
            setPicksiteView();
        }
    }

    private void initView() {
        setTitle("确认订单");

        listOrder.setLayoutManager(new LinearLayoutManager(this));
        // The mode is chosen from the is_pick and is_shipping strings; if both are "1", delivery
        // is the default. If both are "0", no branch runs and the layout defaults stay. A null
        // flag throws on equals.
        if (buyInfoResultBean.getIs_pick().equals("1") && buyInfoResultBean.getIs_shipping().equals("1")){//支持配送和自提，默认配送
            cvDelivery.setVisibility(View.VISIBLE);
            cvPickup.setVisibility(View.GONE);

            tvDelivery.setBackgroundResource(R.drawable.card4);
            tvPickup.setBackgroundResource(R.drawable.card1);
            tvDelivery.setTextColor(getResources().getColor(R.color.white));
            tvPickup.setTextColor(getResources().getColor(R.color.color333333));
        }else if (buyInfoResultBean.getIs_pick().equals("1") && buyInfoResultBean.getIs_shipping().equals("0")) {//只支持自提
            cvDelivery.setVisibility(View.GONE);
            cvPickup.setVisibility(View.VISIBLE);

            tvDelivery.setBackgroundResource(R.drawable.card1);
            tvPickup.setBackgroundResource(R.drawable.card4);
            tvDelivery.setTextColor(getResources().getColor(R.color.color333333));
            tvPickup.setTextColor(getResources().getColor(R.color.white));
        }else if (buyInfoResultBean.getIs_pick().equals("0") && buyInfoResultBean.getIs_shipping().equals("1")) {//只支持物流配送
            cvDelivery.setVisibility(View.VISIBLE);
            cvPickup.setVisibility(View.GONE);

            tvDelivery.setBackgroundResource(R.drawable.card4);
            tvPickup.setBackgroundResource(R.drawable.card1);
            tvDelivery.setTextColor(getResources().getColor(R.color.white));
            tvPickup.setTextColor(getResources().getColor(R.color.color333333));
        }
    }

    /**
     * Must run after initView and before initEvent. It fills the list, the address and pick site
     * views, and the reduction and coupon rows from the bean.
     */
    private void initData() {
        dateTimeBean = new ArrayList<>();
        dialog = new MyCouponDialog(this);
        placeOrderGroupAdapter = new WaitPlaceOrderGroupAdapter();
        listOrder.setAdapter(placeOrderGroupAdapter);

        placeOrderGroupAdapter.addData(buyInfoResultBean.getGoods());

        setAddressView();
        setPicksiteView();

        dialog.setCnList(buyInfoResultBean.getCoupon_list());

        //判断是否满减
        if (buyInfoResultBean.getCoupon_auto() == null) {
            mjMoney = buyInfoResultBean.getTotal_price();
            tvManjianName.setText("￥0");
            lyMj.setVisibility(View.GONE);
        } else {
            lyMj.setVisibility(View.VISIBLE);
            if (buyInfoResultBean.getCoupon_auto().size() > 0) {
                mjMoney = (Double.parseDouble(buyInfoResultBean.getTotal_price())
                        - Double.parseDouble(buyInfoResultBean.getCoupon_auto().get(0).getMoney())) + "";
                tvManjianName.setText("￥" + buyInfoResultBean.getCoupon_auto().get(0).getMoney());
            } else {
                mjMoney = buyInfoResultBean.getTotal_price();
                tvManjianName.setText("￥0");
            }
        }
        // This first total ignores coupon and freight. The freight reply later replaces it through
        // calculation with a two-decimal value.
        tvMoney.setText(mjMoney);
        //判断是否有优惠券
        if (buyInfoResultBean.getCoupon_list() == null) {
            lyYhq.setVisibility(View.GONE);
        } else {
            lyYhq.setVisibility(View.VISIBLE);
            if (buyInfoResultBean.getCoupon_list().size() > 0) {
                tvYhqName.setText("请选择");
            } else {
                tvYhqName.setText("无可用");
            }
        }
    }

    /**
     * With no site, a prompt is shown instead of the site details. With a site, its id is kept for
     * makeOrder, its details are shown and its pickup times are requested.
     */
    private void setPicksiteView() {
        PicksiteListBean picksiteBean = buyInfoResultBean.getPicksite_info();
        if (picksiteBean == null) {
            llZitiContent.setVisibility(View.GONE);
            tvZitiMsg.setVisibility(View.VISIBLE);
        } else {
            picksiteId = picksiteBean.getId();
            llZitiContent.setVisibility(View.VISIBLE);
            tvZitiMsg.setVisibility(View.GONE);
            tvZitiName.setText(picksiteBean.getTitle());
            tvZitiAddress.setText(picksiteBean.getAddress());
            llZiti.setVisibility(View.VISIBLE);

            loadDataTime(picksiteBean.getId());
        }
    }

    /**
     * A null address and an address with an empty id are handled the same way, by showing the
     * prompts. Only an address with an id fills both address sections and triggers orderBuy for
     * that address.
     */
    private void setAddressView() {
        AddressBean addressBean = buyInfoResultBean.getAddress();
        if (addressBean == null) {
            llAddressDelivery.setVisibility(View.GONE);
            tvAddressOnDelivery.setVisibility(View.VISIBLE);
            llThrContent.setVisibility(View.GONE);
            tvThrMsg.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(addressBean.getId())){
                llAddressDelivery.setVisibility(View.GONE);
                tvAddressOnDelivery.setVisibility(View.VISIBLE);
                llThrContent.setVisibility(View.GONE);
                tvThrMsg.setVisibility(View.VISIBLE);
            }else {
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

    //运费
    private void orderBuy(String data,String address_id) {
        addSubscription(OrderOutServer.Builder.getServer()
                .getBuyInfo(data, address_id,goods_kind)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean buyInfoResultBean) {
                        // The parameter shadows the field. Only the fee is taken from this reply,
                        // and it is kept in the field's total_express_fee for tv_delivery.
                        tvYunfei.setText(buyInfoResultBean.getTotal_express_fee()+"积分");

                        yfMoney = buyInfoResultBean.getTotal_express_fee();
                        WaitPlaceOrderActivity.this.buyInfoResultBean.setTotal_express_fee(yfMoney);
                        calculation(yhqMoney, yfMoney);
                    }
                }));
    }


    @OnClick({R.id.tv_ziti_msg, R.id.cv_delivery, R.id.tv_submit, R.id.tv_delivery, R.id.tv_pickup,R.id.ll_thr,  R.id.ll_ziti_content,R.id.ll_time})
    public void onViewClicked(View view) {
        // When AntiShake.check reports a repeated click on this view id, the click is ignored.
        if (AntiShake.check(view.getId()))return;
        switch (view.getId()) {
            case R.id.cv_delivery:
            case R.id.ll_thr://选择地址
                AddressActivity.start((Activity) mContext);
                break;
            case R.id.ll_time://选择提货时间
                // Times belong to a pick site, so the dialog is refused without one. It receives
                // the current list, which is still empty if the times reply has not arrived.
                if (buyInfoResultBean.getPicksite_info()==null){
                    ToastUtils.showLongSafe("请选择自提点");
                    return;
                }
                timeDialon = new DeliveryTimeDialon(this);
                timeDialon.setCallBack(specCallBack);
                timeDialon.setData(dateTimeBean);
                timeDialon.show();
                break;
            case R.id.ll_ziti_content:
            case R.id.tv_ziti_msg://选择自提点
                PickSiteActivity.start(this);
                break;
            case R.id.tv_delivery:
                // Switching is possible only when both modes are allowed; otherwise the tap does
                // nothing. The freight is restored from the bean's total_express_fee, which
                // orderBuy keeps updated.
                if (buyInfoResultBean.getIs_pick().equals("1") && buyInfoResultBean.getIs_shipping().equals("1")){//切换到物流配送
                    cvDelivery.setVisibility(View.VISIBLE);
                    cvPickup.setVisibility(View.GONE);

                    tvDelivery.setBackgroundResource(R.drawable.card4);
                    tvPickup.setBackgroundResource(R.drawable.card1);
                    tvDelivery.setTextColor(getResources().getColor(R.color.white));
                    tvPickup.setTextColor(getResources().getColor(R.color.color333333));
                    tvYunfei.setText(buyInfoResultBean.getTotal_express_fee()+"积分");

                    yfMoney = buyInfoResultBean.getTotal_express_fee();
                    calculation(yhqMoney, yfMoney);
                }
                break;
            case R.id.tv_pickup:
                // Pickup removes the freight. Example: mjMoney "90.0" with coupon "0" and freight
                // "0" shows "90.00".
                if (buyInfoResultBean.getIs_pick().equals("1") && buyInfoResultBean.getIs_shipping().equals("1")) {//切换到自提
                    cvDelivery.setVisibility(View.GONE);
                    cvPickup.setVisibility(View.VISIBLE);

                    tvDelivery.setBackgroundResource(R.drawable.card1);
                    tvPickup.setBackgroundResource(R.drawable.card4);
                    tvDelivery.setTextColor(getResources().getColor(R.color.color333333));
                    tvPickup.setTextColor(getResources().getColor(R.color.white));
                    tvYunfei.setText("0.00积分");

                    yfMoney = "0";
                    calculation(yhqMoney, yfMoney);
                }
                break;
            case R.id.tv_submit://提交订单
                // An address with an id is needed here. makeOrder then sends that address's id.
                if (buyInfoResultBean.getAddress()==null || TextUtils.isEmpty(buyInfoResultBean.getAddress().getId())){
                    ToastUtils.showShortSafe("请选择地址！");
                    return;
                }
                makeOrder();
                break;
        }
    }

    /**
     * The coupon row opens the dialog only if the coupon list is non-empty. If the first automatic
     * reduction has same_time "0", a toast is shown instead, because the two cannot be combined.
     */
    private void initEvent() {
        dialog.setCallBack(guiCallBack);
        lyYhq.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (buyInfoResultBean.getCoupon_list() == null) {
                    return;
                }
                if (buyInfoResultBean.getCoupon_list().size() <= 0) {
                    return;
                }
                //判断是否可以同时使用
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

    //选择优惠券
    private MyCouponDialog.CallBack guiCallBack = new MyCouponDialog.CallBack() {
        @Override
        public void onSel(String id, String name) {
            yhqid = id;
            yhqname = name;
            tvYhqName.setText(yhqname);
            if (TextUtils.isEmpty(yhqid)) {
                yhqMoney = "0";
            } else {
                for (int i = 0; i < buyInfoResultBean.getCoupon_list().size(); i++) {
                    if (yhqid.equals(buyInfoResultBean.getCoupon_list().get(i).getId())) {
                        yhqMoney = buyInfoResultBean.getCoupon_list().get(i).getMoney();
                    }
                }
            }
            calculation(yhqMoney, yfMoney);
        }
    };

    //请求自提点提货时间
    private void loadDataTime(String id) {
        addSubscription(OrderOutServer.Builder.getServer()
                .getPickDateTime(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<DateTimeBean>(mContext) {

                    @Override
                    public void handleSuccess(List<DateTimeBean> cusm) {
                        // On failure the list is cleared, so no earlier site's times are offered.
                        dateTimeBean = cusm;
                    }

                    @Override
                    public void handleFail(String msgCode) {
                        dateTimeBean = new ArrayList<>();
                    }
                }));
    }

    /**
     * The base is always the mjMoney field. The callers pass the coupon amount first and the
     * freight second, and rounding happens only once, at the end.
     */
    private void calculation(String youhui,String yunfei){
        // total = base − coupon + freight. For example, base "90.0", coupon "5" and freight "8"
        // give "93.00", kept to two decimal places. Any
        // non-numeric argument throws NumberFormatException.
        String summoney= new BigDecimal(mjMoney).subtract(new BigDecimal(youhui)).add(new BigDecimal(yunfei)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        tvMoney.setText(summoney);
    }

    /**
     * Expects a non-null address, which the submit click checks first. On success it opens the
     * payment screen with the returned order and finishes, so going back does not return here.
     */
    private void makeOrder(){
        JSONArray array=new JSONArray();
        // One JSON entry per adapter row, in list order, taken from each row's getContext.
        for (int i=0;i< placeOrderGroupAdapter.getData().size();i++) {
            array.put(placeOrderGroupAdapter.getItem(i).getContext());
        }
        // The arguments are positional: address id, the whole bean as JSON, goods kind, group
        // order id, pickup date, pickup time, the pick site, the row array, an empty shipping type
        // and the chosen coupon. Date and time stay "" if no pickup time was chosen.
        addSubscription(OrderInServer.Builder.getServer()
                .makeOrder(buyInfoResultBean.getAddress().getId(),
                        new Gson().toJson(buyInfoResultBean),
                        goods_kind,
                        groupOrderId,
                        data,
                        time,
                        picksiteId,
                        String.valueOf(array),
                        "", yhqid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<MakeOrderBean>(mContext) {
                    @Override
                    public void handleSuccess(MakeOrderBean makeOrderBean) {
                        // goods_kind is passed on with "1" as the last argument, and finish
                        // removes this screen so the order is not submitted twice from it.
                        WaitPlacePayActivity.start(mContext,makeOrderBean,goods_kind,"1");
                        finish();
                    }
                }));
    }
}
