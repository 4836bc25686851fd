/*
 * Lets a user or a shop fill in a goods form (name, prices, stock, sort, category, shipping rule,
 * sale state, delivery modes) and passes it on to AddGoodsImgActivity. The `type` extra chooses
 * the back end: "0" uses UserOutServer with is_user=1, and any other value uses ShopappServer with
 * the current shop_id. When a goods_id is supplied, a detail request fills the form for editing.
 * At the same time, the list of shipping rules loads into fareBeanList for the fare picker. Form
 * state lives partly in the views and partly in string flag fields, and the submit handler copies
 * both into addGoodsBean.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.me.AddGoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;
import com.callalia.yuandiyoupin.http.server.ShopappServer;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.ActivityControl;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddGoodsActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_subhead)
    EditText tvSubhead;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_market_price)
    EditText etMarketPrice;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.et_sell_count)
    EditText etSellCount;
    @BindView(R.id.tv_sort)
    EditText tvSort;
    @BindView(R.id.tv_on_under_stand)
    TextView tvOnUnderStand;
    @BindView(R.id.tv_fare)
    TextView tvFare;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.cb_check_sh)
    CheckBox cbCheckSh;
    @BindView(R.id.tv_sh_text)
    TextView tvShText;
    @BindView(R.id.cb_check_zt)
    CheckBox cbCheckZt;
    @BindView(R.id.tv_zt_text)
    TextView tvZtText;
    @BindView(R.id.et_ebay_use)
    EditText etEbayUse;
    @BindView(R.id.et_transaction_ratio)
    EditText etTransactionRatio;
    /**
     * Sale flag sent as is_on_sale: "1" or "0", starting at "1". It is changed by the selEnd
     * picker or copied from a loaded goods detail.
     */
    private String onUnder = "1";
    /**
     * Id of the chosen shipping rule. It stays empty until the fare picker or a detail load sets
     * it; submit only checks that tvFare has text, not this id.
     */
    private String fareId = "";
    /**
     * Third-level category id. It comes from the category screen's result in onActivityResult or
     * from the last entry of a loaded detail's category list.
     */
    private String categoryId = "";
    private AddGoodsBean addGoodsBean = null;
    /**
     * Null or empty means a new goods item; any other value makes initView load that item for
     * editing, and the id is passed on at submit.
     */
    private String goodsId = "";
    /**
     * Must be non-null in the launching intent, because equals is called on it in both initView
     * and onCreate.
     */
    private String type = "";
    /**
     * Filled asynchronously by express or express0, so the fare picker shows only the rules that
     * have arrived by the time it opens.
     */
    private List<IndustryBean> fareBeanList;
    /**
     * Submit rejects the form when both isShipping and isPick are "0", so at least one delivery
     * mode must stay checked.
     */
    private String isShipping = "1";//1是，0否
    private String isPick = "0";//1是，0否

    /**
     * Maps the bottom-sheet position to the flag: position 0 gives "1" and position 1 gives "0".
     * This only works because onUnderStand lists its two items in that order.
     */
    protected OnItemClickListener<String> selEnd = new OnItemClickListener<String>() {
        @Override
        public void onItemClick(String text, int position) {
            switch (position) {
                case 0:
                    tvOnUnderStand.setText("上架");
                    onUnder = "1";
                    break;
                case 1:
                    tvOnUnderStand.setText("下架");
                    onUnder = "0";
                    break;
            }
        }
    };
    /**
     * Created once on first use in onUnderStand and reused afterwards.
     */
    private ZQAlertBottomView<String> payWayView;

    /**
     * The extra keys "goods_id" and "type" must match the ones read back in initView.
     */
    public static void start(Context context, String goods_id, String type) {
        Intent intent = new Intent(context, AddGoodsActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        // Order matters: initView reads `type` before the branch below uses it, and initData
        // creates fareBeanList before express or express0 can add to it.
        initView();
        initData();
        initEvent();
        if (type.equals("0")) {
            LogUtils.e("用户上传"+type);
            express0();
        } else {
            LogUtils.e("商家上传"+type);
            express();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a non-null result intent is handled; resultCode is not checked.
        // The result's "name" extra is shown and its "id" extra becomes the category id.
        if (requestCode == 1 && data != null) {
            tvSpec.setText(data.getStringExtra("name"));
            categoryId = data.getStringExtra("id");
        }
    }

    private void initView() {
        setTitle("添加商品");
        goodsId = getIntent().getStringExtra("goods_id");
        type = getIntent().getStringExtra("type");
        // TextUtils.isEmpty treats a missing (null) goods_id the same as an empty one, so no
        // detail request is made.
        if (!TextUtils.isEmpty(goodsId)) {
            if (type.equals("0")) {
                LogUtils.e("用户上传"+type);
                goodsDetail0();
            }else {
                LogUtils.e("商家上传"+type);
                goodsDetail();
            }
        }
    }
    /**
     * Loads an existing item through the user endpoint and copies its fields into the form and the
     * flag fields. Text and ids are set directly from the response, so the goods, its shipping
     * rule and its category list are expected to be non-null.
     */
    private void goodsDetail0() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("is_user","1");
        addSubscription(UserOutServer.Builder.getServer().goodsDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
            @Override
            public void handleSuccess(AddGoodsDetailResultBean bean) {
                etName.setText(bean.getGoods().getName());
                tvSubhead.setText(bean.getGoods().getSubhead());
                etPrice.setText(bean.getGoods().getPrice());
                etEbayUse.setText(bean.getGoods().getEbay_use());
                etTransactionRatio.setText(bean.getGoods().getTransaction_ratio());
                tvSort.setText(bean.getGoods().getSort());
                tvSort.setText(bean.getGoods().getSort());
                tvSort.setText(bean.getGoods().getSort());
                // Copying the server's flag here means that resubmitting without touching the sale
                // picker keeps the stored state.
                onUnder = bean.getGoods().getIs_on_sale();
                fareId = bean.getGoods().getShipping_rule().getId();
                tvFare.setText(bean.getGoods().getShipping_rule().getName());
                // The category label and id are filled only for exactly three levels. For example,
                // levels A, B and C give the label "A_B_C" and C's id; any other count leaves both
                // unchanged.
                if (bean.getGoods_category().size() == 3) {
                    categoryId = bean.getGoods_category().get(2).getId();
                    tvSpec.setText(bean.getGoods_category().get(0).getName() + "_" + bean.getGoods_category().get(1).getName() + "_" + bean.getGoods_category().get(2).getName());
                }
                if (bean.getGoods().getIs_on_sale().equals("1")) {
                    tvOnUnderStand.setText("上架");
                }else {
                    tvOnUnderStand.setText("下架");
                }
            }
        }));
    }

    /**
     * Runs after initView, so the empty bean and list exist before the fare request is started in
     * onCreate.
     */
    private void initData() {
        addGoodsBean = new AddGoodsBean();
        fareBeanList = new ArrayList<>();
    }

    private void initEvent() {
        // Each checkbox keeps its "1"/"0" flag and the colour of its label in step.
        cbCheckSh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isShipping = "1";
                    tvShText.setTextColor(getResources().getColor(R.color.colorFe4543));
                } else {
                    isShipping = "0";
                    tvShText.setTextColor(getResources().getColor(R.color.color333333));
                }
            }
        });

        cbCheckZt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isPick = "1";
                    tvZtText.setTextColor(getResources().getColor(R.color.colorFe4543));
                } else {
                    isPick = "0";
                    tvZtText.setTextColor(getResources().getColor(R.color.color333333));
                }
            }
        });
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The && chain stops at the first field found empty. etEbayUse and
                // etTransactionRatio are not checked, so they may be submitted empty.
                if (!TextViewUtils.isEmptyWithToash(etName)
                        && !TextViewUtils.isEmptyWithToash(tvSubhead)
                        && !TextViewUtils.isEmptyWithToash(etPrice)
                        && !TextViewUtils.isEmptyWithToash(etMarketPrice)
                        && !TextViewUtils.isEmptyWithToash(etSellCount)
                        && !TextViewUtils.isEmptyWithToash(tvSort)
                        && !TextViewUtils.isEmptyWithToash(tvSpec)
                        && !TextViewUtils.isEmptyWithToash(tvFare)) {
                    double price;
                    double market_price;
                    // Both prices must parse as doubles. For example, "12.5" is accepted, but
                    // "abc" or "1,5" shows the price toast and aborts.
                    try {
                        price = Double.parseDouble(TextViewUtils.getText(etPrice));
                        market_price = Double.parseDouble(TextViewUtils.getText(etMarketPrice));
                    } catch (NumberFormatException e) {
                        ToastUtils.showLongSafe("请输入正确的价格");
                        return;
                    }
                    // Rejects a store price above the market price: 12 against 10 fails, while
                    // equal values pass.
                    if (market_price < price) {
                        ToastUtils.showLongSafe("本店价格不能大于市场价格");
                        return;
                    }
                    LogUtils.e("这是啥：" + isShipping + isPick);
                    if (isShipping.equals("0") && isPick.equals("0")) {
                        ToastUtils.showLongSafe("请选择配送方式");
                        return;
                    }
                    // Values are copied as the raw text typed in, not as the parsed doubles.
                    addGoodsBean.setName(TextViewUtils.getText(etName));
                    addGoodsBean.setSubhead(TextViewUtils.getText(tvSubhead));
                    addGoodsBean.setPrice(TextViewUtils.getText(etPrice));
                    addGoodsBean.setMarket_price(TextViewUtils.getText(etMarketPrice));
                    addGoodsBean.setSell_count(TextViewUtils.getText(etSellCount));
                    addGoodsBean.setSort(TextViewUtils.getText(tvSort));
                    addGoodsBean.setEbay_use(TextViewUtils.getText(etEbayUse));
                    addGoodsBean.setTransaction_ratio(TextViewUtils.getText(etTransactionRatio));
                    addGoodsBean.setIs_on_sale(onUnder);//1上架，0下架
                    addGoodsBean.setShipping_rule_id(fareId);
                    addGoodsBean.setCat_id_3(categoryId);
                    addGoodsBean.setIs_shipping(isShipping);//配送方式
                    addGoodsBean.setIs_pick(isPick);//配送方式
                    // This screen does not call the server for saving. The bean, goods id and type
                    // go on to AddGoodsImgActivity.
                    AddGoodsImgActivity.start(mContext, addGoodsBean, goodsId,type);
                }
            }
        });
    }

    /**
     * Dispatch for the three clickable fields, wired by the generated binding through debounced
     * listeners.
     */
    @OnClick({R.id.tv_spec, R.id.tv_on_under_stand, R.id.tv_fare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_spec:
                //商品类型
                GoodsSpecAvtivity.start(this);
                break;
            case R.id.tv_on_under_stand:
                onUnderStand();
                break;
            case R.id.tv_fare:
                //运费
                popExpress();
                break;
        }
    }

    /**
     * Shop-side edit load, keyed by goods_id and the current shop_id. Unlike goodsDetail0, it also
     * fills the market price and sell count.
     */
    private void goodsDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopappServer.Builder.getServer().goodsDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<AddGoodsDetailResultBean>(mContext) {
            @Override
            public void handleSuccess(AddGoodsDetailResultBean bean) {
                etName.setText(bean.getGoods().getName());
                tvSubhead.setText(bean.getGoods().getSubhead());
                etPrice.setText(bean.getGoods().getPrice());
                etMarketPrice.setText(bean.getGoods().getMarket_price());
                etSellCount.setText(bean.getGoods().getSell_count());
                etEbayUse.setText(bean.getGoods().getEbay_use());
                etTransactionRatio.setText(bean.getGoods().getTransaction_ratio());
                tvSort.setText(bean.getGoods().getSort());
                onUnder = bean.getGoods().getIs_on_sale();
                fareId = bean.getGoods().getShipping_rule().getId();
                tvFare.setText(bean.getGoods().getShipping_rule().getName());
                // Same three-level rule as goodsDetail0: the label is the names joined with "_",
                // and the id is the third entry's.
                if (bean.getGoods_category().size() == 3) {
                    categoryId = bean.getGoods_category().get(2).getId();
                    tvSpec.setText(bean.getGoods_category().get(0).getName() + "_" + bean.getGoods_category().get(1).getName() + "_" + bean.getGoods_category().get(2).getName());
                }
                if (bean.getGoods().getIs_on_sale().equals("1")) {
                    tvOnUnderStand.setText("上架");
                }else {
                    tvOnUnderStand.setText("下架");
                }

            }
        }));
    }

    /**
     * Opens a single-choice picker over the shipping rules loaded so far. The null check only
     * re-creates the list; it does not reload it.
     */
    private void popExpress() {
        if (fareBeanList == null) {
            fareBeanList = new ArrayList<>();
        }
        AddressSelUtils.singlePicker(this, fareBeanList, new OnItemPickListener<IndustryBean>() {
            @Override
            public void onItemPicked(int index, IndustryBean item) {
                // The label shown comes from IndustryBean.toString, while the stored value is the
                // rule's id.
                tvFare.setText(item.toString());
                fareId = item.getId();
            }
        });
    }

    /**
     * The item list is rebuilt on every call but only used when the view is first created.
     */
    protected void onUnderStand() {
        List<String> sexList = new ArrayList<>();
        sexList.add("上架");
        sexList.add("下架");

        if (payWayView == null) {
            payWayView = new ZQAlertBottomView<>(this);
            payWayView.setItemsText(sexList);
            payWayView.setItemClickListener(selEnd);
        }
        payWayView.show();
    }

    /**
     * Shop variant: requests the shipping rules for the current shop_id and appends them to
     * fareBeanList.
     */
    private void express() {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", UserInfo.getInstance().getShop_id());
        addSubscription(ShopappServer.Builder.getServer().express(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseListSubscriber<IndustryBean>() {
            @Override
            public void handleSuccess(List<IndustryBean> beanList) {
                fareBeanList.addAll(beanList);
            }
        }));
    }
    /**
     * User variant: requests the shipping rules with is_user=1 and appends them to fareBeanList.
     */
    private void express0() {
        Map<String, String> map = new HashMap<>();
        map.put("is_user","1");
        addSubscription(UserOutServer.Builder.getServer().express(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseListSubscriber<IndustryBean>() {
            @Override
            public void handleSuccess(List<IndustryBean> beanList) {
                fareBeanList.addAll(beanList);
            }
        }));
    }
}
