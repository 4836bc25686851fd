/*
 * Exercises the me tab's money screens end to end under Robolectric. Each test signs in afresh
 * through me(phone), drives the screens through AppDriver, then checks both the rendered text and
 * the users, recharges and baodans rows in the server's data. Amounts are traced from user 1's
 * starting 1000.00, so each assert shows exactly how much a step moved. Pay-password screens are
 * fed one digit tap at a time through pay().
 */
package com.callalia.yuandiyoupin.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.core.ui.me.BorrowingActivity;
import com.callalia.yuandiyoupin.core.ui.me.quanyi.DuiHuanQuanYiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mallstub.MallData;

/**
 * The money screens of the me tab against the stand-in server: account logs, red packets, the 权益
 * exchange with the pay-password keypad, loans, top-up and the cashier declaration.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    static AppDriver me(String phone) {
        return new AppDriver().start().login(phone, "123456").tap("tv_me").waitIdle();
    }

    static String user(String id, String key) {
        // Reads from the server's data rather than the screen, so it shows what was booked even
        // when a page has not refreshed.
        return MallData.text(AppDriver.server().data.find("users", "id", id), key);
    }

    static int rows(AppDriver app, String list) {
        // Returns the adapter's item count; the named view must be a RecyclerView with an adapter
        // set, or this throws.
        return ((RecyclerView) app.view(list)).getAdapter().getItemCount();
    }

    /** Types the password on the pay-password keypad. */
    static void pay(AppDriver app, String password) {
        for (char c : password.toCharArray()) {
            // Each digit is tapped as its quoted keypad label; waitIdle runs once, after all the
            // digits are in.
            app.tap("\"" + c + "\"");
        }
        app.waitIdle();
    }

    @Test
    public void accountLogsPageToTheirEndAndEachTabShowsItsType() {
        AppDriver app = me("13800000001").tap("me_yu_e_num").waitIdle();
        String screen = app.show();
        assertTrue(screen, screen.contains("购物消费") && !screen.contains("购物赠送购物券"));
        // The first page has 10 rows. The first load-more adds the one remaining row, and the
        // second finds none, so the count stays 11.
        assertEquals(10, rows(app, "list_content"));

        app.more("refrensh").waitIdle();
        assertEquals(11, rows(app, "list_content"));
        app.more("refrensh").waitIdle();
        assertEquals(11, rows(app, "list_content"));

        screen = app.tap("\"购物券\"").waitIdle().show();
        assertTrue(screen, screen.contains("购物赠送购物券") && !screen.contains("购物消费"));
        // The 购物券 tab reloads with only that log type, a single row here.
        assertEquals(1, rows(app, "list_content"));
    }

    @Test
    public void yiBeiLogsOpenOnTheYiBeiTab() {
        String screen = me("13800000001").tap("ll_jiaoyiyibei").waitIdle().show();
        assertTrue(screen, screen.contains("易贝明细") && screen.contains("交易易贝转入"));
        assertFalse(screen, screen.contains("购物赠送购物券"));
    }

    @Test
    public void redPacketsListAndTheirReleases() {
        AppDriver app = me("13800000001").tap("\"我的红包\"").waitIdle();
        String screen = app.show();
        // Each packet shows its used amount over its total: 40.00 of 50.00 and 0.00 of 30.00 here.
        assertTrue(screen, screen.contains("权益额度 40.00/50.00") && screen.contains("权益额度 0.00/30.00"));

        screen = app.item("list_content", 0, null).waitIdle().show();
        assertTrue(screen, screen.contains("tv_price: +5.00") && screen.contains("购物易贝"));
        assertFalse(screen, screen.contains("+30.00"));
    }

    @Test
    public void exchangeNeedsThePayPasswordThenMovesMoneyIntoARedPacket() {
        AppDriver app = me("13800000001").tap("\"兑换权益\"").waitIdle();
        assertTrue(app.show().contains("1金贝可兑换1权益"));
        app.tap("tv_submit");
        assertEquals(DuiHuanQuanYiActivity.class, app.top().getClass());
        assertFalse("no keypad without an amount", app.show().contains("请输入支付密码"));

        // With an amount of 100 the keypad opens. The wrong password 111111 is refused and the
        // balance stays 1000.00, then 123456 moves 100 out and leaves 900.00.
        app.type("et_price", "100").tap("tv_submit");
        pay(app, "111111");
        assertTrue(app.show().contains("toast: 支付密码错误"));
        assertEquals("1000.00", user("1", "money"));

        app.tap("tv_submit");
        pay(app, "123456");
        assertTrue(app.show().contains("兑换成功"));
        assertEquals("900.00", user("1", "money"));

        // The 100 then shows in three places: the me tab's 金贝 figure of 900.00, a packet of
        // 100.00/100.00 and a +100.00 line on the 权益 log tab.
        String screen = app.tap("\"确定\"").back().waitIdle().show();
        assertTrue(screen, screen.contains("tv_jinbei: 900.00"));
        screen = app.tap("\"我的红包\"").waitIdle().show();
        assertTrue(screen, screen.contains("权益额度 100.00/100.00"));
        screen = app.back().tap("me_yu_e_num").waitIdle().tap("\"权益\"").waitIdle().show();
        assertTrue(screen, screen.contains("+100.00"));
    }

    @Test
    public void loansListShowsOpenLoansAndCreditLeft() {
        String screen = me("13800000001").tap("tv_borrowing").waitIdle().show();
        // One open loan, with 4700.00 of credit left.
        assertTrue(screen, screen.contains("tv_numing: 1") && screen.contains("tv_shengyu: 4700.00"));
        assertTrue(screen, screen.contains("借款中") && screen.contains("已还款"));
    }

    @Test
    public void applyingForALoanNeedsAgreementPeriodAndAmountWithinCredit() {
        AppDriver app = me("13800000001").tap("tv_borrowing").waitIdle().tap("tv_shenqing").waitIdle();
        // The checks are met one at a time: agreement, then period, then amount, then credit. The
        // 9000 request is over the 4700.00 left.
        app.type("et_num", "500").tap("tv_submit");
        assertTrue(app.show().contains("尚未同意"));
        app.tap("btn_accepet").tap("tv_submit");
        assertTrue(app.show().contains("请选择贷款期限"));
        app.item("list_period", 2, null).type("et_num", "").tap("tv_submit");
        assertTrue(app.show().contains("请输入你想申请的金额"));
        app.type("et_num", "9000").tap("tv_submit").waitIdle();
        assertTrue(app.show().contains("超出剩余额度"));

        // A valid 500 takes the credit left from 4700.00 to 4200.00 and the open count from 1 to
        // 2, and the new loan shows as under review.
        app.type("et_num", "500").tap("tv_submit").waitIdle();
        assertTrue(app.show().contains("提交成功"));
        String screen = app.back().waitIdle().show();
        assertEquals(BorrowingActivity.class, app.top().getClass());
        assertTrue(screen, screen.contains("审核中") && screen.contains("tv_numing: 2") && screen.contains("tv_shengyu: 4200.00"));
    }

    @Test
    public void topUpThatThePayChannelLeavesUnpaidChangesNoBalance() {
        AppDriver app = me("13800000001").tap("ll_add_jinbei").waitIdle();
        app.type("et_price", "200").tap("btn_alipay").tap("tv_submit").waitIdle();
        assertTrue(app.show().contains("toast: 支付失败"));
        // The failed channel still leaves a recharge row, at status 0, and the balance stays
        // 1000.00.
        assertEquals("0", MallData.text(AppDriver.server().data.find("recharges", "user_id", "1"), "status"));

        assertTrue(app.back().waitIdle().show().contains("tv_jinbei: 1000.00"));
        assertEquals("1000.00", user("1", "money"));
    }

    @Test
    public void cashierDeclarationFindsTheMemberAndPaysFromTheBalance() {
        // Signed in as user 2 here. Typing the member's phone alone is enough to fetch and show
        // the name.
        AppDriver app = me("13800000002").tap("tv_shop_center").waitIdle().tap("tv_goods_manager").waitIdle();
        app.type("et_phone", "13800000003").waitIdle();
        assertTrue(app.show().contains("tv_name: 王五"));

        app.type("et_money", "88").tap("btn_pt_pay").tap("btn_submit");
        pay(app, "123456");
        assertTrue(app.show().contains("支付完成"));
        // User 2's 5000.00 less the 88 paid gives 4912.00, and the declaration row keeps the
        // member's phone.
        assertEquals("4912.00", user("2", "money"));
        assertEquals("13800000003", MallData.text(AppDriver.server().data.find("baodans", "user_id", "2"), "phone"));
    }
}
