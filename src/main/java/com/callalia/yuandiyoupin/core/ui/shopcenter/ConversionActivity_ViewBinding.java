/*
 * Assigns ConversionActivity's amount field from its layout and routes taps on tv_submit to
 * onViewClicked. unbind nulls the field and removes the listener, so the submit view is kept for
 * that.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ConversionActivity_ViewBinding implements Unbinder {
  private ConversionActivity target;

  /**
   * Kept only so unbind can take the click listener off this view.
   */
  private View view_tv_submit;

  public ConversionActivity_ViewBinding(ConversionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConversionActivity_ViewBinding(final ConversionActivity target, View source) {
    this.target = target;

    View view;
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view_tv_submit = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first is
    // handled, on top of the activity's AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConversionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled on the first unbind, so a second call throws.
    this.target = null;

    target.etMoney = null;

    // Removing the listener stops the view from keeping the activity reachable after unbind.
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
  }
}
