/*
 * Renders TradingFloorIndexBean.ListBean entries into item_list_trading_floor rows using the plain
 * BaseViewHolder and view ids, with no custom holder. convert loads the avatar URL through
 * ImageLoadUitls and sets the nickname and two money strings as text.
 */
package com.callalia.yuandiyoupin.core.oldadapter.tradingfloor;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.tradingfloor.TradingFloorIndexBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class TradingFloorAdapter extends BaseQuickAdapter<TradingFloorIndexBean.ListBean, BaseViewHolder> {
    public TradingFloorAdapter() {
        super(R.layout.item_list_trading_floor);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradingFloorIndexBean.ListBean item) {
        // The cast requires iv_user_photo to be an ImageView in the row layout.
        ImageLoadUitls.loadHeaderImage((ImageView) helper.getView(R.id.iv_user_photo), item.getHeadimgurl());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_sell_yib_money, item.getSell_yib_money());
        helper.setText(R.id.tv_write_money, item.getWrite_money());
    }
}
