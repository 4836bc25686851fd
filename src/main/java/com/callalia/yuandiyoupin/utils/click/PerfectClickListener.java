package com.callalia.yuandiyoupin.utils.click;

import android.view.View;

/**
 * A click listener that drops repeats within AntiShake's window.
 */
public abstract class PerfectClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (!AntiShake.check(this)) {
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
