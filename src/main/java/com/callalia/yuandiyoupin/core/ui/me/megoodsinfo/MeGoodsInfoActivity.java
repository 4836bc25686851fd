/*
 * Shows one goods item as two tab pages, a goods page and a detail page, and drives buying it.
 * onCreate reads the goods id and kind from the intent, builds both pages and the dialogs,
 * subscribes to RxBus events, then fetches the goods details. Until that fetch succeeds, the
 * support and buy buttons and the spec event do nothing. A purchase goes from the spec dialog's
 * onBuy callback to goodsBuy, which packs the choice as JSON, then to orderBuy, which requests buy
 * info and opens PlaceOrderActivity with the result.
 */
package com.callalia.yuandiyoupin.core.ui.me.megoodsinfo;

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
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsDetailFragment;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.GuiGeMapMethod;
import com.callalia.yuandiyoupin.utils.GuiGeNameMap;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.dialog.GoodsShopWindowDialon;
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

public class MeGoodsInfoActivity extends BaseActivity {

    @BindView(R.id.ly_top)
    RelativeLayout lyTop;//顶布局
    @BindView(R.id.psts)
    SlidingTabLayout psts;//tab
    @BindView(R.id.list_content)
    NoScrollViewPager listContent;//list

    private List<Fragment> fragmentList = new ArrayList<>();//fragment
    private List<String> titles = new ArrayList<>();//tab
    private String goodsId = null;
    private String type = null;
    /**
     * Taken from the server's detail result in loadDetails and sent with the buy-info request. It
     * is distinct from goods_kind below, which comes from the intent and is passed to the first
     * page and to PlaceOrderActivity.
     */
    private String goodsKind = null;//商品类型

    /**
     * specId and num are overwritten by each onBuy callback before goodsBuy reads num.
     */
    private String specId = null;//规格id
    private String num = "1";//默认1
    private GoodsDetailResultBean goodsDetails = null;//商品详情
    private String goods_kind = null;//进入详情的类型


    private GoodsSpecDialog specDialog = null;
    private GoodsShopWindowDialon windowDialon = null;

    /**
     * Puts only the goodsId and goods_kind extras. onCreate also reads a "type" extra, which stays
     * null when the activity is opened this way.
     */
    public static void start(Context mContext, String id,String goods_kind) {
        Intent intent = new Intent(mContext, MeGoodsInfoActivity.class);
        intent.putExtra("goodsId", id);
        intent.putExtra("goods_kind", goods_kind);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_goods_info);
        // Views must be bound before initViews sets lyTop's alpha. initData then creates
        // specDialog before initEvent gives it a callback, and loadDetails runs last because its
        // success handler fills both dialogs.
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        type = getIntent().getStringExtra("type");
        // initViews reads goods_kind again from the "goods_kind" extra, so that value, not this
        // one, is what initData passes on.
        goods_kind = getIntent().getStringExtra("type");
        initViews();
        initData();
        initEvent();

