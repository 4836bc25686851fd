/*
 * Binds the goods-detail activity's top bar, tab strip and pager fields from a root view. It
 * routes taps on the back view to onViewClicked, and taps on the support and buy views to
 * onViewClickeds, through debounced listeners. unbind nulls those fields and removes the three
 * listeners, and only one unbind is allowed.
 */
package com.callalia.yuandiyoupin.core.ui.me.goodsinfo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;

public class WaitGoodsInfoActivity_ViewBinding implements Unbinder {
    private WaitGoodsInfoActivity target;
    /**
     * These three views are bound only for their click handlers. They are kept here so unbind can
     * remove the listeners.
     */
    private View ivBack2View;
    private View ivKefuView;
    private View tvBuyGoodsView;

    public WaitGoodsInfoActivity_ViewBinding(WaitGoodsInfoActivity target) {
        // The decor view must already contain the layout, so the activity needs to have called
        // setContentView first.
        this(target, target.getWindow().getDecorView());
    }

    public WaitGoodsInfoActivity_ViewBinding(final WaitGoodsInfoActivity target, View source) {
        this.target = target;
        // A missing id or a view of another type throws, and the description string appears in the
        // error.
        target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", RelativeLayout.class);
        target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", NoScrollViewPager.class);
        // The back view has no field in the activity. It is looked up only to attach the listener.
        View view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
        ivBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The support and buy views share onViewClickeds, which picks its action by comparing view
        // ids.
        view = Utils.findRequiredView(source, R.id.iv_kefu, "method 'onViewClickeds'");
        ivKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickeds(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_goods, "method 'onViewClickeds'");
        tvBuyGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickeds(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WaitGoodsInfoActivity target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.lyTop = null;
        target.psts = null;
        target.listContent = null;
        // Removing the listeners drops the anonymous classes that hold target.
        ivBack2View.setOnClickListener(null);
        ivBack2View = null;
        ivKefuView.setOnClickListener(null);
        ivKefuView = null;
        tvBuyGoodsView.setOnClickListener(null);
        tvBuyGoodsView = null;
    }
}
