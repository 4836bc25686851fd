/*
 * Shows a group-buy goods page with three tabs (goods, evaluations, details) in a pager, and loads
 * the goods detail from the server to fill two prices and feed a spec dialog and a shop-window
 * dialog. Buying starts when a click or an RxBus event opens the spec dialog. Its callback records
 * the chosen spec and quantity, builds a one-item JSON array, and requests buy info. On success
 * PlaceOrderActivity opens with the pending group order id, which is then reset. Clicks do nothing
 * until the detail has loaded, and goodsId must be read from the intent before the fragments are
 * created.
 */
package com.callalia.yuandiyoupin.core.ui.shop.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.callalia.yuandiyoupin.utils.dialog.GoodsShopWindowDialon;
import com.callalia.yuandiyoupin.utils.dialog.GroupGoodsSpecDialog;
import com.vondear.rxtool.RxDeviceTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GroupGoodsInfoActivity extends BaseActivity {


    @BindView(R.id.psts)
    SlidingTabLayout psts;
    @BindView(R.id.list_content)
    NoScrollViewPager listContent;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.ly_top)
    RelativeLayout lyTop;
    @BindView(R.id.tv_dd_price)
    TextView tvDdPrice;
    @BindView(R.id.tv_pt_price)
    TextView tvPtPrice;

    /**
     * Pages and titles are kept in matching order: index 0 is goods, 1 evaluations, 2 details.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Read from the launch intent in initViews. The fragments, the detail request and each order
     * all use it.
     */
    private String goodsId = null;
    private String specId = null;
    /**
     * Quantity sent as goods_num. It stays "1" until the spec dialog reports a quantity through
     * the callback.
     */
    private String num = "1";

    /**
     * Stays null until loadDetails succeeds; onViewClicked returns early while it is null.
     */
    private GoodsDetailResultBean goodsDetails = null;
    private GroupGoodsSpecDialog specDialog = null;
    private GoodsShopWindowDialon windowDialon = null;
    /**
     * Group passed to PlaceOrderActivity. It stays "0" unless a join-group event set it, and
     * orderBuy resets it after each order so a later purchase does not reuse it.
     */
    private String group_order_id = "0";


    /**
     * Entry point; the activity reads only the "goodsId" extra.
     */
    public static void start(Context context, String goodsId) {

        Intent intent = new Intent(context, GroupGoodsInfoActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_goods_info);
        ButterKnife.bind(this);

        // Order matters: initViews sets goodsId, which initData hands to every fragment, and
        // initEvent needs specDialog, which initData creates.
        initViews();
        initData();
        initEvent();
        loadDetails();
    }

    private void initViews() {
        setStatusBarLightMode(R.color.textColor2);
        goodsId = getIntent().getStringExtra("goodsId");
        // The top bar starts invisible; its alpha later follows the Float values posted under
        // GOODS.
        lyTop.setAlpha(0);
    }

    private void initData() {
        specDialog = new GroupGoodsSpecDialog(this);
        windowDialon = new GoodsShopWindowDialon(this);

        fragmentList.add(GroupGoodsInfoFragment.newInstance(goodsId));
        fragmentList.add(GoodsEvaluateFragment.newInstance(goodsId));
        fragmentList.add(GoodsDetailFragment.newInstance(goodsId));

        titles.add("商品");
        titles.add("评价");
        titles.add("详情");

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        listContent.setAdapter(adapter);
        // With three pages, a limit of 2 keeps all of them alive from any position, so no tab's
        // fragment is destroyed when the user switches tabs.
        listContent.setOffscreenPageLimit(2);
        psts.setViewPager(listContent);

        listContent.setNoScroll(true);
    }

    private void initEvent() {
        // The callback must be set before any event or click can open the dialog; otherwise a
        // chosen spec would never reach goodsBuy.
        specDialog.setCallBack(specCallBack);

        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.GOODS, Float.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Float>() {
                    @Override
                    public void call(Float aFloat) {
                        lyTop.setAlpha(aFloat);
                    }
                }));

        // A String on code 13 is the order id of the group the user chose to join (from
        // DialogParticipateGroup); the group purchase then goes into that group.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.GRAOUP_BAY, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        group_order_id = s;
                        specDialog.shows("1", "1");
                    }
                }));

        // A String posted under SPEC_START opens the spec dialog with arguments ("3", "1"); the
        // payload itself is ignored.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.SPEC_START, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        specDialog.shows("3", "1");
                    }
                }));

        ivBack2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.iv_shop_car, R.id.iv_shop_window, R.id.iv_kefu, R.id.tv_shop, R.id.ly_group_buy, R.id.ly_pay_goods})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }

        // Every action below reads shop data or needs the dialogs to be filled, so all clicks are
        // ignored until the detail has arrived.
        if (goodsDetails == null) return;
        switch (view.getId()) {
            case R.id.iv_shop_car:
                toActivity(ShopCarActivity.class);
                break;
            case R.id.iv_shop_window:
                windowDialon.show();
                break;
            case R.id.ly_group_buy:
                specDialog.shows("1", "1");
                break;
            case R.id.ly_pay_goods:
                specDialog.shows("2", "0");
                break;
            case R.id.iv_kefu:
                RxDeviceTool.dial(mContext, "" + goodsDetails.getShop().getPhone());
                break;
            case R.id.tv_shop:
                // A shop id of "0" means there is no shop page to open; the user is sent back to
                // MainActivity instead.
                if (goodsDetails.getShop().getShop_id().equals("0")) {
                    AppManager.getInstance().finishOtherActivity(MainActivity.class);
                    return;
                }
                ShopDetailActivity.start(this, goodsDetails.getShop().getShop_id(), goodsDetails.getShop().getName());
                break;
        }
    }

    /**
     * On success the loaded detail fills the spec dialog and the window dialog and sets the two
     * price labels; until then goodsDetails stays null.
     */
    private void loadDetails() {
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId, "1").
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {

                    @Override
                    public void handleSuccess(GoodsDetailResultBean bean) {
                        goodsDetails = bean;
                        specDialog.setGuigeList(goodsDetails, goodsId);
                        windowDialon.setDataList(goodsDetails);
                        tvDdPrice.setText(bean.getGoods().getPrice());
                        tvPtPrice.setText(bean.getGoods().getGroup_price());
                    }

                    @Override
                    public void handSuccessResult(BaseObjResult<GoodsDetailResultBean> result) {
                        super.handSuccessResult(result);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the spec selection maps kept for this activity, so a later goods page starts with
        // no spec chosen.
        GuiGeMapMethod.clearGuiGeMap(this);
        GuiGeNameMap.clearGuiGeName(this);
    }

    /**
     * Wraps one item in an array. For example, goodsId "12", num "2" and specId "5" give
     * [{"goods_id":"12","cart_id":"","goods_num":"2","goods_spec_id":"5"}]. cart_id stays empty
     * because the item does not come from the cart.
     */
    private void goodsBuy(String specId, String buyFlag) {
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("goods_id", goodsId);
            object.put("cart_id", "");
            object.put("goods_num", num);
            object.put("goods_spec_id", specId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        array.put(object);
        orderBuy("" + array, buyFlag);
    }

    /**
     * Both branches post the spec payload under SPEC_NAME and store the quantity and spec; they
     * differ only in the buy flag sent, "1" for onBuy and "0" for onAddCar.
     */
    private GroupGoodsSpecDialog.CallBack specCallBack = new GroupGoodsSpecDialog.CallBack() {
        @Override
        public void onBuy(String specId, String payload, String goodsNum) {
            RxBus.getDefault().post(RxCodeConstants.SPEC_NAME, payload);
            num = goodsNum;
            GroupGoodsInfoActivity.this.specId = specId;
            // When isLogin is false nothing is ordered, but num and specId keep the new choice.
            if (isLogin()) {
                goodsBuy(specId, "1");
            }
        }

        @Override
        public void onAddCar(String specId, String payload, String goodsNum) {
            RxBus.getDefault().post(RxCodeConstants.SPEC_NAME, payload);
            num = goodsNum;
            GroupGoodsInfoActivity.this.specId = specId;
            if (isLogin()) {
                goodsBuy(GroupGoodsInfoActivity.this.specId, "0");
            }
        }
    };

    private void orderBuy(String goods, String buyFlag) {

        addSubscription(OrderOutServer.Builder.getServer().
                getBuyInfo(goods, buyFlag).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {

                    @Override
                    public void handleSuccess(BuyInfoResultBean bean) {
                        // PlaceOrderActivity is started with group_order_id before the field is
                        // reset to "0"; swapping these two lines would always send "0".
                        specId = "";
                        PlaceOrderActivity.start(mContext, bean, goods, buyFlag, group_order_id);
                        group_order_id = "0";
                    }
                }));
    }

}
