/*
 * Binds the list, the submit button and the edit button of AddGoodsFormatListActivity to its
 * fields; unbind sets all three back to null so the views are not held after the activity is done
 * with them.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddGoodsFormatListActivity_ViewBinding implements Unbinder {
  private AddGoodsFormatListActivity target;

  /**
   * The one-argument form searches the whole window, so the layout has to be inflated first.
   */
  public AddGoodsFormatListActivity_ViewBinding(AddGoodsFormatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsFormatListActivity_ViewBinding(AddGoodsFormatListActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGoodsFormatListActivity target = this.target;
    // target is read and cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.btnSubmit = null;
    target.btnEdit = null;
  }
}
