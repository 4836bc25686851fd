/*
 * Looks up the fragment's seven view fields by id in the root view passed in, and nulls the same
 * seven again in unbind. Unlike the activity binding, there is no window to fall back on, so the
 * source view must be given.
 */
package com.callalia.yuandiyoupin.core.ui.me.fans;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class MyFansFragment_ViewBinding implements Unbinder {
  private MyFansFragment target;

  public MyFansFragment_ViewBinding(MyFansFragment target, View source) {
    this.target = target;

    // Each id must exist in the layout with the stated view type. A missing or mismatched view
    // makes findRequiredViewAsType throw while the fragment's view is being created.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.teamNum = Utils.findRequiredViewAsType(source, R.id.team_num, "field 'teamNum'", TextView.class);
    target.levelName = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelName'", TextView.class);
    target.areaNumber = Utils.findRequiredViewAsType(source, R.id.area_number, "field 'areaNumber'", TextView.class);
    target.tv_min_amount = Utils.findRequiredViewAsType(source, R.id.tv_min_amount, "field 'tv_min_amount'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_max_amount = Utils.findRequiredViewAsType(source, R.id.tv_max_amount, "field 'tv_max_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFansFragment target = this.target;
    // A repeated unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the destroyed view hierarchy.
    target.listContent = null;
    target.teamNum = null;
    target.levelName = null;
    target.areaNumber = null;
    target.tv_min_amount = null;
    target.tv_total_amount = null;
    target.tv_max_amount = null;
  }
}
