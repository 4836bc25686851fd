/*
 * Shows the agent's summary screen. onCreate inflates the layout, binds the views, then requests
 * the agent index data, whose result fills the text views and stores area_id. Taps on the twelve
 * ids listed in @OnClick go through one handler, which ignores clicks that AntiShake.check flags
 * and opens a detail, management or withdrawal screen chosen by the tapped id.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.agent.AgentIndexBean;
import com.callalia.yuandiyoupin.core.ui.me.DeclarationActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyMoneyActivity;
import com.callalia.yuandiyoupin.http.server.AgentoutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AgentCenterActivity extends BaseActivity {
    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.tv_dpmc)
    TextView tvDpmc;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_dpsy)
    TextView tvDpsy;
    @BindView(R.id.tv_month_money)
    TextView tvMonthMoney;
    @BindView(R.id.tv_month_order_num)
    TextView tvMonthOrderNum;
    @BindView(R.id.tv_month_liulan)
    TextView tvMonthLiulan;
    @BindView(R.id.ll_have_settle_money)
    LinearLayout ll_have_settle_money;
    @BindView(R.id.tv_have_settle_money)
    TextView tv_have_settle_money;
    @BindView(R.id.ll_wait_settle_money)
    LinearLayout ll_wait_settle_money;
    @BindView(R.id.tv_wait_settle_money)
    TextView tv_wait_settle_money;


    /**
     * Stays null until the request in shopCenterInfo succeeds, so tapping tv_own_shop before then
     * hands null to OwnShopActivity.start.
     */
    private String area_id = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up required ids in
        // it and throws if any is missing.
        setContentView(R.layout.activity_agent_center);

        ButterKnife.bind(this);
        initViews();

        // Runs after bind because the success callback writes into the bound views.
        shopCenterInfo();
    }

    private void initViews() {
        setTitle("代理中心");

    }


    @OnClick({R.id.ll_have_settle_money,R.id.ll_wait_settle_money,R.id.tv_shop_center, R.id.tv_goods_manager, R.id.rl_money_info, R.id.tv_dpsy, R.id.ly_month_money, R.id.ly_month_order_num, R.id.ly_month_liulan,R.id.ly_tx,R.id.tv_edzh, R.id.tv_own_shop})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true for this id, the click is dropped before any screen is
        // opened.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The int passed to AgentMoneyDetailActivity.start becomes the page that activity
            // opens on; for example, rl_money_info and tv_dpsy both open index 0.
            case R.id.rl_money_info:
            case R.id.tv_dpsy:
                AgentMoneyDetailActivity.start(this, 0);
                break;
            case R.id.ly_month_money:
                AgentMoneyDetailActivity.start(this, 1);
                break;
            case R.id.ly_month_order_num:
                AgentMoneyDetailActivity.start(this, 2);
                break;
            case R.id.ll_wait_settle_money:
            case R.id.ll_have_settle_money:
            case R.id.ly_month_liulan:
                AgentMoneyDetailActivity.start(this, 3);
                break;
            case R.id.tv_own_shop:
                OwnShopActivity.start(this, area_id);
                break;
            case R.id.tv_goods_manager:
                DeclarationActivity.start(mContext, UserInfo.getInstance().getUserId(), "2");
                break;
            case R.id.tv_shop_center:
                toActivity(AgentCenterInfoActivity.class);
                break;
            case R.id.tv_edzh:
                toActivity(AgentConversionActivity.class);
                break;
            case R.id.ly_tx:
                // Passes the text shown in tvDpsy at click time, which setViewData fills from
                // getAgent_money; before the data arrives it is whatever the layout shows.
                ApplyMoneyActivity.start(mContext,3,TextViewUtils.getText(tvDpsy));
                break;
        }
    }

    private void shopCenterInfo() {
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // handleSuccess can touch views directly.
        addSubscription(AgentoutServer.Builder.getServer().shopComment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AgentIndexBean>(mContext) {
                    @Override
                    public void handleSuccess(AgentIndexBean data) {
                        setViewData(data);
                    }
                })

        );
    }

    private void setViewData(AgentIndexBean agentIndexBean) {
        tvDpmc.setText(agentIndexBean.getRealname());
        ImageLoadUitls.loadImage(civPhoto, agentIndexBean.getHeadimgurl());
        tvDpsy.setText(agentIndexBean.getAgent_money());
        tvDes.setText(agentIndexBean.getPhone());
        area_id = agentIndexBean.getArea_id();

        // The view names don't match the data they show: tvMonthLiulan gets getTx_money,
        // tvMonthMoney gets getMoney and tvMonthOrderNum gets getMoney_wait.
        tvMonthLiulan.setText(agentIndexBean.getTx_money());
        tvMonthMoney.setText(agentIndexBean.getMoney());
        tvMonthOrderNum.setText(agentIndexBean.getMoney_wait());

        tv_wait_settle_money.setText(agentIndexBean.getWait_settle_money());
        tv_have_settle_money.setText(agentIndexBean.getHave_settle_money());
    }
}
