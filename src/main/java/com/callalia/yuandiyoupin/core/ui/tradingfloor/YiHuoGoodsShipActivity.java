/*
 * The activity loads one order's details by its id and a list of express companies, then submits
 * shipping data in one of two modes: per goods item (type "1") or as one merged shipment (type
 * "2"). onCreate binds views, creates both adapters, wires clicks and starts both network
 * requests. Results arrive on the main thread and fill the consignee fields and both goods lists.
 * The fields type and expressId, together with the items held by adapterMerge, are the state that
 * the submit check and ship() read. A successful submit shows a dialog, and confirming it closes
 * the screen.
 */
package com.callalia.yuandiyoupin.core.ui.tradingfloor;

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

public class YiHuoGoodsShipActivity extends BaseActivity {


    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_fusj)
    TextView tvFusj;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.list_goods)
    RecyclerView listGoods;

    @BindView(R.id.tv_single_ship)
    TextView tvSingleShip;
    @BindView(R.id.tv_merge_ship)
    TextView tvMergeShip;
    @BindView(R.id.ll_merge_ship)
    LinearLayout llMergeShip;

    /**
     * Order id read from the "id" extra in initViews; sent as order_id to the detail request and
     * to the merged-mode ship request.
     */
    private String id = null;
    OrderGoodsShipAdapter adapterSingle = null;
    OrderGoodsShip1Adapter adapterMerge = null;
    /**
     * Starts empty and is replaced as a whole by the loadExpress result, so a picker opened before
     * that response arrives shows an empty list.
     */
    private List<IndustryBean> expressBeanList = null;
    /**
     * Set only when the picker is opened with position -1; the submit check requires it in type
     * "2".
     */
    private String expressId = null;
    /**
     * "1" means per-item shipping with listGoods shown, "2" means merged shipping with llMergeShip
     * shown; it is also sent as the "type" parameter. Until the merge tab is tapped, submit takes
     * the per-item path.
     */
    private String type = "1";
    /**
     * Holds the whole order detail bean returned by loadData.
     */
    private ShopOrderDetailBean goodsId = null;

    /**
     * The "id" key must match the one initViews reads, or the activity gets a null order id.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, YiHuoGoodsShipActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_huo_goods_ship);
        ButterKnife.bind(this);

        // The order matters: initViews reads the id before loadData sends it, and initData creates
        // adapterMerge before initEvent attaches a listener to it.
        initViews();
        initData();
        initEvent();
        // The two requests are independent; either response may arrive first.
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
                // Only the active mode is validated. Merged mode needs a company and a tracking
                // number. Per-item mode relies on getSelGoodsJson, which is called again inside
                // ship() to build the payload.
                if (TextUtils.isEmpty(expressId) && type.equals("2")) {
                    ToastUtils.showLongSafe("请选择快递公司");
                    return;
                }
                if (TextViewUtils.isEmpty(etContent) && type.equals("2")) {
                    ToastUtils.showLongSafe("请输入快递单号");
                    return;
                }
                if (type.equals("1") && getSelGoodsJson().equals("1")) {
                    ToastUtils.showLongSafe("请输入快递单号");
                    return;
                }
                ship();
            }
        });

        // A tap on a row's ry_fusj view passes that row's position, so the picked company is
        // stored on that goods item rather than in expressId.
        adapterMerge.setOnItemChildClickListener(new PerfectOnItemChildClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ry_fusj:
                        expressIndustry(position);
                        break;
                }
            }
        });

    }


    /**
     * This ry_fusj binding is the one found in the activity layout, so it opens the picker with -1
     * for merged shipping.
     */
    @OnClick({R.id.ry_fusj, R.id.tv_merge_ship, R.id.tv_single_ship})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ry_fusj:
                expressIndustry(-1);
                break;
            // Each tab swaps which section is visible and exchanges the card4/card1 backgrounds
            // and the white/333333 text colors, so the chosen tab is the highlighted one.
            case R.id.tv_single_ship:
                type = "1";
                llMergeShip.setVisibility(View.GONE);
                listGoods.setVisibility(View.VISIBLE);
                tvSingleShip.setBackgroundResource(R.drawable.card4);
                tvMergeShip.setBackgroundResource(R.drawable.card1);
                tvMergeShip.setTextColor(getResources().getColor(R.color.color333333));
                tvSingleShip.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.tv_merge_ship:
                type = "2";
                llMergeShip.setVisibility(View.VISIBLE);
                listGoods.setVisibility(View.GONE);
                tvSingleShip.setBackgroundResource(R.drawable.card1);
                tvMergeShip.setBackgroundResource(R.drawable.card4);
                tvSingleShip.setTextColor(getResources().getColor(R.color.color333333));
                tvMergeShip.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    // position -1 sets the express company for merged shipping, otherwise for the goods item at that position
    private void expressIndustry(final int position) {
        // Guards against a null list, for example if the express response delivered null, so the
        // picker always receives a list.
        if (expressBeanList == null) {
            expressBeanList = new ArrayList<>();
        }
        AddressSelUtils.singlePicker(this, expressBeanList, new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int selectedIndex, IndustryBean item) {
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
        Map<String, String> map = new HashMap<>();
        map.put("order_id", id);
        // is_user "1" is sent with both the detail request and the ship request.
        map.put("is_user", "1");
        addSubscription(ShopoutServer.Builder.getServer().shopOrderDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<ShopOrderDetailBean>(mContext) {
            @Override
            public void handleSuccess(ShopOrderDetailBean shopOrderDetailBean) {
                goodsId = shopOrderDetailBean;
                tvAddress.setText(shopOrderDetailBean.getOrder().getAddress());
                tvName.setText(shopOrderDetailBean.getOrder().getConsignee());
                tvPhone.setText(shopOrderDetailBean.getOrder().getPhone());
                // The same goods list feeds both adapters; addData appends, so rows accumulate if
                // this runs more than once.
                adapterMerge.addData(shopOrderDetailBean.getOrder_goods());
                adapterSingle.addData(shopOrderDetailBean.getOrder_goods());
                // The note is taken from the first goods item only; with no goods the label keeps
                // its layout text.
                if (shopOrderDetailBean.getOrder_goods().size() > 0) {
                    tvContext.setText("用户留言：" + shopOrderDetailBean.getOrder_goods().get(0).getUser_note());
                }
            }
        }));
    }


    private void loadExpress() {
        addSubscription(OrderOutServer.Builder.getServer().getExpress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseListSubscriber<IndustryBean>(mContext) {
            @Override
            public void handleSuccess(List<IndustryBean> industryBeans) {
                // Replaces the reference, so each picker uses whatever list is current when it
                // opens.
                expressBeanList = industryBeans;
            }
        }));
    }


    // Returns "1" when a goods item with a chosen express company lacks a tracking number
    private String getSelGoodsJson() {
        // Items whose express_id is "0" are skipped as having no company chosen. For example, with
        // items whose ids are "0", "5" and "7", and tracking numbers on the last two, the result
        // is a two-element JSON array; if no item has a company, it returns "".
        ArrayList<ExpressGoodsBean> data = new ArrayList<>();
        for (int i = 0; i < adapterMerge.getData().size(); i++) {

            if (!adapterMerge.getItem(i).getExpress_id().equals("0")) {
                if (TextUtils.isEmpty(adapterMerge.getData().get(i).getTracking_number())) {
                    ToastUtils.showLongSafe("请输入快递单号");
                    return "1";
                }
                ExpressGoodsBean goodsBean = new ExpressGoodsBean();
                goodsBean.setExpress_id(adapterMerge.getItem(i).getExpress_id());
                goodsBean.setId(adapterMerge.getItem(i).getId());
                goodsBean.setExpress_num(adapterMerge.getItem(i).getTracking_number());
                data.add(goodsBean);
            }
        }
        Gson gson = new Gson();
        if (data.size() > 0) {
            return gson.toJson(data);
        } else {
            return "";
        }
    }


    private void ship() {
        Map<String, String> map = new HashMap<>();
        // Merged mode sends order_id, the single company and the typed number. Per-item mode sends
        // only the arr JSON, with no order_id.
        if (type.equals("2")) {
            map.put("order_id", id);
            map.put("express_id", expressId);
            map.put("tracking_number", TextViewUtils.getText(etContent));
        } else {
            map.put("arr", getSelGoodsJson());
        }
        map.put("type", type);
        map.put("is_user", "1");
        addSubscription(OrderInServer.Builder.getServer().shopGetDelivery(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<Object>(mContext) {
            @Override
            public void handleSuccess(Object o) {
                // The activity stays open until the user confirms the success dialog.
                new ZQShowView(mContext)
                        .setText("发货成功")
                        .setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                finish();
                            }
                        }).setVanish()
                        .show();
            }
        }));

    }

}
