/*
 * Stores GoodsSpecAvtivity's psts tab strip and viewPager, found by id under the given root, in
 * the activity's fields, and nulls them on unbind. Both are required views.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.PagerSlidingTabStrip;
import com.callalia.yuandiyoupin.R;

public class GoodsSpecAvtivity_ViewBinding implements Unbinder {
  private GoodsSpecAvtivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must have run.
   */
  public GoodsSpecAvtivity_ViewBinding(GoodsSpecAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSpecAvtivity_ViewBinding(GoodsSpecAvtivity target, View source) {
    this.target = target;

    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GoodsSpecAvtivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psts = null;
    target.viewPager = null;
  }
}
