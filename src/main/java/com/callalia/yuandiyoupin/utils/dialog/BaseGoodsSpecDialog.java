/*
 * Drives the goods spec bottom sheet that the flash-sale and group-buy sheets build on.
 * setGuigeList hands over the goods, and its spec groups fill a list of chip lists. A chip tap
 * records the value in the page-wide id and name maps and clears the known combination. Once every
 * spec has a value, it calls loadSpecPrice, whose answer fills specId and the stock and passes the
 * price to onSpecPrice, which subclasses can narrow. The count buttons and the two action buttons
 * read that state, and checkChosen gates each action before the sheet closes and the subclass hook
 * gets the spec id, the chosen text and the count.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SpecGoodsPriceBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SpecListBean;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.GuiGeMapMethod;
import com.callalia.yuandiyoupin.utils.GuiGeNameMap;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The bottom sheet where a goods' spec values and count are chosen (dialog_goods_spec). The
 * chosen values are kept per page in GuiGeMapMethod (value ids) and GuiGeNameMap (value texts),
 * so reopening the sheet shows them again. Once every spec has a value, the price and stock of
 * that combination are asked from Goodsout/get_spec_goods_price with the value ids joined by "_"
 * in spec order. The two buttons, tv_add_car and tv_buy, are shown and named by the subclasses.
 */
public abstract class BaseGoodsSpecDialog extends AppCompatDialog {
    /**
     * Both the key of the page-wide choice maps and the context for the spec lists.
     */
    protected final Activity activity;
    /**
     * Null until setGuigeList is called; checkChosen refuses every action while it is null.
     */
    protected GoodsDetailResultBean goodsDetails;
    protected String goodsId;
    /**
     * Id of the chosen spec combination; "" while none is known (or the goods has no specs).
     */
    protected String specId = "";
    /**
     * Count to buy; the minus button never takes it below 1 and the plus button stops at a known
     * stock.
     */
    protected int num = 1;
    /**
     * Stock of the chosen combination; -1 while unknown.
     */
    private int store = -1;
    /**
     * The price request last started, kept so the next request can unsubscribe it first.
     */
    private Subscription priceSubscription;

    protected final ImageView ivThumb;
    protected final TextView tvPrice;
    protected final TextView tvStore;
    protected final TextView tvSpecName;
    protected final TextView tvNum;
    protected final TextView tvAddCar;
    protected final TextView tvBuy;
    private final SpecGroupAdapter groupAdapter;

