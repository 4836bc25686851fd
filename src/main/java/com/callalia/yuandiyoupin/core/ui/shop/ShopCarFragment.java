/*
 * Shows the shopping cart as a list of shops, each holding its goods, and lets the user check
 * goods or whole shops, change counts, delete the checked goods or go to checkout. Check state
 * lives on the ShopCarBean and GoodsBean objects inside shopCarAdapter; each change rewrites those
 * flags, and calculate then sums the checked goods into the total label. Server calls run on the
 * io scheduler, their results are handled on the main thread, and each is kept through
 * addSubscription. onResume reloads the whole cart each time.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsBean;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsJsonBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.bean.orderout.ShopCarBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.ShopCarAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.ShopCarGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldbean.buy.CartBuyListBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.CartBean;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.buy.PlaceOrderActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.callalia.yuandiyoupin.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.acyivity.AppManager;
import com.callalia.yuandiyoupin.utils.dialog.ShopCarDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopCarFragment extends BaseFragment {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_amount_money)
    TextView tvAmountMoney;
    @BindView(R.id.cb_check_all)
    CheckBox cbCheckAll;
    @BindView(R.id.ly_pay)
    LinearLayout lyPay;
    @BindView(R.id.ly_delete)
    LinearLayout lyDelete;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_bootom)
    LinearLayout llBootom;
    @BindView(R.id.ly_empty)
    LinearLayout lyEmpty;
    /**
     * False shows the pay bar and true shows the delete bar. Only tvEdit flips it.
     */
    private boolean isEdit = false;
    /**
     * Read from the arguments set by newInstance. It decides whether the back arrow shows and what
     * the go-to-shop button does.
     */
    private boolean showBack = false;
    private ShopCarDialog carDialog = null;
    private ShopCarAdapter shopCarAdapter;

    @Override
    public int setContent() {
        return R.layout.fragment_shop_car;
    }

    /**
     * Passes the flag through the fragment arguments, so it is still there when the fragment is
     * recreated. onActivityCreated reads it back.
     */
    public static ShopCarFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        args.putBoolean("showBack", showBack);
        ShopCarFragment fragment = new ShopCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, showBack stays false and the back arrow is hidden.
        if (getArguments() != null) {
            showBack = getArguments().getBoolean("showBack");
        }
        // initEvent registers listeners on shopCarAdapter, which only initData creates, so these
        // calls must keep this order.
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists from onActivityCreated on, and that runs before the first resume.
        // loadCarData appends with addData, so the list is cleared first; otherwise each return to
        // this screen would duplicate the shops.
        if (shopCarAdapter != null) {
            shopCarAdapter.getData().clear();
            shopCarAdapter.notifyDataSetChanged();
            loadCarData();
        }
    }

    private void initView() {
        StatusBarUtils.setPaddingHeight(rlTopBar);
        tvAmountMoney.setText("0.00");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        ((DefaultItemAnimator) listContent.getItemAnimator()).setSupportsChangeAnimations(false);
        // With both refresh and load-more switched off, user gestures do not trigger the listener
        // registered in initEvent.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        if (showBack) {
            ivBack2.setVisibility(View.VISIBLE);
        } else {
            ivBack2.setVisibility(View.GONE);
        }
    }

    private void initData() {
        shopCarAdapter = new ShopCarAdapter();
        listContent.setAdapter(shopCarAdapter);
    }

    /**
     * Clicks on check-all, back, delete, submit and go-to-shop all land here and are told apart by
     * view id.
     */
    @OnClick({R.id.cb_check_all, R.id.iv_back2, R.id.ly_delete, R.id.tv_submit, R.id.tv_to_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_check_all:
                // By the time the click arrives, the box has already toggled, so isChecked is the
                // new state to apply to every shop and goods item.
                checkAllGoods(cbCheckAll.isChecked());
                break;
            case R.id.iv_back2:
                getActivity().finish();
                break;
            case R.id.ly_delete:
                delShopCarData();
                break;
            case R.id.tv_submit:
                orderBuy();
                break;
            case R.id.tv_to_shop:
                // When opened with a back arrow, it first finishes every activity except
                // MainActivity and posts "1" on the SHOP code. When embedded, it only posts "2".
                if (showBack) {
                    AppManager.getInstance().finishOtherActivity(MainActivity.class);
                    RxBus.getDefault().post(RxCodeConstants.SHOP, "1");
                } else {
                    RxBus.getDefault().post(RxCodeConstants.SHOP, "2");
                }
                break;
        }
    }


    private void initEvent() {
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap swaps between pay mode and delete mode. The check flags on the goods
                // are kept across the switch.
                isEdit = !isEdit;
                if (isEdit) {
                    lyPay.setVisibility(View.GONE);
                    lyDelete.setVisibility(View.VISIBLE);
                    tvEdit.setText("完成");
                } else {
                    lyPay.setVisibility(View.VISIBLE);
                    lyDelete.setVisibility(View.GONE);
                    tvEdit.setText("编辑");
                }
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadCarData();
            }
        });
        // Clicks inside a shop's goods list arrive here with that shop's inner
        // ShopCarGoodsAdapter. So position indexes that shop's goods, not the outer list of shops.
        shopCarAdapter.setOnGoodsItemChildChickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopCarGoodsAdapter insideAdapter = (ShopCarGoodsAdapter) adapter;
                GoodsBean bean = insideAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_goods:
                        GoodsInfoActivity.start(mContext, bean.getGoods_id());
                        break;
                    case R.id.iv_add:
                        shopCarGoodsNumChange(insideAdapter, position, true);
                        break;
                    case R.id.iv_desc:
                        shopCarGoodsNumChange(insideAdapter, position, false);
                        break;
                    case R.id.cb_check:
                        if (view instanceof CheckBox) {
                            // The goods flag is set first and the total recomputed. Then
                            // checkMakeSure1 re-derives every shop's box from its goods.
                            bean.setCheck(((CheckBox) view).isChecked());
                            calculate();
                            checkMakeSure1();
                        }
                        break;
                }
            }
        });
        // From shop rows only checkbox clicks are handled; clicks on any other child are ignored.
        shopCarAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view instanceof CheckBox) {
                    ShopCarBean shopCarBean = (ShopCarBean) shopCarAdapter.getItem(position);
                    shopCarBean.setCheck(((CheckBox) view).isChecked());
                    // The goods are made to follow the shop before calculate runs, so the total
                    // includes them.
                    checkMakeSure2(shopCarBean);
                    calculate();
                }
            }
        });
    }

    /**
     * 简单处理 选中和反选店铺商品联动逻辑  商品选中只要店铺选中就勾选
     */
    private void checkMakeSure1() {
        // A shop ends up checked when at least one of its goods is checked. For example, goods A
        // checked and B unchecked leaves the shop checked; clearing A as well clears the shop.
        // cbCheckAll is left as it was.
        for (ShopCarBean bean1 : shopCarAdapter.getData()) {
            bean1.setCheck(false);
            for (GoodsBean bean2 : bean1.getGoods_list()) {
                boolean check = bean2.isCheck();
                if (check) {
                    bean1.setCheck(true);
                }
            }
        }
        shopCarAdapter.notifyDataSetChanged();
    }

    /**
     * 处理选中店铺 里面商品同时选中或反选
     */
    private void checkMakeSure2(ShopCarBean bean1) {
        // Only the tapped shop's goods follow its box; other shops keep their goods as they are.
        for (GoodsBean bean2 : bean1.getGoods_list()) {
            bean2.setCheck(bean1.isCheck());
        }
        shopCarAdapter.notifyDataSetChanged();
    }


    /**
     * 全选反选
     */
    private void checkAllGoods(boolean isCheck) {
        // Sets shops and goods to the same flag so the two levels agree. It then recomputes the
        // total before redrawing.
        for (ShopCarBean bean1 : shopCarAdapter.getData()) {
            bean1.setCheck(isCheck);
            for (GoodsBean bean2 : bean1.getGoods_list()) {
                bean2.setCheck(isCheck);
            }
        }
        calculate();
        shopCarAdapter.notifyDataSetChanged();
    }

    /**
     * Sums count times unit price over the checked goods of every shop, parsing both values from
     * strings; a non-numeric value throws NumberFormatException. For example, goods with count "2"
     * at "12.5" plus count "1" at "3" give 28.0.
     */
    private void calculate() {
        double allSelGoodsPrice = 0.00;
        for (ShopCarBean bean1 : shopCarAdapter.getData()) {
            for (GoodsBean bean2 : bean1.getGoods_list()) {
                if (bean2.isCheck()) {
                    allSelGoodsPrice += Integer.parseInt(bean2.getGoods_num()) * Double.parseDouble(bean2.getGoods_price());
                }
            }
        }
        // The pattern always prints two decimals and at least one integer digit. So 28.0 shows as
        // 28.00, and an empty selection shows 0.00.
        DecimalFormat df = new DecimalFormat("#0.00");
        String reservePriceStr = df.format(allSelGoodsPrice);
        tvAmountMoney.setText(reservePriceStr);
    }


    private void shopCarGoodsNumChange(ShopCarGoodsAdapter adapter, int position, boolean isAdd) {
        // The count changes on the bean before any request is sent. Decreasing stops at 1, so
        // tapping minus at a count of 1 sends nothing and only redraws the row.
        int num = Integer.parseInt(adapter.getItem(position).getGoods_num());
        if (isAdd) {
            num++;
            adapter.getItem(position).setGoods_num(num + "");
            editShopCar(adapter.getItem(position), "up");
        } else {
            if (num > 1) {
                num--;
                adapter.getItem(position).setGoods_num(num + "");
                editShopCar(adapter.getItem(position), "down");
            }
        }
        adapter.notifyItemChanged(position);
    }


    /**
     * Wraps one item in a list with quantity "1", since the type tells the server whether to move
     * the count up or down by one step. The list is then serialized with Gson.
     */
    private void editShopCar(GoodsBean bean, String type) {
        LogUtils.e("Car_id:" + bean.getCar_id());
        List<GoodsJsonBean> dataList = new ArrayList<>();
        dataList.add(new GoodsJsonBean(bean.getCar_id(), bean.getGoods_id(), "1", bean.getGoods_spec_id()));
        Gson gson = new Gson();
        String goodsListStr = gson.toJson(dataList);
        editShopCar(goodsListStr, type);
    }

    /**
     * 更改商品的数量  商品数量都是 1
     * type = up down
     */
    private void editShopCar(String goodsListStr, String type) {
        // Only a successful reply recalculates the total. The total then reads the count already
        // stored on the bean.
        addSubscription(OrderInServer.Builder.getServer().makeCart(goodsListStr, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<CartBean>() {
            @Override
            public void handleSuccess(CartBean bean) {
                calculate();
            }
        }));
    }

    /**
     * 删除
     */
    private void delShopCarData() {
        // Sends every checked goods item with type "del". On success the list is emptied and
        // reloaded so it matches the server.
        LogUtils.e(getSelGoodsJson());
        addSubscription(OrderInServer.Builder.getServer().makeCart(getSelGoodsJson(), "del").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<CartBean>(mContext) {
            @Override
            public void handleSuccess(CartBean bean) {
                shopCarAdapter.getData().clear();
                shopCarAdapter.notifyDataSetChanged();
                calculate();
                loadCarData();
            }
        }));
    }


    /**
     * Appends to the adapter instead of replacing its data, so callers clear it first. handleFail
     * hides the edit button and bottom bar and shows the empty layout.
     */
    private void loadCarData() {
        addSubscription(OrderOutServer.Builder.getServer().cartList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseListSubscriber<ShopCarBean>() {

            @Override
            public void handleSuccess(List<ShopCarBean> beanList) {
                // An empty cart shows the empty layout, as a failure does.
                if (beanList.isEmpty()) {
                    handleFail("");
                    return;
                }
                // A non-empty result undoes the empty state. The check-all box is then reset and
                // the total recomputed from the loaded flags.
                lyEmpty.setVisibility(View.GONE);
                refresh.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                llBootom.setVisibility(View.VISIBLE);
                shopCarAdapter.addData(beanList);
                cbCheckAll.setChecked(false);
                calculate();
            }

            @Override
            public void handleFail(String errorMsg) {
                tvEdit.setVisibility(View.GONE);
                llBootom.setVisibility(View.GONE);
                lyEmpty.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * 获取选中商品的json数据
     */
    private String getSelGoodsJson() {
        // A goods item is included only if both it and its shop are checked; checkMakeSure1 keeps
        // a shop checked whenever any of its goods is. With nothing checked the result is "[]".
        List<GoodsJsonBean> dataList = new ArrayList<>();
        for (ShopCarBean bean1 : shopCarAdapter.getData()) {
            if (bean1.isCheck()) {
                for (GoodsBean bean2 : bean1.getGoods_list()) {
                    if (bean2.isCheck()) {
                        dataList.add(new GoodsJsonBean(bean2.getCar_id(), bean2.getGoods_id(), bean2.getGoods_num(), bean2.getGoods_spec_id()));
                    }
                }
            }
        }
        Gson gson = new Gson();
        return gson.toJson(dataList);
    }


    /**
     * 结算
     */
    private void orderBuy() {
        // Asks the server how to settle the current selection. The JSON is rebuilt from the check
        // flags for each request, here and in the calls that follow.
        addSubscription(
                OrderOutServer.Builder.getServer().getBuyInfo(getSelGoodsJson(), "0").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean bean) {
                        if (bean.getType().equals("0")) { //0跳转 1弹框
                            // Type "0" opens the order page with the same selection; any other
                            // type shows the checked goods in a dialog instead.
                            PlaceOrderActivity.start(mContext, bean, getSelGoodsJson(), "0", "");
                        } else {
                            cartGoodsList();
                        }
                    }
                })
        );
    }

    /**
     * 弹框显示选中商品的结算信息
     */
    private void cartGoodsList() {
        addSubscription(
                OrderOutServer.Builder.getServer().cartGoodsList(getSelGoodsJson()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseListSubscriber<CartBuyListBean>() {
                    @Override
                    public void handleSuccess(List<CartBuyListBean> beanList) {
                        // A new dialog is built on each reply and replaces the reference to any
                        // earlier one.
                        carDialog = new ShopCarDialog(getActivity());
                        carDialog.setData(beanList);
                        carDialog.show();
                    }
                })
        );
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view bindings set in onCreateView. A second unbind on the same Unbinder would
        // throw.
        unbinder.unbind();
    }
}
