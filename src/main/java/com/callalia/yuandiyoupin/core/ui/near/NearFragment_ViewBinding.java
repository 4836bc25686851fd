/*
 * Binds NearFragment's location label, top bar, list, search text, search box and refresh layout
 * from a given root view. Taps on the location label and on the search box are sent to the
 * fragment's onViewClicked. Only the two-argument constructor exists, so the caller must pass the
 * fragment's inflated view. unbind sets the six fields to null and detaches both click listeners.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearFragment_ViewBinding implements Unbinder {
    private NearFragment target;

    private View tvLocalView;
    private View rlSearchView;

    /**
     * source must be the fragment's inflated layout; every id here is required, and a missing one
     * makes the lookup fail.
     */
    public NearFragment_ViewBinding(final NearFragment target, View source) {
        this.target = target;

        // The location label is both a field and a click target, so the raw view is kept in
        // tvLocalView for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onViewClicked'");
        target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
        tvLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", LinearLayout.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // Both clickable views call the same onViewClicked and pass the tapped view as its
        // argument.
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
        target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NearFragment target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLocal = null;
        target.lyTop = null;
        target.listContent = null;
        target.tvSearch = null;
        target.rl_search = null;
        target.refresh = null;

        // The listeners hold the fragment through the captured target, so they are detached along
        // with the fields.
        tvLocalView.setOnClickListener(null);
        tvLocalView = null;
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
    }
}
