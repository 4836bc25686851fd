/*
 * Connects ShopCenterInfoActivity's annotated fields and its click handler to views. The
 * constructor looks up each view by id and assigns it to the activity. For the seven clickable ids
 * it also wraps onClick in a debouncing listener and keeps those views in its own fields. unbind
 * reverses this exactly once: it clears the activity's fields, detaches the listeners and drops
 * its own references.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class ShopCenterInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private ShopCenterInfoActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View tvPView;

  private View tvSView;

  private View tvXView;

  private View btnShopAddressView;

  private View btnSelHangyeView;

  private View ivBankImgView;

  private View submitView;

  public ShopCenterInfoActivity_ViewBinding(ShopCenterInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCenterInfoActivity_ViewBinding(final ShopCenterInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has a different type.
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etShopOw = Utils.findRequiredViewAsType(source, R.id.et_shop_ow, "field 'etShopOw'", EditText.class);
    // Views that also carry a click handler are found first and then cast, so one lookup serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_p, "field 'tvP' and method 'onClick'");
    target.tvP = Utils.castView(view, R.id.tv_p, "field 'tvP'", TextView.class);
    tvPView = view;
    // DebouncingOnClickListener drops a click that follows too closely after one already handled.
    // All seven listeners forward to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_s, "field 'tvS' and method 'onClick'");
    target.tvS = Utils.castView(view, R.id.tv_s, "field 'tvS'", TextView.class);
    tvSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_x, "field 'tvX' and method 'onClick'");
    target.tvX = Utils.castView(view, R.id.tv_x, "field 'tvX'", TextView.class);
    tvXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop_address, "field 'btnShopAddress' and method 'onClick'");
    target.btnShopAddress = Utils.castView(view, R.id.btn_shop_address, "field 'btnShopAddress'", TextView.class);
    btnShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sel_hangye, "field 'btnSelHangye' and method 'onClick'");
    target.btnSelHangye = Utils.castView(view, R.id.btn_sel_hangye, "field 'btnSelHangye'", TextView.class);
    btnSelHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_bank_img, "field 'ivBankImg' and method 'onClick'");
    target.ivBankImg = Utils.castView(view, R.id.iv_bank_img, "field 'ivBankImg'", ImageView.class);
    ivBankImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listUpload = Utils.findRequiredViewAsType(source, R.id.list_upload, "field 'listUpload'", RecyclerView.class);
    target.ivUpload1 = Utils.findRequiredViewAsType(source, R.id.iv_upload1, "field 'ivUpload1'", ImageView.class);
    target.ivCard1 = Utils.findRequiredViewAsType(source, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
    target.ivCard2 = Utils.findRequiredViewAsType(source, R.id.iv_card2, "field 'ivCard2'", ImageView.class);
    target.btn_sel_fwfbl = Utils.findRequiredViewAsType(source, R.id.btn_sel_fwfbl, "field 'btn_sel_fwfbl'", TextView.class);
    // The submit button has a handler but no field, so it is kept only in submitView.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCenterInfoActivity target = this.target;
    // A second call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so that it no longer points at the released views.
    target.etShopName = null;
    target.etPhone = null;
    target.etShopOw = null;
    target.tvP = null;
    target.tvS = null;
    target.tvX = null;
    target.btnShopAddress = null;
    target.btnSelHangye = null;
    target.etDesc = null;
    target.ivBankImg = null;
    target.listUpload = null;
    target.ivUpload1 = null;
    target.ivCard1 = null;
    target.ivCard2 = null;
    target.btn_sel_fwfbl = null;

    // Listeners are removed so the views no longer hold references to the activity through their
    // callbacks.
    tvPView.setOnClickListener(null);
    tvPView = null;
    tvSView.setOnClickListener(null);
    tvSView = null;
    tvXView.setOnClickListener(null);
    tvXView = null;
    btnShopAddressView.setOnClickListener(null);
    btnShopAddressView = null;
    btnSelHangyeView.setOnClickListener(null);
    btnSelHangyeView = null;
    ivBankImgView.setOnClickListener(null);
    ivBankImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
