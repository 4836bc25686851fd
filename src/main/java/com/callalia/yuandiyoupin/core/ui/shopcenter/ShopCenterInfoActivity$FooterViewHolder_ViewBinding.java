/*
 * Ties a FooterViewHolder's ivUpload field to the ImageView with id iv_upload inside the row view
 * passed in, and nulls it on unbind so the holder lets go of the view.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShopCenterInfoActivity$FooterViewHolder_ViewBinding implements Unbinder {
  private ShopCenterInfoActivity.FooterViewHolder target;

  public ShopCenterInfoActivity$FooterViewHolder_ViewBinding(ShopCenterInfoActivity.FooterViewHolder target, View source) {
    this.target = target;

    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCenterInfoActivity.FooterViewHolder target = this.target;
    // Because target is cleared before the field, any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpload = null;
  }
}
