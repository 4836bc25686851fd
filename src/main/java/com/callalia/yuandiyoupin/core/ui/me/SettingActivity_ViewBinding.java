/*
 * Connects SettingActivity to its layout. The constructor looks up the version text and eleven
 * clickable views, each of which must exist, and gives every clickable view a debouncing listener
 * that forwards to onViewClicked. Each clickable view is kept in a field so unbind can detach its
 * listener. The first unbind clears the activity reference, the text field and all listeners; a
 * second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. It is non-null from construction until unbind, which uses
   * null to mark that bindings are already cleared.
   */
  private SettingActivity target;

  /**
   * Each view field below holds one clickable view only so that unbind can remove its listener.
   */
  private View viewChangePayPwd;

  private View viewRealName;

  private View viewXieyi;

  private View viewYinsixieyi;

  private View viewVersionInfo;

  private View viewChangePhone;

  private View viewDingwei;

  private View viewZhuxiao;

  private View viewCheckVersion;

  private View viewLoginPwd;

  private View viewLogout;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing or is not a TextView, so a layout
    // mismatch shows up at bind time rather than at first use.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_pay_pwd, "method 'onViewClicked'");
    viewChangePayPwd = view;
    // Suppresses rapid repeat clicks before doClick runs. onViewClicked applies its own repeat
    // check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so the switch on its id in onViewClicked picks the
        // action; all eleven listeners share this one entry point.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_name, "method 'onViewClicked'");
    viewRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsixieyi, "method 'onViewClicked'");
    viewYinsixieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_info, "method 'onViewClicked'");
    viewVersionInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onViewClicked'");
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dingwei, "method 'onViewClicked'");
    viewDingwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuxiao, "method 'onViewClicked'");
    viewZhuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_version, "method 'onViewClicked'");
    viewCheckVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "method 'onViewClicked'");
    viewLoginPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind reaches this guard because the reference is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so any later call fails the guard above.
    this.target = null;

    target.tvVersion = null;

    // Detaching each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    viewChangePayPwd.setOnClickListener(null);
    viewChangePayPwd = null;
    viewRealName.setOnClickListener(null);
    viewRealName = null;
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
    viewYinsixieyi.setOnClickListener(null);
    viewYinsixieyi = null;
    viewVersionInfo.setOnClickListener(null);
    viewVersionInfo = null;
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewDingwei.setOnClickListener(null);
    viewDingwei = null;
    viewZhuxiao.setOnClickListener(null);
    viewZhuxiao = null;
    viewCheckVersion.setOnClickListener(null);
    viewCheckVersion = null;
    viewLoginPwd.setOnClickListener(null);
    viewLoginPwd = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
