/*
 * Binds CreatQrCodeActivity's QR image and URL text, looking them up under the window's decor
 * view, and sets both back to null on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.me.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class CreatQrCodeActivity_ViewBinding implements Unbinder {
  private CreatQrCodeActivity target;

  public CreatQrCodeActivity_ViewBinding(CreatQrCodeActivity target) {
    // This searches the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CreatQrCodeActivity_ViewBinding(CreatQrCodeActivity target, View source) {
    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatQrCodeActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvUrl = null;
  }
}
