/*
 * Binds the search screen's back icon, search field, search button, bars, history list and result
 * list from the layout into SearchShopActivity. It attaches debounced listeners that call
 * onViewClicked for the clear icon and for the view with id iv_back. The two views holding
 * listeners are kept so that unbind can detach them after setting the nine fields to null.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;

public class SearchShopActivity_ViewBinding implements Unbinder {
    private SearchShopActivity target;

    private View ivClearView;
    private View ivBackView;

    /**
     * Uses the decor view as the root, so the activity must have set its content view before
     * binding.
     */
    public SearchShopActivity_ViewBinding(SearchShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
        this.target = target;

        // The ivBack field is read from iv_back1, while the click binding below uses iv_back; the
        // layout must contain both ids.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back1, "field 'ivBack'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", XEditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.lySearch = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'lySearch'", LinearLayout.class);
        // The clear icon is kept in ivClearView. The activity later sets its own listener on
        // ivClear, which replaces this one.
        View view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'tflHistory'", RecyclerView.class);
        target.lySearchHistory = Utils.findRequiredViewAsType(source, R.id.ly_search_history, "field 'lySearchHistory'", LinearLayout.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.lyContainer = Utils.findRequiredViewAsType(source, R.id.ly_container, "field 'lyContainer'", LinearLayout.class);
        // iv_back is bound only for clicks and is not stored in any activity field; a missing id
        // still makes the lookup fail.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchShopActivity target = this.target;
        // Unbinding twice throws, because target is set to null on the first pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.lySearch = null;
        target.ivClear = null;
        target.tflHistory = null;
        target.lySearchHistory = null;
        target.listContent = null;
        target.lyContainer = null;

        // Removing the listeners drops the captured target reference from both views.
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
