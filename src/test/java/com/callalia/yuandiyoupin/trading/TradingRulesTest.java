/*
 * Checks the rules behind trading and agent money by driving the same screens through
 * TradingTest's static helpers, then reading the latest toast and the stored rows. For each
 * refusal the test asserts the message and also that balances and order states stayed as they
 * were, so a refused step leaves no partial change. Cancelling is called on the server API
 * directly as the signed-in user rather than through a screen.
 */
package com.callalia.yuandiyoupin.trading;

import static com.callalia.yuandiyoupin.trading.TradingTest.buy;
import static com.callalia.yuandiyoupin.trading.TradingTest.data;
import static com.callalia.yuandiyoupin.trading.TradingTest.field;
import static com.callalia.yuandiyoupin.trading.TradingTest.password;
import static com.callalia.yuandiyoupin.trading.TradingTest.sell;
import static com.callalia.yuandiyoupin.trading.TradingTest.signIn;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.http.server.TransactioninServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * The rules the trading and agent jobs rest on: a trade moves both users' 易贝; wrong pay
 * passwords, short purses and one's own order are refused; only the seller cancels an open order;
 * a barter order ships once every goods has a courier; an agent cannot withdraw more than it has.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingRulesTest {

    @Test
    public void aTradeMovesTheBuyersPaymentToTheSellerAndTheSoldYibeiToTheBuyer() {
        // Row 1 of the floor is sell order 2.
        buy(signIn("13800000001").tap("tv_dating").waitIdle(), 1, "123456");
        // order 2: 50.00 交易易贝 of the agent for 50.00 购物易贝
        assertEquals("450.00", field("users", "1", "yib_money"));
        // User 1's 交易易贝 goes from 200.00 to 250.00; 200.00 is the untouched value the refusal test
        // below confirms.
        assertEquals("250.00", field("users", "1", "jy_yib_money"));
        assertEquals("1050.00", field("users", "3", "yib_money"));
        assertEquals("300.00", field("users", "3", "jy_yib_money"));
        assertEquals("1", field("sell_orders", "2", "order_status"));
    }

    @Test
    public void wrongPasswordsShortPursesAndOnesOwnOrderAreRefused() {
        AppDriver app = signIn("13800000001").tap("tv_dating").waitIdle();
        buy(app, 0, "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // The purse is cut to 99.00 in the data itself, under the 100.00 that buying row 0
        // exchanges in TradingTest, so the next buy fails only for money.
        data().find("users", "id", "1").addProperty("yib_money", "99.00");
        buy(app, 0, "123456");
        assertEquals("购物易贝不足", ShadowToast.getTextOfLatestToast());
        // Row 2 is user 1's own order.
        buy(app, 2, "123456");
        assertEquals("不能购买自己的订单", ShadowToast.getTextOfLatestToast());
        // None of the three refusals changed order 1 or user 1's balances.
        assertEquals("0", field("sell_orders", "1", "order_status"));
        assertEquals("99.00", field("users", "1", "yib_money"));
        assertEquals("200.00", field("users", "1", "jy_yib_money"));

        // 201 is one more than user 1's 200.00 交易易贝.
        sell(app, "201", "1", "123456");
        assertEquals("交易易贝不足", ShadowToast.getTextOfLatestToast());
        // The sell form stays open after the refusal and is closed before the next try.
        app.tap("tv_close");
        sell(app, "20", "", "123456");
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
        // Six rows means neither refused sell order was posted; a successful post becomes row 7.
        assertEquals(6, data().rows("sell_orders").size());
    }

    private static BaseObjResult<Object> cancel(String id) {
        // Calls the cancel API directly, bypassing the screens, and blocks until the first reply
        // of the RxJava Observable.
        return TransactioninServer.Builder.getServer().cancel_order_sell(Collections.singletonMap("id", id)).toBlocking().first();
    }

    @Test
    public void onlyTheSellerCancelsAndOnlyAnOpenOrder() {
        signIn("13800000001");
        // Order 1 belongs to another user.
        BaseObjResult<Object> other = cancel("1");
        assertEquals("无权取消该订单", other.getMsg());
        assertEquals("0", field("sell_orders", "1", "order_status"));
        // Order 4 is already sold, status 1.
        assertEquals("该订单已售出或已取消", cancel("4").getMsg());
        assertEquals("1", field("sell_orders", "4", "order_status"));
        assertEquals("200.00", field("users", "1", "jy_yib_money"));
        // Order 3 is user 1's open order. The first cancel returns code 1 and gives its 80.00 back
        // to 交易易贝 (200.00 to 280.00); the second cancel is refused and pays nothing back.
        assertEquals(1, cancel("3").getCode());
        assertEquals("该订单已售出或已取消", cancel("3").getMsg());
        assertEquals("280.00", field("users", "1", "jy_yib_money"));
    }

    @Test
    public void aBarterOrderShipsOnceEveryGoodsHasACourier() {
        AppDriver app = signIn("13800000002").tap("tv_me").waitIdle().tap("\"易货订单\"").waitIdle();
        // Row 1 is barter order 1201; tv_1 opens its shipping page.
        app.item("list_content", 1, "tv_1");
        app.waitIdle().tap("btn_submit").waitIdle();
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());

        // Only goods 0 gets a courier, so the order stays at status 1 while goods 1202 still has
        // none.
        app.item("list_goods", 0, "ry_fusj");
        app.tap("\"中通快递\"").type("et_tracking_number", "ZT1").tap("btn_submit").waitIdle();
        app.tap("\"确定\"").waitIdle();
        assertEquals("ZT1", field("order_goods", "1201", "tracking_number"));
        assertEquals("1", field("orders", "1201", "order_status"));

        app.item("list_content", 1, "tv_1");
        app.waitIdle().item("list_goods", 1, "ry_fusj");
        app.tap("\"顺丰速运\"");
        // Both goods rows carry an et_tracking_number view, so the second row's field is reached
        // through its view holder at position 1.
        RecyclerView goods = (RecyclerView) app.view("list_goods");
        ((TextView) goods.findViewHolderForAdapterPosition(1).itemView.findViewById(app.id("et_tracking_number"))).setText("SF2");
        app.tap("btn_submit").waitIdle();
        assertEquals("SF2", field("order_goods", "1202", "tracking_number"));
        // With both goods carrying a courier, the order moves to status 2.
        assertEquals("2", field("orders", "1201", "order_status"));
    }

    @Test
    public void anAgentCannotWithdrawMoreThanItHasOrWithAWrongPassword() {
        AppDriver app = signIn("13800000003").tap("tv_me").waitIdle().tap("tv_agent_center").waitIdle();
        // 1300 exceeds the agent's 1200.00 agent_money.
        app.tap("ly_tx").type("et_money", "1300").tap("tv_submit");
        password(app, "123456");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        app.type("et_money", "100").tap("tv_submit");
        password(app, "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // Both refusals leave agent_money and agent_tx_money as they were.
        assertEquals("1200.00", field("users", "3", "agent_money"));
        assertEquals("500.00", field("users", "3", "agent_tx_money"));
    }
}
