/*
 * Binds a FontStyleSelectView to the four ImageViews with ids btn_bold, btn_italic, btn_underline
 * and btn_streak found under a source view. Each view is stored in the matching target field and
 * its clicks go to the matching target click method. The constructor does all the lookup and
 * listener wiring. unbind reverses it once by clearing the target's fields, removing the listeners
 * and dropping the held views, and a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class FontStyleSelectView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards is the marker that makes a repeated unbind
   * fail.
   */
  private FontStyleSelectView target;

  /**
   * Kept apart from target.btn_bold so unbind can still reach the view and remove its listener
   * after the target's field is nulled.
   */
  private View view7f0900b8;

  private View view7f0900c4;

  private View view7f0900d9;

  private View view7f0900d5;

  /**
   * Passing the target as both arguments makes the FontStyleSelectView its own root, so each id is
   * searched among its own descendants.
   */
  public FontStyleSelectView_ViewBinding(FontStyleSelectView target) {
    this(target, target);
  }

  public FontStyleSelectView_ViewBinding(final FontStyleSelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source, and the quoted text names the
    // field and method in that error; the other three buttons follow the same steps.
    view = Utils.findRequiredView(source, R.id.btn_bold, "field 'btn_bold' and method 'btn_bold_click'");
    target.btn_bold = Utils.castView(view, R.id.btn_bold, "field 'btn_bold'", ImageView.class);
    view7f0900b8 = view;
    // The debouncing listener swallows rapid repeat taps, so a quick double tap reaches
    // btn_bold_click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_bold_click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_italic, "field 'btn_italic' and method 'btn_italic_click'");
    target.btn_italic = Utils.castView(view, R.id.btn_italic, "field 'btn_italic'", ImageView.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_italic_click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_underline, "field 'btn_underline' and method 'btn_underline_click'");
    target.btn_underline = Utils.castView(view, R.id.btn_underline, "field 'btn_underline'", ImageView.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_underline_click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_streak, "field 'btn_streak' and method 'btn_streak_click'");
    target.btn_streak = Utils.castView(view, R.id.btn_streak, "field 'btn_streak'", ImageView.class);
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_streak_click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FontStyleSelectView target = this.target;
    // A second unbind, or one after the target was cleared, ends here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_bold = null;
    target.btn_italic = null;
    target.btn_underline = null;
    target.btn_streak = null;

    // Removing each listener drops the anonymous class, which captures target, so the views no
    // longer keep the FontStyleSelectView reachable.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
  }
}
