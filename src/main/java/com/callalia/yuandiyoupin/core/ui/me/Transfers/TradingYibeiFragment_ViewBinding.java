/*
 * Assigns the fragment's amount box, remark text and submit button by id from the inflated view,
 * and nulls them again on unbind. findRequiredViewAsType throws if an id is missing or the view
 * has a different type, so the layout must keep these ids and widget types.
 */
package com.callalia.yuandiyoupin.core.ui.me.Transfers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class TradingYibeiFragment_ViewBinding implements Unbinder {
  private TradingYibeiFragment target;

  @UiThread
  public TradingYibeiFragment_ViewBinding(TradingYibeiFragment target, View source) {
    this.target = target;

    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingYibeiFragment target = this.target;
    // unbind works once: the first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.tvRemake = null;
    target.tvSubmit = null;
  }
}
