/*
 * Finds the activity's list_content and btn_submit views and assigns them to its fields, throwing
 * if either is missing or of the wrong type. unbind clears both fields, and a second call throws
 * IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddFormatActivity_ViewBinding implements Unbinder {
  private AddFormatActivity target;

  public AddFormatActivity_ViewBinding(AddFormatActivity target) {
    // With no explicit source view, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddFormatActivity_ViewBinding(AddFormatActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFormatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.btnSubmit = null;
  }
}
