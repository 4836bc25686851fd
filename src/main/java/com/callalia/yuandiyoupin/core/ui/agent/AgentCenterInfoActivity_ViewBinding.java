/*
 * Finds the four views AgentCenterInfoActivity shows in a root view and stores them in its fields;
 * unbind empties those fields and the stored target.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class AgentCenterInfoActivity_ViewBinding implements Unbinder {
  private AgentCenterInfoActivity target;

  public AgentCenterInfoActivity_ViewBinding(AgentCenterInfoActivity target) {
    // Without a root given, the activity's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public AgentCenterInfoActivity_ViewBinding(AgentCenterInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, naming the field in
    // the message.
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentCenterInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.civPhoto = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvMoney = null;
  }
}
