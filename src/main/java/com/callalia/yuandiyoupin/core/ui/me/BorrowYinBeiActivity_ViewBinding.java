/*
 * Connects BorrowYinBeiActivity's fields to the views in its layout and sends taps on submit and
 * on the agreement link to onViewClicked. Every lookup is required, so a layout without one of
 * these ids fails when binding. unbind clears the five fields and the two listeners, and throws if
 * it is called twice.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;

public class BorrowYinBeiActivity_ViewBinding implements Unbinder {
  private BorrowYinBeiActivity target;

  /**
   * Each stored view belongs to one of the two clickable controls and is kept so unbind can remove
   * its listener.
   */
  private View view2131297611;

  private View view2131296477;

  public BorrowYinBeiActivity_ViewBinding(BorrowYinBeiActivity target) {
    // Binding against the decor view finds views only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BorrowYinBeiActivity_ViewBinding(final BorrowYinBeiActivity target, View source) {
    this.target = target;

    View view;
    // The checkbox, amount field and list are only looked up; none of them gets a listener here.
    target.btnAccepet = Utils.findRequiredViewAsType(source, R.id.btn_accepet, "field 'btnAccepet'", CheckBox.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", XEditText.class);
    target.listPeriod = Utils.findRequiredViewAsType(source, R.id.list_period, "field 'listPeriod'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297611 = view;
    // Taps on submit and on the agreement link both reach the same onViewClicked, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xieyi, "field 'btnXieyi' and method 'onViewClicked'");
    target.btnXieyi = Utils.castView(view, R.id.btn_xieyi, "field 'btnXieyi'", TextView.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BorrowYinBeiActivity target = this.target;
    // The target is cleared before the fields, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAccepet = null;
    target.etNum = null;
    target.listPeriod = null;
    target.tvSubmit = null;
    target.btnXieyi = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
  }
}
