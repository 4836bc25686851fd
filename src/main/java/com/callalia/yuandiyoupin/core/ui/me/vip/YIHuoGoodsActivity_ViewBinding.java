/*
 * Binds YIHuoGoodsActivity's tab strip and non-scrolling view pager from the inflated layout into
 * the activity's fields, and clears both fields again on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.me.vip;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;

public class YIHuoGoodsActivity_ViewBinding implements Unbinder {
    private YIHuoGoodsActivity target;

    public YIHuoGoodsActivity_ViewBinding(YIHuoGoodsActivity target) {
        // The lookup root is the window's decor view, so the activity's content view must already
        // be set or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public YIHuoGoodsActivity_ViewBinding(YIHuoGoodsActivity target, View source) {
        this.target = target;

        target.pstsTab = Utils.findRequiredViewAsType(source, R.id.psts, "field 'pstsTab'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        YIHuoGoodsActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pstsTab = null;
        target.viewPager = null;
    }
}
