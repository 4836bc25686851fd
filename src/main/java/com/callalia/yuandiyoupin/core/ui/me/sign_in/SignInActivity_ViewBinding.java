/*
 * Wires the two sign-in texts to SignInActivity.onViewClicked. The constructor finds each required
 * view in source and attaches a DebouncingOnClickListener to it. It keeps each view in a field so
 * unbind can detach the listeners later. The one-argument constructor uses the activity's decor
 * view as the source.
 */
package com.callalia.yuandiyoupin.core.ui.me.sign_in;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View view2256;

  private View view2230;

  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onViewClicked'");
    view2256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'onViewClicked'");
    view2230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Once target is null, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous listeners' reference to the final target
    // activity.
    view2256.setOnClickListener(null);
    view2256 = null;
    view2230.setOnClickListener(null);
    view2230 = null;
  }
}
