/*
 * Binding is one-shot: the fields are set in the constructor and nulled once in unbind, which also
 * drops the target reference so that a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

/**
 * Binds the four annotated fields of GoodsSortFragment from the fragment's view.
 */
public class GoodsSortFragment_ViewBinding implements Unbinder {
  private GoodsSortFragment target;

  /**
   * UiThread marks that this lookup may only run on the main thread.
   */
  @UiThread
  public GoodsSortFragment_ViewBinding(GoodsSortFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, and names the
    // field in the message.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.listContent1 = Utils.findRequiredViewAsType(source, R.id.list_content1, "field 'listContent1'", RecyclerView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", LinearLayout.class);
  }

  /**
   * CallSuper requires any override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsSortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.listContent1 = null;
    target.ivSearch = null;
    target.lyTop = null;
  }
}
