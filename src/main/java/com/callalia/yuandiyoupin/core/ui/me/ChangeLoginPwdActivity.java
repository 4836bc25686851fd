/*
 * Changes the login password from one three-field form. A tap on tv_submit first passes the
 * AntiShake check. submit then requires all fields to be non-empty and sends them in a single
 * request. On success a confirmation dialog is shown, and confirming it closes the screen.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改登录密码: the old password, the new one and its confirmation go to Userin/editPassword.
 */
public class ChangeLoginPwdActivity extends BaseActivity {

    @BindView(R.id.et_old_pwd)
    XEditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    XEditText etNewPwd;
    @BindView(R.id.et_new_pwd_again)
    XEditText etNewPwdAgain;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_login_pwd);
        ButterKnife.bind(this);
        setTitle("修改登录密码");
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        submit();
    }

    private void submit() {
        // All three fields are checked in one call, and nothing is sent if any is empty. No
        // comparison of the two new passwords is made here; both values go to the server as typed.
        if (TextViewUtils.isEmptyWithToash(etOldPwd, etNewPwd, etNewPwdAgain)) {
            return;
        }
        addSubscription(UserinServer.Builder.getServer()
                .editPassword(TextViewUtils.getText(etOldPwd),
                        TextViewUtils.getText(etNewPwd),
                        TextViewUtils.getText(etNewPwdAgain))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    // Only success is handled here. Failures are left to BaseObjSubscriber and
                    // never finish the screen.
                    @Override
                    public void handleSuccess(Object data) {
                        new ZQShowView(mContext)
                                .setText("修改成功")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        // The activity closes only when the user confirms the
                                        // dialog, not when the request returns.
                                        finish();
                                    }
                                })
                                .show();
                    }
                }));
    }
}
