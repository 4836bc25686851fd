/*
 * Finds the transfer fragment's four views under its root view, assigns them to its fields, and
 * sets them back to null on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.me.Transfers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class JinBieTransfersFragment_ViewBinding implements Unbinder {
  private JinBieTransfersFragment target;

  /**
   * Only a root-view constructor exists here; the root is the view the fragment passed to
   * ButterKnife.bind in onCreateView.
   */
  public JinBieTransfersFragment_ViewBinding(JinBieTransfersFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout or the view has another type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    JinBieTransfersFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPrice = null;
    target.tvRemake = null;
    target.tvSubmit = null;
  }
}
