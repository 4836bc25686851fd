/*
 * Binds RegistActivity's view fields and click handlers. The constructor finds each view by id
 * under a source view, casts it to the field's type and assigns it; for each of the six clickable
 * views it also keeps the view and sets a listener that forwards to onViewClicked. unbind undoes
 * this once, nulling every field, listener and kept view, and a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;

/**
 * target doubles as a flag: null means the bindings have already been cleared.
 */
public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view7f0900c2;

  private View view7f0900dd;

  private View view7f0900cd;

  private View view7f090507;

  private View view7f090455;

  private View view7f090468;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found.
   */
  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error ButterKnife raises when the id is
    // missing or the view has another type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", XEditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", XEditText.class);
    // Found and cast in two steps because the same view is both assigned to a field and used as a
    // click source.
    view = Utils.findRequiredView(source, R.id.btn_get_auth_code, "field 'btnGetAuthCode' and method 'onViewClicked'");
    target.btnGetAuthCode = Utils.castView(view, R.id.btn_get_auth_code, "field 'btnGetAuthCode'", Button.class);
    view7f0900c2 = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables after this one,
    // on top of the AntiShake check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etTuijianrenCode = Utils.findRequiredViewAsType(source, R.id.et_tuijianren_code, "field 'etTuijianrenCode'", XEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", XEditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_xieyi, "field 'btnXieyi' and method 'onViewClicked'");
    target.btnXieyi = Utils.castView(view, R.id.btn_xieyi, "field 'btnXieyi'", TextView.class);
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rigister, "field 'btnRigister' and method 'onViewClicked'");
    target.btnRigister = Utils.castView(view, R.id.btn_rigister, "field 'btnRigister'", TextView.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyPhoneCode = Utils.findRequiredViewAsType(source, R.id.ly_phone_code, "field 'lyPhoneCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view7f090507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f090455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_county, "field 'tvCounty' and method 'onViewClicked'");
    target.tvCounty = Utils.castView(view, R.id.tv_county, "field 'tvCounty'", TextView.class);
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etAuthCode = null;
    target.btnGetAuthCode = null;
    target.etTuijianrenCode = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.btnXieyi = null;
    target.btnRigister = null;
    target.lyPhoneCode = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvCounty = null;

    // Removing the listeners stops the views from keeping the target alive through the anonymous
    // listeners.
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    view7f090507.setOnClickListener(null);
    view7f090507 = null;
    view7f090455.setOnClickListener(null);
    view7f090455 = null;
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
  }
}
