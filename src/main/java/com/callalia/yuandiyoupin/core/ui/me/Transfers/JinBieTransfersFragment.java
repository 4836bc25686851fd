/*
 * Fragment form of the phone-to-phone transfer. Views are bound in onCreateView. In
 * onActivityCreated it reads the type argument, loads the remark text and wires submit. A filled
 * phone and amount open the password keypad, and a completed password sends moneyChange. On
 * success an alert reports the transfer, and both its cancel and ok buttons post MONEYCHANGE on
 * RxBus so other subscribers can react. On failure the message is toasted. Either way the keypad
 * is dismissed, and the Unbinder from onCreateView is released in onDestroyView.
 */
package com.callalia.yuandiyoupin.core.ui.me.Transfers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

public class JinBieTransfersFragment extends BaseFragment {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Binding made in onCreateView, kept so onDestroyView can clear the view fields.
     */
    Unbinder unbinder;

    /**
     * Taken from the "type" argument in initData; stays 0 when no arguments were set.
     */
    private int type = 0;
    protected PasswordKeypad passwordKeypad;

    /**
     * Stores type in the arguments bundle, which the framework keeps when it recreates the
     * fragment; initData reads it back.
     */
    public static JinBieTransfersFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        JinBieTransfersFragment fragment = new JinBieTransfersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the fragment's own root view, since its views are not reachable through
        // the activity's decor view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs first so type is set before the remaining setup; the bound views already
        // exist at this point.
        initData();
        loaddata();
        initlistener();
    }


    private void initlistener() {
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both fields must hold text, otherwise the tap has no effect.
                if (!TextUtils.isEmpty(TextViewUtils.getText(etPhone)) && !TextUtils.isEmpty(TextViewUtils.getText(etPrice))) {
                    loadpassword();
                }
            }
        });
    }

    private void loadpassword() {
        // Shows the keypad through the fragment's manager with the host activity as context.
        passwordKeypad = AppInnerPay.newInstance().verifyPayPwd2(getFragmentManager(), getActivity(), new OnCallBack() {
            @Override
            public void onInputCompleted(CharSequence s, PasswordKeypad keypad) {
                laodmoneyChange(s);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onPasswordCorrectly() {
                passwordKeypad.dismiss();
            }

            @Override
            public void onForgetPassword() {
            }
        });
    }

    /**
     * Sends phone, amount and password on an IO thread and handles the reply on the main thread.
     * Both outcomes dismiss the keypad; only success shows the alert and posts the change event.
     */
    private void laodmoneyChange(CharSequence pwd) {
        Map<String, String> map = new HashMap(6);
        map.put("phone", etPhone.getText().toString());
        map.put("money", etPrice.getText().toString());
        map.put("pay_password", pwd.toString());
        addSubscription(UserinServer.Builder
                .getServer()
                .moneyChange(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>() {

                    @Override
                    public void handleSuccess(Object bean) {
                        passwordKeypad.dismiss();
                        // Both alert buttons post the same MONEYCHANGE event with an empty string,
                        // so however the user closes the alert, subscribers hear about the
                        // completed transfer once.
                        new ZQAlertView(mContext)
                                .setText("互转成功")
                                .setCancelBtnListener(new OnCancelBtnListener() {
                                    @Override
                                    public void onCancel() {
                                        RxBus.getDefault().post(RxCodeConstants.MONEYCHANGE,"");
                                    }
                                })
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        RxBus.getDefault().post(RxCodeConstants.MONEYCHANGE,"");
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void handleFail(String message) {
                        passwordKeypad.dismiss();
                        ToastUtils.showShortSafe( message);
                    }
                })
        );
    }

    /**
     * Falls back to 0 when the key is absent; a fragment built without newInstance has no
     * arguments and keeps 0.
     */
    private void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
    }

    /**
     * Remark request for this screen always sends type "1" and fills tvRemake on success.
     */
    private void loaddata() {
        Map<String, String> map = new HashMap(6);
        map.put("type", "1");
        addSubscription(UserOutServer.Builder
                .getServer()
                .change_remake(map)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new BaseObjSubscriber<RemakeBean>() {
                    @Override
                    public void handleSuccess(RemakeBean bean) {
                        tvRemake.setText(bean.getRemake());
                    }
                })
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the Unbinder throws if this runs a second time.
        unbinder.unbind();
    }

    /**
     * Layout id this fragment gives to BaseFragment.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_jin_bei_transfers;
    }

}
