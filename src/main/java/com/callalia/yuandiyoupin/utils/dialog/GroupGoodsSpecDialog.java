/*
 * Extends the base spec sheet with a group flag that picks which price is shown. shows sets the
 * flag first, then redraws the base price through getGoodsPrice, sets the button labels and opens
 * the sheet. The flag also keeps spec prices off while buying as a group.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Activity;
import android.view.View;

import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SpecGoodsPriceBean;

/**
 * Spec sheet of a group-buy goods. Mode "1" confirms a group purchase (onBuy), mode "2" a purchase
 * alone (onAddCar) and mode "3" offers both. isGroup "1" shows the group price, otherwise the
 * single price.
 */
public class GroupGoodsSpecDialog extends BaseGoodsSpecDialog {
    private CallBack callBack;
    /**
     * Starts true, so a sheet priced in setGuigeList before any shows call shows the group price.
     */
    private boolean group = true;

    public interface CallBack {
        void onBuy(String specId, String specName, String num);

        void onAddCar(String specId, String specName, String num);
    }

    public GroupGoodsSpecDialog(Activity activity) {
        super(activity);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void shows(String mode, String isGroup) {
        group = "1".equals(isGroup);
        // Skipped until setGuigeList has delivered the goods. It puts the base price back over any
        // spec price shown before, and a spec price returns only with the next price answer.
        if (goodsDetails != null && goodsDetails.getGoods() != null) {
            tvPrice.setText("￥" + getGoodsPrice(goodsDetails));
        }
        if ("1".equals(mode)) {
            tvAddCar.setVisibility(View.GONE);
            tvBuy.setVisibility(View.VISIBLE);
            tvBuy.setText("发起拼团");
        } else if ("2".equals(mode)) {
            tvAddCar.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.GONE);
            tvAddCar.setText("单独购买");
        } else {
            tvAddCar.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.VISIBLE);
            tvAddCar.setText("单独购买");
            tvBuy.setText("发起拼团");
        }
        show();
    }

    @Override
    protected String getGoodsPrice(GoodsDetailResultBean bean) {
        // Reads the flag on every call, so the same goods gives the group price or the single
        // price depending on the last shows.
        return group ? bean.getGoods().getGroup_price() : bean.getGoods().getPrice();
    }

    /**
     * The spec price is the single price, so it is shown only when buying alone.
     */
    @Override
    protected void onSpecPrice(SpecGoodsPriceBean data) {
        if (!group) {
            super.onSpecPrice(data);
        }
    }

    @Override
    protected void onBuyClicked(String specId, String specName, String num) {
        if (callBack != null) {
            callBack.onBuy(specId, specName, num);
        }
    }

    @Override
    protected void onAddCarClicked(String specId, String specName, String num) {
        if (callBack != null) {
            callBack.onAddCar(specId, specName, num);
        }
    }
}
