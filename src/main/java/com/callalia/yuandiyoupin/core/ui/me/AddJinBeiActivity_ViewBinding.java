/*
 * Connects AddJinBeiActivity's annotated fields to views found in a root view and routes taps on
 * the two payment buttons to onViewClicked. The constructor must run after the layout is set,
 * because every lookup is required. unbind reverses the work once: it clears the fields, detaches
 * the two listeners, and refuses a second call.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddJinBeiActivity_ViewBinding implements Unbinder {
  private AddJinBeiActivity target;

  /**
   * Both stored button views are kept only so unbind can detach their click listeners.
   */
  private View view2131296476;

  private View view2131296438;

  public AddJinBeiActivity_ViewBinding(AddJinBeiActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddJinBeiActivity_ViewBinding(final AddJinBeiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view is of another type; the
    // message names the field to make the failure easy to trace.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // This lookup serves both the field and the click method, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.btn_we_chat_pay, "field 'btnWeChatPay' and method 'onViewClicked'");
    target.btnWeChatPay = Utils.castView(view, R.id.btn_we_chat_pay, "field 'btnWeChatPay'", TextView.class);
    view2131296476 = view;
    // The listener forwards to onViewClicked, where the activity's own AntiShake check also runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'btnAlipay' and method 'onViewClicked'");
    target.btnAlipay = Utils.castView(view, R.id.btn_alipay, "field 'btnAlipay'", TextView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button gets no listener here, because onCreate attaches its own listener.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddJinBeiActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.btnWeChatPay = null;
    target.btnAlipay = null;
    target.tvSubmit = null;

    // Detaching the listeners drops their references to target, so the views no longer point back
    // at the activity.
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
  }
}
