/*
 * Connects a MeFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each needed view under source by its R.id, casts it to the declared type
 * and stores it in a field of the fragment. 47 of those views also get a DebouncingOnClickListener
 * that forwards the tap to the fragment's single onViewClicked(View), and each of them is also
 * kept in a private field here. unbind() undoes this in one pass: it nulls the 37 fragment fields,
 * then removes every listener and drops the stored views. The constructor runs first, and unbind
 * may succeed only once per instance.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the fragment it filled and each view it attached a listener to, so unbind() can undo
 * exactly those attachments. Views that only fill fragment fields are not kept here, because
 * clearing the fragment field is enough for them.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats null as the sign that the bindings
   * were already cleared.
   */
  private MeFragment target;

  /**
   * Each view... field stores one view that got a click listener in the constructor. unbind()
   * reads the same field back to call setOnClickListener(null). Adding a click binding therefore
   * needs a new field, an assignment in the constructor and a clearing step in unbind().
   */
  private View view7f090227;

  /**
   * Holds the tv_set view even though target.tv_set points at it too. unbind() nulls the fragment
   * fields before it removes listeners, so at that point it can reach the view only through this
   * field.
   */
  private View view7f09052b;

  private View view7f0902b4;

  private View view7f0902ae;

  private View view7f090281;

  private View view7f090287;

  private View view7f090445;

  private View view7f0902b3;

  private View view7f0902a5;

  private View view7f09026f;

  private View view7f090284;

  private View view7f090265;

  private View view7f09027a;

  private View view7f0902af;

  private View view7f0901ff;

  private View view7f090294;

  private View view7f090295;

  private View view7f090299;

  private View view7f09051e;

  private View view7f0902fa;

  private View view7f090293;

  private View view7f0902f9;

  private View view7f090538;

  private View view7f09043a;

  private View view7f0902f8;

  private View view7f09050a;

  private View view7f0902b7;

  private View view7f09027c;

  private View view7f0904e7;

  private View view7f09029a;

  private View view7f09029b;

  private View view7f09029c;

  private View view7f09029d;

  private View view7f0902ac;

  private View view7f090269;

  private View view7f090267;

  private View view7f0902a4;

  private View view7f09026e;

  private View view7f090501;

  private View view7f09020a;

  private View view7f09027f;

  private View view7f090276;

  private View view7f090292;

  private View view7f090288;

  private View view7f09027b;

  private View view7f0902b2;

  private View view7f090266;

  /**
   * source is the root the lookups search. Every lookup is required: if an id is absent,
   * Utils.findRequiredView throws an IllegalStateException whose message includes the quoted
   * description. A view of the wrong class makes castView or findRequiredViewAsType throw as well.
   * A throw leaves target with only the fields assigned before it.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    // Stored first so unbind() has the fragment to clear. All the binding work that follows goes
    // through the parameter instead.
    this.target = target;

    // Reused for every click binding. It holds the found view just long enough to cast it, save it
    // in a view... field and attach the listener.
    View view;
    // Looked up once and used twice: as the typed ivUserPhoto field and as a click source. The
    // description names both roles, so a missing-view error says what depended on it.
    view = Utils.findRequiredView(source, R.id.iv_user_photo, "field 'ivUserPhoto' and method 'onViewClicked'");
    target.ivUserPhoto = Utils.castView(view, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    view7f090227 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click while an earlier click from any such
    // listener is still being handled, and it re-enables on a later main-thread post. So if two of
    // these views are tapped in quick succession, only the first may reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the tapped view, so the
        // fragment must tell the sources apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Display-only bindings like this one get no listener and no field here.
    // findRequiredViewAsType does the lookup and the cast in one call.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    // svTop is typed as NestedScrollView, so the layout's sv_top element must be that class or a
    // subclass, or binding fails at construction.
    target.svTop = Utils.findRequiredViewAsType(source, R.id.sv_top, "field 'svTop'", NestedScrollView.class);
    target.tv_me_yu_e_num = Utils.findRequiredViewAsType(source, R.id.tv_me_yu_e_num, "field 'tv_me_yu_e_num'", TextView.class);
    target.tv_me_jifen_num = Utils.findRequiredViewAsType(source, R.id.tv_me_jifen_num, "field 'tv_me_jifen_num'", TextView.class);
    target.tv_me_shoucang_num = Utils.findRequiredViewAsType(source, R.id.tv_me_shoucang_num, "field 'tv_me_shoucang_num'", TextView.class);
    // tvOrderNum1 to tvOrderNum5 are plain displays. The order entries the user taps are bound
    // separately further down, as tv_order_0 and ll_order_1 to ll_order_4.
    target.tvOrderNum1 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_1, "field 'tvOrderNum1'", TextView.class);
    target.tvOrderNum2 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_2, "field 'tvOrderNum2'", TextView.class);
    target.tvOrderNum3 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_3, "field 'tvOrderNum3'", TextView.class);
    target.tvOrderNum4 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_4, "field 'tvOrderNum4'", TextView.class);
    target.tvOrderNum5 = Utils.findRequiredViewAsType(source, R.id.tv_order_num_5, "field 'tvOrderNum5'", TextView.class);
    target.ll_vip_level = Utils.findRequiredViewAsType(source, R.id.ll_vip_level, "field 'll_vip_level'", LinearLayout.class);
    // tv_set is both a fragment field and a click source. It follows the same four steps as
    // ivUserPhoto: find, cast, save, attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tv_set' and method 'onViewClicked'");
    target.tv_set = Utils.castView(view, R.id.tv_set, "field 'tv_set'", TextView.class);
    view7f09052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_jinbei = Utils.findRequiredViewAsType(source, R.id.tv_jinbei, "field 'tv_jinbei'", TextView.class);
    // ll_yinbei receives the listener, while tv_yinbei in the next binding is only a display
    // field. Clicks reported to the fragment therefore carry the LinearLayout, not the TextView,
    // and the same holds for the other ll_/tv_ pairs below.
    view = Utils.findRequiredView(source, R.id.ll_yinbei, "field 'll_yinbei' and method 'onViewClicked'");
    target.ll_yinbei = Utils.castView(view, R.id.ll_yinbei, "field 'll_yinbei'", LinearLayout.class);
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yinbei = Utils.findRequiredViewAsType(source, R.id.tv_yinbei, "field 'tv_yinbei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wait_settle_money, "field 'll_wait_settle_money' and method 'onViewClicked'");
    target.ll_wait_settle_money = Utils.castView(view, R.id.ll_wait_settle_money, "field 'll_wait_settle_money'", LinearLayout.class);
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_wait_settle_money = Utils.findRequiredViewAsType(source, R.id.tv_wait_settle_money, "field 'tv_wait_settle_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gouwuyibei, "field 'll_gouwuyibei' and method 'onViewClicked'");
    target.ll_gouwuyibei = Utils.castView(view, R.id.ll_gouwuyibei, "field 'll_gouwuyibei'", LinearLayout.class);
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_gouwuyibei = Utils.findRequiredViewAsType(source, R.id.tv_gouwuyibei, "field 'tv_gouwuyibei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiaoyiyibei, "field 'll_jiaoyiyibei' and method 'onViewClicked'");
    target.ll_jiaoyiyibei = Utils.castView(view, R.id.ll_jiaoyiyibei, "field 'll_jiaoyiyibei'", LinearLayout.class);
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_jiaoyiyibei = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyiyibei, "field 'tv_jiaoyiyibei'", TextView.class);
    // tv_borrowing is a TextView that is both stored and clickable. tv_gongxianzhi right after it
    // is display-only, and ll_gongxianzhi is bound later as click-only.
    view = Utils.findRequiredView(source, R.id.tv_borrowing, "field 'tv_borrowing' and method 'onViewClicked'");
    target.tv_borrowing = Utils.castView(view, R.id.tv_borrowing, "field 'tv_borrowing'", TextView.class);
    view7f090445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_gongxianzhi = Utils.findRequiredViewAsType(source, R.id.tv_gongxianzhi, "field 'tv_gongxianzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yihuopingtai, "field 'll_yihuopingtai' and method 'onViewClicked'");
    target.ll_yihuopingtai = Utils.castView(view, R.id.ll_yihuopingtai, "field 'll_yihuopingtai'", LinearLayout.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_yihuopingtai and this ll_shangxueyuan have no paired display field here. They bind only
    // as stored, clickable containers.
    view = Utils.findRequiredView(source, R.id.ll_shangxueyuan, "field 'll_shangxueyuan' and method 'onViewClicked'");
    target.ll_shangxueyuan = Utils.castView(view, R.id.ll_shangxueyuan, "field 'll_shangxueyuan'", LinearLayout.class);
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bay_vip, "field 'll_bay_vip' and method 'onViewClicked'");
    target.ll_bay_vip = Utils.castView(view, R.id.ll_bay_vip, "field 'll_bay_vip'", LinearLayout.class);
    view7f09026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hudongmsg, "field 'll_hudongmsg' and method 'onViewClicked'");
    target.ll_hudongmsg = Utils.castView(view, R.id.ll_hudongmsg, "field 'll_hudongmsg'", LinearLayout.class);
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_goods, "field 'll_add_goods' and method 'onViewClicked'");
    target.ll_add_goods = Utils.castView(view, R.id.ll_add_goods, "field 'll_add_goods'", LinearLayout.class);
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duihuanquanyi, "field 'll_duihuanquanyi' and method 'onViewClicked'");
    target.ll_duihuanquanyi = Utils.castView(view, R.id.ll_duihuanquanyi, "field 'll_duihuanquanyi'", LinearLayout.class);
    view7f09027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wodequanyi, "field 'll_wodequanyi' and method 'onViewClicked'");
    target.ll_wodequanyi = Utils.castView(view, R.id.ll_wodequanyi, "field 'll_wodequanyi'", LinearLayout.class);
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivImage is cast to RoundCornerImageView, so the layout must declare that class, or a
    // subclass, for iv_image.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", RoundCornerImageView.class);
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_code, "field 'll_me_code' and method 'onViewClicked'");
    target.ll_me_code = Utils.castView(view, R.id.ll_me_code, "field 'll_me_code'", LinearLayout.class);
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_team, "field 'll_me_team' and method 'onViewClicked'");
    target.ll_me_team = Utils.castView(view, R.id.ll_me_team, "field 'll_me_team'", LinearLayout.class);
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ratingbar and listContent are display-only. Nothing here configures the RecyclerView, so the
    // fragment must give it a layout manager and an adapter before it shows any items.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    // From here on, each binding is click-only. The description mentions only the method, the
    // fragment has no field for the view, and the view... field is the only reference kept, for
    // unbind() to remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    view7f09051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_yu_e_num, "method 'onViewClicked'");
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_card, "method 'onViewClicked'");
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_shoucang_num, "method 'onViewClicked'");
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_center, "method 'onViewClicked'");
    view7f090538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_center, "method 'onViewClicked'");
    view7f09043a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_jifen_num, "method 'onViewClicked'");
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiandao, "method 'onViewClicked'");
    view7f09050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_you_hui_quan, "method 'onViewClicked'");
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fenxiao, "method 'onViewClicked'");
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_order_0 is looked up without a cast, like its neighbours ll_order_1 to ll_order_4. All
    // five report through onViewClicked with their own view, so the fragment can tell them apart
    // only by id.
    view = Utils.findRequiredView(source, R.id.tv_order_0, "method 'onViewClicked'");
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_1, "method 'onViewClicked'");
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_2, "method 'onViewClicked'");
    view7f09029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_3, "method 'onViewClicked'");
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_4, "method 'onViewClicked'");
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tixian, "method 'onViewClicked'");
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_after_sale, "method 'onViewClicked'");
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "method 'onViewClicked'");
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points_mall, "method 'onViewClicked'");
    view7f090501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_vip, "method 'onViewClicked'");
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gongxianzhi, "method 'onViewClicked'");
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chushoulist, "method 'onViewClicked'");
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mairulist, "method 'onViewClicked'");
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jinbeihuzhuan, "method 'onViewClicked'");
    view7f090288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duihuanyinbei, "method 'onViewClicked'");
    view7f09027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yihuoorderlist, "method 'onViewClicked'");
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click binding. Each click binding above has a matching pair of lines at the end of
    // unbind(), in the same order.
    view = Utils.findRequiredView(source, R.id.ll_add_jinbei, "method 'onViewClicked'");
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the fragment and its views, so the fragment no longer holds references to this layout
   * or its listeners.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is nulled just below, but the fragment is still needed
    // to clear its fields.
    MeFragment target = this.target;
    // After the first unbind() this.target is null, so a second call throws IllegalStateException
    // rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a later unbind() hits the check above even if a step
    // below throws.
    this.target = null;

    // After this, each of the 37 fragment view fields is null. Any fragment code that touches one
    // of them after unbind() must check for null, or it will throw NullPointerException.
    target.ivUserPhoto = null;
    target.tvNickname = null;
    target.tvVipLevel = null;
    target.svTop = null;
    target.tv_me_yu_e_num = null;
    target.tv_me_jifen_num = null;
    target.tv_me_shoucang_num = null;
    target.tvOrderNum1 = null;
    target.tvOrderNum2 = null;
    target.tvOrderNum3 = null;
    target.tvOrderNum4 = null;
    target.tvOrderNum5 = null;
    target.ll_vip_level = null;
    target.tv_set = null;
    target.tv_jinbei = null;
    target.ll_yinbei = null;
    target.tv_yinbei = null;
    target.ll_wait_settle_money = null;
    target.tv_wait_settle_money = null;
    target.ll_gouwuyibei = null;
    target.tv_gouwuyibei = null;
    target.ll_jiaoyiyibei = null;
    target.tv_jiaoyiyibei = null;
    target.tv_borrowing = null;
    target.tv_gongxianzhi = null;
    target.ll_yihuopingtai = null;
    target.ll_shangxueyuan = null;
    target.ll_bay_vip = null;
    target.ll_hudongmsg = null;
    target.ll_add_goods = null;
    target.ll_duihuanquanyi = null;
    target.ll_wodequanyi = null;
    target.ivImage = null;
    target.ll_me_code = null;
    target.ll_me_team = null;
    target.ratingbar = null;
    target.listContent = null;

    // The anonymous listeners capture the final target parameter, so a view that keeps its
    // listener keeps the fragment reachable. Setting each listener to null breaks that link, and
    // then the field itself is dropped.
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f09052b.setOnClickListener(null);
    view7f09052b = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f09026f.setOnClickListener(null);
    view7f09026f = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    // The click-only views follow, in the same order as their bindings. These fields are the only
    // way to reach them, because the fragment never held them.
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f09051e.setOnClickListener(null);
    view7f09051e = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f090538.setOnClickListener(null);
    view7f090538 = null;
    view7f09043a.setOnClickListener(null);
    view7f09043a = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    view7f09050a.setOnClickListener(null);
    view7f09050a = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
    view7f090501.setOnClickListener(null);
    view7f090501 = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    // Last pair. Any click binding added to the constructor with a view... field must also be
    // cleared here, or its listener keeps referencing the fragment.
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
  }
}
