package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Activity;
import android.view.View;

import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;

/**
 * Spec sheet of a regular goods. Mode "1" confirms a purchase (onBuy), mode "2" adds to the cart
 * (onAddCar) and mode "3" offers both.
 */
public class GoodsSpecDialog extends BaseGoodsSpecDialog {
    private CallBack callBack;

    public interface CallBack {
        void onBuy(String specId, String specName, String num);

        void onAddCar(String specId, String specName, String num);
    }

    public GoodsSpecDialog(Activity activity) {
        super(activity);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * goodsKind is the kind of the goods page; the sheet looks the same for every kind.
     */
    public void shows(String mode, String goodsKind) {
        if ("1".equals(mode)) {
            tvAddCar.setVisibility(View.GONE);
            tvBuy.setVisibility(View.VISIBLE);
            tvBuy.setText("确定");
        } else if ("2".equals(mode)) {
            tvAddCar.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.GONE);
            tvAddCar.setText("确定");
        } else {
            tvAddCar.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.VISIBLE);
            tvAddCar.setText("加入购物车");
            tvBuy.setText("立即购买");
        }
        show();
    }

    @Override
    protected String getGoodsPrice(GoodsDetailResultBean bean) {
        return bean.getGoods().getPrice();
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
