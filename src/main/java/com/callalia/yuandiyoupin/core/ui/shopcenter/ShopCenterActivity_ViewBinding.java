/*
 * Binds a ShopCenterActivity to its layout by resource id. It stores twelve looked-up views into
 * the activity's fields and sends clicks on twenty views to the activity's single onViewClicked
 * method. The constructor does every lookup and attaches every listener at once, keeping each
 * clickable view in a private field so unbind can later detach its listener. Each lookup is
 * required, so a layout missing any of these ids fails while the binding is being built, not on
 * first use. unbind may run only once, and it leaves the bound activity fields null.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Acts as the Unbinder handed back for the activity; whoever holds it owns the call to unbind,
 * which is usually made when the activity is torn down.
 */
public class ShopCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it for null to detect a second call.
   */
  private ShopCenterActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; nothing else reads
   * these fields.
   */
  private View civPhotoView;
  private View tvDpmcView;
  private View tvDesView;
  private View tvDpsyView;
  private View tvMonthMoneyView;
  private View tvMonthOrderNumView;
  private View tvMonthLiulanView;
  private View llHaveSettleMoneyView;
  private View llWaitSettleMoneyView;
  private View lyTxView;
  private View rlMoneyInfoView;
  private View tvOrderView;
  private View tvShopCenterView;
  private View tvGoodsManagerView;
  private View tvEwmView;
  private View tvEdzhView;
  private View tvGoodsView;
  private View lyMonthOrderNumView;
  private View lyMonthMoneyView;
  private View lyMonthLiulanView;

  /**
   * Searches the whole window hierarchy from the decor view, so the activity's content view must
   * already be set, or the first required lookup throws.
   */
  public ShopCenterActivity_ViewBinding(ShopCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any ancestor of the bound views; every id below must be found beneath it.
   */
  public ShopCenterActivity_ViewBinding(final ShopCenterActivity target, View source) {
    this.target = target;

    // Reused as a scratch slot for each lookup before the view is cast, stored or given a
    // listener.
    View view;
    // The description string only goes into the exception message if the id is missing, naming
    // both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.civ_photo, "field 'civPhoto' and method 'onViewClicked'");
    // castView throws if the found view is not a CircleImageView, so a layout type change fails
    // here rather than as a ClassCastException later.
    target.civPhoto = Utils.castView(view, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    civPhotoView = view;
    // A debouncing listener ignores taps that follow another too closely, so a rapid double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twenty listeners call the same method with the tapped view, so onViewClicked must
        // tell sources apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the photo view: required lookup, typed field on the activity, stored view
    // and shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_dpmc, "field 'tvDpmc' and method 'onViewClicked'");
    target.tvDpmc = Utils.castView(view, R.id.tv_dpmc, "field 'tvDpmc'", TextView.class);
    tvDpmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_des, "field 'tvDes' and method 'onViewClicked'");
    target.tvDes = Utils.castView(view, R.id.tv_des, "field 'tvDes'", TextView.class);
    tvDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dpsy, "field 'tvDpsy' and method 'onViewClicked'");
    target.tvDpsy = Utils.castView(view, R.id.tv_dpsy, "field 'tvDpsy'", TextView.class);
    tvDpsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three monthly text views are clickable on their own, and so are their containers bound
    // further down, so a tap on either reaches onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.tv_month_money, "field 'tvMonthMoney' and method 'onViewClicked'");
    target.tvMonthMoney = Utils.castView(view, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
    tvMonthMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_order_num, "field 'tvMonthOrderNum' and method 'onViewClicked'");
    target.tvMonthOrderNum = Utils.castView(view, R.id.tv_month_order_num, "field 'tvMonthOrderNum'", TextView.class);
    tvMonthOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_liulan, "field 'tvMonthLiulan' and method 'onViewClicked'");
    target.tvMonthLiulan = Utils.castView(view, R.id.tv_month_liulan, "field 'tvMonthLiulan'", TextView.class);
    tvMonthLiulanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a LinearLayout; a layout that changes this container to another type fails the
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_have_settle_money, "field 'll_have_settle_money' and method 'onViewClicked'");
    target.ll_have_settle_money = Utils.castView(view, R.id.ll_have_settle_money, "field 'll_have_settle_money'", LinearLayout.class);
    llHaveSettleMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only: it gets no listener and no private view field, so unbind only clears the
    // activity's reference to it.
    target.tv_have_settle_money = Utils.findRequiredViewAsType(source, R.id.tv_have_settle_money, "field 'tv_have_settle_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wait_settle_money, "field 'll_wait_settle_money' and method 'onViewClicked'");
    target.ll_wait_settle_money = Utils.castView(view, R.id.ll_wait_settle_money, "field 'll_wait_settle_money'", LinearLayout.class);
    llWaitSettleMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_wait_settle_money = Utils.findRequiredViewAsType(source, R.id.tv_wait_settle_money, "field 'tv_wait_settle_money'", TextView.class);
    // The rating bar is display-only as well and is set straight on the activity without a
    // listener.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    // Click-only binding: the activity gets no field for this view, which is why the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.ly_tx, "method 'onViewClicked'");
    lyTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, every view up to the end of the constructor is click-only and is reachable
    // from the activity only through the v passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_money_info, "method 'onViewClicked'");
    rlMoneyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_center, "method 'onViewClicked'");
    tvShopCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_manager, "method 'onViewClicked'");
    tvGoodsManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ewm, "method 'onViewClicked'");
    tvEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edzh, "method 'onViewClicked'");
    tvEdzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "method 'onViewClicked'");
    tvGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These container views wrap the monthly figures; both they and the text views bound earlier
    // need a case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ly_month_order_num, "method 'onViewClicked'");
    lyMonthOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_month_money, "method 'onViewClicked'");
    lyMonthMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last required lookup; if any earlier id was missing, construction has already thrown and the
    // listeners set so far stay on their views.
    view = Utils.findRequiredView(source, R.id.ly_month_liulan, "method 'onViewClicked'");
    lyMonthLiulanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Expected to run once, when the activity's views are being discarded; afterwards the activity
   * must not use its bound fields.
   */
  @Override
  public void unbind() {
    ShopCenterActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding no longer points at the
    // activity even if a later step throws.
    this.target = null;

    // Nulling the activity's fields stops it from keeping the old view tree alive, and any later
    // access fails with a NullPointerException rather than touching stale views.
    target.civPhoto = null;
    target.tvDpmc = null;
    target.tvDes = null;
    target.tvDpsy = null;
    target.tvMonthMoney = null;
    target.tvMonthOrderNum = null;
    target.tvMonthLiulan = null;
    target.ll_have_settle_money = null;
    target.tv_have_settle_money = null;
    target.ll_wait_settle_money = null;
    target.tv_wait_settle_money = null;
    target.ratingbar = null;

    // Each anonymous listener captures the activity, so removing it breaks the view-to-activity
    // reference before the stored view is dropped.
    civPhotoView.setOnClickListener(null);
    civPhotoView = null;
    tvDpmcView.setOnClickListener(null);
    tvDpmcView = null;
    tvDesView.setOnClickListener(null);
    tvDesView = null;
    tvDpsyView.setOnClickListener(null);
    tvDpsyView = null;
    tvMonthMoneyView.setOnClickListener(null);
    tvMonthMoneyView = null;
    tvMonthOrderNumView.setOnClickListener(null);
    tvMonthOrderNumView = null;
    tvMonthLiulanView.setOnClickListener(null);
    tvMonthLiulanView = null;
    llHaveSettleMoneyView.setOnClickListener(null);
    llHaveSettleMoneyView = null;
    llWaitSettleMoneyView.setOnClickListener(null);
    llWaitSettleMoneyView = null;
    lyTxView.setOnClickListener(null);
    lyTxView = null;
    rlMoneyInfoView.setOnClickListener(null);
    rlMoneyInfoView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvShopCenterView.setOnClickListener(null);
    tvShopCenterView = null;
    tvGoodsManagerView.setOnClickListener(null);
    tvGoodsManagerView = null;
    tvEwmView.setOnClickListener(null);
    tvEwmView = null;
    tvEdzhView.setOnClickListener(null);
    tvEdzhView = null;
    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
    lyMonthOrderNumView.setOnClickListener(null);
    lyMonthOrderNumView = null;
    lyMonthMoneyView.setOnClickListener(null);
    lyMonthMoneyView = null;
    // Last of the twenty stored views; each field set in the constructor is cleared here, so a
    // newly added binding needs a matching line.
    lyMonthLiulanView.setOnClickListener(null);
    lyMonthLiulanView = null;
  }
}
