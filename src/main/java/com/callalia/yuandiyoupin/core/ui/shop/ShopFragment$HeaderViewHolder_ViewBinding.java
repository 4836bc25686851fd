/*
 * Connects a ShopFragment.HeaderViewHolder to the views of an inflated header layout and later
 * releases them. The constructor looks up each view by its resource id inside source, checks its
 * type and stores it in the matching holder field. unbind reverses this by nulling every field it
 * set. The two calls must come in that order, and unbind may run only once per binding.
 * ButterKnife.bind(holder, view) finds this class by the holder's class name, so renaming either
 * side breaks the lookup.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.VerticalScrollTextView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.CustomeRecyclerView;
import com.youth.banner.Banner;

public class ShopFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. It is then set to null, and that null marks the
   * binding as released.
   */
  private ShopFragment.HeaderViewHolder target;

  /**
   * Every lookup runs against source, which must be the header's root view. The holder receives
   * the views directly, so the binding keeps no view references of its own.
   */
  public ShopFragment$HeaderViewHolder_ViewBinding(ShopFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing under source or the view
    // is not of the requested class. The quoted field name only appears in that error message, so
    // a layout change that removes or retypes any of these views stops binding at the first
    // failure.
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    target.listToday = Utils.findRequiredViewAsType(source, R.id.list_today, "field 'listToday'", RecyclerView.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", CustomeRecyclerView.class);
    target.vstvArtical = Utils.findRequiredViewAsType(source, R.id.vstv_artical, "field 'vstvArtical'", VerticalScrollTextView.class);
    target.ad4Title1 = Utils.findRequiredViewAsType(source, R.id.ad4_title_1, "field 'ad4Title1'", TextView.class);
    target.ad4Title2 = Utils.findRequiredViewAsType(source, R.id.ad4_title_2, "field 'ad4Title2'", TextView.class);
    target.ad4Title3 = Utils.findRequiredViewAsType(source, R.id.ad4_title_3, "field 'ad4Title3'", TextView.class);
    target.ad4Title4 = Utils.findRequiredViewAsType(source, R.id.ad4_title_4, "field 'ad4Title4'", TextView.class);
    target.ad4Con1 = Utils.findRequiredViewAsType(source, R.id.ad4_con_1, "field 'ad4Con1'", TextView.class);
    target.ad4Con2 = Utils.findRequiredViewAsType(source, R.id.ad4_con_2, "field 'ad4Con2'", TextView.class);
    target.ad4Con3 = Utils.findRequiredViewAsType(source, R.id.ad4_con_3, "field 'ad4Con3'", TextView.class);
    target.ad4Con4 = Utils.findRequiredViewAsType(source, R.id.ad4_con_4, "field 'ad4Con4'", TextView.class);
    target.tvGdhh = Utils.findRequiredViewAsType(source, R.id.tv_gdhh, "field 'tvGdhh'", TextView.class);
    target.ivAd41Img = Utils.findRequiredViewAsType(source, R.id.iv_ad4_1_img, "field 'ivAd41Img'", ImageView.class);
    target.ivAd42Img = Utils.findRequiredViewAsType(source, R.id.iv_ad4_2_img, "field 'ivAd42Img'", ImageView.class);
    target.ivAd43Img = Utils.findRequiredViewAsType(source, R.id.iv_ad4_3_img, "field 'ivAd43Img'", ImageView.class);
    target.ivAd44Img = Utils.findRequiredViewAsType(source, R.id.iv_ad4_4_img, "field 'ivAd44Img'", ImageView.class);
    target.ivAd45Img = Utils.findRequiredViewAsType(source, R.id.iv_ad4_5_img, "field 'ivAd45Img'", ImageView.class);
    target.ivAd46Img = Utils.findRequiredViewAsType(source, R.id.iv_ad4_6_img, "field 'ivAd46Img'", ImageView.class);
    target.ivAd47Img = Utils.findRequiredViewAsType(source, R.id.iv_ad4_7_img, "field 'ivAd47Img'", ImageView.class);
    target.ivAd48Img = Utils.findRequiredViewAsType(source, R.id.iv_ad4_8_img, "field 'ivAd48Img'", ImageView.class);
    target.ll_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
    // The field name and the layout id differ here: seekBar is looked up through
    // slide_indicator_point. Renaming either one means editing both this line and the holder's
    // annotation.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.slide_indicator_point, "field 'seekBar'", SeekBar.class);
    target.tvHaohuo = Utils.findRequiredViewAsType(source, R.id.tv_haohuo, "field 'tvHaohuo'", TextView.class);
    target.tvHaohuoTitle = Utils.findRequiredViewAsType(source, R.id.tv_haohuo_title, "field 'tvHaohuoTitle'", TextView.class);
    target.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
    target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
    target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
    target.tvMiaoshaName = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_name, "field 'tvMiaoshaName'", TextView.class);
    target.tvFlash = Utils.findRequiredViewAsType(source, R.id.tv_flash, "field 'tvFlash'", TextView.class);
    target.listFlashGoods = Utils.findRequiredViewAsType(source, R.id.list_flash_goods, "field 'listFlashGoods'", RecyclerView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.listGroupGoods = Utils.findRequiredViewAsType(source, R.id.list_group_goods, "field 'listGroupGoods'", RecyclerView.class);
    // listVideo, listPinpai and listFl are requested as CustomeRecyclerView, so the layout must
    // declare that class for these ids and not a plain RecyclerView.
    target.listVideo = Utils.findRequiredViewAsType(source, R.id.list_video, "field 'listVideo'", CustomeRecyclerView.class);
    target.listPinpai = Utils.findRequiredViewAsType(source, R.id.list_pinpai, "field 'listPinpai'", CustomeRecyclerView.class);
    target.tv_video_more = Utils.findRequiredViewAsType(source, R.id.tv_video_more, "field 'tv_video_more'", TextView.class);
    target.ll_main_agent_bg = Utils.findRequiredViewAsType(source, R.id.ll_main_agent_bg, "field 'll_main_agent_bg'", LinearLayout.class);
    target.ll_main_shop_bg = Utils.findRequiredViewAsType(source, R.id.ll_main_shop_bg, "field 'll_main_shop_bg'", LinearLayout.class);
    target.ll_main_vip_bg = Utils.findRequiredViewAsType(source, R.id.ll_main_vip_bg, "field 'll_main_vip_bg'", LinearLayout.class);
    target.ll_main_msg_bg = Utils.findRequiredViewAsType(source, R.id.ll_main_msg_bg, "field 'll_main_msg_bg'", LinearLayout.class);
  }

  /**
   * Drops the holder's references to header views so they can be collected with the header.
   * Nothing else is released here.
   */
  @Override
  public void unbind() {
    ShopFragment.HeaderViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must keep track of whether
    // the binding was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled. The local copy still reaches the holder,
    // and any later call is rejected at once.
    this.target = null;

    target.banner1 = null;
    target.listToday = null;
    target.banner2 = null;
    target.listFl = null;
    target.vstvArtical = null;
    target.ad4Title1 = null;
    target.ad4Title2 = null;
    target.ad4Title3 = null;
    target.ad4Title4 = null;
    target.ad4Con1 = null;
    target.ad4Con2 = null;
    target.ad4Con3 = null;
    target.ad4Con4 = null;
    target.tvGdhh = null;
    target.ivAd41Img = null;
    target.ivAd42Img = null;
    target.ivAd43Img = null;
    target.ivAd44Img = null;
    target.ivAd45Img = null;
    target.ivAd46Img = null;
    target.ivAd47Img = null;
    target.ivAd48Img = null;
    target.ll_gengduo = null;
    target.seekBar = null;
    target.tvHaohuo = null;
    target.tvHaohuoTitle = null;
    target.tvH = null;
    target.tvM = null;
    target.tvS = null;
    target.tvMiaoshaName = null;
    target.tvFlash = null;
    target.listFlashGoods = null;
    target.tvGroupName = null;
    target.tvGroupTitle = null;
    target.tvGroup = null;
    target.listGroupGoods = null;
    target.listVideo = null;
    target.listPinpai = null;
    target.tv_video_more = null;
    target.ll_main_agent_bg = null;
    target.ll_main_shop_bg = null;
    target.ll_main_vip_bg = null;
    target.ll_main_msg_bg = null;
  }
}
