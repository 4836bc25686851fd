/*
 * Looks up the three views of DuiHuanQuanYiActivity by id and stores them in the activity's
 * fields; unbind nulls them again, after which the binder can no longer be used.
 */
package com.callalia.yuandiyoupin.core.ui.me.quanyi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class DuiHuanQuanYiActivity_ViewBinding implements Unbinder {
  private DuiHuanQuanYiActivity target;

  @UiThread
  public DuiHuanQuanYiActivity_ViewBinding(DuiHuanQuanYiActivity target) {
    // Uses the window's decor view as the search root, so each id is found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuiHuanQuanYiActivity_ViewBinding(DuiHuanQuanYiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, naming the
    // field in its message.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    DuiHuanQuanYiActivity target = this.target;
    // A second unbind throws instead of passing silently, since target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.tvRemake = null;
    target.tvSubmit = null;
  }
}
