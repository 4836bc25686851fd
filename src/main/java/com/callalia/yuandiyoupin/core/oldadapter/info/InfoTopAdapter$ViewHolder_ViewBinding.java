/*
 * Looks up the two text views of an InfoTopAdapter.ViewHolder by id in the row view and stores
 * them in the holder's fields, where the adapter reads them while binding; unbind later clears
 * those fields.
 */
package com.callalia.yuandiyoupin.core.oldadapter.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class InfoTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoTopAdapter.ViewHolder target;

  public InfoTopAdapter$ViewHolder_ViewBinding(InfoTopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoTopAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tv = null;
  }
}
