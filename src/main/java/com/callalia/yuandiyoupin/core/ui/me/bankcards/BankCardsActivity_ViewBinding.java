/*
 * Binds BankCardsActivity's four view fields and routes the bind button's click to onViewClicked,
 * then undoes both on unbind. The button view is kept in a field so that unbind can remove its
 * listener.
 */
package com.callalia.yuandiyoupin.core.ui.me.bankcards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class BankCardsActivity_ViewBinding implements Unbinder {
  private BankCardsActivity target;
  private View view_tv_bind;

  public BankCardsActivity_ViewBinding(BankCardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardsActivity_ViewBinding(final BankCardsActivity target, View source) {
    this.target = target;

    View view;
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    view_tv_bind = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself; this happens on top of the AntiShake check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCard = null;
    target.tvCardName = null;
    target.tvCardNo = null;
    target.llEmpty = null;

    // Removing the listener means the button no longer holds a callback into the activity after
    // unbind.
    view_tv_bind.setOnClickListener(null);
    view_tv_bind = null;
  }
}
