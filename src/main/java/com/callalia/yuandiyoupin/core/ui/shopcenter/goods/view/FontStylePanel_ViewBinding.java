/*
 * Binds a FontStylePanel's image button, with its tap handler, and its three nested selector views
 * for style, size and color to the panel's fields. unbind() clears them again. Only the button
 * gets a listener, so only its View is kept for unbind to detach. A second unbind call throws.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class FontStylePanel_ViewBinding implements Unbinder {
  private FontStylePanel target;

  private View btn_img_view;

  public FontStylePanel_ViewBinding(FontStylePanel target) {
    this(target, target);
  }

  public FontStylePanel_ViewBinding(final FontStylePanel target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_img, "field 'btn_img' and method 'btn_img_onClick'");
    target.btn_img = Utils.castView(view, R.id.btn_img, "field 'btn_img'", ImageView.class);
    btn_img_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_img_onClick();
      }
    });
    // findRequiredViewAsType finds and casts in one step, failing if the id is missing or the view
    // is not of the given class.
    target.cusView_fontStyle = Utils.findRequiredViewAsType(source, R.id.fontStyleSelectView, "field 'cusView_fontStyle'", FontStyleSelectView.class);
    target.cusView_fontSize = Utils.findRequiredViewAsType(source, R.id.fontSizeSelectView, "field 'cusView_fontSize'", FontSizeSelectView.class);
    target.cusView_fontColor = Utils.findRequiredViewAsType(source, R.id.fontColorSelectView, "field 'cusView_fontColor'", FontsColorSelectView.class);
  }

  @Override
  public void unbind() {
    FontStylePanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_img = null;
    target.cusView_fontStyle = null;
    target.cusView_fontSize = null;
    target.cusView_fontColor = null;

    // The three selector views have no listener, so only this one needs detaching.
    btn_img_view.setOnClickListener(null);
    btn_img_view = null;
  }
}
