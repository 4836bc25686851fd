/*
 * Fills AddressActivity's listContent and tvAddAddress from the layout and attaches no click
 * listeners. unbind clears both fields and throws on a second call.
 */
package com.callalia.yuandiyoupin.core.ui.me.address;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing or the view is of another class.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.tvAddAddress = null;
  }
}