    public BaseGoodsSpecDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        setContentView(R.layout.dialog_goods_spec);
        Window window = getWindow();
        if (window != null) {
            // Docks the sheet at the bottom, across the full screen width and as tall as its
            // content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ivThumb = findViewById(R.id.iv_thumb);
        tvPrice = findViewById(R.id.tv_price);
        tvStore = findViewById(R.id.tv_store);
        tvSpecName = findViewById(R.id.tv_spec_name);
        tvNum = findViewById(R.id.tv_num);
        tvAddCar = findViewById(R.id.tv_add_car);
        tvBuy = findViewById(R.id.tv_buy);
        RecyclerView listSpec = findViewById(R.id.list_spec);
        listSpec.setLayoutManager(new LinearLayoutManager(activity));
        groupAdapter = new SpecGroupAdapter();
        listSpec.setAdapter(groupAdapter);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num > 1) {
                    num--;
                    tvNum.setText(String.valueOf(num));
                }
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With stock unknown (-1) the count grows without limit; with stock 3 and count 3
                // the press only shows the toast.
                if (store >= 0 && num >= store) {
                    ToastUtils.showShortSafe("库存不足");
                    return;
                }
                num++;
                tvNum.setText(String.valueOf(num));
            }
        });
        tvAddCar.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (checkChosen()) {
                    // The sheet is dismissed before the subclass hook runs, so the hook is called
                    // with the sheet already closed.
                    dismiss();
                    onAddCarClicked(specId, getSpecName(), String.valueOf(num));
                }
            }
        });
        tvBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (checkChosen()) {
                    dismiss();
                    onBuyClicked(specId, getSpecName(), String.valueOf(num));
                }
            }
        });
        // Shows the starting count of 1 before any button is pressed.
        tvNum.setText(String.valueOf(num));
    }

    protected abstract void onBuyClicked(String specId, String specName, String num);

    protected abstract void onAddCarClicked(String specId, String specName, String num);

    /**
     * The price shown before a spec combination is known.
     */
    protected abstract String getGoodsPrice(GoodsDetailResultBean bean);

    /**
     * Gives the sheet the goods and its specs; the values chosen before on this page are kept.
     */
    public void setGuigeList(GoodsDetailResultBean bean, String goodsId) {
        this.goodsDetails = bean;
        this.goodsId = goodsId;
        // With no bean or no goods nothing is drawn; a null bean also keeps checkChosen at the
        // loading toast.
        if (bean == null || bean.getGoods() == null) {
            return;
        }
        ImageLoadUitls.loadImage(ivThumb, bean.getGoods().getThumb());
        tvPrice.setText("￥" + getGoodsPrice(bean));
        groupAdapter.setList(bean.getSpec_list());
        // Values chosen at an earlier opening on the same page are shown again and, if they cover
        // every spec, priced at once.
        showChosen();
        if (allChosen()) {
            loadSpecPrice();
        }
    }

    private List<SpecListBean> specs() {
        return goodsDetails == null ? null : goodsDetails.getSpec_list();
    }

    /**
     * Keyed by spec name and fetched again on every call instead of being held in a field.
     */
    private Map<String, String> chosenIds() {
        return GuiGeMapMethod.getGuiGeMap(activity);
    }

    private Map<String, String> chosenNames() {
        return GuiGeNameMap.getGuiGeName(activity);
    }

    /**
     * A null spec list counts as fully chosen, and so does an empty one, since the loop finds
     * nothing missing.
     */
    private boolean allChosen() {
        List<SpecListBean> specs = specs();
        if (specs == null) {
            return true;
        }
        for (SpecListBean spec : specs) {
            if (!chosenIds().containsKey(spec.getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the sheet can be confirmed; otherwise tells the user what is missing.
     */
    private boolean checkChosen() {
        if (goodsDetails == null) {
            ToastUtils.showShortSafe("商品信息加载中");
            return false;
        }
        List<SpecListBean> specs = specs();
        if (specs != null) {
            for (SpecListBean spec : specs) {
                if (!chosenIds().containsKey(spec.getName())) {
                    ToastUtils.showShortSafe("请选择" + spec.getName());
                    return false;
                }
            }
        }
        // Goods without specs pass this check with specId still empty.
        if (specs != null && !specs.isEmpty() && TextUtils.isEmpty(specId)) {
            // The price of the chosen combination has not come back yet: ask again.
            loadSpecPrice();
            ToastUtils.showShortSafe("正在获取规格信息，请稍候");
            return false;
        }
        // Only a known stock of zero blocks; an unknown stock (-1) lets the action through.
        if (store == 0) {
            ToastUtils.showShortSafe("库存不足");
            return false;
        }
        return true;
    }

    /**
     * The chosen values as text, e.g. "红色 XL", or "默认" for a goods without specs.
     */
    protected String getSpecName() {
        StringBuilder sb = new StringBuilder();
        List<SpecListBean> specs = specs();
        // Specs are walked in list order and any spec without a chosen text is skipped, so a
        // partly chosen sheet lists only what is chosen.
        if (specs != null) {
            for (SpecListBean spec : specs) {
                String name = chosenNames().get(spec.getName());
                if (name != null) {
                    if (sb.length() > 0) {
                        sb.append(" ");
                    }
                    sb.append(name);
                }
            }
        }
        return sb.length() == 0 ? "默认" : sb.toString();
    }

    private void showChosen() {
        tvSpecName.setText("已选：" + getSpecName());
    }

    /**
     * Runs on a chip tap. The old specId and stock belong to the previous combination, so both are
     * cleared until the new answer comes. The whole group list is redrawn so each chip group shows
     * the new highlight.
     */
    private void onItemChosen(SpecListBean spec, SpecListBean.ItemBean item) {
        chosenIds().put(spec.getName(), item.getItem_id());
        chosenNames().put(spec.getName(), item.getItem());
        specId = "";
        store = -1;
        tvStore.setText("");
        groupAdapter.notifyDataSetChanged();
        showChosen();
        if (allChosen()) {
            loadSpecPrice();
        }
    }

    private void loadSpecPrice() {
        List<SpecListBean> specs = specs();
        if (specs == null || specs.isEmpty()) {
            return;
        }
        // Joins the chosen value ids in spec order: specs 颜色 then 尺码 with ids 12 and 34 give
        // "12_34". Every caller reaches this only after each spec has a value.
        StringBuilder key = new StringBuilder();
        for (SpecListBean spec : specs) {
            if (key.length() > 0) {
                key.append("_");
            }
            key.append(chosenIds().get(spec.getName()));
        }
        // Drops the request still running for an older combination so its late answer cannot
        // overwrite the newer one.
        if (priceSubscription != null) {
            priceSubscription.unsubscribe();
        }
        // The request runs on the io scheduler and its answer is handled on the main thread, where
        // the views are touched.
        priceSubscription = GoodsoutServer.Builder.getServer()
                .getSpecGoodsPrice(key.toString(), goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SpecGoodsPriceBean>() {
                    @Override
                    public void handleSuccess(SpecGoodsPriceBean data) {
                        if (data == null) {
                            return;
                        }
                        // A null spec id is stored as "" so checkChosen keeps treating the
                        // combination as unpriced.
                        specId = data.getSpec_id() == null ? "" : data.getSpec_id();
                        onSpecPrice(data);
                        try {
                            // A missing or non-numeric stock leaves store at -1, which means no
                            // limit, and leaves the stock label unchanged.
                            store = Integer.parseInt(data.getStore_count());
                            tvStore.setText("库存：" + store);
                        } catch (NumberFormatException | NullPointerException e) {
                            store = -1;
                        }
                        // Clamps the count to the new stock: count 5 with stock 3 becomes 3. With
                        // stock 0 it becomes 1, and checkChosen then blocks the action.
                        if (store >= 0 && num > store) {
                            num = Math.max(store, 1);
                            tvNum.setText(String.valueOf(num));
                        }
                    }
                });
    }

    /**
     * Shows the price of the chosen combination.
     */
    protected void onSpecPrice(SpecGoodsPriceBean data) {
        // An empty price keeps the base price set by setGuigeList.
        if (!TextUtils.isEmpty(data.getPrice())) {
            tvPrice.setText("￥" + data.getPrice());
        }
    }

    /**
     * One spec: its name and its values as chips.
     */
    private class SpecGroupAdapter extends BaseQuickAdapter<SpecListBean, BaseViewHolder> {

        SpecGroupAdapter() {
            super(R.layout.item_list_spec_group);
        }

        @Override
        protected void convert(BaseViewHolder holder, final SpecListBean spec) {
            // Each bind builds a fresh wrapping row layout and value adapter for the group, and a
            // tap passes this group and the tapped value to onItemChosen.
            holder.setText(R.id.tv_name, spec.getName());
            RecyclerView listItem = holder.getView(R.id.list_item);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setFlexDirection(FlexDirection.ROW);
            listItem.setLayoutManager(manager);
            final SpecItemAdapter itemAdapter = new SpecItemAdapter(spec.getName());
            listItem.setAdapter(itemAdapter);
            itemAdapter.setList(spec.getItem_list());
            itemAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    onItemChosen(spec, itemAdapter.getItem(position));
                }
            });
        }
    }

    /**
     * The values of one spec; the chosen one is drawn in red.
     */
    private class SpecItemAdapter extends BaseQuickAdapter<SpecListBean.ItemBean, BaseViewHolder> {
        private final String specName;

        SpecItemAdapter(String specName) {
            super(R.layout.item_list_spec_item);
            this.specName = specName;
        }

        @Override
        protected void convert(BaseViewHolder holder, SpecListBean.ItemBean item) {
            holder.setText(R.id.tv_item, item.getItem());
            // A value counts as chosen when its id equals the id stored under this adapter's spec
            // name; a value with a null id is never chosen.
            boolean chosen = item.getItem_id() != null && item.getItem_id().equals(chosenIds().get(specName));
            TextView tvItem = holder.getView(R.id.tv_item);
            tvItem.setSelected(chosen);
            tvItem.setTextColor(chosen ? Color.WHITE : Color.parseColor("#333333"));
            tvItem.setBackgroundColor(chosen ? Color.parseColor("#FE4543") : Color.parseColor("#F2F2F2"));
        }
    }
}
