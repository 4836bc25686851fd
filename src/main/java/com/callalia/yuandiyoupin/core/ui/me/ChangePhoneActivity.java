/*
 * Lets the signed-in user move the account to a new phone number. It shows the current number,
 * sends a verification code, and submits the old number, the new number and the code together.
 * Tapping the code button either requests the code at once or first opens a HuaKuaiWindow popup,
 * depending on a UserInfo flag. The activity also listens for an RxBus event keyed is_code and
 * answers it with the same code request. A successful change logs the user out and restarts at
 * MainActivity with all other activities finished.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.http.utils.LogUtils;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.HuaKuaiWindow;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 修改手机号
 */
public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ly_phone_code)
    LinearLayout lyPhoneCode;
    @BindView(R.id.et_new_phone)
    XEditText etNewPhone;
    @BindView(R.id.et_auth_code)
    XEditText etAuthCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // just inflated; initViews and initevent then use the bound fields.
        ButterKnife.bind(this);
        initViews();
        initevent();
    }

    private void initevent() {
        // The listener stays registered through addSubscription, so each is_code event sends one
        // more code request. observeOn delivers the callback on the main thread, where the request
        // is started.
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.is_code,String.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Action1<String>() {
            @Override
            public void call(String  result) {
                LogUtils.e("修改手机号_发送验证码");
               getAuthCode();
            }
        }));
    }



    private void initViews() {
        setTitle("修改手机号");
        // Only the exact string "0" hides the code row; any other value, null included, leaves it
        // visible.
        if ("0".equals(UserInfo.getInstance().getSms())){
            lyPhoneCode.setVisibility(View.GONE);
        }
        tvPhone.setText("当前手机号："+UserInfo.getInstance().getPhone());

    }

    @OnClick({R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        // A true result marks a repeated tap on the same view id, and the tap is dropped before
        // any request is sent.
        if (AntiShake.check(view.getId())) {   //判断是否多次点击

            return;

        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                is_code();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void is_code() {
        // An isSecondVerify of exactly "0" skips the popup; any other value, null included, shows
        // it.
        if ("0".equals(UserInfo.getInstance().getIsSecondVerify())){
            getAuthCode();
        }else {
            toYanzheng();
        }

    }

    private void toYanzheng() {
        new XPopup.Builder(this).asCustom(new HuaKuaiWindow(this)).show();
    }

    private void submit() {
        // Sends the stored current phone plus the new-phone and code fields, each read as "" when
        // empty.
        addSubscription(UserinServer.Builder.getServer().changePhone(UserInfo.getInstance().getPhone(),TextViewUtils.getText(etNewPhone,""),TextViewUtils.getText(etAuthCode,"")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<Object>(mContext) {
            @Override
            public void handleSuccess(Object data) {
                ToastUtils.showShortSafe("请重新登录！");
                // The session is cleared before MainActivity starts, so the restarted screens see
                // a logged-out user.
                UserInfo.getInstance().logout();
                RxActivityTool.skipActivityAndFinishAll(ChangePhoneActivity.this.mContext, MainActivity.class);
                // Passing 0 and 0 turns off the transition animation for this switch.
                overridePendingTransition(0, 0);
            }
        }));
    }

    private void getAuthCode() {
        // The code is requested for the number already stored in UserInfo, not for the one typed
        // into etNewPhone.
        addSubscription(PuboutService.Builder.getServer().getPhoneCode(UserInfo.getInstance().getPhone()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<Object>(mContext) {
            @Override
            public void handleSuccess(Object data) {
                RxToast.showToastShort("验证码已发送");
                // Counts down over 60000 ms in 1000 ms steps, 60 ticks in all, with 重新获取 passed as
                // the countdown text.
                RxTool.countDown(tvGetCode, 60000, 1000,"重新获取");
            }

            @Override
            public void handleFail(String msg) {
                // Every failure message is toasted except the exact text 请输入正确的手机号, which is
                // dropped; msg must be non-null here or equals throws.
                if (!msg.equals("请输入正确的手机号")){
                    RxToast.showToastShort(msg);
                }
            }
        }));
    }
}
