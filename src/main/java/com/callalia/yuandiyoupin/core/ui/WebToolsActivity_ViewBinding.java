/*
 * Looks up the two views WebToolsActivity uses in the given root and writes them into its fields;
 * unbind clears those fields again.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.CustomWebView;

/**
 * Binds WebToolsActivity's web view and progress bar.
 */
public class WebToolsActivity_ViewBinding implements Unbinder {
  private WebToolsActivity target;

  @UiThread
  public WebToolsActivity_ViewBinding(WebToolsActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebToolsActivity_ViewBinding(WebToolsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a CustomWebView, with the quoted field name
    // in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CustomWebView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebToolsActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pbProgress = null;
  }
}
