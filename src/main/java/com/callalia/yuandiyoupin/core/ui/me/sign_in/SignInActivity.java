/*
 * Shows a sign-in screen with two tappable texts: one opens a rules dialog, the other sends a
 * sign-in request and opens a success dialog when it succeeds. Taps reach onViewClicked through
 * the binding made in onCreate, pass an AntiShake check, then branch on the view id. The request
 * runs on the io scheduler, its result is handled on the main thread, and the subscription is
 * handed to addSubscription.
 */
package com.callalia.yuandiyoupin.core.ui.me.sign_in;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.dialog.SignInRulesDialon;
import com.callalia.yuandiyoupin.utils.dialog.SignInSuccrssDialon;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);


    }


    @OnClick({R.id.tv_rules, R.id.tv_sign_in})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this id, the tap is dropped before any dialog
        // opens or request starts.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_rules:
                SignInRulesDialon dialog = new SignInRulesDialon(this);
                dialog.setText("连续5日签到成功").show();
                break;
            case R.id.tv_sign_in:
                qiandao();
                break;
        }
    }

    private void qiandao() {
        addSubscription(UserinServer.Builder.getServer()
                .signIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // SignInActivity.this is needed here, because inside the anonymous
                        // subscriber plain this would be the subscriber.
                        SignInSuccrssDialon dialog = new SignInSuccrssDialon(SignInActivity.this);
                        dialog.setText("连续5日签到成功").show();
                    }
                })
        );
    }


}
