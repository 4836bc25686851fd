/*
 * Binds AgentMoneyDetailActivity's tab strip and ViewPager from the layout. No click listeners are
 * attached, so unbind only nulls the two fields.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.PagerSlidingTabStrip;
import com.callalia.yuandiyoupin.R;

public class AgentMoneyDetailActivity_ViewBinding implements Unbinder {
    private AgentMoneyDetailActivity target;

    /**
     * Uses the decor view as the search root, so the content view must be set first.
     */
    public AgentMoneyDetailActivity_ViewBinding(AgentMoneyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AgentMoneyDetailActivity_ViewBinding(AgentMoneyDetailActivity target, View source) {
        this.target = target;

        target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws.
        AgentMoneyDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.psts = null;
            target.viewPager = null;
        }
    }
}
