/*
 * Looks up AddGoodsContentActivity's rich text editor, its font style panel and the submit button,
 * and stores them in the activity's fields; unbind clears them in the same order. Each lookup
 * fails with an exception naming the field when the view is absent or of another type.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view.FontStylePanel;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.view.RichEditText;

public class AddGoodsContentActivity_ViewBinding implements Unbinder {
  private AddGoodsContentActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public AddGoodsContentActivity_ViewBinding(AddGoodsContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsContentActivity_ViewBinding(AddGoodsContentActivity target, View source) {
    this.target = target;

    target.richEditText = Utils.findRequiredViewAsType(source, R.id.richEditText, "field 'richEditText'", RichEditText.class);
    target.fontStylePanel = Utils.findRequiredViewAsType(source, R.id.fontStylePanel, "field 'fontStylePanel'", FontStylePanel.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGoodsContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.richEditText = null;
    target.fontStylePanel = null;
    target.btnSubmit = null;
  }
}
