/*
 * Assigns the upload image view of ApplyShopActivity's footer holder from the holder's own view,
 * and nulls it on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ApplyShopActivity$FooterViewHolder_ViewBinding implements Unbinder {
  private ApplyShopActivity.FooterViewHolder target;

  public ApplyShopActivity$FooterViewHolder_ViewBinding(ApplyShopActivity.FooterViewHolder target, View source) {
    this.target = target;

    // Throws if iv_upload is not under source or is not an ImageView.
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyShopActivity.FooterViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpload = null;
  }
}
