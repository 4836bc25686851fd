/*
 * Looks up BorrowingActivity's six views in a root view and assigns them to its fields, failing
 * when any id is missing or has the wrong type. No listeners are attached here, because the
 * activity sets its own, so unbind only clears the fields and rejects a second call.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BorrowingActivity_ViewBinding implements Unbinder {
  private BorrowingActivity target;

  public BorrowingActivity_ViewBinding(BorrowingActivity target) {
    // The decor view is the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BorrowingActivity_ViewBinding(BorrowingActivity target, View source) {
    this.target = target;

    target.tvNuming = Utils.findRequiredViewAsType(source, R.id.tv_numing, "field 'tvNuming'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    target.tvShenqing = Utils.findRequiredViewAsType(source, R.id.tv_shenqing, "field 'tvShenqing'", TextView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BorrowingActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNuming = null;
    target.tvShengyu = null;
    target.tvShenqing = null;
    target.cardview = null;
    target.listContent = null;
    target.refresh = null;
  }
}
