/*
 * Fills AddGoodsFormatActivity's tvFormatType, listContent and btnSubmit from the activity's view
 * tree and releases them in unbind. A missing or wrongly typed view stops binding with an
 * exception that names the field.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddGoodsFormatActivity_ViewBinding implements Unbinder {
  private AddGoodsFormatActivity target;

  /**
   * Uses the decor view as the root, so it belongs after setContentView; called earlier, the
   * lookups find nothing and throw.
   */
  public AddGoodsFormatActivity_ViewBinding(AddGoodsFormatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsFormatActivity_ViewBinding(AddGoodsFormatActivity target, View source) {
    this.target = target;

    target.tvFormatType = Utils.findRequiredViewAsType(source, R.id.tv_format_type, "field 'tvFormatType'", TextView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGoodsFormatActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFormatType = null;
    target.listContent = null;
    target.btnSubmit = null;
  }
}
