/*
 * Finds the two views of a PeriodListAdapter row and stores them into the holder's fields, then
 * clears those fields on unbind. unbind works only once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.oldadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class PeriodListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeriodListAdapter.ViewHolder target;

  @UiThread
  public PeriodListAdapter$ViewHolder_ViewBinding(PeriodListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row or the view has another
    // type; the quoted field name labels the error.
    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
    target.img_t_f = Utils.findRequiredViewAsType(source, R.id.img_t_f, "field 'img_t_f'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeriodListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast instead of nulling the
    // fields twice.
    this.target = null;

    target.tv_item = null;
    target.img_t_f = null;
  }
}
