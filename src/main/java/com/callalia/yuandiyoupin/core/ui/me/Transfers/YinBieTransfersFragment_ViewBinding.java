/*
 * Assigns the fragment's phone box, amount box, remark text and submit button by id from the
 * inflated view, and nulls all four on unbind. findRequiredViewAsType throws when an id is missing
 * or the view is not of the expected type, so the layout must keep these ids. The fragment's
 * onCreateView reaches this class through ButterKnife.bind, and its onDestroyView reaches unbind.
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

public class YinBieTransfersFragment_ViewBinding implements Unbinder {
  private YinBieTransfersFragment target;

  @UiThread
  public YinBieTransfersFragment_ViewBinding(YinBieTransfersFragment target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinBieTransfersFragment target = this.target;
    // unbind works once; after target is nulled, a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPrice = null;
    target.tvRemake = null;
    target.tvSubmit = null;
  }
}
