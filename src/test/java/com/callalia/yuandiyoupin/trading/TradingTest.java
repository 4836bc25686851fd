/*
 * Walks through the trading floor, the user's sell, buy and barter order lists and the agent
 * centre, asserting on the show() screen text, the latest toast and the stored rows. Its static
 * helpers are shared with TradingRulesTest. signIn starts the app and logs in with 123456,
 * password keys digits one by one, and buy and sell fill in and confirm the floor's forms. data
 * and field read the server's MallData. Users are chosen by phone: 13800000001 is a plain user,
 * 13800000002 ships barter orders, and 13800000003 is the agent.
 */
package com.callalia.yuandiyoupin.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.core.ui.agent.AgentCenterActivity;
import com.callalia.yuandiyoupin.core.ui.agent.ApplyAgentActivity;
import com.callalia.yuandiyoupin.core.ui.me.YiHuoOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mallstub.MallData;

/**
 * The trading floor and the agent centre from the start against the stand-in server: browse and
 * buy, post a sell order, my sell orders and cancelling one, my buy orders, shipping a barter
 * order, the agent's dashboard, money detail, shops, info, conversion, withdraw and applying.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingTest {

    static MallData data() {
        return AppDriver.server().data;
    }

    /**
     * Returns one field, as text, of the row of the table whose id column matches.
     */
    static String field(String table, String id, String key) {
        return MallData.text(data().find(table, "id", id), key);
    }

    /**
     * Fails with the whole screen as the message, so the missing text can be seen in the report.
     */
    static void assertShows(String screen, String... texts) {
        for (String t : texts) {
            assertTrue(screen, screen.contains(t));
        }
    }

    /** From the start, signed in with the password 123456. */
    static AppDriver signIn(String phone) {
        return new AppDriver().start().login(phone, "123456");
    }

    static AppDriver password(AppDriver app, String pwd) {
        // Each digit is tapped as a quoted string, and the wait comes once after the last one.
        for (char c : pwd.toCharArray()) {
            app.tap("\"" + c + "\"");
        }
        return app.waitIdle();
    }

    /** Buys row n of the floor with the 易贝 way and this pay password. */
    static AppDriver buy(AppDriver app, int n, String pwd) {
        // The row itself is tapped with no child view; 易贝 picks the payment way and 确定 leads to
        // the password keys.
        app.item("list_content", n, null);
        return password(app.tap("\"易贝\"").tap("\"确定\""), pwd);
    }

    static AppDriver sell(AppDriver app, String num, String price, String pwd) {
        // ll_chushou opens the sell form; amount and unit price are typed before submit leads to
        // the password keys.
        app.tap("ll_chushou").type("et_num", num).type("et_price", price).tap("tv_submit");
        return password(app, pwd);
    }

    @Test
    public void theFloorListsOpenOrdersAndBuyingOneTakesItOff() {
        AppDriver app = signIn("13800000001").tap("tv_dating").waitIdle();
        String screen = app.show();
        assertShows(screen, "宝贝交易总量70.00", "今日兑换数量0.00", "tv_name: 李记商行");

        // Buying row 0, which is sell order 1, takes it off the floor and lifts today's exchanged
        // amount from 0.00 to 100.00.
        screen = buy(app, 0, "123456").show();
        assertTrue(screen, screen.contains("兑换成功！"));
        assertFalse(screen, screen.contains("李记商行"));
        assertTrue(screen, screen.contains("今日兑换数量100.00"));
        assertEquals("1", field("sell_orders", "1", "order_status"));
        assertEquals("1", field("sell_orders", "1", "buyer_id"));
    }

    @Test
    public void aSellOrderIsPostedWithItsPriceAndListed() {
        AppDriver app = sell(signIn("13800000001").tap("tv_dating").waitIdle(), "60", "0.8", "123456");
        String screen = app.show();
        // write_money is amount × unit price, 60 × 0.8 = 48.00. The 60 leave user 1's 交易易贝, 200.00
        // − 60 = 140.00, and the new row gets id 7 after the six existing orders.
        assertShows(screen, "提交成功！", "tv_write_money: 48.00");
        assertEquals("60.00", field("sell_orders", "7", "sell_yib_money"));
        assertEquals("48.00", field("sell_orders", "7", "write_money"));
        assertEquals("140.00", field("users", "1", "jy_yib_money"));
    }

    @Test
    public void cancellingMySellOrderTakesItOffTheFloor() {
        AppDriver app = signIn("13800000001").tap("tv_me").waitIdle().tap("\"出售列表\"").waitIdle();
        assertTrue(app.show().contains("tv_order_status: 出售中"));
        // Row 0 is sell order 3; tv_1 asks to cancel it and 确定 confirms.
        app.item("list_content", 0, "tv_1");
        app.tap("\"确定\"").waitIdle();
        assertEquals("取消成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("-1", field("sell_orders", "3", "order_status"));
        // The returned 80.00 lifts 200.00 to 280.00.
        assertEquals("280.00", field("users", "1", "jy_yib_money"));

        // The floor is pulled to refresh before reading, so it reflects the cancel; the agent's
        // orders must still be listed.
        String floor = app.back().tap("tv_dating").pull("refresh").waitIdle().show();
        assertTrue(floor, floor.contains("王代理"));
        assertFalse(floor, floor.contains("72.00"));
    }

    @Test
    public void myBuyOrdersListOnlyWhatIBought() {
        String screen = signIn("13800000001").tap("tv_me").waitIdle().tap("\"买入列表\"").waitIdle().show();
        assertTrue(screen, screen.contains("JY202612060001"));
        // sold by me to the agent: not a buy of mine
        assertFalse(screen, screen.contains("JY202612040001"));
    }

    @Test
    public void shippingABarterOrderMovesItToDelivering() {
        AppDriver app = signIn("13800000002").tap("tv_me").waitIdle().tap("\"易货订单\"").waitIdle();
        assertTrue(app.show().contains("tv_order_status: 待发货"));
        // Row 1 is barter order 1201.
        app.item("list_content", 1, "tv_1");
        app.waitIdle().tap("tv_merge_ship").tap("ry_fusj").tap("\"顺丰速运\"");
        app.type("et_content", "SF1234567890").tap("btn_submit").waitIdle();
        app.tap("\"确定\"").waitIdle();

        // After the confirm, the barter list is back on top and shows the order only as 待收货.
        assertEquals(YiHuoOrderActivity.class, app.top().getClass());
        String screen = app.show();
        assertTrue(screen, screen.contains("tv_order_status: 待收货"));
        assertFalse(screen, screen.contains("tv_order_status: 待发货"));
        assertEquals("2", field("orders", "1201", "order_status"));
        assertEquals("顺丰速运", field("order_goods", "1202", "express_name"));
        assertEquals("SF1234567890", field("order_goods", "1202", "tracking_number"));
    }

    static AppDriver agentCentre() {
        // User 3 is the agent, so tv_agent_center opens the dashboard rather than the apply page.
        AppDriver app = signIn("13800000003").tap("tv_me").waitIdle().tap("tv_agent_center").waitIdle();
        assertEquals(AgentCenterActivity.class, app.top().getClass());
        return app;
    }

    @Test
    public void theAgentDashboardShowsTheAgentsMoney() {
        String screen = agentCentre().show();
        // tv_dpsy shows agent_money, 1200.00, the value the conversion and withdraw checks start
        // from.
        assertShows(screen, "tv_dpmc: 王五", "tv_dpsy: 1200.00", "tv_month_order_num: 300.00", "tv_month_liulan: 500.00",
                "tv_have_settle_money: 1700.00");
    }

    @Test
    public void theAgentMoneyDetailListsItsKinds() {
        AppDriver app = agentCentre().tap("rl_money_info").waitIdle();
        String screen = app.show();
        assertShows(screen, "区域商家订单分润");
        // The money detail's tabs are switched by tapping their titles.
        screen = app.tap("\"已提现\"").waitIdle().show();
        assertTrue(screen, screen.contains("提现申请"));
        screen = app.tap("\"结算明细\"").waitIdle().show();
        assertTrue(screen, screen.contains("12月上旬结算"));
    }

    @Test
    public void theAgentSeesItsAreasShopsItsInfoAndConvertsAndWithdraws() {
        AppDriver app = agentCentre().tap("tv_own_shop").waitIdle();
        String shops = app.show();
        assertTrue(shops, shops.contains("李记生鲜") && shops.contains("好家居"));
        // The agent's area lists 李记生鲜 and 好家居 but not 羊城早茶.
        assertFalse(shops, shops.contains("羊城早茶"));
        assertTrue(app.back().tap("tv_shop_center").waitIdle().show().contains("tv_money: 1200.00"));

        // Converting 200 and then withdrawing 300 both come out of agent_money: 1200.00 − 200 −
        // 300 = 700.00, while agent_tx_money rises 500.00 + 300 = 800.00.
        app.back().tap("tv_edzh").type("et_money", "200").tap("tv_submit");
        assertTrue(password(app, "123456").show().contains("转换成功"));
        assertEquals("700.00", field("users", "3", "yinb_money"));
        app.tap("\"确定\"").tap("ly_tx").type("et_money", "300").tap("tv_submit");
        assertTrue(password(app, "123456").show().contains("提现申请已提交"));
        assertEquals("700.00", field("users", "3", "agent_money"));
        assertEquals("800.00", field("users", "3", "agent_tx_money"));
    }

    @Test
    public void aPlainUserIsOfferedToApplyAsAgent() {
        // User 1 is not an agent, so the same entry opens ApplyAgentActivity.
        AppDriver app = signIn("13800000001").tap("tv_me").waitIdle().tap("tv_agent_center").waitIdle();
        assertEquals(ApplyAgentActivity.class, app.top().getClass());
        assertTrue(app.show().contains("客服电话：4000000000"));
        app.tap("tv_call");
        Intent dial = null;
        // Every started activity intent is drained from the queue; the last one with ACTION_DIAL
        // is kept, so other starts do not affect the check.
        for (Intent i; (i = shadowOf(app.app()).getNextStartedActivity()) != null; ) {
            dial = Intent.ACTION_DIAL.equals(i.getAction()) ? i : dial;
        }
        // The dial intent carries the service number from the page as a tel: URI.
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
