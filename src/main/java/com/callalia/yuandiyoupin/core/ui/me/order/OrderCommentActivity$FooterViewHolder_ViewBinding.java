/*
 * Binds the comment footer holder's upload image from the footer's root view. unbind nulls that
 * field, and a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * Binding of the upload footer of OrderCommentActivity (its nested FooterViewHolder).
 */
public class OrderCommentActivity$FooterViewHolder_ViewBinding implements Unbinder {
  private OrderCommentActivity.FooterViewHolder target;

  @UiThread
  public OrderCommentActivity$FooterViewHolder_ViewBinding(OrderCommentActivity.FooterViewHolder target, View source) {
    this.target = target;

    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCommentActivity.FooterViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpload = null;
  }
}
