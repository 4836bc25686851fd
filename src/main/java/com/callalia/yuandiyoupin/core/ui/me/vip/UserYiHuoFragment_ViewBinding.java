/*
 * Fills the fragment's twelve view fields from its layout and clears them again. The constructor
 * looks up each id in source and casts the view to the field's declared type. ButterKnife's
 * findRequiredViewAsType throws on a missing view instead of leaving the field null. unbind nulls
 * every field, so the fragment keeps no views after its view is destroyed.
 */
package com.callalia.yuandiyoupin.core.ui.me.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserYiHuoFragment_ViewBinding implements Unbinder {
  private UserYiHuoFragment target;

  /**
   * There is only this two-argument constructor; the fragment passes its own root view from
   * onCreateView.
   */
  public UserYiHuoFragment_ViewBinding(UserYiHuoFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'etGoods'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    target.listTop = Utils.findRequiredViewAsType(source, R.id.list_top, "field 'listTop'", RecyclerView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.tvShijian1 = Utils.findRequiredViewAsType(source, R.id.tv_shijian_1, "field 'tvShijian1'", TextView.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.tvJiage1 = Utils.findRequiredViewAsType(source, R.id.tv_jiage_1, "field 'tvJiage1'", TextView.class);
    target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    target.tvXiaoliang1 = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang_1, "field 'tvXiaoliang1'", TextView.class);
    target.tv_ss = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tv_ss'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. Nulling first makes a
    // repeated unbind throw instead of running twice.
    UserYiHuoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set here, so unbinding only drops the view references.
    target.listContent = null;
    target.refresh = null;
    target.etGoods = null;
    target.rlSearch = null;
    target.listTop = null;
    target.tvShijian = null;
    target.tvShijian1 = null;
    target.tvJiage = null;
    target.tvJiage1 = null;
    target.tvXiaoliang = null;
    target.tvXiaoliang1 = null;
    target.tv_ss = null;
  }
}
