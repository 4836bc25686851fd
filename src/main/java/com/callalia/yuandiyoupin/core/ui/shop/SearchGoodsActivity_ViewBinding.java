/*
 * Binds the views of SearchGoodsActivity's layout to the activity's fields and sends clicks on
 * five views to its onViewClicked method, using ButterKnife's Unbinder contract. The constructor
 * looks up each view under a root view, failing if one is missing, and keeps the click targets in
 * fields. Later, unbind nulls the activity fields and detaches those listeners; it may run only
 * once per binding.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;

/**
 * Holds the target until unbind runs. The five clicked fields exist so that unbind can remove the
 * listeners the constructor attached.
 */
public class SearchGoodsActivity_ViewBinding implements Unbinder {
    private SearchGoodsActivity target;
    private View clickedIvClear;
    private View clickedIvBack;
    private View clickedLlZh;
    private View clickedLlXl;
    private View clickedLlJg;

    /**
     * Uses the window's decor view as the root, so each id is searched across the whole window
     * content. The activity's layout must already be set when this runs.
     */
    public SearchGoodsActivity_ViewBinding(SearchGoodsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, and the message
        // names the field. The field ivBack comes from iv_back1, while the click listener further
        // down goes on iv_back.
        target.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back1, "field 'ivBack'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", XEditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.lySearch = Utils.findRequiredViewAsType(view, R.id.ly_search, "field 'lySearch'", LinearLayout.class);
        // iv_clear is both stored in a field and wired for clicks, so one lookup serves both uses
        // and castView checks its type.
        View clearView = Utils.findRequiredView(view, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(clearView, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        clickedIvClear = clearView;
        // DebouncingOnClickListener drops clicks that follow too closely after one it has already
        // taken, so a double tap calls onViewClicked once. The activity tells the five views apart
        // by the clicked view's id.
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tflHistory = Utils.findRequiredViewAsType(view, R.id.tfl_history, "field 'tflHistory'", RecyclerView.class);
        target.lySearchHistory = Utils.findRequiredViewAsType(view, R.id.ly_search_history, "field 'lySearchHistory'", LinearLayout.class);
        target.listContent = Utils.findRequiredViewAsType(view, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.cvZh = Utils.findRequiredViewAsType(view, R.id.cv_zh, "field 'cvZh'", CardView.class);
        target.cvXl = Utils.findRequiredViewAsType(view, R.id.cv_xl, "field 'cvXl'", CardView.class);
        target.cvJg = Utils.findRequiredViewAsType(view, R.id.cv_jg, "field 'cvJg'", CardView.class);
        target.lyContainer = Utils.findRequiredViewAsType(view, R.id.ly_container, "field 'lyContainer'", LinearLayout.class);
        // These four views get only a listener, not a field. Each view is kept so that unbind can
        // detach its listener.
        View backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        clickedIvBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View zhView = Utils.findRequiredView(view, R.id.ll_zh, "method 'onViewClicked'");
        clickedLlZh = zhView;
        zhView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View xlView = Utils.findRequiredView(view, R.id.ll_xl, "method 'onViewClicked'");
        clickedLlXl = xlView;
        xlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View jgView = Utils.findRequiredView(view, R.id.ll_jg, "method 'onViewClicked'");
        clickedLlJg = jgView;
        jgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SearchGoodsActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of touching the views of an
        // activity already released.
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
        target.cvZh = null;
        target.cvXl = null;
        target.cvJg = null;
        target.lyContainer = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, which they
        // capture as target.
        clickedIvClear.setOnClickListener(null);
        clickedIvClear = null;
        clickedIvBack.setOnClickListener(null);
        clickedIvBack = null;
        clickedLlZh.setOnClickListener(null);
        clickedLlZh = null;
        clickedLlXl.setOnClickListener(null);
        clickedLlXl = null;
        clickedLlJg.setOnClickListener(null);
        clickedLlJg = null;
    }
}
