/*
 * Connects MyAssetActivity's tab strip and pager fields to the views of its layout, and sets them
 * back to null on unbind. The one-argument constructor searches the activity's window decor view,
 * so it has to run after the content view is set.
 */
package com.callalia.yuandiyoupin.core.ui.me.asset;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyAssetActivity_ViewBinding implements Unbinder {
  private MyAssetActivity target;

  public MyAssetActivity_ViewBinding(MyAssetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAssetActivity_ViewBinding(MyAssetActivity target, View source) {
    this.target = target;

    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyAssetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target was already set
    // to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psts = null;
    target.viewPager = null;
  }
}
