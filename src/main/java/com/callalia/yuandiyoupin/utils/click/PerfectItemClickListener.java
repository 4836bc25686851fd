/*
 * Passes an adapter item click on to onNoDoubleClick unless AntiShake reports it as a repeat.
 */
package com.callalia.yuandiyoupin.utils.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * An item click listener that drops repeats within AntiShake's window.
 */
public abstract class PerfectItemClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The key is this listener, not the position, so a quick tap on any row of the same list
        // counts as a repeat.
        if (!AntiShake.check(this)) {
            onNoDoubleClick(adapter, view, position);
        }
    }

    protected abstract void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
