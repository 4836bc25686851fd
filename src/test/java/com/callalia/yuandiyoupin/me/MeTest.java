/*
 * Drives the me tab and the screens opened from it, usually entering through me, which starts the
 * app, logs in with a phone and password 123456 and opens the tab. Tests read widgets through text
 * and view, act by id or quoted text, and compare the outcome with server records reached through
 * data. Some edit those records before or during a flow to steer what the app shows next, as the
 * dashboard, banner and coupon tests do. AccountTest reuses data, me and text.
 */
package com.callalia.yuandiyoupin.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.me.CaptureActivity;
import com.callalia.yuandiyoupin.core.ui.me.MyQrCodeActivity;
import com.callalia.yuandiyoupin.core.ui.me.address.AddressActivity;
import com.callalia.yuandiyoupin.core.ui.me.bankcards.BankCardsActivity;
import com.callalia.yuandiyoupin.core.ui.me.collect.MyCollectActivity;
import com.callalia.yuandiyoupin.core.ui.me.coupon.CouponActivity;
import com.callalia.yuandiyoupin.core.ui.me.fenxiaocenter.FenXiaoCenterActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyMoneyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mallstub.MallData;

/**
 * The me tab from the start: the dashboard, customer service, the banner, the launchers, the
 * profile, the settings hub, logging out, deleting the account, the daily sign-in and the address
 * book, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * An image from the app's own resources, handed to the photo picker as the chosen avatar file.
     */
    static final String PHOTO = "src/main/res/drawable-xhdpi/default_photo.png";

    /** From the start, logged in with this phone (password 123456) and on the me tab. */
    static AppDriver me(AppDriver app, String phone) {
        // Returns the driver idle on the me tab, so callers can read the dashboard widgets at
        // once.
        return app.start().login(phone, "123456").tap("tv_me").waitIdle();
    }

    static MallData data() {
        return AppDriver.server().data;
    }

    static String text(AppDriver app, String id) {
        // Casts to TextView, so it only suits ids of text views.
        return ((TextView) app.view(id)).getText().toString();
    }

    static void order(String status, String deleted) {
        // An order carries only user_id, order_status and deleted, which is enough for the badge
        // counts checked on the dashboard.
        JsonObject o = new JsonObject();
        o.addProperty("user_id", "1");
        o.addProperty("order_status", status);
        o.addProperty("deleted", deleted);
        data().insert("orders", o);
    }

    @Test
    public void dashboardShowsTheUsersBalancesLevelRatingAndOrderBadges() {
        AppDriver app = new AppDriver();
        // Clears user 1's existing orders so only the four inserted below count.
        for (JsonObject seeded : data().where("orders", "user_id", "1")) {
            data().remove("orders", seeded);
        }
        order("0", "0");
        order("2", "0");
        order("2", "0");
        // The deleted status-0 order must not count, so badge 1 shows 1 and badge 3 shows 2 for
        // the two status-2 orders. Badge 2 has no matching order and is hidden rather than showing
        // 0.
        order("0", "1");
        me(app, "13800000001");

        assertEquals("小张", text(app, "tv_nickname"));
        assertEquals("普通会员", text(app, "tv_vip_level"));
        assertEquals("1000.00", text(app, "tv_me_yu_e_num"));
        assertEquals("300", text(app, "tv_me_jifen_num"));
        assertEquals("100.00", text(app, "tv_yinbei"));
        assertEquals("500.00", text(app, "tv_gouwuyibei"));
        assertEquals("200.00", text(app, "tv_jiaoyiyibei"));
        // The member's rating of 3 comes from the user record, like the balances above.
        assertEquals(3f, ((RatingBar) app.view("ratingbar")).getRating(), 0);
        assertEquals("1", text(app, "tv_order_num_1"));
        assertEquals("2", text(app, "tv_order_num_3"));
        assertFalse(app.top().findViewById(app.id("tv_order_num_2")).isShown());
        assertEquals(13, ((RecyclerView) app.view("list_content")).getAdapter().getItemCount());
        // The login also fills UserInfo's pay-password flag and shop status from the user record.
        assertTrue(UserInfo.getInstance().isSetPayPwd());
        assertEquals("0", UserInfo.getInstance().getShopStatus());
    }

    @Test
    public void customerServiceCopiesTheWechatIdAndDialsThePhone() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("\"客户服务\"").tap("\"微信：mall_service（复制）\"");
        ClipboardManager clip = (ClipboardManager) app.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clipboard item must hold only the WeChat id, not the whole label.
        assertEquals("mall_service", clip.getPrimaryClip().getItemAt(0).getText().toString());

        app.tap("\"客户服务\"").tap("\"电话：4000000000（拨打）\"");
        // outside() returns the intent sent outside the app, here a dial intent whose data is a
        // tel: URI with the number.
        assertEquals(Intent.ACTION_DIAL, app.outside().getAction());
        assertEquals("tel:4000000000", app.outside().getDataString());
    }

    @Test
    public void theBannerOpensItsTargetAndALinkOfZeroNothing() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("iv_image").waitIdle();
        assertEquals(GoodsInfoActivity.class, app.top().getClass());
        assertEquals("1", app.top().getIntent().getStringExtra("goodsId"));

        // The ad record is edited directly between taps, so the test relies on each tap reading
        // the ad afresh; the first tap opened goods 1.
        JsonObject ad = data().find("ads", "position", "me_ad");
        ad.addProperty("module", "link");
        ad.addProperty("link", "http://127.0.0.1/a");
        app.back().waitIdle().tap("iv_image");
        assertEquals(WebToolsActivity.class, app.top().getClass());

        // A link of "0" is treated as no target, so the tap leaves MainActivity on top.
        ad.addProperty("link", "0");
        app.back().waitIdle().tap("iv_image");
        assertEquals(MainActivity.class, app.top().getClass());
    }

    @Test
    public void thePlainScreensOpenWithWhatTheServerHolds() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("\"我的收藏\"").waitIdle();
        assertEquals(MyCollectActivity.class, app.top().getClass());
        assertTrue(app.show().contains("赣南脐橙 5斤"));

        app.back().tap("\"分销中心\"").waitIdle();
        assertEquals(FenXiaoCenterActivity.class, app.top().getClass());
        assertEquals("9.90", text(app, "tv_total_money"));
        assertEquals("6.40", text(app, "tv_wait_money"));
        assertTrue(app.show().contains("订单号：SC202612120001"));
        // tv_type_2 switches to the second commission list, which replaces the first order with
        // another.
        app.tap("tv_type_2").waitIdle();
        String second = app.show();
        assertTrue(second, second.contains("订单号：SC202612130001") && !second.contains("SC202612120001"));

        app.back().tap("\"推荐二维码\"").waitIdle();
        assertEquals(MyQrCodeActivity.class, app.top().getClass());
        assertEquals("推荐码：13800000001", text(app, "tv_code"));

        app.back().tap("\"银行卡\"").waitIdle();
        assertEquals(BankCardsActivity.class, app.top().getClass());
        assertTrue(app.show().contains("暂未绑定银行卡"));

        app.back().tap("\"提现\"").waitIdle();
        assertEquals(ApplyMoneyActivity.class, app.top().getClass());
        assertEquals("可提现金额：1000.00", text(app, "tv_balance"));
        assertEquals("提现金额需为100的整数倍，1-3个工作日到账", text(app, "tv_notice"));

        app.back().tap("\"优惠券\"").waitIdle();
        assertEquals(CouponActivity.class, app.top().getClass());
        // (?s) lets .* cross line breaks, so the amount, the rule and the expiry must appear in
        // this order anywhere on the screen.
        assertTrue(app.show().matches("(?s).*tv_money: ￥5.00.*满50减5.*有效期至 2027-12-31.*"));
        // With user 1's only coupon removed, the reopened list falls back to 暂无数据.
        data().remove("coupons", data().find("coupons", "user_id", "1"));
        app.back().tap("\"优惠券\"").waitIdle();
        assertTrue(app.show().contains("暂无数据"));
        app.back().tap("tv_scan");
        assertEquals(CaptureActivity.class, app.top().getClass());
    }

    @Test
    public void favouritesAreListedNewestFirstAndCountedOnTheDashboard() {
        AppDriver app = me(new AppDriver(), "13800000001");
        assertEquals("1", text(app, "tv_me_shoucang_num"));
        app.tap("tv_shop").waitIdle().tap("cv_search");
        for (String name : new String[]{"炒锅", "蜜桔"}) {
            // Each search opens its first result, taps the favourite button and goes back to the
            // search screen.
            app.type("et_search", name).tap("tv_search").waitIdle().item("list_content", 0, null).waitIdle()
                    .tap("ly_collect").waitIdle().back();
        }
        app.back().tap("tv_me").waitIdle();
        // Two new favourites plus the existing one make 3.
        assertEquals("3", text(app, "tv_me_shoucang_num"));
        app.tap("me_shoucang_num").waitIdle();
        // Newest first: the last one added, 蜜桔, comes before 炒锅, and the original 脐橙 comes last.
        assertTrue(app.show().matches("(?s).*蜜桔 3斤.*不粘炒锅 32cm.*赣南脐橙 5斤.*"));

        // Tapping the favourite button on the newest item again removes it, dropping the count to
        // 2.
        app.item("list_content", 0, null).waitIdle().tap("ly_collect").waitIdle().back().back().waitIdle();
        assertEquals("2", text(app, "tv_me_shoucang_num"));
        String list = app.tap("me_shoucang_num").waitIdle().show();
        assertTrue(list, list.contains("不粘炒锅 32cm") && !list.contains("蜜桔 3斤"));
    }

    @Test
    public void theProfileSavesANewNicknameAndAnUploadedAvatar() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("ll_nickname").waitIdle();
        assertEquals("13800000001", text(app, "tv_user_name"));
        assertEquals("广东省深圳市南山区", text(app, "tv_address"));

        // Permissions are granted before the picker so that the change-photo flow reaches the
        // album choice.
        app.grant("CAMERA", "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE").tap("btn_change_photo")
                .tap("\"从相册选择\"").pick(PHOTO).waitIdle();
        app.type("et_nick_name", "张小明").tap("btn_save").waitIdle();

        JsonObject user = data().find("users", "id", "1");
        assertEquals("张小明", MallData.text(user, "nickname"));
        // The avatar URL has a port and file name that vary, so only its shape on the local
        // server's uploads path is checked.
        assertTrue(MallData.text(user, "headimgurl").matches("http://127\\.0\\.0\\.1:\\d+/uploads/\\d+\\.jpg"));
        app.back().waitIdle();
        assertEquals("张小明", text(app, "tv_nickname"));
    }

    @Test
    public void theSettingsHubOpensTheAccountScreensAndTheAgreement() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("tv_set");
        // Each pair is a link id and a text its screen must show; back returns to the settings hub
        // before the next link.
        String[][] links = {{"tv_login_pwd", "修改登录密码"}, {"tv_change_pay_pwd", "修改支付密码"},
            {"tv_real_name", "实名认证"}, {"tv_change_phone", "修改手机号"}, {"tv_xieyi", "示例商城用户协议"}};
        for (String[] link : links) {
            app.tap(link[0]).waitIdle();
            assertTrue(link[1], app.show().contains(link[1]));
            app.back();
        }
        app.tap("tv_version_info");
        // The version info is shown as a toast, not on a screen.
        assertTrue(app.show().contains("toast: 1.3.6"));
    }

    @Test
    public void loggingOutReturnsToTheMainScreenLoggedOut() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("tv_set").tap("tv_logout").tap("\"确定\"").waitIdle();
        assertEquals(MainActivity.class, app.top().getClass());
        assertFalse(UserInfo.getInstance().isLogin());
        app.tap("tv_me");
        assertEquals(LoginActivity.class, app.top().getClass());
    }

    @Test
    public void aDeletedAccountCanNoLongerLogIn() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("tv_set").tap("ll_zhuxiao").tap("\"确定\"").waitIdle();
        assertEquals(MainActivity.class, app.top().getClass());
        // Deleting the account removes both the user record and the user's addresses on the
        // server.
        assertNull(data().find("users", "phone", "13800000001"));
        assertTrue(data().where("addresses", "user_id", "1").isEmpty());

        app.login("13800000001", "123456");
        assertEquals(LoginActivity.class, app.top().getClass());
        // A login with the deleted phone stays on LoginActivity with the not-registered toast.
        assertTrue(app.show().contains("toast: 该手机号未注册"));
    }

    @Test
    public void signingInAddsPointsOnceADay() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("tv_qiandao").tap("tv_sign_in").waitIdle();
        assertTrue(app.show().contains("签到成功"));
        // The second sign-in the same day is refused; points go from 300 to 310 only once.
        app.tap("tv_ok").tap("tv_sign_in").waitIdle();
        assertTrue(app.show().contains("toast: 今日已签到"));
        assertEquals("310", MallData.text(data().find("users", "id", "1"), "score"));
        app.back().waitIdle();
        // Returning to the tab shows the new score without logging in again.
        assertEquals("310", text(app, "tv_me_jifen_num"));
    }

    @Test
    public void theAddressListSetsASingleDefaultAndDeletes() {
        AppDriver app = me(new AppDriver(), "13800000001");
        // Tapping the second address opens its action sheet with the listed actions.
        app.tap("\"地址管理\"").waitIdle().item("list_content", 1, null);
        assertTrue(app.show().matches("(?s).*编辑地址.*设为默认.*修改.*删除.*取消.*"));
        app.tap("\"设为默认\"").waitIdle();
        // Making address 2 the default clears the flag on address 1, leaving a single default.
        assertEquals("1", MallData.text(data().find("addresses", "id", "2"), "is_default"));
        assertEquals("0", MallData.text(data().find("addresses", "id", "1"), "is_default"));

        // tv_edit on the first row opens the same actions; 删除 removes address 1 (张三) while 张母
        // remains.
        app.item("list_content", 0, "tv_edit").tap("\"删除\"").waitIdle();
        assertNull(data().find("addresses", "id", "1"));
        String list = app.show();
        assertTrue(list, list.contains("toast: 删除完成") && !list.contains("张三") && list.contains("张母"));
    }

    @Test
    public void anAddressIsAddedWithTheRegionPickerAndEdited() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("\"地址管理\"").waitIdle().tap("tv_add_address");
        app.type("et_name", "李雷").type("et_phone", "13700000007").type("et_address", "学院路8号");
        // The region picker cascades province, city and district in three taps.
        app.tap("btn_address_sel").waitIdle().tap("\"广东省\"").tap("\"深圳市\"").tap("\"福田区\"");
        app.tap("btn_submit").waitIdle().tap("\"确定\"").waitIdle();
        assertTrue(app.show().contains("广东省 深圳市 福田区 学院路8号"));
        // the switch starts on: the new address is now the only default
        JsonObject added = data().find("addresses", "consignee", "李雷");
        assertEquals("1", MallData.text(added, "is_default"));
        assertEquals(1, data().where("addresses", "is_default", "1").size());

        // Position 2 holds the new address, and 修改 opens it in edit mode titled 修改地址.
        app.item("list_content", 2, null).tap("\"修改\"");
        assertTrue(app.show().contains("tv_title: 修改地址"));
        app.type("et_address", "学院路9号").tap("btn_submit").waitIdle();
        assertTrue(app.show().contains("修改完成"));
        app.tap("\"确定\"").waitIdle();
        assertEquals("学院路9号", MallData.text(data().find("addresses", "consignee", "李雷"), "address"));
    }

    @Test
    public void theChooserReturnsTheTappedAddress() {
        AppDriver app = me(new AppDriver(), "13800000001");
        // Starting AddressActivity through start opens the list in choose mode, titled 选择地址.
        AddressActivity.start(app.top());
        app.waitIdle();
        Activity chooser = app.top();
        assertTrue(app.show().contains("tv_title: 选择地址"));
        app.item("list_content", 1, null);
        // Tapping a row sets RESULT_OK with the chosen AddressBean under the extra "address";
        // position 1 is address 2 in 天河区.
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        AddressBean picked = (AddressBean) shadowOf(chooser).getResultIntent().getSerializableExtra("address");
        assertEquals("2", picked.getId());
        assertEquals("天河区", picked.getDistrict_name());
    }
}
