/*
 * Wires ChangePhoneActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's fields, and hooks the get-code and submit views to onViewClicked through
 * debouncing listeners. The two clicked views are also kept in this class's own fields, so unbind
 * can detach their listeners after the activity's fields are nulled. unbind may run only once.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View view2131297420;

  private View view2131297611;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // With no root given, the window's decor view is the root, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here, and the quoted field name appears in the
    // message.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.lyPhoneCode = Utils.findRequiredViewAsType(source, R.id.ly_phone_code, "field 'lyPhoneCode'", LinearLayout.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", XEditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // Kept so unbind can remove this listener even after target.tvGetCode has been cleared.
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.lyPhoneCode = null;
    target.etNewPhone = null;
    target.etAuthCode = null;
    target.tvGetCode = null;
    target.tvSubmit = null;

    // Removing the listeners drops their references to the activity.
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
  }
}