        loadDetails();
    }

    private void initViews() {
        setStatusBarLightMode(R.color.textColor2);
        goodsId = getIntent().getStringExtra("goodsId");
        goods_kind = getIntent().getStringExtra("goods_kind");
        // The top bar starts fully transparent until a GOODS event sets its alpha.
        lyTop.setAlpha(0);
    }

    private void initData() {
        specDialog = new GoodsSpecDialog(this);
        windowDialon = new GoodsShopWindowDialon(this);

        // The page order must match the titles added below, since the adapter receives both lists
        // side by side.
        fragmentList.add(GoodsInfoYiHuoFragment.newInstance(goodsId,goods_kind));
        fragmentList.add(GoodsDetailFragment.newInstance(goodsId));

        titles.add("商品");
        titles.add("详情");

        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        listContent.setAdapter(fragmentPagerAdapter);
        // A limit of 2 keeps both pages alive, so switching between the two tabs does not recreate
        // either fragment.
        listContent.setOffscreenPageLimit(2);
        psts.setViewPager(listContent);
        listContent.setNoScroll(true);
    }

    private void initEvent() {
        specDialog.setCallBack(specCallBack);
        // Each Float posted under GOODS becomes the top bar's alpha on the main thread; for
        // example 0.5 makes it half transparent. addSubscription hands each subscription to
        // BaseActivity.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.GOODS, Float.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Float>() {
                    @Override
                    public void call(Float aFloat) {
                        lyTop.setAlpha(aFloat);
                    }
                }));

        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_START, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // goodsKind stays null until loadDetails succeeds, so the dialog waits
                        // for the details.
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

    @OnClick({R.id.iv_kefu, R.id.tv_buy_goods})
    public void onViewClickeds(View view) {
        if (AntiShake.check(view.getId())) {   //判断是否多次点击
            return;
        }
        // Both buttons are ignored until loadDetails has stored the details, because dialing needs
        // the shop phone and the spec dialog needs its list.
        if (goodsDetails == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_kefu:
                RxDeviceTool.dial(mContext, goodsDetails.getShop().getPhone() + "");
                break;
            case R.id.tv_buy_goods:
                // If isLogin returns false, the tap ends here and the dialog is not shown.
                if (isLogin()) {
                    specDialog.shows("1",goodsKind);
                }
                break;
        }
    }



    //商品详情
    private void loadDetails() {
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId,"6")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean result) {
                        // goodsDetails and goodsKind are set together before the dialogs get their
                        // data, so any guard that checks goodsDetails can rely on goodsKind as
                        // well.
                        goodsDetails = result;
                        goodsKind = result.getGoods_kind();//商品类型
                        specDialog.setGuigeList(goodsDetails, goodsId);
                        windowDialon.setDataList(goodsDetails);
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<GoodsDetailResultBean> baseObjResult) {
                        super.handSuccessResult(baseObjResult);
                    }
                }));
    }

    private GoodsSpecDialog.CallBack specCallBack = new GoodsSpecDialog.CallBack() {
        @Override
        public void onBuy(String guige, String goodsTitle,String nums) {
            // The chosen title is posted on RxBus before the login check, so listeners receive it
            // even when buying stops for lack of login.
            RxBus.getDefault().post(RxCodeConstants.SPEC_NAME, goodsTitle);
            num = nums;
            specId = guige;
            if (isLogin()) {
                goodsBuy(guige);
            }
        }

        @Override
        public void onAddCar(String guige, String nums, String goodsTitle) {
        }
    };

    //购买商品
    private void goodsBuy(String specId) {
        // Builds a one-element array. With goodsId "12", nums "2" and spec "5", the object holds
        // goods_id "12", an empty cart_id, goods_num "2" and goods_spec_id "5". If a put throws,
        // the error is only printed and the object is still added.
        JSONArray array = new JSONArray();

        JSONObject childObj = new JSONObject();
        try {
            childObj.put("goods_id", goodsId);
            childObj.put("cart_id", "");
            childObj.put("goods_num", num);
            childObj.put("goods_spec_id", specId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        array.put(childObj);

        // Concatenating with "" uses JSONArray.toString, which gives the compact JSON text.
        orderBuy(array + "");
    }

    //下单
    private void orderBuy(final String goods) {
        // The request sends goodsKind from the details, while the success path passes the intent's
        // goods_kind to PlaceOrderActivity along with the same goods string.
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(goods, goodsKind)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean result) {
                        // specId is cleared once buy info arrives; the next onBuy sets it again.
                        specId = "";
                        PlaceOrderActivity.start(mContext, result, goods, goods_kind,"");
                    }
                }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the superclass teardown, GuiGeMapMethod and GuiGeNameMap are cleared, each given
        // this activity.
        GuiGeMapMethod.clearGuiGeMap(this);
        GuiGeNameMap.clearGuiGeName(this);
    }
}
