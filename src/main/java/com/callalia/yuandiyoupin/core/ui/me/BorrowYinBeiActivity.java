/*
 * Lets the user apply to borrow: pick a repayment period from a three-column grid, accept the
 * agreement and enter an amount. On start it fetches the periods and the agreement address from
 * period(). A grid tap stores the chosen period's number. Submit checks the agreement box, then
 * the period, then the amount, and sends money and number to addLoad. number holds "-1" until a
 * period is tapped, and bean stays null until the period reply arrives.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldadapter.PeriodListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.PeriodBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowYinBeiActivity extends BaseActivity {


    @BindView(R.id.et_num)
    XEditText etNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.list_period)
    RecyclerView listPeriod;
    @BindView(R.id.btn_accepet)
    CheckBox btnAccepet;
    @BindView(R.id.btn_xieyi)
    TextView btnXieyi;
    private PeriodListAdapter periodListAdapter;
    /**
     * Holds the last period reply; its list URL feeds the agreement link.
     */
    private PeriodBean bean;
    /**
     * "-1" marks that no period has been picked; submit refuses to proceed while it holds this
     * value.
     */
    private String number = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_yin_bei);
        ButterKnife.bind(this);
        // initview must run first, because initdata's callback and initevent both use
        // periodListAdapter, which initview creates.
        initview();
        initdata();
        initevent();

    }

    private void initevent() {
        periodListAdapter.setOnItemListener(new PeriodListAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int position) {
                // The grid highlights the tapped item, and its number becomes the value later sent
                // with the request.
                periodListAdapter.setDefSelect(position);
                number = periodListAdapter.getItem(position).getNumber();
            }
        });
    }

    private void initdata() {
        // The reply fills both bean and the grid. No handleFail is overridden, so a failed fetch
        // leaves the grid empty and number at "-1".
        addSubscription(UserOutServer.Builder.getServer().period().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<PeriodBean>() {
            @Override
            public void handleSuccess(PeriodBean model) {
                bean = model;
                periodListAdapter.addData(model.getList());
            }
        }));

    }

    private void initview() {
        setTitle("借银贝");
        listPeriod.setLayoutManager(new GridLayoutManager(mContext, 3));
        periodListAdapter = new PeriodListAdapter();
        listPeriod.setAdapter(periodListAdapter);
    }

    @OnClick({R.id.btn_xieyi, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_xieyi:
                // the agreement's address comes with the periods; a tap before they arrive does nothing
                if (bean != null) {
                    WebToolsActivity.startWebActivity(mContext, "协议", bean.getList_url());
                }
                break;
            case R.id.tv_submit:
                // The checks run in a fixed order: agreement, period, amount. Only the first one
                // that fails shows a message, and addLoad runs only when all three pass.
                if (!btnAccepet.isChecked()) {
                    RxToast.showToastShort("尚未同意贝贝通借银贝借款协议");
                    return;
                }
                if (number.equals("-1")) {
                    Toast.makeText(this, "请选择贷款期限", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any non-empty text passes; the amount is not checked as a number here.
                if (TextViewUtils.getText(etNum).equals("")) {
                    RxToast.showToastShort("请输入你想申请的金额");
                    return;
                }
                addLoad();
                break;
        }
    }

    private void addLoad() {
        // The initial capacity of 6 is room for the two keys put below.
        Map<String, String> map = new HashMap<>(6);
        // money is the field's raw text and number is the selected period's value, for example "3"
        // after tapping a period whose getNumber() is "3".
        map.put("money", etNum.getText().toString());
        map.put("number", number);
        addSubscription(UserinServer.Builder.getServer().addLoad(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<Object>() {

            @Override
            public void handleSuccess(Object model) {
                // Success only shows a toast; the screen stays open and the form keeps its values.
                ToastUtils.showShortSafe("提交成功！");
            }

            @Override
            public void handleFail(String msg) {
                ToastUtils.showShortSafe(msg);
            }
        }));
    }
}
