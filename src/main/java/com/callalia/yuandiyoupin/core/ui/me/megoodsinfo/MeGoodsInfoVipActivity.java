/*
 * Shows one goods item in a three-page tabbed pager and lets the user pick a spec and order it.
 * onCreate reads the goods id, builds the pages, subscribes to RxBus events and starts an
 * asynchronous detail request. The result fills goodsDetails and goodsKind; until it arrives, the
 * shop, call and buy clicks and the spec-start event do nothing. Choosing Buy in GoodsSpecDialog
 * calls specCallBack, which, for a logged-in user, packs the choice into a JSON array, requests
 * buy info and opens PlaceOrderActivity with the reply. Spec state held by GuiGeMapMethod and
 * GuiGeNameMap for this activity is cleared on destroy.
 */
package com.callalia.yuandiyoupin.core.ui.me.megoodsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsDetailFragment;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsEvaluateFragment;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.GuiGeMapMethod;
import com.callalia.yuandiyoupin.utils.GuiGeNameMap;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;
import com.callalia.yuandiyoupin.utils.acyivity.AppManager;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.dialog.GoodsSpecDialog;
import com.vondear.rxtool.RxDeviceTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//invoke start for param : goodsId
public class MeGoodsInfoVipActivity extends BaseActivity {
    /**
     * Top bar whose alpha starts at 0 and then follows the Float values posted under
     * RxCodeConstants.GOODS.
     */
    @BindView(R.id.ly_top)
    RelativeLayout lyTop;
    @BindView(R.id.psts)
    SlidingTabLayout psts;
    @BindView(R.id.list_content)
    NoScrollViewPager listContent;
    @BindView(R.id.tv_shop)
    TextView tv_shop;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Read from the "goodsId" extra; every page fragment and every server request in this class
     * uses it.
     */
    private String goodsId = null;
    /**
     * Sent with the buy-info request and handed to the spec dialog; it stays null until
     * loadDetails succeeds.
     */
    private String goodsKind = null;
    private String specId = null;
    private String num = "1";//默认加1个商品
    /**
     * Null until the detail request succeeds; the click handler and the SPEC_START subscriber test
     * it so that input before then is ignored.
     */
    private GoodsDetailResultBean goodsDetails = null;
    private GoodsSpecDialog specDialog = null;

