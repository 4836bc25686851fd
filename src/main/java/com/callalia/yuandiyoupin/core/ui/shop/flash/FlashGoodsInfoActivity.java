/*
 * Shows a flash-sale goods page made of a three-tab pager (goods, evaluations, details), a top bar
 * that fades in, and a bottom bar whose buttons open the shop, the cart, the spec dialog, a phone
 * dial or the window dialog. onCreate reads the goods id, builds the pager and both dialogs,
 * subscribes to RxBus events and only then requests the goods detail. The button handler does
 * nothing until that detail has arrived and been stored in goodsDetails. A purchase starts in the
 * spec dialog's callback and passes through goodsBuy, which packs the chosen spec and quantity
 * into a one-element JSON array. It then goes to orderBuy, which fetches buy info and opens the
 * order page.
 */
package com.callalia.yuandiyoupin.core.ui.shop.flash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.ShopCarActivity;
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
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.dialog.FlashGoodsSpecDialog;
import com.callalia.yuandiyoupin.utils.dialog.GoodsShopWindowDialon;
import com.vondear.rxtool.RxDeviceTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FlashGoodsInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.ly_top)
    RelativeLayout lyTop;
    @BindView(R.id.list_content)
    NoScrollViewPager listContent;
    @BindView(R.id.psts)
    SlidingTabLayout psts;

    /**
     * fragmentList and titles are index-aligned: the fragment at position i is shown under
     * titles.get(i), so both lists must be added to in the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private String goodsId = null;
    /**
     * Set from the spec dialog's onBuy; orderBuy resets it to an empty string once buy info has
     * been fetched.
     */
    private String specId = null;
    /**
     * Quantity sent as goods_num; it starts at "1" and is replaced by the value passed to each
     * onBuy callback.
     */
    private String num = "1";
    /**
     * Stays null until loadDetails succeeds; onViewClicked returns early while it is null, so
     * every bottom-bar button is inert until then.
     */
    private GoodsDetailResultBean goodsDetails = null;
    private FlashGoodsSpecDialog specDialog = null;
    private GoodsShopWindowDialon windowDialon = null;

    /**
     * The id travels as the "goodsId" extra, which initViews reads back; nothing here checks it,
     * so a null id reaches the fragments and the detail request unchanged.
     */
    public static void start(Context activity, String goods_id) {
        Intent i = new Intent(activity, FlashGoodsInfoActivity.class);
        i.putExtra("goodsId", goods_id);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_goods_info);
        ButterKnife.bind(this);
        // Order matters: initViews must read goodsId before initData passes it to the fragments,
        // and initData must create specDialog before initEvent sets its callback and loadDetails
        // fills it.
        initViews();
        initData();
        initEvent();
        loadDetails();
    }

    private void initViews() {
        setStatusBarLightMode(R.color.textColor2);
        goodsId = getIntent().getStringExtra("goodsId");
        // The top bar starts fully transparent; it only becomes visible when a GOODS event sets a
        // larger alpha.
        lyTop.setAlpha(0);
    }

    private void initData() {
        specDialog = new FlashGoodsSpecDialog(this);
        windowDialon = new GoodsShopWindowDialon(this);
        fragmentList.add(FlashGoodsInfoFragment.newInstance(goodsId));
        fragmentList.add(GoodsEvaluateFragment.newInstance(goodsId));
        fragmentList.add(GoodsDetailFragment.newInstance(goodsId));
        titles.add("商品");
        titles.add("评价");
        titles.add("详情");
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        listContent.setAdapter(adapter);
        // A limit of 2 with three pages keeps every fragment alive, so switching tabs does not
        // recreate or reload them.
        listContent.setOffscreenPageLimit(2);
        psts.setViewPager(listContent);
        // Swiping is turned off, so pages change only through the tab strip bound just above.
        listContent.setNoScroll(true);
    }

    private void initEvent() {
        specDialog.setCallBack(specCallBack);
        // Each Float posted under GOODS becomes the top bar's alpha (0 hidden, 1 opaque); delivery
        // is moved to the main thread because the handler touches a view.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.GOODS, Float.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Float>() {
                    @Override
                    public void call(Float aFloat) {
                        lyTop.setAlpha(aFloat);
                    }
                }));
        // Any String posted under SPEC_START opens the spec dialog and the string itself is
        // ignored; unlike the buy button, this path does not wait for goodsDetails.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_START, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        specDialog.show();
                    }
                }));
        ivBack2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_buy_goods, R.id.iv_shop_car, R.id.iv_shop_window, R.id.iv_kefu, R.id.tv_shop})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        // Every case below reads goodsDetails or relies on dialogs it fills, so clicks made before
        // the detail loads are dropped silently.
        if (goodsDetails == null)
            return;
        switch (view.getId()) {
            case R.id.tv_shop:
                // A shop id of "0" opens no shop page; instead AppManager is asked to finish the
                // activities other than MainActivity.
                if (goodsDetails.getShop().getShop_id().equals("0")) {
                    AppManager.getInstance().finishOtherActivity(MainActivity.class);
                    return;
                }
                ShopDetailActivity.start(this, goodsDetails.getShop().getShop_id(), goodsDetails.getShop().getName());
                break;
            case R.id.tv_buy_goods:
                specDialog.show();
                break;
            case R.id.iv_kefu:
                // String concatenation turns a null phone into the text "null" instead of
                // throwing.
                RxDeviceTool.dial(mContext, goodsDetails.getShop().getPhone() + "");
                break;
            case R.id.iv_shop_car:
                toActivity(ShopCarActivity.class);
                break;
            case R.id.iv_shop_window:
                windowDialon.show();
                break;
        }
    }

    /**
     * Posts the chosen spec name on SPEC_NAME, then stores the quantity and spec; the order
     * request is only sent when isLogin() returns true.
     */
    private FlashGoodsSpecDialog.CallBack specCallBack = new FlashGoodsSpecDialog.CallBack() {
        @Override
        public void onBuy(String spec_id, String spec_name, String numb) {
            RxBus.getDefault().post(RxCodeConstants.SPEC_NAME, spec_name);
            num = numb;
            specId = spec_id;
            if (isLogin()) {
                goodsBuy(spec_id);
            }
        }
    };

    /**
     * The request runs on the io scheduler and its result is handled on the main thread;
     * handleSuccess feeds the same bean to both dialogs, so they hold data before any click can
     * show them.
     */
    private void loadDetails() {
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean bean) {
                        goodsDetails = bean;
                        specDialog.setGuigeList(goodsDetails, goodsId);
                        windowDialon.setDataList(goodsDetails);
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<GoodsDetailResultBean> result) {
                        super.handSuccessResult(result);
                    }
                }));
    }

    /**
     * Example: goodsId "15", num "2" and spec_id "7" give
     * [{"goods_id":"15","cart_id":"","goods_num":"2","goods_spec_id":"7"}], with cart_id always
     * empty.
     */
    private void goodsBuy(String spec_id) {
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("goods_id", goodsId);
            object.put("cart_id", "");
            object.put("goods_num", num);
            object.put("goods_spec_id", spec_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
        // Concatenating with "" calls toString, which yields the array as compact JSON text.
        orderBuy(jsonArray + "");
    }

    /**
     * goods is final so the subscriber can pass the exact JSON sent to the server on to
     * PlaceOrderActivity.
     */
    private void orderBuy(final String goods) {
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(goods, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean bean) {
                        specId = "";
                        PlaceOrderActivity.start(mContext, bean, goods, "2", "");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the GuiGeMapMethod and GuiGeNameMap state tied to this activity after the base
        // teardown.
        GuiGeMapMethod.clearGuiGeMap(this);
        GuiGeNameMap.clearGuiGeName(this);
    }
}
