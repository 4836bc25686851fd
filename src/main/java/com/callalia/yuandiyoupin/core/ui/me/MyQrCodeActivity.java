/*
 * Shows the profile returned by UserOutServer.index: the avatar, the nickname, and the phone used
 * as a recommend code, both as text and as a QR image. The code field ties the load to the copy
 * button. It stays null until the response arrives, and copying does nothing while it is empty.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.QrCodeUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 推荐二维码: the avatar and nickname of the user with the recommend code (the phone number that a
 * new user enters as 推荐人 when registering), shown as text and as a QR code. The code can be
 * copied.
 */
public class MyQrCodeActivity extends BaseActivity {

    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * Set from the response's phone and read by onViewClicked to decide whether there is anything
     * to copy.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_code);
        ButterKnife.bind(this);
        setTitle("推荐二维码");
        loadUserInfo();
    }

    private void loadUserInfo() {
        addSubscription(UserOutServer.Builder.getServer().index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(UserInfoBean bean) {
                        setViewData(bean);
                    }
                }));
    }

    private void setViewData(UserInfoBean bean) {
        // Avatar and nickname are set before the empty check. A profile without a phone still
        // shows them, while the code text and the QR image keep their layout state.
        ImageLoadUitls.loadHeaderImage(civPhoto, bean.getHeadimgurl());
        tvNickname.setText(bean.getNickname());
        code = bean.getPhone();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        tvCode.setText("推荐码：" + code);
        // 600 is passed to createQrCode as its size argument, together with the bare phone as
        // content.
        ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(code, 600));
    }

    @OnClick({R.id.tv_copy})
    public void onViewClicked(View view) {
        // A tap before loadUserInfo returns, or when the phone is empty, is ignored without a
        // toast.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled code and holds the bare phone, without the 推荐码： prefix shown on
        // screen.
        cmb.setPrimaryClip(ClipData.newPlainText("code", code));
        ToastUtils.showShort("复制成功");
    }
}
