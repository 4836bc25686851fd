/*
 * Fills and clears the list and refresh-layout fields of SellOrderFragment for ButterKnife. The
 * constructor looks up each view by id under the given root view, and unbind sets both fields back
 * to null.
 */
package com.callalia.yuandiyoupin.core.ui.tradingfloor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellOrderFragment_ViewBinding implements Unbinder {
  private SellOrderFragment target;

  public SellOrderFragment_ViewBinding(SellOrderFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SellOrderFragment target = this.target;
    // Because target is cleared on the first call, a repeated unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
