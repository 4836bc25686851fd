/*
 * Connects the views of a GoodsShipAcyivity layout to the activity's fields and sends clicks on
 * three of those views to its onViewClicked method. The constructor fills every field and attaches
 * the listeners, and unbind later clears them again. Both steps run on the UI thread, and unbind
 * may be called only once after construction. The three view fields exist only so that unbind can
 * remove the click listeners it attached.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class GoodsShipAcyivity_ViewBinding implements Unbinder {
  private GoodsShipAcyivity target;

  /**
   * Holds the single-ship view so that unbind can remove its click listener.
   */
  private View view7f090540;

  private View view7f0904c7;

  private View view7f09038c;

  @UiThread
  public GoodsShipAcyivity_ViewBinding(GoodsShipAcyivity target) {
    // Searches from the window's decor view, so any view in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsShipAcyivity_ViewBinding(final GoodsShipAcyivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType throws, and the
    // quoted text names the field in the error message.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFusj = Utils.findRequiredViewAsType(source, R.id.tv_fusj, "field 'tvFusj'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.listGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'listGoods'", RecyclerView.class);
    // The view is looked up once and then cast, so the same instance fills tvSingleShip and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_single_ship, "field 'tvSingleShip' and method 'onViewClicked'");
    target.tvSingleShip = Utils.castView(view, R.id.tv_single_ship, "field 'tvSingleShip'", TextView.class);
    view7f090540 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession and only
    // then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, which tells the views apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merge_ship, "field 'tvMergeShip' and method 'onViewClicked'");
    target.tvMergeShip = Utils.castView(view, R.id.tv_merge_ship, "field 'tvMergeShip'", TextView.class);
    view7f0904c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tvFuzhi'", TextView.class);
    target.llMergeShip = Utils.findRequiredViewAsType(source, R.id.ll_merge_ship, "field 'llMergeShip'", LinearLayout.class);
    // ry_fusj has no field on the target and is only given a click listener.
    view = Utils.findRequiredView(source, R.id.ry_fusj, "method 'onViewClicked'");
    view7f09038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsShipAcyivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvFusj = null;
    target.etContent = null;
    target.tvContext = null;
    target.btnSubmit = null;
    target.listContent = null;
    target.listGoods = null;
    target.tvSingleShip = null;
    target.tvMergeShip = null;
    target.tvFuzhi = null;
    target.llMergeShip = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity.
    view7f090540.setOnClickListener(null);
    view7f090540 = null;
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
    view7f09038c.setOnClickListener(null);
    view7f09038c = null;
  }
}
