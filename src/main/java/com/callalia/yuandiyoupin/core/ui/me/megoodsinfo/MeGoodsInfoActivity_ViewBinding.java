/*
 * Binds the goods activity's views in the ButterKnife style. The one-argument constructor searches
 * from the window's decor view. The main constructor fills three view fields and attaches
 * debounced listeners, sending back-button clicks to onViewClicked and support and buy clicks to
 * onViewClickeds. unbind reverses all of it, once.
 */
package com.callalia.yuandiyoupin.core.ui.me.megoodsinfo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.NoScrollViewPager;

public class MeGoodsInfoActivity_ViewBinding implements Unbinder {
    private MeGoodsInfoActivity target;
    private View ivBack2View;
    private View ivKefuView;
    private View tvBuyGoodsView;

    public MeGoodsInfoActivity_ViewBinding(MeGoodsInfoActivity target) {
        // Using the decor view as root means the content must already be set, as onCreate does
        // with setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public MeGoodsInfoActivity_ViewBinding(MeGoodsInfoActivity target, View source) {
        this.target = target;
        target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", RelativeLayout.class);
        target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", NoScrollViewPager.class);
        // These click-only views have no activity field. They are kept here just so unbind can
        // detach their listeners.
        View view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
        ivBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        MeGoodsInfoActivity target = this.target;
        // A second unbind throws, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.lyTop = null;
        target.psts = null;
        target.listContent = null;
        // Detaching each listener drops the view's path back to the activity through the captured
        // target.
        ivBack2View.setOnClickListener(null);
        ivBack2View = null;
        ivKefuView.setOnClickListener(null);
        ivKefuView = null;
        tvBuyGoodsView.setOnClickListener(null);
        tvBuyGoodsView = null;
    }
}
