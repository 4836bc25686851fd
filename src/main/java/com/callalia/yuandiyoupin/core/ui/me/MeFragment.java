/*
 * Builds the signed-in user's "me" page: a profile header with order badges and balances, plus a
 * four-column grid of shortcut buttons, and routes every tap on it to another screen or dialog.
 * onCreateView binds the views, and onActivityCreated then creates the grid adapter, fills its
 * items and attaches the grid click handler, in that order. User data is fetched by loadUserInfo
 * when the user is logged in, on first creation, on every resume and whenever the fragment is
 * shown again. setViewData both paints the views and writes shop, agent and payment flags into the
 * UserInfo singleton, which toShopCenter and toAgentCenter read later. Taps arrive through two
 * routes, the ButterKnife handler onViewClicked and the grid's title-based switch, which share the
 * lazily built customer-service dialog and its selEnd listener.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.zqdialog.bottomview.ZQAlertBottomView;
import com.callalia.customeview.zqdialog.impl.OnItemClickListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.oldadapter.MeBtnItem2Adapter;
import com.callalia.yuandiyoupin.core.oldbean.MeBtnItemBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.agent.AgentCenterActivity;
import com.callalia.yuandiyoupin.core.ui.agent.ApplyAgentActivity;
import com.callalia.yuandiyoupin.core.ui.me.Transfers.TransfersActivity;
import com.callalia.yuandiyoupin.core.ui.me.Transfers.TransfersYiBeiActivity;
import com.callalia.yuandiyoupin.core.ui.me.addgoods.AddGoodsCenterListActivity;
import com.callalia.yuandiyoupin.core.ui.me.address.AddressActivity;
import com.callalia.yuandiyoupin.core.ui.me.asset.MyAssetActivity;
import com.callalia.yuandiyoupin.core.ui.me.asset.YiBeiDetailActivity;
import com.callalia.yuandiyoupin.core.ui.me.bankcards.BankCardsActivity;
import com.callalia.yuandiyoupin.core.ui.me.businessschool.BusinessSchoolActivity;
import com.callalia.yuandiyoupin.core.ui.me.collect.MyCollectActivity;
import com.callalia.yuandiyoupin.core.ui.me.coupon.CouponActivity;
import com.callalia.yuandiyoupin.core.ui.me.fans.MyFansActivity;
import com.callalia.yuandiyoupin.core.ui.me.fenxiaocenter.FenXiaoCenterActivity;
import com.callalia.yuandiyoupin.core.ui.me.info.InfoActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.callalia.yuandiyoupin.core.ui.me.quanyi.DuiHuanQuanYiActivity;
import com.callalia.yuandiyoupin.core.ui.me.quanyi.MyQuanYiActivity;
import com.callalia.yuandiyoupin.core.ui.me.sign_in.SignInActivity;
import com.callalia.yuandiyoupin.core.ui.me.vip.OpenVipActivity;
import com.callalia.yuandiyoupin.core.ui.me.vip.YIHuoGoodsActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.ShopCarActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyMoneyActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyShopActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ShopCenterActivity;
import com.callalia.yuandiyoupin.core.ui.tradingfloor.TradingFloorBuyActivity;
import com.callalia.yuandiyoupin.core.ui.tradingfloor.TradingFloorSellActivity;
import com.callalia.yuandiyoupin.http.server.UserOutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeFragment extends BaseFragment {
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel;
    @BindView(R.id.tv_order_num_1)
    TextView tvOrderNum1;
    @BindView(R.id.tv_order_num_2)
    TextView tvOrderNum2;
    @BindView(R.id.tv_order_num_3)
    TextView tvOrderNum3;
    @BindView(R.id.tv_order_num_4)
    TextView tvOrderNum4;
    @BindView(R.id.tv_order_num_5)
    TextView tvOrderNum5;
    /**
     * Shortcut grid; initViews gives it a four-column layout and the adapter, and initmeData
     * supplies its items.
     */
    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * Shows the ad photo from the last loaded bean; taps on it go through bannerJump with that
     * ad's module, link and title.
     */
    @BindView(R.id.iv_image)
    RoundCornerImageView ivImage;
    @BindView(R.id.tv_me_jifen_num)
    TextView tv_me_jifen_num;
    @BindView(R.id.tv_me_shoucang_num)
    TextView tv_me_shoucang_num;
    @BindView(R.id.tv_me_yu_e_num)
    TextView tv_me_yu_e_num;
    @BindView(R.id.tv_borrowing)
    TextView tv_borrowing;
    @BindView(R.id.tv_set)
    TextView tv_set;

    @BindView(R.id.ll_wait_settle_money)
    LinearLayout ll_wait_settle_money;
    @BindView(R.id.ll_hudongmsg)
    LinearLayout ll_hudongmsg;
    @BindView(R.id.ll_shangxueyuan)
    LinearLayout ll_shangxueyuan;
    @BindView(R.id.ll_yihuopingtai)
    LinearLayout ll_yihuopingtai;
    @BindView(R.id.ll_bay_vip)
    LinearLayout ll_bay_vip;
    @BindView(R.id.ll_vip_level)
    LinearLayout ll_vip_level;
    @BindView(R.id.ll_add_goods)
    LinearLayout ll_add_goods;
    /**
     * Besides showing money from setViewData, its text is read back and passed to
     * ApplyMoneyActivity by both withdraw entries, so that screen receives whatever was last
     * written here, or the layout's text if no load has succeeded yet.
     */
    @BindView(R.id.tv_jinbei)
    TextView tv_jinbei;
    @BindView(R.id.tv_yinbei)
    TextView tv_yinbei;
    @BindView(R.id.tv_wait_settle_money)
    TextView tv_wait_settle_money;
    @BindView(R.id.tv_gouwuyibei)
    TextView tv_gouwuyibei;
    @BindView(R.id.tv_jiaoyiyibei)
    TextView tv_jiaoyiyibei;
    @BindView(R.id.tv_gongxianzhi)
    TextView tv_gongxianzhi;
    @BindView(R.id.ll_jiaoyiyibei)
    LinearLayout ll_jiaoyiyibei;
    /**
     * Set from star_nums parsed as a float in setViewData.
     */
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;

    @BindView(R.id.sv_top)
    NestedScrollView svTop;
    @BindView(R.id.ll_gouwuyibei)
    LinearLayout ll_gouwuyibei;
    @BindView(R.id.ll_wodequanyi)
    LinearLayout ll_wodequanyi;
    @BindView(R.id.ll_me_team)
    LinearLayout ll_me_team;
    @BindView(R.id.ll_me_code)
    LinearLayout ll_me_code;
    @BindView(R.id.ll_duihuanquanyi)
    LinearLayout ll_duihuanquanyi;

    @BindView(R.id.ll_yinbei)
    LinearLayout ll_yinbei;

    /**
     * Held so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    /**
     * Created in initViews; initmeData and initEven both dereference it, which is why
     * onActivityCreated calls initViews first.
     */
    private MeBtnItem2Adapter meBtnItem2Adapter;
    /**
     * Customer-service dialog, built on the first service tap from either click route and reused
     * afterwards; its item texts are set only when it is built.
     */
    private ZQAlertBottomView<String> payWayView;
    /**
     * Last successful user-info response; null until the first load finishes, which the banner
     * click checks for.
     */
    private UserInfoBean bean;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // Binds every @BindView field and @OnClick method of this fragment against the root view.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the adapter must exist before items are added and before the item click
        // listener is attached.
        initViews();
        initmeData();
        initEven();
        // Without a login no request is made, so the header keeps the layout's default texts.
        if (UserInfo.getInstance().isLogin()) {
            loadUserInfo();
        }


    }



    /**
     * One handler for all listed view ids; most cases open a screen, a few decide at click time
     * from loaded or stored state.
     */
    @OnClick({
            R.id.iv_open_vip,
            R.id.ll_add_jinbei,
            R.id.ll_shangxueyuan,
            R.id.ll_yihuopingtai,
            R.id.ll_yihuoorderlist,
            R.id.ll_bay_vip,
            R.id.ll_add_goods,
            R.id.iv_image,
            R.id.ll_order_4,
            R.id.ll_order_3,
            R.id.ll_order_2,
            R.id.ll_order_1,
            R.id.tv_order_0,
            R.id.ll_jinbeihuzhuan,
            R.id.ll_duihuanyinbei,
            R.id.ll_duihuanquanyi,
            R.id.ll_wodequanyi,
            R.id.ll_bank_card,
            R.id.ll_jiaoyiyibei,
            R.id.ll_yinbei,
            R.id.ll_gongxianzhi,
            R.id.ll_gouwuyibei,
            R.id.tv_borrowing,
            R.id.ll_after_sale,
            R.id.ll_me_card,
            R.id.ll_wait_settle_money,
            R.id.ll_address,
            R.id.ll_tixian,
            R.id.ll_you_hui_quan,
            R.id.tv_points_mall,
            R.id.ll_chushoulist,
            R.id.ll_mairulist,
            R.id.ll_hudongmsg,
            R.id.tv_scan,
            R.id.tv_set,
            R.id.tv_qiandao,
            R.id.ll_service,
            R.id.iv_user_photo,
            R.id.me_shoucang_num,
            R.id.me_yu_e_num,
            R.id.me_jifen_num,
            R.id.tv_shop_center,
            R.id.ll_fenxiao,
            R.id.tv_agent_center,
            R.id.ll_nickname,
            R.id.ll_me_code,
            R.id.ll_me_team
    })
    public void onViewClicked(View view) {

        // Any click for which AntiShake.check returns true is dropped before routing.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //APP积分
            case R.id.me_jifen_num:
                // MyAssetActivity is opened from several cases with different int arguments (0 to
                // 4 here); this case and ll_yinbei both pass 1.
                MyAssetActivity.start(getActivity(), 1);
                break;
            //我的收藏
            case R.id.me_shoucang_num:
                toActivity(MyCollectActivity.class);
                break;
            //我的余额
            case R.id.me_yu_e_num:
                MyAssetActivity.start(getActivity(), 0);
                break;
            case R.id.ll_address:
                toActivity(AddressActivity.class);
                break;
            case R.id.tv_shop_center:
                // Outcome depends on the shop status that setViewData stored in UserInfo.
                toShopCenter();
                break;
            case R.id.tv_agent_center:
                toAgentCenter();
                break;
            // Photo and nickname row lead to the same profile screen.
            case R.id.iv_user_photo:
            case R.id.ll_nickname:
                toActivity(UserInfoActivity.class);
                break;
            case R.id.tv_qiandao:
                toActivity(SignInActivity.class);
                break;
            case R.id.iv_image:
                // the banner has nothing to open until user info with an ad has loaded
                if (bean == null || bean.getAd() == null) {
                    break;
                }
                bannerJump(bean.getAd().getModule(), bean.getAd().getLink(), bean.getAd().getTitle());
                break;
            case R.id.iv_open_vip:
                toActivity(OpenVipActivity.class);
                break;
            case R.id.tv_borrowing:
                toActivity(BorrowingActivity.class);
                break;
            case R.id.tv_set:
                toActivity(SettingActivity.class);
                break;
            case R.id.ll_chushoulist:
                // Both trading-list cases pass 0 as the starting argument.
                TradingFloorSellActivity.start(mContext, 0);
                break;
            case R.id.ll_mairulist:
                TradingFloorBuyActivity.start(mContext, 0);
                break;
            case R.id.tv_scan:
                toActivity(CaptureActivity.class);
                break;
            case R.id.ll_tixian:
                // Passes 1 plus the balance text currently shown in tv_jinbei.
                ApplyMoneyActivity.start(mContext, 1, TextViewUtils.getText(tv_jinbei));
                break;
            case R.id.ll_me_card:
                toActivity(ShopCarActivity.class);
                break;
            case R.id.ll_add_goods:
                toActivity(AddGoodsCenterListActivity.class);
                break;
            case R.id.ll_yihuoorderlist:
                toActivity(YiHuoOrderActivity.class);
                break;
            case R.id.ll_duihuanyinbei:
                toActivity(TransfersYiBeiActivity.class);
                break;
            case R.id.ll_jinbeihuzhuan:
                toActivity(TransfersActivity.class);
                break;
            case R.id.ll_bay_vip:
                // The argument is passed as the string "1", not an int.
                GoodsListActivity.start(mContext, "1");
                break;
            case R.id.ll_add_jinbei:
                toActivity(AddJinBeiActivity.class);
                break;
            case R.id.ll_bank_card:
                toActivity(BankCardsActivity.class);
                break;
            case R.id.tv_points_mall:
                toActivity(PointsMallActivity.class);
                break;
            case R.id.ll_shangxueyuan:
                toActivity(BusinessSchoolActivity.class);
                break;
            case R.id.ll_yihuopingtai:
                toActivity(YIHuoGoodsActivity.class);
                break;
            case R.id.ll_hudongmsg:
                toActivity(InfoActivity.class);
                break;
            case R.id.ll_me_code:
                toActivity(MyQrCodeActivity.class);
                break;
            case R.id.ll_me_team:
                toActivity(MyFansActivity.class);
                break;
            // Builds the three contact lines from UserInfo; their order must match the positions
            // 0, 1 and 2 that selEnd switches on.
            case R.id.ll_service: {
                List<String> list = new ArrayList<>();
                list.add("微信：" + UserInfo.getInstance().getWechat() + "（复制）");
                list.add("QQ：" + UserInfo.getInstance().getQq() + "（调起）");
                list.add("电话：" + UserInfo.getInstance().getKefu_mobile() + "（拨打）");
                // Only the first tap creates and fills the dialog; later taps just show it again.
                if (payWayView == null) {
                    payWayView = new ZQAlertBottomView<String>(mContext);
                    payWayView.setTitle("联系客服");
                    payWayView.setBottomText("知道了");
                    payWayView.setItemsText(list);
                    payWayView.setItemClickListener(selEnd);
                }
                payWayView.show();
            }
            break;
            case R.id.ll_fenxiao:
                toActivity(FenXiaoCenterActivity.class);
                break;
            case R.id.ll_duihuanquanyi:
                toActivity(DuiHuanQuanYiActivity.class);
                break;
            case R.id.ll_wodequanyi:
                toActivity(MyQuanYiActivity.class);
                break;
            case R.id.ll_you_hui_quan:
                toActivity(CouponActivity.class);
                break;
            case R.id.ll_order_1:
                // Each order row opens OrderActivity with its own int; the four rows pass 1 to 4,
                // after-sale passes 6 and the all-orders text passes -1.
                OrderActivity.start(mContext, 1);
                break;
            //发货
            case R.id.ll_order_2:
                OrderActivity.start(mContext, 2);
                break;
            case R.id.ll_order_3:
                OrderActivity.start(mContext, 3);
                break;
            //待评价
            case R.id.ll_order_4:
                OrderActivity.start(mContext, 4);
                break;
            //售后订单
            case R.id.ll_after_sale:
                OrderActivity.start(mContext, 6);
                break;
            case R.id.tv_order_0:
                OrderActivity.start(mContext, -1);
                break;
            case R.id.ll_gongxianzhi:
                MyAssetActivity.start(getActivity(), 4);
                break;
            case R.id.ll_wait_settle_money:
                MyAssetActivity.start(getActivity(), 3);
                break;
            case R.id.ll_yinbei:
                //银贝
                MyAssetActivity.start(getActivity(), 1);
                break;
            case R.id.ll_gouwuyibei:
                //购物壹贝
                MyAssetActivity.start(getActivity(), 2);
                break;
            case R.id.ll_jiaoyiyibei:
                YiBeiDetailActivity.start(getActivity(), 1);
                break;

        }


    }


    private SHARE_MEDIA platform = null;
    /**
     * Handles a picked row of the service dialog by position; each branch re-reads the current
     * UserInfo value and does nothing when that value is empty.
     */
    protected OnItemClickListener<String> selEnd = new OnItemClickListener<String>() {
        @Override
        public void onItemClick(String s, int position) {

            switch (position) {
                case 0:
                    //微信
                    if (!TextUtils.isEmpty(UserInfo.getInstance().getWechat())) {
                        // Copies the contact id into the clipboard under the label "wechat", then
                        // confirms with a toast.
                        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); //得到剪贴板管理器
                        cmb.setPrimaryClip(ClipData.newPlainText("wechat", UserInfo.getInstance().getWechat()));
                        ToastUtils.showShort("复制成功");

                    }
                    break;
                case 1:
                    //qq
                    if (!TextUtils.isEmpty(UserInfo.getInstance().getQq())) {

                        // The package is checked first because starting a view intent that no
                        // installed app can handle would throw ActivityNotFoundException.
                        boolean is_qq = checkApkExist(mContext, "com.tencent.mobileqq");
                        if (is_qq) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + UserInfo.getInstance().getQq() + "&version=1"));
                            startActivity(intent1);
                        } else {
                            ToastUtils.showLongSafe("本机未安装QQ应用");
                        }
                    }

                    break;
                case 2:
                    //电话
                    if (!TextUtils.isEmpty(UserInfo.getInstance().getKefu_mobile())) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so the user
                        // still has to place the call and no call permission is needed.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + UserInfo.getInstance().getKefu_mobile()));
                        startActivity(intent);
                    }

                    break;

            }
        }
    };

    /**
     * Adds thirteen buttons in display order; with four columns they fill rows of 4, 4, 4 and 1.
     * The titles double as keys for the switch in initEven, so renaming one needs the matching
     * case changed too.
     */
    private void initmeData() {
        meBtnItem2Adapter.addData(new MeBtnItemBean("商家平台", R.drawable.me_yhpt));
        meBtnItem2Adapter.addData(new MeBtnItemBean("商学院", R.drawable.me_sxy));
        meBtnItem2Adapter.addData(new MeBtnItemBean("我的团队", R.drawable.me_team));
        meBtnItem2Adapter.addData(new MeBtnItemBean("推荐二维码", R.drawable.me_code));
        meBtnItem2Adapter.addData(new MeBtnItemBean("我的收藏", R.drawable.me_shoucang_num));
        meBtnItem2Adapter.addData(new MeBtnItemBean("地址管理", R.drawable.me_address_new));
        meBtnItem2Adapter.addData(new MeBtnItemBean("客户服务", R.drawable.me_service_new));

        // Second group of buttons, shown after the seven above.
        meBtnItem2Adapter.addData(new MeBtnItemBean("互转", R.drawable.me_huzhuan));
        meBtnItem2Adapter.addData(new MeBtnItemBean("兑换权益", R.drawable.me_dhqy));
        meBtnItem2Adapter.addData(new MeBtnItemBean("我的红包", R.drawable.me_quanyi));
        meBtnItem2Adapter.addData(new MeBtnItemBean("提现", R.drawable.me_tixian));
        meBtnItem2Adapter.addData(new MeBtnItemBean("充值余额", R.drawable.me_add_jinbei));
        meBtnItem2Adapter.addData(new MeBtnItemBean("银行卡", R.drawable.me_bank_card));


    }

    /**
     * Attaches the grid click handler; taps are delivered through PerfectItemClickListener's
     * onNoDoubleClick and dispatched on the tapped item's title.
     */
    private void initEven() {
        meBtnItem2Adapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Fetches the bean at the tapped position; this local shadows the bean field.
                MeBtnItemBean bean = meBtnItem2Adapter.getItem(position);

                // A switch on String compares with equals, so a title matching no case is ignored.
                switch (bean.getTitle()) {
                    case "商家平台":
                        toActivity(YIHuoGoodsActivity.class);
                        break;
                    case "商学院":
                        toActivity(BusinessSchoolActivity.class);
                        break;
                    case "我的团队":
                        toActivity(MyFansActivity.class);
                        break;
                    case "推荐二维码":
                        toActivity(MyQrCodeActivity.class);
                        break;
                    case "我的收藏":
                        toActivity(MyCollectActivity.class);
                        break;
                    case "上传商品":
                        toActivity(AddGoodsCenterListActivity.class);

                        break;
                    case "地址管理":
                        toActivity(AddressActivity.class);
                        break;
                    case "客户服务":
                        // Same dialog setup as in onViewClicked; both routes share payWayView, so
                        // whichever route opens it first builds it.
                        List<String> list = new ArrayList<>();
                        list.add("微信：" + UserInfo.getInstance().getWechat() + "（复制）");
                        list.add("QQ：" + UserInfo.getInstance().getQq() + "（调起）");
                        list.add("电话：" + UserInfo.getInstance().getKefu_mobile() + "（拨打）");
                        if (payWayView == null) {
                            payWayView = new ZQAlertBottomView<String>(mContext);
                            payWayView.setTitle("联系客服");
                            payWayView.setBottomText("知道了");
                            payWayView.setItemsText(list);
                            payWayView.setItemClickListener(selEnd);
                        }
                        payWayView.show();
                        break;
                    case "出售列表":
                        TradingFloorSellActivity.start(mContext, 0);
                        break;
                    case "买入列表":
                        TradingFloorBuyActivity.start(mContext, 0);
                        break;
                    case "互转":
                        toActivity(TransfersActivity.class);
                        break;
                    case "兑换权益":
                        toActivity(DuiHuanQuanYiActivity.class);
                        break;
                    case "提现":
                        ApplyMoneyActivity.start(mContext, 1, TextViewUtils.getText(tv_jinbei));
                        break;
                    case "商家订单":
                        toActivity(YiHuoOrderActivity.class);
                        break;
                    case "充值余额":
                        toActivity(AddJinBeiActivity.class);
                        break;
                    case "银行卡":
                        toActivity(BankCardsActivity.class);
                        break;
                    case "我的红包":
                        toActivity(MyQuanYiActivity.class);
                        break;
                }
            }
        });

    }


    @Override
    public void onResume() {
        // Reloads on every resume so badges and balances change after returning from the screens
        // opened here.
        super.onResume();
        if (UserInfo.getInstance().isLogin()) {
            loadUserInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Show and hide calls on a fragment do not trigger onResume, so the data is also reloaded
        // here when the fragment becomes visible.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (UserInfo.getInstance().isLogin()) {
                loadUserInfo();
            }
        }
    }

    private void initViews() {
        platform = SHARE_MEDIA.WEIXIN;
        StatusBarUtils.setPaddingHeight(svTop);
        meBtnItem2Adapter = new MeBtnItem2Adapter();
        // Four columns; thirteen items give four rows.
        listContent.setLayoutManager(new GridLayoutManager(mContext, 4));
        listContent.setAdapter(meBtnItem2Adapter);
        // The grid's size does not depend on its contents, and with nested scrolling off it
        // scrolls together with the outer NestedScrollView.
        listContent.setHasFixedSize(true);
        listContent.setNestedScrollingEnabled(false);

        // Empties the adapter's list so the items added by initmeData are its only entries.
        meBtnItem2Adapter.getData().clear();


    }

    //判断app 是否安装
    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name returns false without asking the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException for a package that is not found,
            // which is turned into false; GET_UNINSTALLED_PACKAGES also lets it match packages
            // whose data was kept after uninstall.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Routes by the shop status string stored by setViewData from is_shop: "0" opens the
     * application screen, "1" the shop center, and "2", "3" and "4" only show a toast. Any other
     * value does nothing.
     */
    private void toShopCenter() {
        UserInfo userInfo = UserInfo.getInstance();
        switch (userInfo.getShopStatus()) {
            case "0":
                toActivity(ApplyShopActivity.class);
                break;
            case "1":
                toActivity(ShopCenterActivity.class);
                break;
            case "2":
                ToastUtils.showShortSafe("您的账号已被冻结");
                break;
            case "3":
                ToastUtils.showShortSafe("您的商家权限正在审核中，请耐心等待");
                break;
            case "4":
                ToastUtils.showShortSafe("VIP以上等级才能申请商家");
                break;
        }
    }

    /**
     * Same scheme as toShopCenter for the agent status from is_agent, with cases "0" to "3" only;
     * other values do nothing.
     */
    private void toAgentCenter() {
        UserInfo userInfo = UserInfo.getInstance();
        switch (userInfo.getAgentStatus()) {
            case "0":
                toActivity(ApplyAgentActivity.class);
                break;
            case "1":
                toActivity(AgentCenterActivity.class);
                break;
            case "2":
                ToastUtils.showShortSafe("您的账号已被冻结");
                break;
            case "3":
                ToastUtils.showShortSafe("您的代理权限正在审核中，请耐心等待");
                break;
        }
    }

    /**
     * Runs the index request on the io scheduler and delivers the result on the main thread, where
     * views may be touched; the subscription is passed to addSubscription. A failure is ignored,
     * so the views keep their previous values.
     */
    private void loadUserInfo() {
        addSubscription(UserOutServer.Builder.getServer().index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserInfoBean>(getContext()) {
                    @Override
                    public void handleSuccess(UserInfoBean bean) {
                        // On success the whole response is handed to setViewData, which replaces
                        // the stored bean.
                        setViewData(bean);
                    }

                    @Override
                    public void handleFail(String message) {

                    }
                }));
    }

    /**
     * Paints the header from the response, then copies selected fields into the UserInfo singleton
     * for later clicks to read.
     */
    private void setViewData(UserInfoBean bean) {
        this.bean = bean;
        // Each of the five badges is shown only for a positive count: for example 3 shows "3",
        // while 0 hides the badge with GONE so it takes no space.
        if (bean.getPay_order_number() > 0) {
            tvOrderNum1.setVisibility(View.VISIBLE);
            tvOrderNum1.setText(String.valueOf(bean.getPay_order_number()));
        } else {
            tvOrderNum1.setVisibility(View.GONE);
        }
        if (bean.getShip_order_number() > 0) {
            tvOrderNum2.setVisibility(View.VISIBLE);
            tvOrderNum2.setText(String.valueOf(bean.getShip_order_number()));
        } else {
            tvOrderNum2.setVisibility(View.GONE);
        }
        if (bean.getReceipt_order_number() > 0) {
            tvOrderNum3.setVisibility(View.VISIBLE);
            tvOrderNum3.setText(String.valueOf(bean.getReceipt_order_number()));
        } else {
            tvOrderNum3.setVisibility(View.GONE);
        }
        if (bean.getComment_order_number() > 0) {
            tvOrderNum4.setVisibility(View.VISIBLE);
            tvOrderNum4.setText(String.valueOf(bean.getComment_order_number()));
        } else {
            tvOrderNum4.setVisibility(View.GONE);
        }
        //售后订单
        if (bean.getRefunds_num() > 0) {
            tvOrderNum5.setVisibility(View.VISIBLE);
            tvOrderNum5.setText(String.valueOf(bean.getRefunds_num()));
        } else {
            tvOrderNum5.setVisibility(View.GONE);
        }
        // Without an ad the banner keeps whatever image it already had.
        if (bean.getAd() != null) {
            ImageLoadUitls.loadImage(ivImage, bean.getAd().getPhoto());
        }

        tv_me_yu_e_num.setText(bean.getMoney());
        tv_me_jifen_num.setText(bean.getScore());
        tv_me_shoucang_num.setText(bean.getCollage());
        ImageLoadUitls.loadHeaderImage(ivUserPhoto, bean.getHeadimgurl());
        tvNickname.setText(bean.getNickname());
        // The level row is made visible for a non-empty level name but is not hidden again here.
        if(!bean.getLevel_name().equals("")){
            ll_vip_level.setVisibility(View.VISIBLE);
        }
        tvVipLevel.setText(bean.getLevel_name());
        // The level text is marked selected for any level other than "0".
        tvVipLevel.setSelected(!"0".equals(bean.getLevel()));
        // Money appears both here and in tv_me_yu_e_num, and is also saved to UserInfo below.
        tv_jinbei.setText(bean.getMoney());
        tv_yinbei.setText(bean.getYinb_money());
        tv_wait_settle_money.setText(bean.getWait_settle_money());
        tv_gouwuyibei.setText(bean.getYib_money());
        tv_jiaoyiyibei.setText(bean.getJy_yib_money());
        tv_gongxianzhi.setText(bean.getContribution());
        // The star count comes as a string, so "3.5", for example, becomes a rating of 3.5.
        ratingbar.setRating(Float.parseFloat(bean.getStar_nums()));
        UserInfo.getInstance().setUserId(bean.getId());
        UserInfo.getInstance().setHeadImgUrl(bean.getHeadimgurl());
        UserInfo.getInstance().setShopStatus(bean.getIs_shop());
        UserInfo.getInstance().setAgentStatus(bean.getIs_agent());
        // Only is_paypwd equal to 1 counts as having a payment password.
        UserInfo.getInstance().setPayPwd(bean.getIs_paypwd() == 1);
        // Any non-empty realname is stored as real-name verification done.
        UserInfo.getInstance().setSmrz(!bean.getRealname().isEmpty());
        UserInfo.getInstance().setjinbei(bean.getMoney());

        //如果已经申请成为商家，保存shop_id
        if (bean.getIs_shop().equals("1"))
            UserInfo.getInstance().setShop_id(bean.getShopinfo().getId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, so the bound view fields must not be used
        // after this.
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        // Layout id this fragment supplies as its content.
        return R.layout.fragment_me;
    }

    /**
     * Opens the target of the banner ad; a link of "0" means nothing to open. The module picks the
     * screen: for example module "goods" with link "42" starts GoodsInfoActivity with "42". For
     * "article" the link is appended as the id of an article URL, while "link" and "false" both
     * open the link itself in the web screen. A module matching no branch does nothing.
     */
    protected void bannerJump(String module, String link, String title) {
        if (link.equals("0")) {//没有链接
            return;
        } else {//有链接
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


}
