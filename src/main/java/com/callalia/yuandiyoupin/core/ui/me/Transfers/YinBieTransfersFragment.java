/*
 * Sends a transfer: the user enters a phone number and an amount, confirms with the payment
 * password, and both values are posted through yib_money_change. The lifecycle matches
 * TradingYibeiFragment. onCreateView binds the views, onActivityCreated reads the arguments,
 * requests the remark and sets the click listener, and onDestroyView releases the bindings. After
 * a successful transfer, closing the alert with either button posts MONEYCHANGE on the RxBus,
 * which TransfersActivity listens for to finish. Requests run on io and deliver on the main thread
 * through addSubscription.
 */
package com.callalia.yuandiyoupin.core.ui.me.Transfers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.customeview.apppay.OnCallBack;
import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnCancelBtnListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldbean.me.RemakeBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.AppInnerPay;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 易贝转账
 */
public class YinBieTransfersFragment extends BaseFragment {
    /**
     * Its text is sent as "phone" with the transfer.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read from the "type" argument; stays 0 when no arguments exist.
     */
    private int type = 0;

    /**
     * Replaced on each submit, so the callbacks dismiss the latest keypad.
     */
    protected PasswordKeypad passwordKeypad;

    /**
     * Puts type under "type" in the arguments, the key initData reads back.
     */
    public static YinBieTransfersFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        YinBieTransfersFragment fragment = new YinBieTransfersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_yin_bei_transfers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs first; loaddata and initlistener need the views bound in onCreateView.
        initData();
        loaddata();
        initlistener();
    }

    /**
     * 监听
     */
    private void initlistener() {
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both boxes must be non-empty or the tap is ignored silently; e.g. a filled phone
                // with a blank amount opens no keypad.
                if (!TextUtils.isEmpty(TextViewUtils.getText(etPhone)) && !TextUtils.isEmpty(TextViewUtils.getText(etPrice))) {
                    loadpassword();
                }
            }
        });
    }


    /**
     * 密码框
     */
    private void loadpassword() {

        // The typed password goes to laodmoneyChange; the request callbacks close the keypad.
        passwordKeypad = AppInnerPay.newInstance().verifyPayPwd2(getFragmentManager(), getActivity(), new OnCallBack() {
            @Override
            public void onInputCompleted(CharSequence value, PasswordKeypad passwordKeypad) {
                //调用接口
                laodmoneyChange(value);
            }

            @Override
            public void onPasswordCorrectly() {
                //取消弹框
                passwordKeypad.dismiss();

            }

            // Cancel and forgot-password send nothing.
            @Override
            public void onCancel() {

            }

            @Override
            public void onForgetPassword() {

            }
        });
    }

    private void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
    }

    private void laodmoneyChange(CharSequence value) {
        Map<String, String> map = new HashMap<>(6);
        // Phone and amount are read when the password completes, so edits made after tapping
        // submit are included.
        map.put("phone", etPhone.getText().toString());
        map.put("yib_money", etPrice.getText().toString());
        map.put("pay_password", value.toString());
        addSubscription(UserinServer.Builder.getServer().yib_money_change(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>() {
                    @Override
                    public void handleSuccess(Object bean) {
                        // The keypad closes before the success alert appears.
                        passwordKeypad.dismiss();
                        new ZQAlertView(mContext)
                                .setText("互转成功")
                                .setCancelBtnListener(new OnCancelBtnListener() {
                                    @Override
                                    public void onCancel() {
                                        RxBus.getDefault().post(RxCodeConstants.MONEYCHANGE, "");
                                    }
                                }).setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                RxBus.getDefault().post(RxCodeConstants.MONEYCHANGE, "");
                            }
                        })
                                .show();
                    }

                    @Override
                    public void handleFail(String error_msg) {
                        // On failure the keypad closes and the server message is toasted; a retry
                        // needs a new submit.
                        passwordKeypad.dismiss();
                        ToastUtils.showShortSafe(error_msg);
                    }


                }));
    }


    /**
     * 请求接口
     */
    private void loaddata() {
        Map<String, String> map = new HashMap<>(6);
        // Requests change_remake with type "5" and shows the returned remark; failure is not
        // handled here.
        map.put("type", "5");
        addSubscription(UserOutServer.Builder.getServer().change_remake(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<RemakeBean>() {
                    @Override
                    public void handleSuccess(RemakeBean bean) {
                        tvRemake.setText(bean.getRemake());
                    }
                }));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the four bound view fields set up in onCreateView.
        unbinder.unbind();
    }
}
