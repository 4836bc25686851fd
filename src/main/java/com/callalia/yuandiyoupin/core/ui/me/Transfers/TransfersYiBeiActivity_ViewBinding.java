/*
 * Assigns this activity's tab strip and pager by id and nulls them on unbind. Its two constructors
 * and its failure cases match the transfer activity's binding: lookups throw on a missing id or
 * wrong view type, and unbind throws on a second call.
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

public class TransfersYiBeiActivity_ViewBinding implements Unbinder {
  private TransfersYiBeiActivity target;

  @UiThread
  public TransfersYiBeiActivity_ViewBinding(TransfersYiBeiActivity target) {
    // Uses the decor view as the search root, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransfersYiBeiActivity_ViewBinding(TransfersYiBeiActivity target, View source) {
    this.target = target;

    target.pstsTab = Utils.findRequiredViewAsType(source, R.id.psts, "field 'pstsTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransfersYiBeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind is caught by the check
    // above.
    this.target = null;

    target.pstsTab = null;
    target.viewPager = null;
  }
}
