/*
 * Resolves the list and refresh layout of MyQuanYiInfoActivity by id into its fields, and unbind
 * clears them; the binder is unusable after the first unbind.
 */
package com.callalia.yuandiyoupin.core.ui.me.quanyi;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyQuanYiInfoActivity_ViewBinding implements Unbinder {
  private MyQuanYiInfoActivity target;

  @UiThread
  public MyQuanYiInfoActivity_ViewBinding(MyQuanYiInfoActivity target) {
    // The search root is the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuanYiInfoActivity_ViewBinding(MyQuanYiInfoActivity target, View source) {
    this.target = target;

    // Lookup fails when the view is missing or has another type, and the error names the field.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyQuanYiInfoActivity target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
