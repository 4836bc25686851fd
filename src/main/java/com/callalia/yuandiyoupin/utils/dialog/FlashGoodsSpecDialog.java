/*
 * Narrows the base spec sheet to a single purchase button labelled 立即抢购 and forwards the confirmed
 * choice to its CallBack.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Activity;
import android.view.View;

import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;

/**
 * Spec sheet of a flash-sale goods: it can only be bought at once (onBuy).
 */
public class FlashGoodsSpecDialog extends BaseGoodsSpecDialog {
    private CallBack callBack;

    public interface CallBack {
        void onBuy(String specId, String specName, String num);
    }

    public FlashGoodsSpecDialog(Activity activity) {
        super(activity);
        tvAddCar.setVisibility(View.GONE);
        tvBuy.setText("立即抢购");
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected String getGoodsPrice(GoodsDetailResultBean bean) {
        // The price shown before a combination is known is the goods' regular price field.
        return bean.getGoods().getPrice();
    }

    @Override
    protected void onBuyClicked(String specId, String specName, String num) {
        if (callBack != null) {
            callBack.onBuy(specId, specName, num);
        }
    }

    /**
     * Left empty because the constructor hides the cart button.
     */
    @Override
    protected void onAddCarClicked(String specId, String specName, String num) {
    }
}
