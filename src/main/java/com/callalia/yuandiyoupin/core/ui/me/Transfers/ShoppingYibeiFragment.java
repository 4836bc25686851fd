/*
 * Exchanges an entered amount through jy_gw_exchange after a pay password. Unlike the transfer
 * screens it has no phone field: submit needs only a non-empty amount, and the request carries
 * just money and pay_password. The remark request sends the type given to newInstance, so initData
 * must run before loaddata in onActivityCreated. Success shows an alert reporting the exchange,
 * failure a toast with the message, and the keypad is dismissed either way.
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

public class ShoppingYibeiFragment extends BaseFragment {


    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    Unbinder unbinder;

    /**
     * Sent as the remark request's type; for example newInstance(2) makes loaddata send "2". Stays
     * 0 without arguments.
     */
    private int type = 0;
    protected PasswordKeypad passwordKeypad;

    /**
     * Puts type in the arguments bundle so it is still there if the fragment is recreated.
     */
    public static ShoppingYibeiFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ShoppingYibeiFragment fragment = new ShoppingYibeiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the three views under the fragment's root so they can be cleared in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: loaddata reads type, which initData fills from the arguments.
        initData();
        loaddata();
        initlistener();
    }


    private void initlistener() {
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the amount is checked; empty text leaves the tap without effect.
                if (!TextUtils.isEmpty(TextViewUtils.getText(etPrice))) {
                    loadpassword();
                }
            }
        });
    }

    private void loadpassword() {
        // Opens the keypad through the fragment's manager, with the host activity as context.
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
     * Posts amount and password on an IO thread and handles the reply on the main thread; both
     * outcomes dismiss the keypad first.
     */
    private void laodmoneyChange(CharSequence pwd) {
        Map<String, String> map = new HashMap(6);
        map.put("money", etPrice.getText().toString());
        map.put("pay_password", pwd.toString());
        addSubscription(UserinServer.Builder
                .getServer()
                .jy_gw_exchange(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>() {


                    @Override
                    public void handleSuccess(Object bean) {
                        passwordKeypad.dismiss();
                        // Unlike the transfer fragment, no MONEYCHANGE event is posted when this
                        // alert is closed.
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
                    public void handleFail(String message) {
                        passwordKeypad.dismiss();
                        ToastUtils.showShortSafe( message);
                    }
                })
        );
    }

    private void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
    }

    private void loaddata() {
        Map<String, String> map = new HashMap(6);
        // type + "" turns the int into its decimal text, so 3 becomes "3".
        map.put("type", type + "");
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
        // Clears the bound views; calling unbind again would throw.
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_shopping_yi_bei;
    }

}
