/*
 * Binds the header views of the nearby page's holder and later releases them. The constructor
 * looks up each view by id in the given source view, checks its type and stores it in the matching
 * holder field. It then builds three six-item lists from ids that are also used by single fields,
 * except for the name text views. unbind must run at most once: it drops the stored holder and
 * sets every field the constructor filled back to null.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.CustomeRecyclerView;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all the header's view references
 * with a single call.
 */
public class NearFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields the constructor fills. It is set to null by unbind, and that null is how a
   * second unbind is detected.
   */
  private NearFragment.HeaderViewHolder target;

  /**
   * Every lookup here is required. In ButterKnife, a missing id or a view of the wrong type throws
   * an error naming the quoted field, so the header layout must contain every id used below. The
   * lookups only read source, so their order does not matter.
   */
  public NearFragment$HeaderViewHolder_ViewBinding(NearFragment.HeaderViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.listFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'listFl'", CustomeRecyclerView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.ivv_1 = Utils.findRequiredViewAsType(source, R.id.ivv_1, "field 'ivv_1'", RoundCornerImageView.class);
    target.ivv_2 = Utils.findRequiredViewAsType(source, R.id.ivv_2, "field 'ivv_2'", RoundCornerImageView.class);
    target.ivv_3 = Utils.findRequiredViewAsType(source, R.id.ivv_3, "field 'ivv_3'", RoundCornerImageView.class);
    target.ivv_4 = Utils.findRequiredViewAsType(source, R.id.ivv_4, "field 'ivv_4'", RoundCornerImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.slide_indicator_point, "field 'seekBar'", SeekBar.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.ivPhone2 = Utils.findRequiredViewAsType(source, R.id.iv_phone2, "field 'ivPhone2'", ImageView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.ivPhone3 = Utils.findRequiredViewAsType(source, R.id.iv_phone3, "field 'ivPhone3'", ImageView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvContext4 = Utils.findRequiredViewAsType(source, R.id.tv_context4, "field 'tvContext4'", TextView.class);
    target.ivPhone4 = Utils.findRequiredViewAsType(source, R.id.iv_phone4, "field 'ivPhone4'", ImageView.class);
    target.ll_ll1 = Utils.findRequiredViewAsType(source, R.id.ll_ll1, "field 'll_ll1'", LinearLayout.class);
    target.ll_ll2 = Utils.findRequiredViewAsType(source, R.id.ll_ll2, "field 'll_ll2'", LinearLayout.class);
    target.ll_ll3 = Utils.findRequiredViewAsType(source, R.id.ll_ll3, "field 'll_ll3'", LinearLayout.class);
    target.ll_ll4 = Utils.findRequiredViewAsType(source, R.id.ll_ll4, "field 'll_ll4'", LinearLayout.class);
    // Built from the same views as iv1 to iv6 and in that order, so index 0 is iv1 and index 5 is
    // iv6. Every lookup is required, so no null reaches listFilteringNull and the list always
    // holds six entries.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'imageViews'", ImageView.class));
    // Indexes 0 to 3 are the rounded views ivv_1 to ivv_4, looked up here as plain ImageView.
    // Indexes 4 and 5 are the same iv_5 and iv_6 objects that also end imageViews, so the two
    // lists share those two views.
    target.imageViewss = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ivv_1, "field 'imageViewss'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivv_2, "field 'imageViewss'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivv_3, "field 'imageViewss'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.ivv_4, "field 'imageViewss'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'imageViewss'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'imageViewss'", ImageView.class));
    // The name text views tv_name1 to tv_name6 are reachable only through this list and have no
    // single field of their own.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name6, "field 'textViews'", TextView.class));
  }

  @Override
  public void unbind() {
    NearFragment.HeaderViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above will catch any
    // later call.
    this.target = null;

    // Nulls exactly the fields the constructor set, the three lists included, so the holder keeps
    // no references to the header views.
    target.banner = null;
    target.listFl = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.ivv_1 = null;
    target.ivv_2 = null;
    target.ivv_3 = null;
    target.ivv_4 = null;
    target.seekBar = null;
    target.tvTitle1 = null;
    target.tvContent1 = null;
    target.ivPhoto1 = null;
    target.tvTitle2 = null;
    target.tvContent2 = null;
    target.ivPhone2 = null;
    target.tvTitle3 = null;
    target.tvContent3 = null;
    target.ivPhone3 = null;
    target.tvTitle4 = null;
    target.tvContext4 = null;
    target.ivPhone4 = null;
    target.ll_ll1 = null;
    target.ll_ll2 = null;
    target.ll_ll3 = null;
    target.ll_ll4 = null;
    target.imageViews = null;
    target.imageViewss = null;
    target.textViews = null;
  }
}
