/*
 * Sets GoodsDetailFragment's webView field from the fragment's root view and clears it on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.callalia.yuandiyoupin.R;

/**
 * Binds GoodsDetailFragment's web view.
 */
public class GoodsDetailFragment_ViewBinding implements Unbinder {
    private GoodsDetailFragment target;

    public GoodsDetailFragment_ViewBinding(final GoodsDetailFragment target, View source) {
        // Throws if web_view is absent or is not a WebView.
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        GoodsDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later call throw instead of clearing a second time.
        this.target = null;

        target.webView = null;
    }
}
