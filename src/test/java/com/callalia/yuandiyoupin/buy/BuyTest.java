/*
 * Drives the app through AppDriver taps, typing and list-item clicks from a started app to a
 * confirmed or paid order, then checks both the screen text and the rows held in the server's
 * MallData. The static helpers chain: user() starts, signs in user 1 and returns to the home tab,
 * buyApples() goes on from there to the confirm page, password() keys a pay password digit by
 * digit, and shows() and text() read the screen. Tests that need other server state change it
 * through data() before the screen that requests it is opened.
 */
package com.callalia.yuandiyoupin.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.core.oldbean.shop.TransactionRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import mallstub.MallData;

/**
 * Buying: each job from the start against the stand-in server, then the rules they rest
 * on (totals of the checked cart lines, the order total with discount, coupon and fee, the pay
 * methods, and what the server refuses).
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    /**
     * Gives the MallData behind the shared server, so a test can read rows after an action or
     * rewrite rows and config before the app requests them.
     */
    public static MallData data() {
        return AppDriver.server().data;
    }

    /**
     * Casts the found view to TextView, so an id naming any other kind of view throws
     * ClassCastException.
     */
    public static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * Compares by simple name so tests need not import each activity; once no activity is left
     * top() gives null and this throws NullPointerException.
     */
    public static String top(AppDriver app) {
        return app.top().getClass().getSimpleName();
    }

    /** Started, signed in as user 1 and back on the home tab. */
    static AppDriver user() {
        // Signing in leaves the app on the login flow, so tv_shop is tapped to come back to the
        // home tab whose list_content the other helpers click.
        return new AppDriver().start().login("13800000001", "123456").tap("tv_shop").waitIdle();
    }

    /** From the home tab: the apples' page, buy now 3 of the 5斤 spec, up to the confirm page. */
    static AppDriver buyApples(AppDriver app) {
        // Item 0 of the home list is the apples; "5斤" picks that spec on the sheet, the two tv_add
        // taps raise the count from 1 to 3, and tv_buy moves on to the confirm page.
        return app.item("list_content", 0, null).waitIdle().tap("tv_buy_goods").tap("\"5斤\"").waitIdle()
                .tap("tv_add").tap("tv_add").tap("tv_buy").waitIdle();
    }

    public static AppDriver password(AppDriver app, String digits) {
        for (char c : digits.toCharArray()) {
            // Each digit is tapped by its shown text, the quoted form these tests use for views
            // picked by label.
            app.tap("\"" + c + "\"");
        }
        // waitIdle runs only after the last digit, so whatever the full password sends has
        // finished before the caller checks the screen or data.
        return app.waitIdle();
    }

    /** Asserts the screen shows each of the texts. */
    public static void shows(AppDriver app, String... texts) {
        // The screen is read once, so every text is checked against the same dump, and a failure
        // prints that whole dump.
        String screen = app.show();
        for (String t : texts) {
            assertTrue(screen, screen.contains(t));
        }
    }

    /**
     * The last row of orders is taken as the order just made; with no orders the index is -1 and
     * get throws.
     */
    static JsonObject lastOrder() {
        return data().rows("orders").get(data().rows("orders").size() - 1);
    }

    @Test
    public void goodsDetailShowsTheGoodsItsReviewsShopAndRecommendations() {
        AppDriver app = new AppDriver().start().item("list_content", 0, null).waitIdle();
        assertEquals("GoodsInfoActivity", top(app));
        shows(app, "tv_goods_name: 红富士苹果 5斤", "tv_evaluate: （2）", "苹果很甜，个头大", "tv_shop_name: 李记生鲜",
                "tv_serve: 正品保障 · 7天无理由", "蜜桔 3斤");
        // Tapping tv_cjjl_name shows the deal records; their adapter data is read directly so each
        // record's add_time can be checked as a value.
        List<?> deals = ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.tap("tv_cjjl_name").view("list_deal_notes")).getAdapter()).getData();
        assertEquals(4, deals.size());
        for (Object deal : deals) {
            // Each add_time must already be a full yyyy-MM-dd HH:mm:ss string, not a raw number.
            assertTrue(((TransactionRecordBean) deal).getAdd_time().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }
    }

    @Test
    public void favouriteAndFollowShowOnTheNextOpen() {
        AppDriver app = user().item("list_content", 0, null).waitIdle();
        assertFalse(app.view("iv_collect").isSelected());
        // Both the favourite and the shop follow are sent before going back, and the page is
        // reopened so the states shown come from a fresh load, not from the views left behind.
        app.tap("ly_collect").waitIdle().tap("tv_keep_shop").waitIdle().back().item("list_content", 0, null).waitIdle();
        assertTrue(app.view("iv_collect").isSelected());
        assertEquals("已关注", text(app, "tv_keep_shop"));
        assertEquals(3, data().where("favorites", "user_id", "1").size());

        // A second tap on ly_collect removes the favourite, and the reopened page must show it
        // unselected again.
        app.tap("ly_collect").waitIdle().back().item("list_content", 0, null).waitIdle();
        assertFalse(app.view("iv_collect").isSelected());
    }

    @Test
    public void sharingAGoodsItemIsAnsweredByTheShareStandIn() {
        AppDriver app = user().item("list_content", 0, null).waitIdle().tap("tv_share").tap("\"微信好友\"").waitIdle();
        assertTrue(app.show().contains("toast: 分享成功"));
    }

    @Test
    public void aSpecAddedToTheCartShowsInTheCartList() {
        AppDriver app = user().item("list_content", 0, null).waitIdle().tap("tv_add_shop_car").tap("\"10斤\"").waitIdle();
        // Picking 10斤 must replace the sheet's stock line with that spec's stock of 20.
        assertTrue(app.show().contains("tv_store: 库存：20"));
        app.tap("tv_add_car").waitIdle();
        assertTrue(app.show().contains("toast: 加入成功"));
        assertEquals("10斤", text(app, "tv_spec"));
        JsonObject line = data().find("carts", "goods_id", "1");
        // The cart row must carry spec id 2, the 10斤 spec picked, not the spec the sheet first
        // showed.
        assertEquals("2", MallData.text(line, "goods_spec_id"));

        app.tap("iv_shop_car").waitIdle();
        shows(app, "tv_describe: 重量:10斤", "tv_goods_price: 55.00");
    }

    @Test
    public void buyNowOpensTheConfirmPageWithTheChosenSpecAndCount() {
        AppDriver app = buyApples(user());
        assertEquals("PlaceOrderActivity", top(app));
        shows(app, "tv_spec: 重量:5斤", "tv_num: x3", "tv_name_delivery: 张三");
        // 89.7 is 3 × 29.9 for the 5斤 spec; the confirm page shows the sum with one decimal, while
        // the pay page uses two.
        assertEquals("89.7", text(app, "tv_money"));
    }

    @Test
    public void reviewsHotListAndOfflineShopsOpenFromTheGoodsPage() {
        AppDriver app = new AppDriver().start().item("list_content", 0, null).waitIdle().tap("tv_more_evaluate").waitIdle();
        assertEquals("EvaluateActivity", top(app));
        assertTrue(app.show().contains("包装完好，发货快"));
        app.back().tap("ly_leaderboard").waitIdle();
        String screen = app.show();
        // The hot list must place the tangerines above the apples; positions are compared in the
        // screen dump.
        assertTrue(screen, screen.indexOf("蜜桔 3斤") < screen.indexOf("红富士苹果 5斤"));
        assertTrue(screen, screen.contains("tv_sell_count: 已售60"));
        app.back().tap("tv_offline_shop").waitIdle();
        assertTrue(app.show().contains("tv_name: 李记生鲜 科技园店"));
    }

    @Test
    public void aFlashSaleIsBoughtAtItsFlashPrice() {
        AppDriver app = user().tap("tv_flash").waitIdle();
        assertTrue(app.show().contains("tv_price: ￥99.00"));
        // The 20:00 session must not list the pan, and the first item of the 10:00 session is the
        // one bought.
        app.tap("\"20:00场\"").waitIdle();
        assertFalse(app.show().contains("不粘炒锅"));
        app.tap("\"10:00场\"").waitIdle().item("list_content", 0, null).waitIdle();
        assertEquals("FlashGoodsInfoActivity", top(app));
        app.tap("tv_buy_goods").tap("tv_buy").waitIdle();
        assertEquals("PlaceOrderActivity", top(app));
        // The order is made at the flash price of 19.9.
        assertEquals("19.9", text(app, "tv_money"));
    }

    @Test
    public void joiningAGroupOrdersIntoThatGroupAndBuyingAloneAtTheFullPrice() {
        AppDriver app = user();
        // end_time is set to three days from now in Unix seconds, so the group is still open and
        // its countdown reads 72 hours, or 71 once a second has passed, which the pattern below
        // allows.
        data().find("groups", "id", "1").addProperty("end_time", System.currentTimeMillis() / 1000 + 3 * 86400);
        app.tap("tv_group").waitIdle().item("list_content", 0, null).waitIdle();
        String screen = app.show();
        assertTrue(screen, screen.contains("pt_num: 1人在拼团，可直接参与") && screen.matches("(?s).*tv_time: 7[12]:.*"));
        // tv_pt_gd lists the open groups, "去参团" joins the first, and the order made must point at
        // group 1 with goods_kind 1.
        app.tap("tv_pt_gd").tap("\"去参团\"").tap("tv_confirm").tap("tv_buy").waitIdle();
        assertEquals("39.0", text(app, "tv_money"));
        app.tap("tv_submit").waitIdle();
        assertEquals("1", MallData.text(lastOrder(), "group_order_id"));
        assertEquals("1", MallData.text(lastOrder(), "goods_kind"));
        password(app.tap("btn_pt_pay").tap("tv_submit"), "123456");
        // Paying by balance completes the join, so people_num goes from the 1 shown above to 2.
        assertEquals("2", MallData.text(data().find("groups", "id", "1"), "people_num"));

        assertEquals("OrderActivity", top(app));
        // Buying alone through ly_pay_goods must price the goods at 49.0, above the 39.0 group
        // price.
        app.back().tap("ly_pay_goods").tap("tv_add_car").waitIdle();
        assertEquals("49.0", text(app, "tv_money"));
    }

    @Test
    public void theCartTotalsCheckedLinesChangesCountsDeletesAndSettles() {
        AppDriver app = user().tap("iv_shop_car").waitIdle();
        // Nothing is checked at first, so the total starts at 0.00.
        assertEquals("0.00", text(app, "tv_amount_money"));
        app.item("list_goods", 0, "cb_check");
        assertEquals("39.80", text(app, "tv_amount_money"));
        app.item("list_goods", 0, "iv_add").waitIdle();
        assertEquals("59.70", text(app, "tv_amount_money"));
        assertEquals("3", MallData.text(data().find("carts", "id", "1"), "goods_num"));
        app.tap("cb_check_all");
        assertEquals("228.60", text(app, "tv_amount_money"));

        // delivery and pick-up-only goods are settled apart
        app.tap("tv_submit").waitIdle();
        // Submitting delivery goods together with pick-up-only goods first shows the pick-up
        // settlement, which iv_close dismisses.
        assertTrue(app.show().contains("tv_shipping_name: 到店自提（李记生鲜）"));
        app.tap("iv_close").tap("tv_edit").item("list_goods", 0, "cb_check");
        app.tap("ly_delete").waitIdle();
        // The checked line is deleted on the server too, leaving one cart row for user 1.
        assertEquals(1, data().where("carts", "user_id", "1").size());
        assertFalse(app.show().contains("不粘炒锅"));

        app.tap("tv_edit").tap("tv_submit").waitIdle();
        // Leaving edit mode leaves nothing checked, so submitting is refused with a toast.
        assertTrue(app.show().contains("toast: 请选择要结算的商品"));
        app.tap("cb_check_all").tap("tv_submit").waitIdle();
        assertEquals("PlaceOrderActivity", top(app));
        // 59.7 is the one remaining line, 3 × 19.90.
        assertEquals("59.7", text(app, "tv_money"));
    }

    @Test
    public void aShopBoxTicksOnlyItsOwnGoodsAndADeleteLeavesNoStaleTotal() {
        AppDriver app = user().tap("iv_shop_car").waitIdle().item("list_goods", 0, "cb_check").item("list_content", 1, "cb_shop");
        assertEquals("168.80", text(app, "tv_amount_money"));
        app.tap("tv_edit").tap("ly_delete").waitIdle().tap("tv_edit");
        assertEquals(1, data().where("carts", "user_id", "1").size());
        // After the delete the total must be recomputed to 0.00 rather than keep the sum of lines
        // that are gone.
        assertEquals("0.00", text(app, "tv_amount_money"));
    }

    @Test
    public void confirmingAPickUpOrderWithACouponMakesTheOrder() {
        AppDriver app = buyApples(user()).tap("cv_delivery").waitIdle();
        // cv_delivery opens the address list; picking the first address returns to the confirm
        // page.
        assertEquals("AddressActivity", top(app));
        app.item("list_content", 0, null).waitIdle().tap("ly_yhq").tap("\"满50减5\"");
        // The 满50减5 coupon takes 5 off 89.7, giving 84.7.
        assertEquals("84.7", text(app, "tv_money"));
        app.type("et_note", "请尽快发货").tap("tv_pickup").tap("tv_submit");
        // Pick-up without a pick-up point is refused with a toast before any order is made.
        assertTrue(app.show().contains("toast: 请选择自提点"));
        app.tap("tv_ziti_msg").waitIdle().item("list_content", 1, null).waitIdle().tap("ll_time").tap("\"14:00-18:00\"");
        app.tap("tv_submit").waitIdle();

        assertEquals("PlacePayActivity", top(app));
        assertEquals("84.70", text(app, "tv_pay_money"));
        JsonObject order = lastOrder();
        // The order must be stored as shipping_type 4 with picksite_id 2 from the second point in
        // the list, and with the chosen time slot and note.
        assertEquals("4", MallData.text(order, "shipping_type"));
        assertEquals("2", MallData.text(order, "picksite_id"));
        assertTrue(MallData.text(order, "pick_time").endsWith("14:00-18:00"));
        assertTrue(MallData.text(order, "user_note").contains("请尽快发货"));
        // The coupon row is gone once the order uses it.
        assertNull(data().find("coupons", "id", "1"));
        assertEquals("3", MallData.text(data().find("order_goods", "order_id", MallData.text(order, "id")), "goods_num"));
    }

    @Test
    public void payingByBalanceNeedsThePayPasswordAndLowersTheBalance() {
        AppDriver app = buyApples(user()).tap("tv_submit").waitIdle();
        app.tap("btn_we_chat_pay").tap("tv_submit").waitIdle();
        // WeChat pay leaves the order unpaid at order_status 0, so the balance path below pays the
        // same order.
        assertEquals("0", MallData.text(lastOrder(), "order_status"));

        password(app.tap("btn_pt_pay").tap("tv_submit").waitIdle(), "111111");
        assertTrue(app.show().contains("支付密码错误"));
        // A wrong password is refused and the balance stays at 1000.00.
        assertEquals("1000.00", MallData.text(data().find("users", "id", "1"), "money"));

        password(app, "123456");
        assertEquals("OrderActivity", top(app));
        // The right password takes 89.70 off, 1000.00 − 89.70 = 910.30, and marks the order paid
        // with payment_type yepay.
        assertEquals("910.30", MallData.text(data().find("users", "id", "1"), "money"));
        assertEquals("1", MallData.text(lastOrder(), "order_status"));
        assertEquals("yepay", MallData.text(lastOrder(), "payment_type"));
    }

    @Test
    public void aPointsOrderIsPaidWithPoints() {
        AppDriver app = user().tap("tv_me").waitIdle().tap("tv_points_mall").waitIdle().item("list_content", 0, null).waitIdle()
                .tap("tv_buy_goods").tap("tv_buy").waitIdle();
        assertEquals("WaitPlaceOrderActivity", top(app));
        app.tap("tv_submit").waitIdle();
        assertEquals("59.00积分", text(app, "tv_pay_money"));
        password(app.tap("tv_submit").waitIdle(), "123456");
        assertEquals("OrderActivity", top(app));
        // The score falls by the 59 points shown, from 300 to 241, and the order is stored as
        // order_type 3.
        assertEquals("241", MallData.text(data().find("users", "id", "1"), "score"));
        assertEquals("3", MallData.text(lastOrder(), "order_type"));
    }

    @Test
    public void aPickUpOnlyGoodsIsOrderedWithoutItsFee() {
        AppDriver app = user();
        // Goods 5 is given a 10.00 fee before it is opened, yet the order must total 39.9 without
        // it, as the goods is pick-up only.
        data().find("goods", "id", "5").addProperty("shipping_fee", "10.00");
        GoodsInfoActivity.start(app.top(), "5");
        app.waitIdle().tap("tv_buy_goods").tap("tv_buy").waitIdle();
        assertEquals("PlaceOrderActivity", top(app));
        assertEquals("39.9", text(app, "tv_money"));
    }

    @Test
    public void theOrderTotalTakesTheDiscountCouponAndFee() {
        // the pan: 129.00 with a 10.00 fee reaches the 100 - 10 full reduction
        AppDriver app = user().item("list_content", 2, null).waitIdle();
        assertEquals("GoodsInfoActivity", top(app));
        app.tap("tv_buy_goods").tap("tv_buy").waitIdle();
        assertEquals("￥10.00", text(app, "tv_manjian_name"));
        assertEquals("￥10.00", text(app, "tv_yunfei"));
        // 129.00 + 10.00 fee − 10.00 full reduction = 129.0.
        assertEquals("129.0", text(app, "tv_money"));
        app.tap("ly_yhq").tap("\"满50减5\"");
        assertEquals("124.0", text(app, "tv_money"));
        app.tap("tv_pickup");
        // Pick-up drops the 10.00 fee: 124.0 − 10.0 = 114.0; going back to delivery restores it
        // before submitting.
        assertEquals("114.0", text(app, "tv_money"));
        app.tap("tv_delivery").tap("tv_submit").waitIdle();
        assertEquals("124.00", text(app, "tv_pay_money"));
        // total_discount is the 10.00 full reduction plus the 5.00 coupon.
        assertEquals("15.00", MallData.text(lastOrder(), "total_discount"));
    }

    @Test
    public void payMethodsFollowTheFlagsAndOneMustBeChosen() {
        AppDriver app = new AppDriver();
        // The config and balance are changed before start so the app reads them when it loads;
        // is_alipay 0 must hide the Alipay button while WeChat stays.
        data().config().getAsJsonObject("pubout").addProperty("is_alipay", "0");
        data().find("users", "id", "1").addProperty("money", "50.00");
        app.start().login("13800000001", "123456").tap("tv_shop").waitIdle();
        buyApples(app).tap("tv_submit").waitIdle();
        assertEquals(View.GONE, app.top().findViewById(app.id("btn_alipay")).getVisibility());
        assertNotNull(app.view("btn_we_chat_pay"));

        // Submitting with no pay method chosen is refused by a toast.
        app.tap("tv_submit");
        assertTrue(app.show().contains("toast: 请选择支付方式"));
        app.tap("btn_pt_pay").tap("tv_submit");
        // The 50.00 balance is below the 89.70 order, so balance pay is refused and the order
        // stays unpaid.
        assertTrue(app.show().contains("金贝不足，请充值"));
        assertEquals("0", MallData.text(lastOrder(), "order_status"));
    }
}
