/*
 * Binds the tv_text and tv views of a GoodsTopAdapter.ViewHolder into its tvText and tv fields,
 * and releases them again on unbind.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class GoodsTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTopAdapter.ViewHolder target;

  public GoodsTopAdapter$ViewHolder_ViewBinding(GoodsTopAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing from the view or belongs to a view of
    // another type.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsTopAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so unbind may be called only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    this.target = null;

    target.tvText = null;
    target.tv = null;
  }
}
