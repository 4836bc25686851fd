/*
 * Assigns the activity's tab strip and pager by id and nulls them on unbind. The one-argument
 * constructor searches the window's decor view, which holds the content set by setContentView; the
 * two-argument form searches any given root. A missing id or a mismatched view type makes
 * findRequiredViewAsType throw.
 */
package com.callalia.yuandiyoupin.core.ui.me.Transfers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.yuandiyoupin.R;

public class TransfersActivity_ViewBinding implements Unbinder {
  private TransfersActivity target;

  @UiThread
  public TransfersActivity_ViewBinding(TransfersActivity target) {
    // Delegates with the decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransfersActivity_ViewBinding(TransfersActivity target, View source) {
    this.target = target;

    target.pstsTab = Utils.findRequiredViewAsType(source, R.id.psts, "field 'pstsTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransfersActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pstsTab = null;
    target.viewPager = null;
  }
}
