/*
 * Binds the listContent RecyclerView and the refrensh SmartRefreshLayout of
 * GoodsCenterListActivity, and releases them in unbind. Both views are required: a missing or
 * wrongly typed view throws while binding.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsCenterListActivity_ViewBinding implements Unbinder {
  private GoodsCenterListActivity target;

  /**
   * Looks under the decor view, so the content view must already be set when this runs.
   */
  public GoodsCenterListActivity_ViewBinding(GoodsCenterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsCenterListActivity_ViewBinding(GoodsCenterListActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsCenterListActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
