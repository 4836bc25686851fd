/*
 * Runs an exchange request from a form with one amount box and a server-supplied remark.
 * onCreateView binds the views with ButterKnife. onActivityCreated then reads the arguments,
 * requests the remark and attaches the submit listener, and onDestroyView releases the bindings. A
 * tap on submit with a non-empty amount opens a payment-password keypad. Once the password is
 * typed, the amount and password are posted through exchange, and the keypad is dismissed whether
 * the request succeeds or fails. Both requests run on the io scheduler, deliver on the main
 * thread, and are registered through addSubscription.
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
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldbean.me.RemakeBean;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.http.server.UserinServer;
import com.callalia.yuandiyoupin.utils.AppInnerPay;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//兑换
public class TradingYibeiFragment extends BaseFragment {


    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls its unbind, which nulls the
     * three view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Filled from the "type" argument in initData; stays 0 when the fragment has no arguments.
     */
    private int type = 0;


    /**
     * Reassigned each time loadpassword opens a keypad, so the request callbacks dismiss the
     * keypad opened most recently.
     */
    protected PasswordKeypad passwordKeypad;

    /**
     * Stores type in the arguments Bundle under "type", the key initData reads; a fragment built
     * with the bare constructor keeps type at 0.
     */
    public static TradingYibeiFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TradingYibeiFragment fragment = new TradingYibeiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_trading_yi_bei;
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
        // initData runs first; loaddata and initlistener use the bound views, which exist here
        // because onCreateView has already bound them.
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
                // Only emptiness is checked, so any non-empty text, e.g. "abc", goes on to the
                // keypad and into the request unchanged; an empty box makes the tap do nothing,
                // with no message.
                if (!TextUtils.isEmpty(TextViewUtils.getText(etPrice))) {
                    loadpassword();
                }
            }
        });
    }


    /**
     * 密码框
     */
    private void loadpassword() {

        // The keypad returned here is kept in the field; onInputCompleted hands the typed password
        // to the request, and the request callbacks close the keypad.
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

            // Cancelling or choosing forgot-password does nothing here, so no request is sent.
            @Override
            public void onCancel() {

            }

            @Override
            public void onForgetPassword() {

            }
        });
    }

    private void laodmoneyChange(CharSequence value) {
        Map<String, String> map = new HashMap<>(6);
        // The amount is read when the password is completed, not when submit was tapped, so edits
        // made in between are what gets sent.
        map.put("money", etPrice.getText().toString());
        map.put("pay_password", value.toString());
        addSubscription(UserinServer.Builder.getServer().exchange(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>() {
                    @Override
                    public void handleSuccess(Object bean) {
                        // The keypad is closed before the success alert; the alert's OK handler is
                        // empty, so this screen stays open afterwards.
                        passwordKeypad.dismiss();
                        new ZQAlertView(mContext)
                                .setText("兑换成功")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void handleFail(String error_msg) {
                        // On failure the keypad closes and the server message is toasted; a retry
                        // needs another tap on submit and a fresh password.
                        passwordKeypad.dismiss();
                        ToastUtils.showShortSafe(error_msg);
                    }


                }));
    }


    /**
     * Null arguments leave type at its default of 0.
     */
    private void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
    }

    /**
     * 请求接口
     */
    private void loaddata() {
        // Requests change_remake with type "2" and shows the returned remark in tvRemake; only the
        // success path is handled here.
        Map<String, String> map = new HashMap<>(6);
        map.put("type", "2");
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
        // Pairs with the bind in onCreateView and clears the view fields once the view hierarchy
        // is gone.
        unbinder.unbind();
    }
}
