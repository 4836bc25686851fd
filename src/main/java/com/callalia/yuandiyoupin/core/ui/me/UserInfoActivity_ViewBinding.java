/*
 * Connects UserInfoActivity's annotated fields to views in its layout, and routes clicks on the
 * photo, the change-photo button and the save view to onViewClicked. The one-argument constructor
 * binds against the activity's decor view. The two-argument constructor looks up each id under
 * source and fails if a required view is absent. The three clickable views are kept in fields so
 * unbind can detach their listeners, and unbind then nulls every bound field on the activity.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private UserInfoActivity target;
    /**
     * Holds the photo view so unbind can remove its listener. The next two fields do the same for
     * the change-photo button and the save view.
     */
    private View view7f0900fd;
    private View view7f0900ba;
    private View view7f0900ce;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing, and castView
        // then checks the view against CircleImageView.
        target.civPhoto = Utils.castView(view = Utils.findRequiredView(source, R.id.civ_photo, "field 'civPhoto' and method 'onViewClicked'"), R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
        view7f0900fd = view;
        // ButterKnife's debouncing listener filters rapid clicks before doClick forwards them.
        // onViewClicked still applies its own AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnChangePhoto = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_change_photo, "field 'btnChangePhoto' and method 'onViewClicked'"), R.id.btn_change_photo, "field 'btnChangePhoto'", Button.class);
        view7f0900ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that have no click handler are looked up and type-checked in a single call.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
        target.rlDj = Utils.findRequiredViewAsType(source, R.id.rl_dj, "field 'rlDj'", RelativeLayout.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'tvNickName'", XEditText.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        target.btnSave = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'"), R.id.btn_save, "field 'btnSave'", TextView.class);
        view7f0900ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        target.iv_changeimg = Utils.findRequiredViewAsType(source, R.id.iv_changeimg, "field 'iv_changeimg'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // target is cleared before anything else, so a repeated call finds null and throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civPhoto = null;
        target.btnChangePhoto = null;
        target.tvUserName = null;
        target.tvUserType = null;
        target.rlDj = null;
        target.tvNickName = null;
        target.tvRealName = null;
        target.tvIdCard = null;
        target.btnSave = null;
        target.tvAddress = null;
        target.tv_text = null;
        target.iv_changeimg = null;

        // Removing the listeners drops the views' references to the activity, which each anonymous
        // listener captured.
        view7f0900fd.setOnClickListener(null);
        view7f0900fd = null;
        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;
        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;
    }
}
