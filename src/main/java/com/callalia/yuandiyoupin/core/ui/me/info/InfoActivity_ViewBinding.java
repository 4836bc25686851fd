/*
 * Binds InfoActivity's two RecyclerViews and its SmartRefreshLayout to views in its layout, and
 * releases them again. The constructor looks each view up by id and stores it in the activity's
 * field, and unbind sets those fields back to null; unbind may be called only once per binding.
 */
package com.callalia.yuandiyoupin.core.ui.me.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public InfoActivity_ViewBinding(InfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoActivity_ViewBinding(InfoActivity target, View source) {
    this.target = target;

    target.listTop = Utils.findRequiredViewAsType(source, R.id.list_top, "field 'listTop'", RecyclerView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTop = null;
    target.listContent = null;
    target.refresh = null;
  }
}
