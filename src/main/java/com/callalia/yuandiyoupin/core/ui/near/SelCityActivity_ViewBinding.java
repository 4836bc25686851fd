/*
 * Sets the search field, the list and the two quick side bar views of a SelCityActivity from a
 * root view, checking each against its expected class, and nulls them all on unbind.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;

public class SelCityActivity_ViewBinding implements Unbinder {
  private SelCityActivity target;

  public SelCityActivity_ViewBinding(SelCityActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public SelCityActivity_ViewBinding(SelCityActivity target, View source) {
    // A missing id or a view of the wrong type makes the lookup throw here, at bind time.
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", XEditText.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
  }

  @Override
  public void unbind() {
    SelCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyView = null;
    target.quickSideBarTipsView = null;
    target.quickSideBarView = null;
  }
}
