/*
 * Looks up ApplyAgentActivity's two labels and its call button in a root view and routes button
 * clicks to onViewClicked. On unbind it clears the labels and detaches the listener.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ApplyAgentActivity_ViewBinding implements Unbinder {
  private ApplyAgentActivity target;
  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View view_tv_call;

  public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAgentActivity_ViewBinding(final ApplyAgentActivity target, View source) {
    this.target = target;

    View view;
    target.tvKefuMobile = Utils.findRequiredViewAsType(source, R.id.tv_kefu_mobile, "field 'tvKefuMobile'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    // Required even though it is not stored in the activity; a missing view throws, with the
    // method name in the message.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    view_tv_call = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKefuMobile = null;
    target.tvWechat = null;

    view_tv_call.setOnClickListener(null);
    view_tv_call = null;
  }
}
