/*
 * Connects FlashGoodsInfoActivity's bound fields and its onViewClicked handler to views in the
 * layout, and undoes both in unbind. The constructor looks up each id under the given root and
 * lets Utils fail if a view is missing or has the wrong type. Clicks are wrapped in
 * DebouncingOnClickListener before being forwarded. Each clickable view is kept in its own field
 * so unbind can detach its listener, and unbind works only once.
 */
package com.callalia.yuandiyoupin.core.ui.shop.flash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;

public class FlashGoodsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value is how a second unbind is detected.
     */
    private FlashGoodsInfoActivity target;

    /**
     * These five fields exist only so unbind can remove the click listeners; their names are used
     * as they stand.
     */
    private View view2131297352;
    private View view2131296796;
    private View view2131296800;
    private View view2131296770;
    private View view2131297590;

    public FlashGoodsInfoActivity_ViewBinding(FlashGoodsInfoActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set;
        // FlashGoodsInfoActivity calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public FlashGoodsInfoActivity_ViewBinding(final FlashGoodsInfoActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not of the given class; the quoted text names
        // the field in that error.
        target.ivBack2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
        target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", RelativeLayout.class);
        target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", NoScrollViewPager.class);
        // All five buttons forward to the same onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
        view2131297352 = view;
        // The debouncing wrapper filters rapid repeat clicks before forwarding, on top of the
        // activity's own AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClicked'");
        view2131296796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'onViewClicked'");
        view2131296800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shop_window, "method 'onViewClicked'");
        view2131296770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_goods, "method 'onViewClicked'");
        view2131297590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FlashGoodsInfoActivity target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack2 = null;
        target.lyTop = null;
        target.psts = null;
        target.listContent = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // classes.
        view2131297352.setOnClickListener(null);
        view2131297352 = null;
        view2131296796.setOnClickListener(null);
        view2131296796 = null;
        view2131296800.setOnClickListener(null);
        view2131296800 = null;
        view2131296770.setOnClickListener(null);
        view2131296770 = null;
        view2131297590.setOnClickListener(null);
        view2131297590 = null;
    }
}
