/*
 * Exercises the account settings flows against the server's records. Each test logs in through
 * MeTest.me, opens a settings screen and submits good or bad input. It then checks the toast or
 * dialog shown and reads the stored user fields back with user. code, changePassword and realName
 * bundle the repeated form steps; code taps a request button and passes the slider check before
 * the test types 123456. Several failing cases also assert that the stored value did not change.
 */
package com.callalia.yuandiyoupin.me;

import static com.callalia.yuandiyoupin.me.MeTest.data;
import static com.callalia.yuandiyoupin.me.MeTest.me;
import static com.callalia.yuandiyoupin.me.MeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.me.SetPayPwdActivity;
import com.callalia.yuandiyoupin.core.ui.me.bankcards.BankCardsActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import mallstub.MallData;

/**
 * The account screens of the settings: the login password, the phone (SMS code after the slider),
 * the pay password and its gate, and the real-name check, with the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Asks for a code with the button, passing the slider first. */
    static AppDriver code(AppDriver app, String button) {
        // waitIdle after the slide lets the code request finish before the caller types the code.
        return app.tap(button).slide("sb_hua_kuai").waitIdle();
    }

    static String user(String id, String key) {
        // Reads one field of the user with this id from the server, so tests check what was stored
        // rather than what the screen shows.
        return MallData.text(data().find("users", "id", id), key);
    }

    static AppDriver changePassword(AppDriver app, String old, String pwd, String again) {
        // Returns the driver after the submit so the caller can read the resulting toast or
        // confirm the dialog.
        return app.type("et_old_pwd", old).type("et_new_pwd", pwd).type("et_new_pwd_again", again).tap("tv_submit").waitIdle();
    }

    @Test
    public void aChangedLoginPasswordLogsInAndTheOldOneIsRefused() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("tv_set").tap("tv_login_pwd");
        // 确定 closes the success dialog before the test logs out.
        changePassword(app, "123456", "654321", "654321").tap("\"确定\"");
        app.tap("tv_logout").tap("\"确定\"").waitIdle();

        // The old password is tried first and must be refused before the new one is used.
        app.login("13800000001", "123456");
        assertTrue(app.show().contains("toast: 密码错误"));
        app.type("et_password", "654321").tap("btn_login").waitIdle();
        assertEquals(MainActivity.class, app.top().getClass());
        assertTrue(UserInfo.getInstance().isLogin());
    }

    @Test
    public void theLoginPasswordIsKeptOnAWrongOldOneOrDifferingNewOnes() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("tv_set").tap("tv_login_pwd");
        // Three refusals, one per rule: a wrong old password, repeats that differ, and a
        // 4-character password below the 6-character minimum.
        assertTrue(changePassword(app, "111111", "654321", "654321").show().contains("toast: 原密码错误"));
        assertTrue(changePassword(app, "123456", "654321", "654322").show().contains("toast: 两次输入的密码不一致"));
        assertTrue(changePassword(app, "123456", "6543", "6543").show().contains("toast: 密码长度不能小于6位"));
        // None of the three attempts changed the stored password.
        assertEquals("123456", user("1", "password"));
    }

    @Test
    public void aChangedPhoneLogsInAfterTheCodeFromTheSlider() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("tv_set").tap("tv_change_phone");
        assertEquals("当前手机号：13800000001", text(app, "tv_phone"));
        code(app, "tv_get_code");
        app.type("et_new_phone", "13900000009").type("et_auth_code", "123456").tap("tv_submit").waitIdle();

        // A phone change ends the session, so the next login uses the new phone with the unchanged
        // password 123456.
        assertTrue(app.show().contains("toast: 请重新登录！"));
        assertFalse(UserInfo.getInstance().isLogin());
        assertEquals("13900000009", user("1", "phone"));
        app.login("13900000009", "123456").tap("tv_me").waitIdle();
        // The nickname shows that the new phone logs into the same user 1.
        assertEquals("小张", text(app, "tv_nickname"));
    }

    @Test
    public void codesCountDownAndAMissingOrWrongCodeIsRefused() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("tv_set").tap("tv_change_phone").type("et_new_phone", "13900000009");
        app.type("et_auth_code", "123456").tap("tv_submit").waitIdle();
        // Submitting before any code has been requested is refused, even if a code is typed.
        assertTrue(app.show().contains("toast: 请先获取验证码"));

        code(app, "tv_get_code");
        assertTrue(app.show().contains("toast: 验证码已发送"));
        // After a request the button shows a countdown of digits followed by " s" and stays
        // disabled until it ends.
        assertTrue(text(app, "tv_get_code").matches("\\d+ s"));
        assertFalse(app.view("tv_get_code").isEnabled());
        app.type("et_auth_code", "654321").tap("tv_submit").waitIdle();
        assertTrue(app.show().contains("toast: 验证码错误"));
        // A correct code with a phone that user 2 already uses is refused as already registered.
        app.type("et_new_phone", "13800000002").type("et_auth_code", "123456").tap("tv_submit").waitIdle();
        assertTrue(app.show().contains("toast: 该手机号已注册"));
        // Neither rejection changed user 1's phone.
        assertEquals("13800000001", user("1", "phone"));

        // Advancing the main looper by 61 seconds runs the countdown out, after which the button
        // reads 重新获取 and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", text(app, "tv_get_code"));
        assertTrue(app.view("tv_get_code").isEnabled());
    }

    @Test
    public void withoutAPayPasswordAPaymentAsksToSetOneTwiceTheSame() {
        // User 4 has no pay password, so a withdrawal is redirected to SetPayPwdActivity with a
        // toast asking for one.
        AppDriver app = me(new AppDriver(), "13800000004");
        app.tap("\"提现\"").waitIdle().type("et_money", "100").tap("tv_submit");
        assertEquals(SetPayPwdActivity.class, app.top().getClass());
        assertTrue(app.show().contains("toast: 请设置支付密码！"));
        assertEquals("设置支付密码", text(app, "tv_title"));

        // On this screen et_new_phone takes the new pay password. The repeat differs in its last
        // digit, so the first submit is refused.
        app.type("et_new_phone", "112233").type("et_pwd_again", "112234");
        code(app, "tv_get_code").type("et_auth_code", "123456").tap("tv_submit").waitIdle();
        assertTrue(app.show().contains("toast: 两次输入的密码不一致"));
        app.type("et_pwd_again", "112233").tap("tv_submit").waitIdle();
        app.tap("\"确定\"");
        // Confirming the success dialog returns to the withdrawal screen, which now asks for the
        // pay password instead of redirecting.
        assertEquals("112233", user("4", "pay_password"));

        assertEquals(ApplyMoneyActivity.class, app.top().getClass());
        app.tap("tv_submit");
        assertTrue(app.show().contains("请输入支付密码"));
    }

    @Test
    public void aPayPasswordChangeNeedsTheOldOne() {
        AppDriver app = me(new AppDriver(), "13800000001");
        app.tap("tv_set").tap("tv_change_pay_pwd");
        assertEquals("修改支付密码", text(app, "tv_title"));
        // In change mode et_new_phone takes the old pay password. 111111 is wrong and is refused;
        // the stored one is 123456.
        app.type("et_new_phone", "111111").type("et_pwd_again", "654321");
        code(app, "tv_get_code").type("et_auth_code", "123456").tap("tv_submit").waitIdle();
        assertTrue(app.show().contains("toast: 原支付密码错误"));
        app.type("et_new_phone", "123456").tap("tv_submit").waitIdle();
        // With the right old password the change goes through, and the repeat field's 654321
        // becomes the stored pay password.
        assertTrue(app.show().contains("设置完成"));
        assertEquals("654321", user("1", "pay_password"));
    }

    static AppDriver realName(AppDriver app, String name, String idCard, String bankNo) {
        // Fills name, id card and bank card, then submits with btn_add; the code must already be
        // typed by the caller.
        return app.type("et_name", name).type("et_id_card", idCard).type("et_bank_card", bankNo).tap("btn_add").waitIdle();
    }

    @Test
    public void theRealNameCheckStoresNameIdCardAndBankCard() {
        AppDriver app = me(new AppDriver(), "13800000004");
        app.tap("tv_set").tap("tv_real_name").waitIdle();
        // The code is requested and typed once, before the form fields are filled.
        code(app, "btn_get_auth_code").type("et_auth_code", "123456");
        realName(app, "王小明", "44030519950101003X", "6222020200998877662").tap("\"确定\"");

        assertEquals("王小明", user("4", "realname"));
        assertEquals("44030519950101003X", user("4", "id_card"));
        assertEquals("6222020200998877662", user("4", "bank_no"));
        // Besides the server fields, the local UserInfo also records that the real-name check
        // passed.
        assertTrue(UserInfo.getInstance().isSmrz());
        app.back().waitIdle().tap("\"银行卡\"").waitIdle();
        assertEquals(BankCardsActivity.class, app.top().getClass());
        assertEquals("王小明", text(app, "tv_card_name"));
        // The bank card screen shows the stored name and masks all but the last four digits.
        assertEquals("**** **** **** 7662", text(app, "tv_card_no"));
    }

    @Test
    public void theRealNameFieldsAreCheckedBeforeAnythingIsSent() {
        AppDriver app = me(new AppDriver(), "13800000004");
        app.tap("tv_set").tap("tv_real_name").waitIdle();
        // Each row breaks one field of an otherwise valid entry and gives the toast expected. The
        // bad fields are a Latin name, a 16-character id card, and a bank number differing from
        // the valid one in its last digit.
        String[][] wrong = {{"Wang", "44030519950101003X", "6222020200998877662", "请输入正确的姓名"},
            {"王小明", "4403051995010100", "6222020200998877662", "请输入正确的身份证号"},
            {"王小明", "44030519950101003X", "6222020200998877663", "请输入正确的银行卡号"}};
        for (String[] w : wrong) {
            // The expected toast is the assertion message, so a failure names the row.
            assertTrue(w[3], realName(app, w[0], w[1], w[2]).show().contains("toast: " + w[3]));
        }
        // The server's last request must not be the real-name call, which shows the checks ran
        // before anything was sent.
        assertFalse("Userin/nameVerify".equals(AppDriver.server().lastRequest.path));
        // User 4's realname stays empty after all three refusals.
        assertEquals("", user("4", "realname"));
    }
}
