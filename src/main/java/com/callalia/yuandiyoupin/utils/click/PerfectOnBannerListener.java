package com.callalia.yuandiyoupin.utils.click;

import com.youth.banner.listener.OnBannerListener;

/**
 * A banner click listener that drops repeats within AntiShake's window.
 */
public abstract class PerfectOnBannerListener implements OnBannerListener<Object> {

    @Override
    public void OnBannerClick(Object data, int position) {
        if (!AntiShake.check(this)) {
            onNoDoubleClick(data, position);
        }
    }

    protected abstract void onNoDoubleClick(Object data, int position);
}
