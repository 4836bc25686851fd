/*
 * Connects SetPayPwdActivity's annotated fields to views looked up by id under a root view. It
 * sends tv_submit and tv_get_code clicks to onViewClicked through DebouncingOnClickListener. Those
 * two views are kept in fields so that unbind can detach their listeners. unbind also nulls every
 * bound field, and it may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  private View submitClickedView;

  private View getCodeClickedView;

  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    // Uses the window's decor view as root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // etPwd is looked up under the et_new_phone id; the lookup throws if that id is missing.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyPhoneCode = Utils.findRequiredViewAsType(source, R.id.ly_phone_code, "field 'lyPhoneCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetPayPwdActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etPwdAgain = null;
    target.tvSubmit = null;
    target.tvPhone = null;
    target.etAuthCode = null;
    target.tvGetCode = null;
    target.lyPhoneCode = null;

    // Removing the listeners stops the views from reaching the activity through the click
    // handlers.
    submitClickedView.setOnClickListener(null);
    submitClickedView = null;
    getCodeClickedView.setOnClickListener(null);
    getCodeClickedView = null;
  }
}
