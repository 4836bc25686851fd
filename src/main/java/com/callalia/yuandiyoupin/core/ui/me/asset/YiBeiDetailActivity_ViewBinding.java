/*
 * Connects YiBeiDetailActivity's tab strip and pager fields to the views with ids psts and
 * view_pager, and sets them back to null on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.me.asset;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.yuandiyoupin.R;

public class YiBeiDetailActivity_ViewBinding implements Unbinder {
  private YiBeiDetailActivity target;

  public YiBeiDetailActivity_ViewBinding(YiBeiDetailActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public YiBeiDetailActivity_ViewBinding(YiBeiDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, so the
    // layout must contain both views.
    target.pstsTab = Utils.findRequiredViewAsType(source, R.id.psts, "field 'pstsTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    YiBeiDetailActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pstsTab = null;
    target.viewPager = null;
  }
}
