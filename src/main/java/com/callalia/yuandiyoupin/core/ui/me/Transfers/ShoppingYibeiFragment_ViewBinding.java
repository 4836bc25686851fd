/*
 * Binds the exchange fragment's three views (amount, remark and submit) from its root view and
 * sets them back to null on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.me.Transfers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShoppingYibeiFragment_ViewBinding implements Unbinder {
  private ShoppingYibeiFragment target;

  public ShoppingYibeiFragment_ViewBinding(ShoppingYibeiFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent from the layout or the view has a different type.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingYibeiFragment target = this.target;
    // A repeated unbind throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.tvRemake = null;
    target.tvSubmit = null;
  }
}
