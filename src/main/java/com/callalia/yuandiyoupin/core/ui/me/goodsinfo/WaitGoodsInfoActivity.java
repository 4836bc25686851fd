/*
 * Shows one goods item and drives its purchase. onCreate binds the views, builds the two tab
 * pages, subscribes to bus events and requests the goods detail. The detail response fills
 * goodsDetails and goodsKind and hands the spec list to the spec dialog. Until that response
 * arrives, taps on the support and buy views and spec-start events are all ignored. When a spec is
 * chosen, the dialog's onBuy leads to goodsBuy. goodsBuy builds a one-item JSON array and passes
 * it to orderBuy, which requests buy info and opens the order screen with the same JSON. onDestroy
 * clears the shared spec maps.
 */
package com.callalia.yuandiyoupin.core.ui.me.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.buy.WaitPlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsDetailFragment;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.GuiGeMapMethod;
import com.callalia.yuandiyoupin.utils.GuiGeNameMap;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.dialog.GoodsSpecDialog;
import com.vondear.rxtool.RxDeviceTool;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Points-mall goods detail: tabs "商品" (WaitGoodsInfoFragment) and "详情" (web detail), a top bar
 * that fades in with the scroll (RxBus 13), and buying through the spec dialog (RxBus 16 or
 * tv_buy_goods), Orderout/getBuyInfo and WaitPlaceOrderActivity.
 */
public class WaitGoodsInfoActivity extends BaseActivity {

    @BindView(R.id.ly_top)
    RelativeLayout lyTop;
    @BindView(R.id.psts)
    SlidingTabLayout psts;
    @BindView(R.id.list_content)
    NoScrollViewPager listContent;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Read from the "goodsId" extra that start writes. It is passed to both pages, to the detail
     * request and to the buy JSON.
     */
    private String goodsId = null;
    /**
     * Null until the detail response sets it. It is sent with getBuyInfo and to the spec dialog.
     */
    private String goodsKind = null;
    /**
     * Set to the chosen spec in onBuy and reset to "" once getBuyInfo succeeds.
     */
    private String specId = null;
    /**
     * Defaults to "1". onBuy replaces it with the quantity picked in the dialog before goodsBuy
     * puts it into the JSON.
     */
    private String num = "1";
    /**
     * Stays null until loadDetails succeeds, and the click and spec-start handlers check it before
     * doing anything.
     */
    private GoodsDetailResultBean goodsDetails = null;
    private GoodsSpecDialog specDialog = null;

    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, WaitGoodsInfoActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_goods_info);
        ButterKnife.bind(this);
        // The order matters. initData creates specDialog and initEvent then registers the callback
        // on it, so swapping them would dereference a null dialog.
        initViews();
        initData();
        initEvent();
        loadDetails();
    }

    private void initViews() {
        setStatusBarLightMode(R.color.textColor2);
        goodsId = getIntent().getStringExtra("goodsId");
        // The top bar starts fully transparent. Only the alpha values posted on the GOODS bus code
        // raise it.
        lyTop.setAlpha(0);
    }

    private void initData() {
        specDialog = new GoodsSpecDialog(this);

        fragmentList.add(WaitGoodsInfoFragment.newInstance(goodsId));
        fragmentList.add(GoodsDetailFragment.newInstance(goodsId));
        titles.add("商品");
        titles.add("详情");

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        listContent.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive when the tab changes.
        listContent.setOffscreenPageLimit(2);
        psts.setViewPager(listContent);
        listContent.setNoScroll(true);
    }

    private void initEvent() {
        specDialog.setCallBack(specCallBack);
        // The events are observed on the main thread because setAlpha touches a view.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.GOODS, Float.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Float>() {
                    @Override
                    public void call(Float alpha) {
                        lyTop.setAlpha(alpha);
                    }
                }));
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_START, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Before the detail arrives the dialog has no spec list, because
                        // setGuigeList is only called in handleSuccess, so an early event is
                        // dropped.
                        if (goodsDetails != null) {
                            specDialog.shows("1", goodsKind);
                        }
                    }
                }));
    }

    @OnClick(R.id.iv_back2)
    public void onViewClicked(View view) {
        finish();
    }

    @OnClick({R.id.iv_kefu, R.id.tv_buy_goods})
    public void onViewClickeds(View view) {
        // When AntiShake.check reports true for this id the tap is discarded as a repeat.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Both actions depend on the detail: the support call needs the shop phone and the buy
        // dialog needs the spec list.
        if (goodsDetails == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_kefu:
                RxDeviceTool.dial(mContext, "" + goodsDetails.getShop().getPhone());
                break;
            case R.id.tv_buy_goods:
                // The dialog only opens when isLogin() returns true. onBuy checks login again
                // before ordering.
                if (isLogin()) {
                    specDialog.shows("1", goodsKind);
                }
                break;
        }
    }

    private void loadDetails() {
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean result) {
                        goodsDetails = result;
                        goodsKind = result.getGoods_kind();
                        // The detail and goodsId are handed to the dialog so it can list the
                        // specs. From this point the guards on goodsDetails let the taps through.
                        specDialog.setGuigeList(goodsDetails, goodsId);
                    }
                }));
    }

    private GoodsSpecDialog.CallBack specCallBack = new GoodsSpecDialog.CallBack() {
        @Override
        public void onBuy(String spec_id, String specName, String goodsNum) {
            // The chosen spec name is posted on the bus before the login check, so subscribers
            // receive it even when no order follows.
            RxBus.getDefault().post(RxCodeConstants.SPEC_NAME, specName);
            num = goodsNum;
            specId = spec_id;
            if (isLogin()) {
                goodsBuy(spec_id);
            }
        }

        @Override
        public void onAddCar(String spec_id, String specName, String goodsNum) {
        }
    };

    private void goodsBuy(String spec_id) {
        // For example, goodsId "12", num "2" and spec_id "5" become
        // [{"goods_id":"12","cart_id":"","goods_num":"2","goods_spec_id":"5"}], with an empty
        // cart_id.
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            obj.put("goods_id", goodsId);
            obj.put("cart_id", "");
            obj.put("goods_num", num);
            obj.put("goods_spec_id", spec_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        array.put(obj);
        // Concatenating with "" calls toString on the array, which yields its JSON text.
        orderBuy(array + "");
    }

    /**
     * goods is final so the success callback can forward the exact JSON that was sent to
     * WaitPlaceOrderActivity.
     */
    private void orderBuy(final String goods) {
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(goods, goodsKind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean result) {
                        // The stored spec is cleared before the order screen opens, and the same
                        // goodsKind is passed along.
                        specId = "";
                        WaitPlaceOrderActivity.start(mContext, result, goods, goodsKind, "");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the spec data that GuiGeMapMethod and GuiGeNameMap hold for this activity, after
        // the base class has torn down.
        GuiGeMapMethod.clearGuiGeMap(this);
        GuiGeNameMap.clearGuiGeName(this);
    }
}
