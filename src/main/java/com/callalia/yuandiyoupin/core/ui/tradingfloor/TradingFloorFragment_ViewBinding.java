/*
 * Binds TradingFloorFragment's eight view fields for ButterKnife.bind(), which finds this class by
 * the target's name and returns it as the fragment's Unbinder. The constructor looks up each id in
 * the given root view and assigns the cast result to the matching field. unbind() nulls those
 * fields and drops the target reference, so a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.tradingfloor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradingFloorFragment_ViewBinding implements Unbinder {
  private TradingFloorFragment target;

  @UiThread
  public TradingFloorFragment_ViewBinding(TradingFloorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or has the wrong view
    // type, using the quoted field name in the message.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.llChushou = Utils.findRequiredViewAsType(source, R.id.ll_chushou, "field 'llChushou'", LinearLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", LinearLayout.class);
    target.tvYinbEqMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_yinb_eq_money_name, "field 'tvYinbEqMoneyName'", TextView.class);
    target.tvZYibMoney = Utils.findRequiredViewAsType(source, R.id.tv_z_yib_money, "field 'tvZYibMoney'", TextView.class);
    target.tvTodayYibMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_yib_money, "field 'tvTodayYibMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingFloorFragment target = this.target;
    // target is cleared on the first unbind, so calling it twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.llChushou = null;
    target.listContent = null;
    target.refresh = null;
    target.lyTop = null;
    target.tvYinbEqMoneyName = null;
    target.tvZYibMoney = null;
    target.tvTodayYibMoney = null;
  }
}
