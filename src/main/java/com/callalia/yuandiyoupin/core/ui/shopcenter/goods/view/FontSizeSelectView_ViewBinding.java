/*
 * Binds four image buttons inside a FontSizeSelectView to that view's fields and routes each
 * button's tap to a matching handler method on the same view. unbind() reverses this. The
 * one-argument constructor searches the target view itself for the ids. Each button's View is also
 * kept in a private field so unbind can detach its listener after the target's fields are nulled.
 * unbind may be called only once; a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class FontSizeSelectView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FontSizeSelectView target;

  private View btn_font_size_small_view;
  private View btn_font_size_normal_view;
  private View btn_font_size_big_view;
  private View btn_t_font_size_big_view;

  public FontSizeSelectView_ViewBinding(FontSizeSelectView target) {
    // The target is both the object whose fields are filled and the root searched for the four
    // ids.
    this(target, target);
  }

  public FontSizeSelectView_ViewBinding(final FontSizeSelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // field and handler for that error message.
    view = Utils.findRequiredView(source, R.id.btn_font_size_small, "field 'btn_font_size_small' and method 'btn_font_size_small_onClick'");
    target.btn_font_size_small = Utils.castView(view, R.id.btn_font_size_small, "field 'btn_font_size_small'", ImageView.class);
    btn_font_size_small_view = view;
    // The debouncing listener filters rapid repeated taps before doClick forwards to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_font_size_small_onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_font_size_normal, "field 'btn_font_size_normal' and method 'btn_font_size_normal_onClick'");
    target.btn_font_size_normal = Utils.castView(view, R.id.btn_font_size_normal, "field 'btn_font_size_normal'", ImageView.class);
    btn_font_size_normal_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_font_size_normal_onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_font_size_big, "field 'btn_font_size_big' and method 'btn_font_size_big_onClick'");
    target.btn_font_size_big = Utils.castView(view, R.id.btn_font_size_big, "field 'btn_font_size_big'", ImageView.class);
    btn_font_size_big_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_font_size_big_onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_t_font_size_big, "field 'btn_t_font_size_big' and method 'btn_t_font_size_big_onClick'");
    target.btn_t_font_size_big = Utils.castView(view, R.id.btn_t_font_size_big, "field 'btn_t_font_size_big'", ImageView.class);
    btn_t_font_size_big_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_t_font_size_big_onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FontSizeSelectView target = this.target;
    // Because target is cleared right after this check, only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_font_size_small = null;
    target.btn_font_size_normal = null;
    target.btn_font_size_big = null;
    target.btn_t_font_size_big = null;

    // Listeners are removed through the saved View references, since the target's fields no longer
    // hold the buttons.
    btn_font_size_small_view.setOnClickListener(null);
    btn_font_size_small_view = null;
    btn_font_size_normal_view.setOnClickListener(null);
    btn_font_size_normal_view = null;
    btn_font_size_big_view.setOnClickListener(null);
    btn_font_size_big_view = null;
    btn_t_font_size_big_view.setOnClickListener(null);
    btn_t_font_size_big_view = null;
  }
}
