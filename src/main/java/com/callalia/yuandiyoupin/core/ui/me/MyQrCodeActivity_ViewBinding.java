/*
 * Finds MyQrCodeActivity's avatar, nickname, QR image and code text in the layout and stores them
 * in its fields. It also sends debounced taps on tv_copy to onViewClicked. unbind nulls the four
 * fields, detaches the copy listener and throws if it is called a second time.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
  private MyQrCodeActivity target;
  private View view_tv_copy;

  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // tv_copy has no field in the activity. It is looked up only to attach the listener, and
    // view_tv_copy keeps it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view_tv_copy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civPhoto = null;
    target.tvNickname = null;
    target.ivQrCode = null;
    target.tvCode = null;

    // Detaching the listener drops the reference it holds to target.
    view_tv_copy.setOnClickListener(null);
    view_tv_copy = null;
  }
}
