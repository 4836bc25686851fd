/*
 * Binds the category label, content box and add button of AddInfoActivity, and sends clicks on the
 * label and the button to its onViewClicked. unbind, callable once, nulls those three fields and
 * detaches both listeners.
 */
package com.callalia.yuandiyoupin.core.ui.me.info;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AddInfoActivity_ViewBinding implements Unbinder {
  private AddInfoActivity target;

  private View tvInfoCategoryClickView;

  private View llAddClickView;

  /**
   * Binds against the activity's window decor view, so the content view must already be set, as
   * AddInfoActivity does before it calls ButterKnife.bind.
   */
  public AddInfoActivity_ViewBinding(AddInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddInfoActivity_ViewBinding(final AddInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_info_category, "field 'tvInfoCategory' and method 'onViewClicked'");
    target.tvInfoCategory = Utils.castView(view, R.id.tv_info_category, "field 'tvInfoCategory'", TextView.class);
    tvInfoCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddInfoActivity target = this.target;
    // Nulling target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoCategory = null;
    target.etContent = null;
    target.llAdd = null;

    tvInfoCategoryClickView.setOnClickListener(null);
    tvInfoCategoryClickView = null;
    llAddClickView.setOnClickListener(null);
    llAddClickView = null;
  }
}
