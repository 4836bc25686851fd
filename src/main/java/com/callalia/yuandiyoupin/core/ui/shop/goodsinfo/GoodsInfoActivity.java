/*
 * Goods detail screen. It reads a goods id from its start intent, builds three tabs from that id,
 * and loads the item's detail from the server into goodsDetails. Until that load succeeds, the
 * bottom-bar buttons and the spec-start listener do nothing, because each handler checks
 * goodsDetails first. Buying or adding to cart goes through GoodsSpecDialog, whose callback
 * records the chosen spec and quantity. When logged in, the callback then either posts a cart add
 * or fetches buy info and opens the order page. RxBus events set the top bar's transparency and
 * can open the spec dialog.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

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
import com.callalia.yuandiyoupin.core.oldbean.shop.CartBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.ShopCarActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.GuiGeMapMethod;
import com.callalia.yuandiyoupin.utils.GuiGeNameMap;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;
import com.callalia.yuandiyoupin.utils.ToastUtils;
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

public class GoodsInfoActivity extends BaseActivity {
    @BindView(R.id.ly_top)
    RelativeLayout lyTop;
    @BindView(R.id.psts)
    SlidingTabLayout psts;
    @BindView(R.id.list_content)
    NoScrollViewPager listContent;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Read from the "goodsId" extra that start writes; every tab, request and payload uses it.
     */
    private String goodsId = null;
    /**
     * Stays null until the detail load succeeds, then holds its goods_kind for every spec dialog
     * call.
     */
    private String goodsKind = null;
    private String specId = null;
    /**
     * Quantity sent in buy and cart payloads; starts at "1" and is replaced by each spec dialog
     * callback.
     */
    private String num = "1";
    /**
     * Null until loadDetails succeeds; the click handlers and the spec-start listener return early
     * while it is null.
     */
    private GoodsDetailResultBean goodsDetails = null;

    private GoodsSpecDialog specDialog = null;
    private GoodsShopWindowDialon windowDialon = null;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, GoodsInfoActivity.class);
        intent.putExtra("goodsId", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        ButterKnife.bind(this);
        // The order matters. initViews sets goodsId before initData builds the tabs from it, and
        // initData creates specDialog before initEvent hands it the callback. loadDetails comes
        // last so its result can fill both dialogs.
        initViews();
        initData();
        initEvent();
        loadDetails();
    }

    private void initViews() {
        setStatusBarLightMode(R.color.textColor2);
        goodsId = getIntent().getStringExtra("goodsId");
        // The top bar starts fully transparent; GOODS events later raise its alpha.
        lyTop.setAlpha(0);
    }

    private void initData() {
        specDialog = new GoodsSpecDialog(this);
        windowDialon = new GoodsShopWindowDialon(this);
        // Fragments and titles are added in the same order and handed to the adapter as two
        // parallel lists.
        fragmentList.add(GoodsInfoFragment.newInstance(goodsId));
        fragmentList.add(GoodsEvaluateFragment.newInstance(goodsId));
        fragmentList.add(GoodsDetailFragment.newInstance(goodsId));
        titles.add("商品");
        titles.add("评价");
        titles.add("详情");
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        listContent.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every tab alive whichever one is showing, so none
        // is rebuilt when switching tabs.
        listContent.setOffscreenPageLimit(2);
        psts.setViewPager(listContent);
        listContent.setNoScroll(true);
    }

    private void initEvent() {
        specDialog.setCallBack(specCallBack);
        // Each float posted under GOODS becomes the top bar's alpha on the main thread.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.GOODS, Float.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Float>() {
                    @Override
                    public void call(Float alph) {
                        lyTop.setAlpha(alph);
                    }
                }));
        // Any code 16 event opens the spec dialog in mode "3" once the detail has loaded; its
        // message text is ignored. goodsKind stays null until then.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_START, String.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String message) {
                        if (goodsDetails == null)
                            return;
                        specDialog.shows("3", goodsKind);
                    }
                }));
    }


    @OnClick({R.id.iv_back2})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back2) {
            finish();
        }
    }

    @OnClick({R.id.tv_shop, R.id.iv_kefu, R.id.iv_shop_car, R.id.tv_add_shop_car, R.id.tv_buy_goods, R.id.iv_shop_window})
    public void onViewClickeds(View view) {
        // Returns early for repeated clicks flagged by AntiShake, then for clicks before the
        // detail has loaded, so each case below can use goodsDetails.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        if (goodsDetails == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_shop://商家，跳转到商家的店铺页
                // A shop id of "0" shows a toast instead of opening a shop page.
                if (goodsDetails.getShop().getShop_id().equals("0")) {
                    ToastUtils.showLong("自营商品无店铺链接");
                } else {
                    ShopDetailActivity.start(this, goodsDetails.getShop().getShop_id(), goodsDetails.getShop().getName());
                }
                break;
            case R.id.iv_kefu: //打电话给商家
                // Concatenating with "" turns the phone value into a String for the dialer.
                RxDeviceTool.dial(mContext, "" + goodsDetails.getShop().getPhone());
                break;
            case R.id.iv_shop_car:
                toActivity(ShopCarActivity.class);
                break;
            case R.id.tv_add_shop_car:
                // Add-to-cart and buy open the same dialog in modes "2" and "1", and the dialog
                // reports back through specCallBack.
                specDialog.shows("2", goodsKind);
                break;
            case R.id.tv_buy_goods:
                specDialog.shows("1", goodsKind);
                break;
            case R.id.iv_shop_window:
                // The shop-window dialog was filled with the detail in loadDetails.
                windowDialon.show();
                break;
        }
    }

    private void loadDetails() {
        // On success the result becomes goodsDetails, its goods_kind becomes goodsKind, and both
        // dialogs get the data. Nothing here sets these fields on failure, so the guarded actions
        // stay inert.
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId, "0")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean data) {
                        goodsDetails = data;
                        goodsKind = data.getGoods_kind();
                        specDialog.setGuigeList(goodsDetails, goodsId);
                        windowDialon.setDataList(goodsDetails);

                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<GoodsDetailResultBean> result_) {
                        // Only delegates to the base class; the work happens in handleSuccess.
                        super.handSuccessResult(result_);
                    }

                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the clear helpers of GuiGeMapMethod and GuiGeNameMap with this activity as it is
        // destroyed.
        GuiGeMapMethod.clearGuiGeMap(this);
        GuiGeNameMap.clearGuiGeName(this);
    }

    //规格选择的回调
    private GoodsSpecDialog.CallBack specCallBack = new GoodsSpecDialog.CallBack() {
        @Override
        public void onBuy(String spec_id, String guige, String num_) {
            // Both callbacks post the chosen spec text under SPEC_NAME and store spec and quantity
            // before the login check, so these are kept even when the request is skipped.
            RxBus.getDefault().post(RxCodeConstants.SPEC_NAME, guige);
            num = num_;
            specId = spec_id;
            if (isLogin()) {
                goodsBuy(spec_id);
            }
        }

        @Override
        public void onAddCar(String spec_id, String guige, String num_) {
            RxBus.getDefault().post(RxCodeConstants.SPEC_NAME, guige);
            num = num_;
            specId = spec_id;
            if (isLogin()) {
                addCar(spec_id);
            }
        }
    };

    //点“立即购买”
    private void goodsBuy(String spec_id) {
        // Builds a one-element array. For goods 12, quantity "1" and spec 5, it holds one object
        // with goods_id 12, an empty cart_id, goods_num "1" and goods_spec_id 5.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_id", goodsId);
            jsonObject.put("cart_id", "");
            jsonObject.put("goods_num", num);
            jsonObject.put("goods_spec_id", spec_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        // Concatenation serializes the array to its JSON text.
        orderBuy("" + jsonArray);
    }

    //“加入购物车”
    private void addCar(String spec_id) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_id", goodsId);
            jsonObject.put("cart_id", "");
            jsonObject.put("goods_num", num);
            jsonObject.put("goods_spec_id", spec_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        // Sends the same one-element payload with action "add"; on success specId is cleared and a
        // toast is shown.
        addSubscription(OrderInServer.Builder.getServer().makeCart(jsonArray + "", "add")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<CartBean>(mContext) {
                    @Override
                    public void handleSuccess(CartBean data) {
                        specId = "";
                        ToastUtils.showShortSafe("加入成功");
                    }
                }));

    }


    private void orderBuy(final String goods) {
        // Requests buy info for the payload. On success specId is cleared, and PlaceOrderActivity
        // gets both the returned info and the same payload string.
        addSubscription(OrderOutServer.Builder.getServer()
                .getBuyInfo(goods, "0")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean data) {
                        specId = "";
                        PlaceOrderActivity.start(mContext, data, goods,"0","");
                    }
                }));
    }
}
