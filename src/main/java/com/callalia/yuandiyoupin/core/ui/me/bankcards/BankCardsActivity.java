/*
 * Shows either the user's bound card or an empty state with a bind button, and re-reads the user
 * info each time the screen resumes. loadUserInfo fetches on an IO thread and hands the bean to
 * setViewData on the main thread, which switches between the card panel and the empty panel. The
 * bind button passes an AntiShake check before it navigates.
 */
package com.callalia.yuandiyoupin.core.ui.me.bankcards;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.ui.me.RealNameAuthActivity;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 银行卡: the bank card bound through real-name verification (bank_no and realname of
 * Userout/index). Without one, "去绑定" opens RealNameAuthActivity, where the card is entered.
 */
public class BankCardsActivity extends BaseActivity {

    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_cards);
        ButterKnife.bind(this);
        setTitle("银行卡");
    }

    /**
     * Reloads on every return, so a card bound in RealNameAuthActivity shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadUserInfo();
    }

    private void loadUserInfo() {
        // The request runs on an IO thread and is delivered on the main thread, because
        // setViewData changes views; the subscription is registered through addSubscription.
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
        String cardNo = bean.getBank_no();
        // A null or empty bank_no counts as no card. Both panels are set on every call, so a card
        // that disappeared since the last resume switches the screen back to the empty state.
        if (TextUtils.isEmpty(cardNo)) {
            llCard.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        llEmpty.setVisibility(View.GONE);
        llCard.setVisibility(View.VISIBLE);
        tvCardName.setText(bean.getRealname());
        // Only the last four digits are shown, e.g. "**** **** **** 1234".
        String last = cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
        // A number of four or fewer characters is shown whole after the mask, e.g. "12" gives
        // "**** **** **** 12".
        tvCardNo.setText("**** **** **** " + last);
    }

    @OnClick({R.id.tv_bind})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true, the click is dropped before any navigation.
        if (AntiShake.check(view.getId())) {
            return;
        }
        toActivity(RealNameAuthActivity.class);
    }
}
