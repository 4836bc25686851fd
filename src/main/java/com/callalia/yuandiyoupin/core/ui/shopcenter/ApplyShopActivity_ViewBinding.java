/*
 * Finds the views of an ApplyShopActivity layout under a root view and stores eighteen of them in
 * the activity's fields. It also wires sixteen clickable views to the activity's single
 * onViewClicked method through debouncing listeners. The constructor does every lookup and every
 * wiring step at once. Each clicked view is also kept in a field of this binding, so that unbind
 * can later detach its listener. Unbind may run only once: it nulls the activity's view fields and
 * the listeners, and a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ApplyShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private ApplyShopActivity target;

  /**
   * Each numbered field holds one view that received a click listener in the constructor. It is
   * written once there and read only by unbind, which clears the listener and then the field.
   */
  private View view2131296488;

  private View view2131296501;

  private View view2131296502;

  private View view2131296486;

  private View view2131297072;

  private View view2131297074;

  private View view2131297071;

  private View view2131297073;

  private View view2131297232;

  private View view2131297516;

  private View view2131297168;

  private View view2131297576;

  private View view2131297594;

  private View view2131297595;

  private View view2131297596;

  private View view2131297593;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView. Otherwise every required lookup below fails and throws.
   */
  public ApplyShopActivity_ViewBinding(ApplyShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws at once. The
   * quoted description names the field or method involved, for the error message.
   */
  public ApplyShopActivity_ViewBinding(final ApplyShopActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the view first and casts it in a second step, because the same untyped view is
    // needed both for the typed activity field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    view2131296488 = view;
    // A debouncing listener drops further clicks that arrive before the first click has been
    // handled, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler passes the clicked view itself, so the activity's single onViewClicked
        // must tell the cases apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfz_zm, "field 'ivSfzZm' and method 'onViewClicked'");
    target.ivSfzZm = Utils.castView(view, R.id.iv_sfz_zm, "field 'ivSfzZm'", ImageView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfz_fm, "field 'ivSfzFm' and method 'onViewClicked'");
    target.ivSfzFm = Utils.castView(view, R.id.iv_sfz_fm, "field 'ivSfzFm'", ImageView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_img, "field 'ivBankImg' and method 'onViewClicked'");
    target.ivBankImg = Utils.castView(view, R.id.iv_bank_img, "field 'ivBankImg'", ImageView.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_address_xx, "field 'tvSelAddressXx' and method 'onViewClicked'");
    target.tvSelAddressXx = Utils.castView(view, R.id.tv_sel_address_xx, "field 'tvSelAddressXx'", TextView.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_county, "field 'tvCounty' and method 'onViewClicked'");
    target.tvCounty = Utils.castView(view, R.id.tv_county, "field 'tvCounty'", TextView.class);
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll view is only stored in the activity and gets no listener, so no numbered field is
    // kept for it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_industry, "field 'tvSelIndustry' and method 'onViewClicked'");
    target.tvSelIndustry = Utils.castView(view, R.id.tv_sel_industry, "field 'tvSelIndustry'", TextView.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four edit texts are stored without listeners. The activity reads their text itself.
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etLxr = Utils.findRequiredViewAsType(source, R.id.et_lxr, "field 'etLxr'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    // The submit view is wired the same way as the image and picker views above; all of them share
    // one handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'tvUrl' and method 'onViewClicked'");
    target.tvUrl = Utils.castView(view, R.id.tv_url, "field 'tvUrl'", TextView.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_fu_bl, "field 'tvSelFuBl' and method 'onViewClicked'");
    target.tvSelFuBl = Utils.castView(view, R.id.tv_sel_fu_bl, "field 'tvSelFuBl'", TextView.class);
    view2131297576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The upload list is only stored in the activity. Unbind nulls this activity field, and
    // nothing else in the binding touches it.
    target.listUpload = Utils.findRequiredViewAsType(source, R.id.list_upload, "field 'listUpload'", RecyclerView.class);
    // From here on, four views are wired to the handler without any activity field. Only this
    // binding holds a reference to them, through its numbered fields.
    view = Utils.findRequiredView(source, R.id.tv_sel_yyzz, "method 'onViewClicked'");
    view2131297594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_sfz_zm, "method 'onViewClicked'");
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sfz_fm, "method 'onViewClicked'");
    view2131297596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_img, "method 'onViewClicked'");
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyShopActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of hitting
    // null fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the check above also catches a later call even if this one
    // is interrupted part way.
    this.target = null;

    // Nulls all eighteen activity fields, so the activity no longer references these views once
    // its layout is gone.
    target.ivYyzz = null;
    target.ivSfzZm = null;
    target.ivSfzFm = null;
    target.ivBankImg = null;
    target.tvSelAddressXx = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.scrollView = null;
    target.tvSelIndustry = null;
    target.etShopName = null;
    target.etLxr = null;
    target.etPhone = null;
    target.etDescription = null;
    target.tvSubmit = null;
    target.tvUrl = null;
    target.tvSelFuBl = null;
    target.listUpload = null;

    // The listener is removed before the reference is dropped. Each anonymous listener captures
    // the final target, so a view left holding one would still point to the activity.
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297576.setOnClickListener(null);
    view2131297576 = null;
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131297596.setOnClickListener(null);
    view2131297596 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
  }
}
