/*
 * Connects InfoContentActivity's header views, comment list, refresh layout and comment button to
 * its layout, and clears them again. Each view is looked up by id and cast to its declared type.
 * Binding fails at once if an id is missing or a type differs, and the quoted field name appears
 * in the error. unbind may run only once; a second call throws because the target is already null.
 */
package com.callalia.yuandiyoupin.core.ui.me.info;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class InfoContentActivity_ViewBinding implements Unbinder {
  private InfoContentActivity target;

  /**
   * Searches from the window's decor view, so setContentView must come before binding, as
   * InfoContentActivity.onCreate does.
   */
  public InfoContentActivity_ViewBinding(InfoContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoContentActivity_ViewBinding(InfoContentActivity target, View source) {
    this.target = target;

    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvCommon = Utils.findRequiredViewAsType(source, R.id.tv_common, "field 'tvCommon'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views while the activity object
    // itself lives on.
    target.ivUserPhoto = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvNum = null;
    target.listContent = null;
    target.refresh = null;
    target.tvCommon = null;
  }
}