    /**
     * The goods id is stored under the "goodsId" extra, which is the key onCreate reads back.
     */
    public static void start(Context context, String param) {
        Intent intent = new Intent(context, MeGoodsInfoVipActivity.class);
        intent.putExtra("goodsId", param);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_goods_info_vip);
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        // The order matters: initData needs goodsId to build the fragments, and initEvent
        // registers the callback on the specDialog that initData creates.
        initViews();
        initData();
        initEvent();
        loadDetails();
    }

    private void initViews() {
        setStatusBarLightMode(R.color.textColor2);
        goodsId = getIntent().getStringExtra("goodsId");
        lyTop.setAlpha(0);
    }

    private void initData() {
        specDialog = new GoodsSpecDialog(this);
        // The page order here must match the title order below, because the adapter pairs the two
        // lists by index.
        fragmentList.add(GoodsInfovipFragment.newInstance(goodsId));
        fragmentList.add(GoodsEvaluateFragment.newInstance(goodsId));
        fragmentList.add(GoodsDetailFragment.newInstance(goodsId));

        titles.add("商品");
        titles.add("评价");
        titles.add("详情");

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        listContent.setAdapter(adapter);
        // With three pages, a limit of 2 keeps all of them alive whichever tab is selected.
        listContent.setOffscreenPageLimit(2);
        psts.setViewPager(listContent);
        listContent.setNoScroll(true);
    }

    private void initEvent() {
        specDialog.setCallBack(specCallBack);
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.GOODS, Float.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Float>() {
                    @Override
                    public void call(Float aFloat) {
                        // observeOn delivers the value on the main thread, so it can be applied to
                        // the view directly.
                        lyTop.setAlpha(aFloat);
                    }
                }));
        // Event 16 opens the spec dialog with quantity "1" once details are loaded. goodsKind stays
        // null until loadDetails succeeds.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_START, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (goodsDetails == null)
                            return;
                        specDialog.shows("1", goodsKind);
                    }
                }));
    }

    @OnClick(R.id.iv_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
        }
    }

    @OnClick({R.id.iv_kefu, R.id.tv_buy_goods, R.id.tv_shop})
    public void onViewClickeds(View view) {
        // A click is dropped when AntiShake.check returns true for that view id.
        if (AntiShake.check(view.getId()))
            return;

        if (goodsDetails == null)
            return;
        switch (view.getId()) {
            case R.id.tv_shop://店铺首页
                // A shop id of "0" opens no shop page; instead the activity calls
                // AppManager.finishOtherActivity with MainActivity.
                if (goodsDetails.getShop().getShop_id().equals("0")) {
                    AppManager.getInstance().finishOtherActivity(MainActivity.class);
                } else {
                    ShopDetailActivity.start(mContext, goodsDetails.getShop().getShop_id(), goodsDetails.getShop().getName());
                }

                break;
            case R.id.iv_kefu://客服
                // Prefixing "" turns the phone value into a String, so a null phone is dialed as
                // "null".
                RxDeviceTool.dial(mContext, "" + goodsDetails.getShop().getPhone());
                break;
            case R.id.tv_buy_goods://下单
                // Opens the spec dialog with quantity "1"; the purchase continues in
                // specCallBack.onBuy.
                specDialog.shows("1", goodsKind);
                break;
        }
    }

    private void loadDetails() {
        // Requests details with goodsId and a fixed "5"; orderBuy passes the same "5" to
        // PlaceOrderActivity.
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId, "5")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {
                    @Override
                    public void handSuccessResult(BaseObjResult<GoodsDetailResultBean> result) {
                        super.handSuccessResult(result);
                    }

                    @Override
                    public void handleSuccess(GoodsDetailResultBean detailResultBean) {
                        // The details are stored before they reach the dialog, and from here on
                        // the click handlers and the SPEC_START event take effect.
                        goodsDetails = detailResultBean;
                        goodsKind = detailResultBean.getGoods_kind();
                        specDialog.setGuigeList(goodsDetails,goodsId);
                    }
                }));

    }


    /**
     * Receives the dialog's choice; onAddCar is empty, so only the buy path has any effect.
     */
    private GoodsSpecDialog.CallBack specCallBack = new GoodsSpecDialog.CallBack() {
        @Override
        public void onAddCar(String sku, String specName, String goodsNum) {
        }

        @Override
        public void onBuy(String sku, String specName, String goodsNum) {
            // Posts the chosen spec name under SPEC_NAME for other subscribers, whether or not the
            // user is logged in.
            RxBus.getDefault().post(RxCodeConstants.SPEC_NAME,specName);
            // num must be set before goodsBuy, which reads this field rather than the goodsNum
            // argument; without a login nothing is sent, but num and specId still change.
            num = goodsNum;
            specId = sku;
            if (isLogin()) {
                goodsBuy(sku);
            }
        }
    };

    // 单个商品这样组装。
    private void goodsBuy(String sku) {
        // Example: goodsId "12", num "2" and sku "7" give a one-element array whose object holds
        // goods_id "12", an empty cart_id, goods_num "2" and goods_spec_id "7".
        JSONArray jArray = new JSONArray();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("goods_id", goodsId);
            jObject.put("cart_id", "");
            jObject.put("goods_num", num);
            jObject.put("goods_spec_id", sku);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // After the single object is added, concatenating the array with "" calls toString and
        // yields the JSON text passed to orderBuy.
        jArray.put(jObject);
        //确认购买
        orderBuy(jArray + "");
    }

    /**
     * goods is final so that the subscriber can forward the same JSON string to PlaceOrderActivity
     * together with the server's buy info.
     */
    private void orderBuy(final String goods) {
        addSubscription(OrderOutServer.Builder.getServer()
                .getBuyInfo(goods, goodsKind)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean buyInfoResultBean) {
                        // Clears the stored spec just before the order screen is opened.
                        specId = "";
                        PlaceOrderActivity.start(mContext, buyInfoResultBean, goods, "5", "");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the spec state these two helpers keep for this activity instance.
        GuiGeMapMethod.clearGuiGeMap(this);
        GuiGeNameMap.clearGuiGeName(this);
    }
}
