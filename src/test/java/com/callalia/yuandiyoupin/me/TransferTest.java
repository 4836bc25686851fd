/*
 * Checks money moving between purses and between users from the me tab against the users and
 * account_logs rows in the server's data. open() signs in as user 1 and enters one screen. send()
 * and exchange() fill and submit that screen's form, then pass the pay password to
 * BuyTest.password. field(), purses() and lastLog() read back balances and the newest log line.
 * Each amount is traced from the starting balances, and the refusal test reads toasts and proves
 * nothing was booked.
 */
package com.callalia.yuandiyoupin.me;

import static com.callalia.yuandiyoupin.buy.BuyTest.data;
import static com.callalia.yuandiyoupin.buy.BuyTest.password;
import static com.callalia.yuandiyoupin.buy.BuyTest.shows;
import static com.callalia.yuandiyoupin.buy.BuyTest.text;
import static org.junit.Assert.assertEquals;

import com.callalia.yuandiyoupin.AppDriver;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mallstub.MallData;

/**
 * Transfers and exchanges from the me tab against the stand-in server: 金贝 and 易贝 to
 * another user by phone, 金贝 into 银贝, 交易易贝 into 购物易贝; then the refused transfers and the
 * remark each tab asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    static String field(String id, String key) {
        return MallData.text(data().find("users", "id", id), key);
    }

    /** The user's balances of these purses, separated by spaces. */
    static String purses(String id, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String k : keys) {
            // No space goes before the first value, so purses("1", "money", "yinb_money") reads
            // "970.00 130.00" after the exchange of 30.
            out.append(out.length() == 0 ? "" : " ").append(field(id, k));
        }
        return out.toString();
    }

    /** The user's newest account log line of the type, as "remark amount". */
    static String lastLog(String user, String type) {
        List<JsonObject> logs = data().where("account_logs", "user_id", user);
        // Rows of other types are dropped and the last one left is taken as the newest; if none
        // match, get(-1) throws.
        logs.removeIf(l -> !type.equals(MallData.text(l, "type")));
        JsonObject l = logs.get(logs.size() - 1);
        return MallData.text(l, "remark") + " " + MallData.text(l, "amount");
    }

    /** Signed in as user 1, on the me tab, then the tapped entry's screen. */
    static AppDriver open(String entry) {
        return new AppDriver().start().login("13800000001", "123456").tap("tv_me").waitIdle().tap(entry).waitIdle();
    }

    static AppDriver send(AppDriver app, String phone, String amount, String pwd) {
        // Fills the phone and the amount by id, submits, then enters the password.
        return password(app.type("et_phone", phone).type("et_price", amount).tap("tv_submit"), pwd);
    }

    static AppDriver exchange(AppDriver app, String amount) {
        return password(app.type("et_price", amount).tap("tv_submit"), "123456");
    }

    @Test
    public void jinbeiSentByPhoneLeavesTheSenderAndReachesTheReceiverWithALogEach() {
        // A transfer of 10 takes user 1 from 1000.00 to 990.00 and user 2 from 5000.00 to 5010.00.
        // Each gets a type-1 log naming the other's phone.
        AppDriver app = send(open("ll_jinbeihuzhuan"), "13800000002", "10", "123456");
        shows(app, "互转成功");
        assertEquals("990.00 5010.00", field("1", "money") + " " + field("2", "money"));
        assertEquals("金贝转出至13800000002 -10.00", lastLog("1", "1"));
        assertEquals("收到13800000001转入金贝 +10.00", lastLog("2", "1"));

        // Closing the dialog returns to the me tab, whose 金贝 figure and log list now show the
        // transfer.
        app.tap("\"确定\"").waitIdle();
        assertEquals("990.00", text(app, "tv_jinbei"));
        shows(app.tap("me_yu_e_num").waitIdle(), "金贝转出至13800000002", "-10.00");
    }

    @Test
    public void yibeiSentByPhoneMovesTheShoppingYibei() {
        // The 易贝互转 tab moves yib_money instead: user 1 goes from 500.00 to 480.00 and user 2 from
        // 800.00 to 820.00, logged with type 17.
        AppDriver app = send(open("ll_jinbeihuzhuan").tap("\"易贝互转\""), "13800000002", "20", "123456");
        shows(app, "互转成功");
        assertEquals("480.00 820.00", field("1", "yib_money") + " " + field("2", "yib_money"));
        assertEquals("收到13800000001转入易贝 +20.00", lastLog("2", "17"));
        app.tap("\"确定\"").waitIdle();
        assertEquals("480.00", text(app, "tv_gouwuyibei"));
    }

    @Test
    public void jinbeiExchangedIntoYinbei() {
        // 30 moves money from 1000.00 to 970.00 and yinb_money from 100.00 to 130.00.
        shows(exchange(open("ll_duihuanyinbei"), "30"), "兑换成功");
        assertEquals("970.00 130.00", purses("1", "money", "yinb_money"));
        assertEquals("兑换银贝 -30.00", lastLog("1", "1"));
    }

    @Test
    public void tradingYibeiExchangedIntoShoppingYibei() {
        // 40 moves jy_yib_money from 200.00 to 160.00 and yib_money from 500.00 to 540.00.
        shows(exchange(open("ll_duihuanyinbei").tap("\"兑换购物易贝\""), "40"), "兑换成功");
        assertEquals("160.00 540.00", purses("1", "jy_yib_money", "yib_money"));
        assertEquals("交易易贝兑换购物易贝 +40.00", lastLog("1", "17"));
    }

    @Test
    public void unknownPhonesWrongPayPasswordsAndShortPursesAreRefused() {
        AppDriver app = open("ll_jinbeihuzhuan");
        // The log count is taken first, so the end can prove that none of the refusals wrote a
        // log.
        int logs = data().rows("account_logs").size();
        send(app, "13900000000", "10", "123456");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        send(app, "13800000002", "10", "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // Each short-purse amount is one cent over the balance: 1000.01 against 1000.00, 500.01
        // against 500.00 and, below, 200.01 against 200.00.
        send(app, "13800000002", "1000.01", "123456");
        assertEquals("金贝不足", ShadowToast.getTextOfLatestToast());
        send(app, "13800000001", "10", "123456");
        assertEquals("不能转给自己", ShadowToast.getTextOfLatestToast());
        send(app.tap("\"易贝互转\""), "13800000002", "500.01", "123456");
        assertEquals("易贝不足", ShadowToast.getTextOfLatestToast());
        assertEquals("1000.00 500.00 5000.00", purses("1", "money", "yib_money") + " " + field("2", "money"));

        app.back().tap("ll_duihuanyinbei").waitIdle().tap("\"兑换购物易贝\"");
        exchange(app, "200.01");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("200.00", field("1", "jy_yib_money"));
        assertEquals(logs, data().rows("account_logs").size());
    }

    @Test
    public void eachTabShowsTheRemarkOfItsOwnType() {
        // The expected remarks come from the config by type key, so the test follows whatever text
        // it holds. Keys 1, 5, 2 and 4 go with the four tabs in the order they are visited.
        JsonObject remarks = data().config().getAsJsonObject("transfer_remarks");
        AppDriver app = open("ll_jinbeihuzhuan");
        assertEquals(MallData.text(remarks, "1"), text(app, "tv_remake"));
        assertEquals(MallData.text(remarks, "5"), text(app.tap("\"易贝互转\""), "tv_remake"));
        app.back().tap("ll_duihuanyinbei").waitIdle();
        assertEquals(MallData.text(remarks, "2"), text(app, "tv_remake"));
        assertEquals(MallData.text(remarks, "4"), text(app.tap("\"兑换购物易贝\""), "tv_remake"));
    }
}
