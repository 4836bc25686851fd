/*
 * Screen for shipping one shop order, opened with the order id as the "id" extra. It loads the
 * order detail and the express company list at the same time, then offers two modes held in type.
 * Mode "1" gives each goods row in adapterMerge its own company and tracking number. Mode "2"
 * sends one company and one tracking number for the whole order. The submit handler checks the
 * inputs for the current mode, then ship() posts them and closes the screen after the user
 * confirms the success dialog. The handlers communicate only through the fields type, expressId,
 * expressBeanList and goodsId.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderGoodsShip1Adapter;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderGoodsShipAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.ExpressGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopOrderDetailBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectOnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单详情
 */
public class GoodsShipAcyivity extends BaseActivity {

    @BindView(R.id.tv_single_ship)
    TextView tvSingleShip;
    @BindView(R.id.tv_merge_ship)
    TextView tvMergeShip;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.list_goods)
    RecyclerView listGoods;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_fuzhi)
    TextView tvFuzhi;
    @BindView(R.id.tv_fusj)
    TextView tvFusj;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_merge_ship)
    LinearLayout llMergeShip;

    /**
     * Order id read from the intent in initViews and sent as order_id when loading the detail and
     * when shipping in mode "2".
     */
    private String id = null;
    /**
     * Backs listContent; it receives the same goods list as adapterMerge.
     */
    OrderGoodsShipAdapter adapterSingle = null;
    /**
     * Backs listGoods; its items carry the per-row express id, express name and tracking number
     * that getSelGoodsJson reads in mode "1".
     */
    OrderGoodsShip1Adapter adapterMerge = null;
    /**
     * Empty until loadExpress succeeds and replaces it, so a picker opened earlier shows no
     * companies.
     */
    private List<IndustryBean> expressBeanList = null;
    /**
     * Order-wide company picked through ry_fusj, required only in mode "2".
     */
    private String expressId = null;
    /**
     * "1" or "2"; it starts as "1", so submit validates per-row data until tv_merge_ship is
     * tapped.
     */
    private String type = "1";
    /**
     * Order detail from loadData; it stays null until that request succeeds, which the copy
     * handler checks.
     */
    private ShopOrderDetailBean goodsId = null;

    public static void start(Context context,String id) {
        Intent intent = new Intent(context, GoodsShipAcyivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_ship);
        // Binding must come first because initViews and initData use the bound RecyclerViews.
        ButterKnife.bind(this);
        initViews();
        // initData must run before initEvent, which attaches a listener to adapterMerge and would
        // hit a null adapter otherwise.
        initData();
        initEvent();
        // Both requests are in flight together and may finish in either order.
        loadData();
        loadExpress();
    }

    private void initViews() {
        id = getIntent().getStringExtra("id");
        setTitle("订单详情");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listGoods.setLayoutManager(new LinearLayoutManager(mContext));


    }

    private void initData() {
        expressBeanList = new ArrayList<>();
        adapterSingle = new OrderGoodsShipAdapter();
        listContent.setAdapter(adapterSingle);
        adapterMerge = new OrderGoodsShip1Adapter();
        listGoods.setAdapter(adapterMerge);

    }

    private void initEvent() {
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Mode "2" needs a company first and then a tracking number in etContent.
                if (TextUtils.isEmpty(expressId)&&type.equals("2")) {
                    ToastUtils.showLongSafe("请选择快递公司");
                    return;
                }
                if (TextViewUtils.isEmpty(etContent)&&type.equals("2")) {
                    ToastUtils.showLongSafe("请输入快递单号");
                    return;
                }
                // In mode "1", "1" means a row with a chosen company lacks a tracking number, and
                // getSelGoodsJson has already shown a toast by then. If no row has a company, the
                // result is "" and submission goes ahead. ship() builds the JSON again.
                if (type.equals("1")&&getSelGoodsJson().equals("1")){
                    ToastUtils.showLongSafe("请输入快递单号");
                    return;
                }
                ship();
            }
        });
        adapterMerge.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the row's ry_fusj child opens the picker; the row position makes the chosen
                // company apply to that row.
                if (view.getId() == R.id.ry_fusj) {
                    expressIndustry(position);
                }
            }
        });
        tvFuzhi.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // order details not loaded yet
                if (goodsId == null) {
                    return;
                }
                ClipboardManager copy = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText(goodsId.getOrder().getAddress());
                ToastUtils.showLongSafe("复制成功");
            }
        });
    }

    /**
     * ry_fusj is also bound here; a tap on the screen-level one passes -1 to expressIndustry.
     */
    @OnClick({R.id.tv_single_ship, R.id.tv_merge_ship,R.id.ry_fusj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_single_ship:
               // Mode "1" shows the per-row list and hides the single-parcel inputs; card4 with
               // white text marks the selected tab.
               type="1";
                llMergeShip.setVisibility(View.GONE);
                listGoods.setVisibility(View.VISIBLE);
                tvSingleShip.setBackgroundResource(R.drawable.card4);
                tvMergeShip.setBackgroundResource(R.drawable.card1);
                tvMergeShip.setTextColor(getResources().getColor(R.color.color333333));
                tvSingleShip.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.tv_merge_ship:
                type="2";
                llMergeShip.setVisibility(View.VISIBLE);
                listGoods.setVisibility(View.GONE);
                tvSingleShip.setBackgroundResource(R.drawable.card1);
                tvMergeShip.setBackgroundResource(R.drawable.card4);
                tvSingleShip.setTextColor(getResources().getColor(R.color.color333333));
                tvMergeShip.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.ry_fusj:
                // -1 tells expressIndustry to set the order-wide company instead of a row.
                expressIndustry(-1);
                break;
        }
    }

    private void expressIndustry(int position) {
        // Keeps the picker from receiving null if expressBeanList was never assigned a list.
        if (expressBeanList == null) {
            expressBeanList = new ArrayList<>();
        }
        AddressSelUtils.singlePicker(this, expressBeanList, new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int index, IndustryBean item) {
                // -1 updates expressId and its label, and a position of 0 or more writes the
                // company id and name into that adapterMerge row and redraws the list. Any other
                // negative value is ignored.
                if (position == -1) {
                    expressId = item.getId();
                    tvFusj.setText(item.toString());
                } else if (position >= 0) {
                    adapterMerge.getItem(position).setExpress_id(item.getId());
                    adapterMerge.getItem(position).setExpress_name(item.getName());
                    adapterMerge.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", UserInfo.getInstance().getShop_id());
        params.put("order_id", id);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // handleSuccess can touch views.
        addSubscription(ShopoutServer.Builder.getServer().shopOrderDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopOrderDetailBean>(mContext) {
                    @Override
                    public void handleSuccess(ShopOrderDetailBean bean) {
                        // Kept so the copy handler can put the order address on the clipboard.
                        goodsId=bean;
                        tvAddress.setText(bean.getOrder().getAddress());
                        tvName.setText(bean.getOrder().getConsignee());
                        tvPhone.setText(bean.getOrder().getPhone());
                        // addData appends, so a repeated load would duplicate rows in both lists.
                        adapterMerge.addData(bean.getOrder_goods());
                        adapterSingle.addData(bean.getOrder_goods());
                        // The user note is taken only from the first goods entry and is skipped
                        // when the order has no goods.
                        if (bean.getOrder_goods().size()>0){
                            tvContext.setText("用户留言："+bean.getOrder_goods().get(0).getUser_note());
                        }
                    }
                })
        );
    }

    private void loadExpress() {
        addSubscription(OrderOutServer.Builder.getServer().getExpress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<IndustryBean>(mContext) {
                    @Override
                    public void handleSuccess(List<IndustryBean> list) {
                        // Replaces the list wholesale; later pickers see the server's companies.
                        expressBeanList = list;
                    }
                })
        );
    }

    /**
     * Rows whose express id is "0" count as unassigned and are skipped. For example, rows with ids
     * "0", "5" and "7" and tracking numbers "", "A1" and "B2" give a JSON array of two
     * ExpressGoodsBean entries for the second and third rows. If the third row's tracking number
     * were empty, "1" would come back as soon as that row was reached.
     */
    private String getSelGoodsJson() {
        ArrayList<ExpressGoodsBean> selGoodsList = new ArrayList<>();
        for (int i = 0; i < adapterMerge.getData().size(); i++) {
            if (!adapterMerge.getItem(i).getExpress_id().equals("0")) {
                if (TextUtils.isEmpty(adapterMerge.getData().get(i).getTracking_number())) {
                    ToastUtils.showLongSafe("请输入快递单号");
                    return "1";
                }
                ExpressGoodsBean bean = new ExpressGoodsBean();
                bean.setExpress_id(adapterMerge.getItem(i).getExpress_id());
                bean.setId(adapterMerge.getItem(i).getId());
                bean.setExpress_num(adapterMerge.getItem(i).getTracking_number());
                selGoodsList.add(bean);
            }
        }
        Gson gson = new Gson();
        // With no assigned rows, the result is an empty string rather than an empty JSON array.
        if (selGoodsList.size() > 0) {
            String arr = gson.toJson(selGoodsList);
            return arr;
        } else  {
            return "";
        }

    }

    private void ship() {
        Map<String, String> params = new HashMap<>();
        // Mode "2" sends shop, order, company and tracking number. Mode "1" sends only the per-row
        // JSON as arr.
        if (type.equals("2")) {
            params.put("shop_id", UserInfo.getInstance().getShop_id());
            params.put("order_id", id);
            params.put("express_id", expressId);
            params.put("tracking_number", TextViewUtils.getText(etContent));
        } else {
            params.put("arr", getSelGoodsJson());
        }
        // The mode goes out in both cases, which tells the server how to read the other
        // parameters.
        params.put("type", type);
        addSubscription(OrderInServer.Builder.getServer().shopGetDelivery(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // The activity closes only when the user confirms the success dialog.
                        new ZQShowView(mContext).setText("发货成功").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                finish();
                            }
                        }).setVanish().show();
                    }
                })
        );
    }
}
