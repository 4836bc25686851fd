/*
 * Connects the layout views of a ShopCarFragment to its fields and routes clicks on five of them
 * to its onViewClicked method. The constructor looks up each view by id inside the given source
 * view and casts it to the field's type. For each clickable view it installs a debounced listener
 * and keeps that view in one of the view fields. unbind reverses this: it clears the fragment's
 * view fields, then detaches and drops the listeners, and it may be called only once per binding.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCarFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled here; unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private ShopCarFragment target;

    /**
     * Clickable views are kept only so unbind can remove their listeners; tv_to_shop and tv_submit
     * have no fragment field, so these are the only references to them here.
     */
    private View view2131296489;
    private View view2131296984;
    private View view2131296745;
    private View view2131297630;
    private View view2131297611;

    /**
     * Every lookup is required: Butter Knife throws IllegalStateException when an id is missing
     * from source or the view has the wrong class, and it uses the quoted description in the
     * message.
     */
    public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
        this.target = target;

        View view;
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.ly_empty, "field 'lyEmpty'", LinearLayout.class);
        // The check-all box needs both a typed field and a click listener, so the raw view is
        // found once and then cast, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.cb_check_all, "field 'cbCheckAll' and method 'onViewClicked'");
        target.cbCheckAll = Utils.castView(view, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
        view2131296489 = view;
        // All five listeners forward to the same onViewClicked, which has to tell the clicks apart
        // by the view's id; the debouncing base class drops repeat clicks that arrive before the
        // first one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_money, "field 'tvAmountMoney'", TextView.class);
        target.lyPay = Utils.findRequiredViewAsType(source, R.id.ly_pay, "field 'lyPay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ly_delete, "field 'lyDelete' and method 'onViewClicked'");
        target.lyDelete = Utils.castView(view, R.id.ly_delete, "field 'lyDelete'", LinearLayout.class);
        view2131296984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onViewClicked'");
        target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
        view2131296745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
        target.llBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'llBootom'", LinearLayout.class);
        // Only a click handler is bound here, so the view is not cast and no fragment field is
        // set.
        view = Utils.findRequiredView(source, R.id.tv_to_shop, "method 'onViewClicked'");
        view2131297630 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view2131297611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopCarFragment target = this.target;
        // A second call fails fast instead of nulling the fields of a fragment that may have been
        // bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.refresh = null;
        target.lyEmpty = null;
        target.cbCheckAll = null;
        target.tvAmountMoney = null;
        target.lyPay = null;
        target.lyDelete = null;
        target.tvEdit = null;
        target.ivBack2 = null;
        target.rlTopBar = null;
        target.llBootom = null;

        // Each anonymous listener captures the fragment, so removing them stops these views from
        // keeping the fragment reachable.
        view2131296489.setOnClickListener(null);
        view2131296489 = null;
        view2131296984.setOnClickListener(null);
        view2131296984 = null;
        view2131296745.setOnClickListener(null);
        view2131296745 = null;
        view2131297630.setOnClickListener(null);
        view2131297630 = null;
        view2131297611.setOnClickListener(null);
        view2131297611 = null;
    }
}
