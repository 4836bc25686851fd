/*
 * Requests the agent's info once on creation and fills four views from the answer: photo, real
 * name, phone and agent money. The request runs on an IO thread and the result is handled on the
 * main thread, so handleSuccess may write to the views directly.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.agent.AgentIndexBean;
import com.callalia.yuandiyoupin.http.server.AgentoutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

import de.hdodenhof.circleimageview.CircleImageView;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 代理信息: the agent's photo, name, phone and balance, as Agentout/index gives them.
 */
public class AgentCenterInfoActivity extends BaseActivity {

    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_center_info);
        ButterKnife.bind(this);
        setTitle("代理信息");
        // Called only here, so the data does not refresh until the screen is opened again.
        loadInfo();
    }

    private void loadInfo() {
        addSubscription(AgentoutServer.Builder.getServer().shopComment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AgentIndexBean>(mContext) {
                    @Override
                    public void handleSuccess(AgentIndexBean data) {
                        // The photo goes through ImageLoadUitls.loadHeaderImage into the round
                        // view; the other three values are plain text.
                        ImageLoadUitls.loadHeaderImage(civPhoto, data.getHeadimgurl());
                        tvName.setText(data.getRealname());
                        tvPhone.setText(data.getPhone());
                        // The money text is shown exactly as received, with no formatting or unit
                        // added.
                        tvMoney.setText(data.getAgent_money());
                    }
                }));
    }
}
