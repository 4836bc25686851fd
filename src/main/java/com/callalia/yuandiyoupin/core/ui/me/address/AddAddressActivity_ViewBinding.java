/*
 * Finds the seven form views of the activity in a root view and assigns them to its fields. Clicks
 * on the region selector, the submit button and the add-contact button are all sent to the
 * activity's single onViewClicked through debouncing listeners. Those three views are kept in
 * their own fields so that unbind can detach their listeners as well as clear the activity's
 * references.
 */
package com.callalia.yuandiyoupin.core.ui.me.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.SwitchView;
import com.callalia.yuandiyoupin.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the same applies to the two view
   * fields below.
   */
  private View btnAddressSelView;

  private View btnSubmitView;

  private View ibtnAddContactView;

  /**
   * Uses the activity window's decor view as the root in which all seven views are looked up.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A plain lookup is followed by a cast because the view is needed both for the field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.btn_address_sel, "field 'btnAddressSel' and method 'onViewClicked'");
    target.btnAddressSel = Utils.castView(view, R.id.btn_address_sel, "field 'btnAddressSel'", TextView.class);
    btnAddressSelView = view;
    // Each click passes the clicked view itself, so onViewClicked can tell the three buttons apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_add_contact, "field 'ibtnAddContact' and method 'onViewClicked'");
    target.ibtnAddContact = Utils.castView(view, R.id.ibtn_add_contact, "field 'ibtnAddContact'", ImageButton.class);
    ibtnAddContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.svDefault = Utils.findRequiredViewAsType(source, R.id.sv_default, "field 'svDefault'", SwitchView.class);
  }

  /**
   * Clears all seven fields and the three listeners. A second call finds the activity reference
   * already null and throws.
   */
  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.btnAddressSel = null;
    target.etAddress = null;
    target.btnSubmit = null;
    target.ibtnAddContact = null;
    target.svDefault = null;

    // Removing the listeners stops them from holding the activity after unbinding, and the kept
    // view fields are then released.
    btnAddressSelView.setOnClickListener(null);
    btnAddressSelView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ibtnAddContactView.setOnClickListener(null);
    ibtnAddContactView = null;
  }
}
