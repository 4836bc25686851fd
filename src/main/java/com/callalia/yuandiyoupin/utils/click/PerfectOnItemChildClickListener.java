/*
 * Forwards a click on a list item's child view to onNoDoubleClick unless AntiShake flags it as a
 * repeat.
 */
package com.callalia.yuandiyoupin.utils.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * An item child click listener that drops repeats within AntiShake's window.
 */
public abstract class PerfectOnItemChildClickListener implements OnItemChildClickListener {

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Keyed on the listener itself, so taps on different children or rows within AntiShake's
        // window also count as repeats.
        if (!AntiShake.check(this)) {
            onNoDoubleClick(adapter, view, position);
        }
    }

    protected abstract void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
