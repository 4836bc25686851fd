/*
 * Binds BusinessSchoolActivity's banner, three grids and two section titles. Clicks on both "更多"
 * links go to the one onViewClicked method, which tells them apart by view id. Each link's view is
 * kept in its own field so that unbind can detach exactly the listeners set here. Unbind clears
 * the fields and the listeners, and it refuses to run twice.
 */
package com.callalia.yuandiyoupin.core.ui.me.businessschool;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.youth.banner.Banner;

public class BusinessSchoolActivity_ViewBinding implements Unbinder {
  private BusinessSchoolActivity target;
  private View view_tv_more_1;
  private View view_tv_more_2;

  public BusinessSchoolActivity_ViewBinding(BusinessSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessSchoolActivity_ViewBinding(final BusinessSchoolActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is of another class, so a changed
    // layout fails at bind time rather than as a null later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.listAd = Utils.findRequiredViewAsType(source, R.id.list_ad, "field 'listAd'", RecyclerView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.listVideo1 = Utils.findRequiredViewAsType(source, R.id.list_video_1, "field 'listVideo1'", RecyclerView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.listVideo2 = Utils.findRequiredViewAsType(source, R.id.list_video_2, "field 'listVideo2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_1, "method 'onViewClicked'");
    view_tv_more_1 = view;
    // Both links share one handler method. The view passed through is the one that was clicked,
    // and its id is what the switch in onViewClicked reads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_2, "method 'onViewClicked'");
    view_tv_more_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.listAd = null;
    target.tvTitle1 = null;
    target.listVideo1 = null;
    target.tvTitle2 = null;
    target.listVideo2 = null;

    // The listeners are removed before the view fields are set to null, because after that the
    // views could no longer be reached.
    view_tv_more_1.setOnClickListener(null);
    view_tv_more_1 = null;
    view_tv_more_2.setOnClickListener(null);
    view_tv_more_2 = null;
  }
}
