/*
 * ButterKnife binding for SelAddressLatlngActivity: it sets the map, the coordinate text and the
 * address field, sends clicks on the submit view to onViewClicked, and keeps that view so that
 * unbind can remove the listener.
 */
package com.callalia.yuandiyoupin.core.ui.zhongzhui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.callalia.yuandiyoupin.R;

public class SelAddressLatlngActivity_ViewBinding implements Unbinder {
  private SelAddressLatlngActivity target;

  private View view_tv_submit;

  public SelAddressLatlngActivity_ViewBinding(SelAddressLatlngActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelAddressLatlngActivity_ViewBinding(final SelAddressLatlngActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.tvLatlng = Utils.findRequiredViewAsType(source, R.id.tv_latlng, "field 'tvLatlng'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The quoted text names the method in the error thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view_tv_submit = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by the
    // previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelAddressLatlngActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvLatlng = null;
    target.etAddress = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view_tv_submit.setOnClickListener(null);
    view_tv_submit = null;
  }
}
