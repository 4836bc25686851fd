/*
 * Runs the app's main screen: five bottom tabs, each a fragment, plus a home overlay of promoted
 * goods. onCreate binds the views, builds the fragments and adapter, attaches listeners, then
 * requests the overlay data. A tab tap hides the fragment at currentShow, shows the new one and
 * refreshes the server config flags in the UserInfo singleton. RxBus SHOP events, the static
 * showShopFragment flag and the type field can each send the user back to the shop tab from
 * outside. Back must be pressed twice within 2000 ms to exit.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.HomePopupBean;
import com.callalia.yuandiyoupin.core.oldadapter.HomePopAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.me.MeFragment;
import com.callalia.yuandiyoupin.core.ui.near.NearFragment;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.ShopFragment;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.sort.GoodsSortFragment;
import com.callalia.yuandiyoupin.core.ui.tradingfloor.TradingFloorFragment;
import com.callalia.yuandiyoupin.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Hosts the five bottom tabs as fragments in fy_content and switches between them by hiding and
 * showing, so each fragment keeps its state. It also owns the ll_home_pop overlay, whose list is
 * filled by home_popup.
 */
public class MainActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so these views are null before that call.
     */
    @BindView(R.id.fy_content)
    FrameLayout fyContent;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_near)
    TextView tvNear;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.tv_dating)
    TextView tvDating;
    @BindView(R.id.rv_home_pop_list)
    RecyclerView rvHomePopList;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_home_pop)
    LinearLayout llHomePop;
    /**
     * Index into fragmentList: 0 shop, 1 sort (tv_card), 2 near, 3 me, 4 trading floor (tv_dating).
     * It must stay in step with the add order in initViews.
     */
    private int currentShow = 0;
    /**
     * Set to "1" by a SHOP bus event. onRestart resets it to "0" and then switches to the shop
     * tab, so one event causes one switch.
     */
    private String type = "0";

    private List<Fragment> fragmentList = null;
    /**
     * Latest overlay response. Item clicks index its goods list by adapter position, and that same
     * list was handed to the adapter.
     */
    private HomePopupBean bean = null;
    /**
     * Set to 1 once the overlay request succeeds.
     */
    private int pop = 0;
    private HomePopAdapter homePopAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. initViews needs the bound views, and initlistener needs the
        // homePopAdapter that initViews creates; reversing either pair throws a
        // NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initViews();
        initEvent();
        initlistener();
        home_popup();
    }

    private void initlistener() {
        homePopAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // bean is assigned in handleSuccess before addData, so any row that can be clicked
                // already has its entry in bean.
                bannerJump(bean.getAd4_6().getGoods_list().get(position).getModule(), bean.getAd4_6().getGoods_list().get(position).getLink(), bean.getAd4_6().getGoods_list().get(position).getTitle());
            }
        });

        // An empty click listener makes the overlay clickable, so taps on its background are
        // consumed there and not passed to the views beneath it.
        llHomePop.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        ivClose.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This only hides the overlay; the adapter keeps its rows.
                llHomePop.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (type.equals("1")) {
            type = "0";
            tvShop.performClick();
        }
    }

    private void initEvent() {
        // The subscriber is observed on the main thread because performClick touches views. "1"
        // defers the switch until onRestart, "2" switches at once, and any other value is ignored.
        addSubscription(RxBus.getDefault()
                .toObservable(RxCodeConstants.SHOP, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (s.equals("1")) {
                            type = s;
                        } else if (s.equals("2")) {
                            tvShop.performClick();
                            //点击首页
                        }
                    }
                }));
    }

    private void initViews() {
        setStatusBarLightMode(R.color.textColor2);
        llHomePop.setVisibility(View.GONE);
        // The adapter must exist here because initlistener runs next and attaches the item
        // listener to it.
        rvHomePopList.setLayoutManager(new LinearLayoutManager(mContext));
        homePopAdapter = new HomePopAdapter();
        rvHomePopList.setAdapter(homePopAdapter);
        // The add order fixes the indices used by currentShow and by onActivityResult, where 2 is
        // NearFragment.
        fragmentList = new ArrayList<>();
        fragmentList.add(new ShopFragment());
        fragmentList.add(new GoodsSortFragment());
        fragmentList.add(new NearFragment());
        fragmentList.add(new MeFragment());
        fragmentList.add(new TradingFloorFragment());
        // All five are added and then hidden in one transaction, so a tab switch only toggles
        // visibility and never recreates a fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the FragmentManager brings back the old tab fragments
        // into fy_content. They are removed in this same transaction so the five new ones are not
        // stacked on stale copies.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.fy_content) {
                transaction.remove(restored);
            }
        }
        for (Fragment fragment : fragmentList) {
            transaction.add(R.id.fy_content, fragment);
        }

        for (Fragment fragment : fragmentList) {
            transaction.hide(fragment);
        }

        // commitAllowingStateLoss does not throw when the state has already been saved; it accepts
        // that this transaction may be lost.
        transaction.commitAllowingStateLoss();
        // currentShow is still 0 here, so onViewClicked hides and shows fragment 0 in one
        // transaction. The shop tab ends up visible and selected, and the config is fetched.
        tvShop.performClick();


    }

    /**
     * Static, so other screens can set it without a reference to this activity. It is consumed
     * once on the next onResume.
     */
    public static boolean showShopFragment = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (showShopFragment) {
            showShopFragment = false;
            tvShop.performClick();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 (the city picked for the near tab) with RESULT_OK and non-null data is
        // forwarded, and only to NearFragment.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            fragmentList.get(2).onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.tv_shop, R.id.tv_card, R.id.tv_near, R.id.tv_me, R.id.tv_dating})
    public void onViewClicked(View view) {
        // When AntiShake.check flags a repeat tap on this id, the tap is dropped and nothing
        // changes.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_me) {
            // A logged-out tap on the Me tab opens LoginActivity and returns early, leaving the
            // selection and the visible fragment as they were.
            if (!UserInfo.getInstance().isLogin()) {
                toActivity(LoginActivity.class);
                return;
            }
        }

        // Every tab is cleared first so that exactly one is marked selected after the tap.
        tvShop.setSelected(false);
        tvCard.setSelected(false);
        tvNear.setSelected(false);
        tvMe.setSelected(false);
        tvDating.setSelected(false);
        view.setSelected(true);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tapping the tab already shown hides and shows the same fragment in one transaction, so
        // it stays visible. For example, with currentShow 2, a tap on tv_near runs hide(2) and
        // then show(2).
        transaction.hide(fragmentList.get(currentShow));
        switch (view.getId()) {
            case R.id.tv_shop:
                // Each tab switch starts a new config request through isSms.
                isSms();
                currentShow = 0;
                transaction.show(fragmentList.get(currentShow));
                break;
            case R.id.tv_card:
                isSms();
                currentShow = 1;
                transaction.show(fragmentList.get(currentShow));
                break;
            case R.id.tv_near:
                isSms();
                currentShow = 2;
                transaction.show(fragmentList.get(currentShow));
                break;
            case R.id.tv_me:
                isSms();
                currentShow = 3;
                transaction.show(fragmentList.get(currentShow));
                break;
            case R.id.tv_dating:
                isSms();
                currentShow = 4;
                transaction.show(fragmentList.get(currentShow));
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Time of the last back press that showed the toast; 0 means none yet.
     */
    private long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * 退出应用
     */
    public void exit() {
        // Worked example with mExitTime 0. A press at 10000 ms shows the toast and stores 10000. A
        // press at 11500 ms gives 1500, which is not above 2000, so the app finishes and the
        // process ends. A press at 12500 ms instead gives 2500 and shows the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            RxToast.showToast("再按一次退出");
            mExitTime = System.currentTimeMillis();

        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * Called once from onCreate. On success it stores the response, shows the overlay and appends
     * its goods list to the adapter.
     */
    private void home_popup() {
        addSubscription(IndexOutServer.Builder.getServer().
                home_popup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<HomePopupBean>() {
                    @Override
                    public void handleSuccess(HomePopupBean bean) {
                        pop = 1;
                        MainActivity.this.bean = bean;
                        llHomePop.setVisibility(View.VISIBLE);
                        homePopAdapter.addData(bean.getAd4_6().getGoods_list());
                    }
                }));
    }

    /**
     * Copies the server's login, payment and contact switches into UserInfo. Other screens read
     * them from there.
     */
    private void isSms() {
        //获取配置参数
        addSubscription(PuboutService.Builder.getServer().
                getPubout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<PuboutBean>() {
                    @Override
                    public void handleSuccess(PuboutBean bean) {
                        UserInfo.getInstance().setSms(bean.getCode_status());
                        UserInfo.getInstance().setIsSecondVerify(bean.getIs_second_verify());
                        UserInfo.getInstance().setCode_login(bean.getCode_login());
                        UserInfo.getInstance().setAlipay_login(bean.getAlipay_login());
                        UserInfo.getInstance().setWx_login(bean.getWx_login());
                        UserInfo.getInstance().setIs_alipay(bean.getIs_alipay());
                        UserInfo.getInstance().setIs_wx_pay(bean.getIs_wx_pay());
                        UserInfo.getInstance().setIs_ye_pay(bean.getIs_ye_pay());
                        UserInfo.getInstance().setWechat(bean.getWechat());

                    }

                }));

    }
    /**
     * 轮播图跳转
     *
     * @param module
     * @param link
     * @param title
     */
    protected void bannerJump(String module, String link,
                              String title) {
        // A link of "0" means no target, so nothing opens. This check comes before any module is
        // looked at.
        if (link.equals("0")) {
            return;
        }
        // The module selects the screen: goods, shop and category each open a native screen with
        // the link as the id. An article puts the link into a detail URL as its id, while "link"
        // and "false" open the link itself in a web view. Any other module does nothing.
        if (module.equals("goods")) {
            GoodsInfoActivity.start(mContext, link);
        } else if (module.equals("shop")) {
            ShopDetailActivity.start(mContext, link, title);
        } else if (module.equals("category")) {
            SpecialAreaActivity.start(mContext, link, title);
        } else if (module.equals("article")) {
            String url = "http://shop.example//index.php/Api/Articleout/articleDetail?id=" + link;
            WebToolsActivity.startWebActivity(mContext, title, url);
        } else if (module.equals("link")) {
            WebToolsActivity.startWebActivity(mContext, title, link);
        } else if (module.equals("false")) {
            WebToolsActivity.startWebActivity(mContext, title, link);
        }

    }
}
