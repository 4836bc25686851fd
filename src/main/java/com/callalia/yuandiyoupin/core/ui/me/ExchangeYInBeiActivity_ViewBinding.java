/*
 * Binds ExchangeYInBeiActivity's price field, remake text and submit button from the layout into
 * the activity's fields. No click listeners are set here, since the activity adds its own. unbind
 * nulls those three fields and throws if called a second time.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ExchangeYInBeiActivity_ViewBinding implements Unbinder {
  private ExchangeYInBeiActivity target;

  public ExchangeYInBeiActivity_ViewBinding(ExchangeYInBeiActivity target) {
    // The decor view serves as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeYInBeiActivity_ViewBinding(ExchangeYInBeiActivity target, View source) {
    this.target = target;

    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeYInBeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.tvRemake = null;
    target.tvSubmit = null;
  }
}
