/*
 * Finds ChangeLoginPwdActivity's three password fields and the submit view in the layout and
 * assigns them to its fields. Submit clicks go to onViewClicked through a debouncing listener kept
 * in view_tv_submit. unbind clears the fields, detaches that listener and throws if it is called a
 * second time.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;

public class ChangeLoginPwdActivity_ViewBinding implements Unbinder {
  private ChangeLoginPwdActivity target;
  private View view_tv_submit;

  public ChangeLoginPwdActivity_ViewBinding(ChangeLoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLoginPwdActivity_ViewBinding(final ChangeLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or its view is not an XEditText, naming the field in
    // the error.
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", XEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", XEditText.class);
    target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'etNewPwdAgain'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view_tv_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLoginPwdActivity target = this.target;
    // A nulled target means the bindings were cleared already, so a repeat call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdAgain = null;
    target.tvSubmit = null;

    // The listener is removed through the kept view, since target.tvSubmit was nulled just above.
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
  }
}
