/*
 * Shows a paged list of trading-floor entries with header totals, and runs two password-protected
 * actions: exchanging a listed entry and posting a sell order. List data comes from
 * TransactionoutServer.index(). Each success appends rows and advances the shared page counter.
 * Tapping a row stores its id in duihuanid, then runs a bottom sheet, a confirm dialog, the
 * pay-password keypad and TransactioninServer.user_buy(). The sell popup sends quantity, price and
 * password to add_order_sell(). After a successful buy or sell, and on pull-to-refresh, page
 * returns to 1 and the adapter is cleared before reloading.
 */
package com.callalia.yuandiyoupin.core.ui.tradingfloor;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.apppay.OnCallBack;
import com.callalia.customeview.apppay.PasswordKeypad;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.oldadapter.tradingfloor.TradingFloorAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.tradingfloor.TradingFloorIndexBean;
import com.callalia.yuandiyoupin.http.server.TransactioninServer;
import com.callalia.yuandiyoupin.http.server.TransactionoutServer;
import com.callalia.yuandiyoupin.utils.AppInnerPay;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TradingFloorFragment extends BaseFragment {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_chushou)
    LinearLayout llChushou;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ly_top)
    LinearLayout lyTop;
    @BindView(R.id.tv_yinb_eq_money_name)
    TextView tvYinbEqMoneyName;
    @BindView(R.id.tv_z_yib_money)
    TextView tvZYibMoney;
    @BindView(R.id.tv_today_yib_money)
    TextView tvTodayYibMoney;
    /**
     * Holds the binding made in onCreateView so onDestroyView can release the bound view fields.
     */
    Unbinder unbinder;

    /**
     * Next page to request. It starts at 1 and grows by one only after a successful load, so after
     * the first load it is 2 and load-more asks for page 2. Refresh and a successful buy or sell
     * reset it to 1.
     */
    private int page = 1;

    /**
     * Last index response, set on each successful load and set back to null before refresh and
     * load-more.
     */
    private TradingFloorIndexBean bean = null;
    private TradingFloorAdapter tradingFloorAdapter;
    /**
     * Last password typed on the keypad, copied into the buy or sell request map.
     */
    private String password111;

    /**
     * Id of the row tapped most recently, read later when the confirm dialog's OK calls
     * user_buy().
     */
    private String duihuanid;

    @Override
    public int setContent() {
        return R.layout.fragment_trading_floor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class returns, so the @BindView fields are filled
        // before onActivityCreated uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the layout manager is set first, the adapter must exist before
        // loadIndex's success handler appends to it, and initEvent attaches a listener to that
        // adapter.
        initViews();
        initData();
        loadIndex();
        initEvent();
    }

    /**
     * 支付密码
     */
    protected PasswordKeypad passwordKeypad;

    private void initData() {
        // The only place the adapter is created; loadIndex, initEvent and every reload path depend
        // on it being non-null.
        tradingFloorAdapter = new TradingFloorAdapter();
        listContent.setAdapter(tradingFloorAdapter);
    }

    private void initViews() {
        StatusBarUtils.setPaddingHeight(lyTop);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private PopupWindow popupWindow;

    /**
     * Requests the current page and, on success, rewrites the three header texts and appends the
     * rows with addData, never replacing them. A caller that wants a fresh list must clear the
     * adapter and reset page first. On failure page is unchanged, so the next call asks for the
     * same page again.
     */
    private void loadIndex() {
        Map<String, String> maps = new HashMap<>(6);
        maps.put("page", String.valueOf(page));
        Subscription subscription = TransactionoutServer.Builder.getServer()
                .index(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<TradingFloorIndexBean>(refresh) {
                    @Override
                    public void handleSuccess(TradingFloorIndexBean obj) {
                        bean = obj;
                        tvYinbEqMoneyName.setText(obj.getYinb_eq_money_name());
                        tvZYibMoney.setText("宝贝交易总量" + obj.getZ_yib_money());
                        tvTodayYibMoney.setText("今日兑换数量" + obj.getToday_yib_money());
                        tradingFloorAdapter.addData(obj.getList());
                        // Incremented only here, after the rows are added, so a failed request
                        // never skips a page.
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {

                    }
                });
        // Hands the subscription to BaseFragment's addSubscription.
        addSubscription(subscription);
    }


    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps page as it is, so the request fetches the page after the last
                // one that loaded.
                bean = null;
                loadIndex();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                bean = null;
                page = 1;
                // Clearing and notifying before the reload stops the appended page 1 from sitting
                // below the old rows. The buy and sell success handlers do the same steps.
                tradingFloorAdapter.getData().clear();
                tradingFloorAdapter.notifyDataSetChanged();
                loadIndex();
            }
        });

        llChushou.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                loadpop();
            }
        });
        tradingFloorAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
                // The list has a single option, so position 0 in selEnd is the only choice the
                // sheet can report.
                List<String> payWayList = new ArrayList<>();
                // Read on every tap, so a reused sheet still acts on the row tapped now.
                duihuanid = tradingFloorAdapter.getData().get(position).getId();
                payWayList.add("易贝");

                // The sheet is built once and reused; title, items and listener are set only on
                // this first creation.
                if (null == payWayView) {
                    payWayView = new ZQAlertBottomView<>(mContext);
                    payWayView.setTitle("请选择兑换方式");
                    payWayView.setItemsText(payWayList);
                    payWayView.setItemClickListener(selEnd);
                }
                payWayView.show();
            }
        });
    }

    /**
     * Opens the pay-password keypad. Once input is complete, it posts the row id, the type and the
     * password. On success it hides the keypad, shows a toast and reloads from page 1. On failure
     * it dismisses the keypad and toasts the server message.
     */
    private void user_buy(String id, String type) {
        passwordKeypad = AppInnerPay.newInstance().verifyPayPwd2(getFragmentManager(), getActivity(), new OnCallBack() {

            @Override
            public void onInputCompleted(CharSequence numString, PasswordKeypad passwordKeypad) {
                password111 = numString.toString();
                Map<String, String> maps = new HashMap<>(6);
                maps.put("id", id);
                maps.put("type", type);
                maps.put("pay_password", password111);
                Subscription subscription = TransactioninServer.Builder.getServer()
                        .user_buy(maps)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<Object>(refresh) {
                            @Override
                            public void handleSuccess(Object obj) {
                                hideVetifyPayPwd();
                                ToastUtils.showShortSafe("兑换成功！");
                                page = 1;
                                tradingFloorAdapter.getData().clear();
                                tradingFloorAdapter.notifyDataSetChanged();
                                loadIndex();
                            }

                            @Override
                            public void handleFail(String msg) {
                                // passwordKeypad here is the callback parameter, which shadows the
                                // field of the same name.
                                passwordKeypad.dismiss();
                                ToastUtils.showShortSafe(msg);
                            }
                        });
                addSubscription(subscription);
            }

            @Override
            public void onPasswordCorrectly() {
                passwordKeypad.dismiss();
            }

            @Override
            public void onForgetPassword() {
            }

            @Override
            public void onCancel() {
            }

        });
    }

    /**
     * Position 0 opens a confirm dialog. Its OK calls user_buy with the stored duihuanid and the
     * literal type "2".
     */
    protected OnItemClickListener<String> selEnd = new OnItemClickListener<String>() {

        @Override
        public void onItemClick(String end, int position) {
            if (position == 0) {
                new ZQAlertView(mContext).setText("是否兑换？").setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        user_buy(duihuanid, "2");
                    }
                }).show();
            }
        }
    };
    /**
     * Created lazily on the first row tap and kept for later taps.
     */
    private ZQAlertBottomView<String> payWayView;


    /**
     * 颜色变化
     */
    public void backgroundAlpha(float alphas) {

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alphas;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Only the ordinal is used: initPop compares stored ordinals, for example RIGHT is 1, to pick
     * how the popup is shown.
     */
    public enum Location {
        LEFT, //左边
        RIGHT, //右边
        TOP, // 上边
        BOTTOM, // 下边
    }

    /**
     * Ordinal of the Location the next popup uses, set by loadpop before initPop runs.
     */
    private int from=0;

    private void loadpop() {
        // Sets from to 1, so the show call in initPop's RIGHT branch runs.
        from = Location.RIGHT.ordinal();
        initPop();
    }

    /**
     * Builds a new popup from a freshly inflated pop_jydt view on every call. It shows the popup
     * at the right edge, 500 px down, and dims the window. Touching the root, the close text or a
     * successful submit dismisses it, and any dismissal restores the alpha.
     */
    private void initPop() {
        View v = getLayoutInflater().inflate(R.layout.pop_jydt, null);
        EditText etNum = v.findViewById(R.id.et_num);
        EditText etPrice = v.findViewById(R.id.et_price);
        TextView tvClose = v.findViewById(R.id.tv_close);
        TextView tvSubmit = v.findViewById(R.id.tv_submit);
        if (Location.BOTTOM.ordinal() == from) {
            // The last argument makes the popup focusable, so its EditTexts can take keyboard
            // input.
            popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        //判断状态为1 为右边
        if (Location.RIGHT.ordinal() == from) {
            // Only the RIGHT ordinal shows the popup; for any other value of from, the window is
            // built but never shown.
            popupWindow.showAtLocation(getView(), Gravity.RIGHT, 0, 500);
        }
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Any touch that reaches the popup's root view dismisses it. Returning false leaves the
        // event unconsumed.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // The keypad opens only when the quantity field has text; an empty quantity makes
                // the submit tap do nothing.
                if (!TextUtils.isEmpty(TextViewUtils.getText(etNum))) {

                    passwordKeypad = AppInnerPay.newInstance().verifyPayPwd2(getFragmentManager(), getActivity(), new OnCallBack() {

                        @Override
                        public void onInputCompleted(CharSequence numString, PasswordKeypad passwordKeypad) {
                            password111 = numString.toString();
                            Map<String, String> maps = new HashMap<>(6);
                            // The quantity and the unit price are sent as typed; nothing here
                            // checks that they are numeric or positive.
                            maps.put("sell_yib_money", etNum.getText().toString());
                            maps.put("price", etPrice.getText().toString());
                            maps.put("pay_password", password111);
                            Subscription subscription = TransactioninServer.Builder.getServer()
                                    .add_order_sell(maps)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObjSubscriber<Object>(refresh) {
                                        @Override
                                        public void handleSuccess(Object obj) {
                                            // Both the field keypad and the callback's keypad are
                                            // dismissed. Dismissing the popup then fires
                                            // popupDismissListener, and the list reloads from page
                                            // 1.
                                            hideVetifyPayPwd();
                                            passwordKeypad.dismiss();
                                            ToastUtils.showShortSafe("提交成功！");
                                            popupWindow.dismiss();
                                            page = 1;
                                            tradingFloorAdapter.getData().clear();
                                            tradingFloorAdapter.notifyDataSetChanged();
                                            loadIndex();
                                        }

                                        @Override
                                        public void handleFail(String msg) {
                                            passwordKeypad.dismiss();
                                            ToastUtils.showShortSafe(msg);
                                        }
                                    });
                            addSubscription(subscription);
                        }

                        @Override
                        public void onPasswordCorrectly() {
                            passwordKeypad.dismiss();
                        }

                        @Override
                        public void onForgetPassword() {
                        }

                        @Override
                        public void onCancel() {
                        }

                    });
                }
            }
        });
    }

    /**
     * 关闭密码输入键盘
     */
    protected void hideVetifyPayPwd() {
        // The field stays null until a keypad has been opened, hence the check.
        if (passwordKeypad != null) {
            passwordKeypad.dismiss();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so they are not used after the view is gone.
        unbinder.unbind();
    }

    /**
     * Attached to every popup from initPop, so each way of dismissing it brings the window back to
     * full opacity.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
