/*
 * Connects DeclarationActivity to its layout. The money, phone, name and submit views are looked
 * up and stored in the activity's fields. The three payment buttons also get debouncing click
 * listeners that call onViewClicked. The submit button gets no listener here, because the activity
 * sets its own in initEvent. The payment buttons are held in separate fields so unbind can remove
 * their listeners after nulling the activity's fields, and a second unbind throws.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class DeclarationActivity_ViewBinding implements Unbinder {
  private DeclarationActivity target;

  private View view2131296476;

  private View view2131296438;

  private View view2131296459;

  public DeclarationActivity_ViewBinding(DeclarationActivity target) {
    // Uses the decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public DeclarationActivity_ViewBinding(final DeclarationActivity target, View source) {
    this.target = target;

    View view;
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // A missing id or a wrong view type fails here, with the field name in the message.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_we_chat_pay, "field 'btnWeChatPay' and method 'onViewClicked'");
    target.btnWeChatPay = Utils.castView(view, R.id.btn_we_chat_pay, "field 'btnWeChatPay'", TextView.class);
    // Stored so unbind can detach this listener; the two fields below do the same for the other
    // payment buttons.
    view2131296476 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_pt_pay, "field 'btnPtPay' and method 'onViewClicked'");
    target.btnPtPay = Utils.castView(view, R.id.btn_pt_pay, "field 'btnPtPay'", TextView.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeclarationActivity target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.etPhone = null;
    target.tvName = null;
    target.btnSubmit = null;
    target.btnWeChatPay = null;
    target.btnAlipay = null;
    target.btnPtPay = null;

    // Clearing the listeners drops their hold on the activity.
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}
