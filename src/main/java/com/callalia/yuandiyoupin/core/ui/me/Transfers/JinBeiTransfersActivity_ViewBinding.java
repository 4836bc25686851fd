/*
 * Looks up the activity's four views by id, stores them in its fields, and sets those fields back
 * to null on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.me.Transfers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class JinBeiTransfersActivity_ViewBinding implements Unbinder {
  private JinBeiTransfersActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * which onCreate does before binding.
   */
  public JinBeiTransfersActivity_ViewBinding(JinBeiTransfersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JinBeiTransfersActivity_ViewBinding(JinBeiTransfersActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or the view has another
    // type, so the layout must contain all four ids.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    JinBeiTransfersActivity target = this.target;
    // Unbinding works only once: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPrice = null;
    target.tvRemake = null;
    target.tvSubmit = null;
  }
}
