/*
 * Binds YiHuoOrderActivity's tab strip and pager fields to their layout views, and clears both
 * again on unbind. The one-argument constructor searches the activity's decor view, and a missing
 * id makes either constructor fail.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.PagerSlidingTabStrip;
import com.callalia.yuandiyoupin.R;

public class YiHuoOrderActivity_ViewBinding implements Unbinder {
    private YiHuoOrderActivity target;

    public YiHuoOrderActivity_ViewBinding(YiHuoOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YiHuoOrderActivity_ViewBinding(YiHuoOrderActivity target, View source) {
        this.target = target;

        target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        YiHuoOrderActivity target = this.target;
        // target is cleared first, so a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.psts = null;
        target.viewPager = null;
    }
}
