/*
 * Binds the activity's views and clicks ButterKnife-style: the constructor looks up each required
 * view under the source view, writes it straight into the activity's non-private fields, and
 * routes clicks on three views to onViewClicked through DebouncingOnClickListener. It keeps those
 * three clickable views in its own fields so that unbind can remove their listeners after nulling
 * the activity fields.
 */
package com.callalia.yuandiyoupin.core.ui.tradingfloor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class YiHuoGoodsShipActivity_ViewBinding implements Unbinder {
    private YiHuoGoodsShipActivity target;

    public YiHuoGoodsShipActivity_ViewBinding(YiHuoGoodsShipActivity target) {
        // Uses the window's decor view as the root, so any id inside the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public YiHuoGoodsShipActivity_ViewBinding(YiHuoGoodsShipActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes these lookups throw; the description
        // string names the field in that error.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvFusj = Utils.findRequiredViewAsType(source, R.id.tv_fusj, "field 'tvFusj'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.listGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'listGoods'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_single_ship, "field 'tvSingleShip' and method 'onViewClicked'");
        target.tvSingleShip = Utils.castView(view, R.id.tv_single_ship, "field 'tvSingleShip'", TextView.class);
        // Kept so unbind can detach this listener later.
        singleShipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_merge_ship, "field 'tvMergeShip' and method 'onViewClicked'");
        target.tvMergeShip = Utils.castView(view, R.id.tv_merge_ship, "field 'tvMergeShip'", TextView.class);
        mergeShipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llMergeShip = Utils.findRequiredViewAsType(source, R.id.ll_merge_ship, "field 'llMergeShip'", LinearLayout.class);

        // ry_fusj is bound only to the method and has no activity field, so only the view
        // reference is stored.
        view = Utils.findRequiredView(source, R.id.ry_fusj, "method 'onViewClicked'");
        fusjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        YiHuoGoodsShipActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so the binder stops holding the activity even
        // while the rest of unbind runs.
        this.target = null;

        target.tvAddress = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvFusj = null;
        target.etContent = null;
        target.tvContext = null;
        target.btnSubmit = null;
        target.listContent = null;
        target.listGoods = null;
        target.tvSingleShip = null;
        target.tvMergeShip = null;
        target.llMergeShip = null;

        // Removing the listeners drops the anonymous listeners that capture target, so the views
        // no longer reference the activity.
        singleShipView.setOnClickListener(null);
        singleShipView = null;

        mergeShipView.setOnClickListener(null);
        mergeShipView = null;

        fusjView.setOnClickListener(null);
        fusjView = null;
    }

    private View singleShipView;
    private View mergeShipView;
    private View fusjView;
}
