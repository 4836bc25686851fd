/*
 * Binds four views of AddGoodsImgActivity: the RoundCornerImageView fields ivBanner and ivThumb,
 * the submit TextView and the listUpload RecyclerView. All four are required, and unbind nulls
 * them again.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;

public class AddGoodsImgActivity_ViewBinding implements Unbinder {
  private AddGoodsImgActivity target;

  /**
   * Resolves the views under the window's decor view, which holds them only once setContentView
   * has run.
   */
  public AddGoodsImgActivity_ViewBinding(AddGoodsImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the layout, or a view of another class, ends binding with an exception
   * naming the field.
   */
  public AddGoodsImgActivity_ViewBinding(AddGoodsImgActivity target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", RoundCornerImageView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", RoundCornerImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.listUpload = Utils.findRequiredViewAsType(source, R.id.list_upload, "field 'listUpload'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddGoodsImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.ivThumb = null;
    target.btnSubmit = null;
    target.listUpload = null;
  }
}
