/*
 * Checks the refusals of the login, reset, register and WeChat flows by driving them through
 * AppDriver and reading the latest toast, the top activity, UserInfo and the server's MallData
 * rows. assertRefused bundles what a refused login must show. Tests that need other server state
 * change config or user rows through the data() shared with LoginTest, before start() or before
 * the step that reads them.
 */
package com.callalia.yuandiyoupin.login;

import static com.callalia.yuandiyoupin.login.LoginTest.assertSignedInAs;
import static com.callalia.yuandiyoupin.login.LoginTest.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mallstub.MallData;

/**
 * The rules the login jobs rest on: codes not issued, wrong or expired are refused; a wrong
 * password and passwords that differ are refused; a taken phone cannot register; RegistActivity's
 * own checks stop a register before it is sent; a WeChat account signs in as its bound user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    /**
     * A refusal must show the given toast, keep LoginActivity on top and leave UserInfo signed
     * out.
     */
    private static void assertRefused(AppDriver app, String msg) {
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, app.top().getClass());
        assertFalse(UserInfo.getInstance().isLogin());
    }

    @Test
    public void codesNotIssuedWrongOrExpiredAreRefused() {
        AppDriver app = new AppDriver();
        // Set before start so the app reads it on load; the code is then sent without the slider
        // check.
        data().config().getAsJsonObject("pubout").addProperty("is_second_verify", "0");
        // tv_login_type switches to code login, and a code is typed before any was requested.
        app.start().tap("tv_me").tap("tv_login_type").type("et_phone", "13800000002").type("et_auth_code", "123456");
        app.tap("btn_login").waitIdle();
        assertRefused(app, "请先获取验证码");
        // is_second_verify "0": the code is sent without the slider
        app.tap("btn_get_auth_code").waitIdle();
        assertFalse(app.show().contains("安全验证"));
        app.type("et_auth_code", "111111").tap("btn_login").waitIdle();
        assertRefused(app, "验证码错误");
        // expires 0 puts the issued code's expiry in the past, so even the code 123456 is refused.
        data().find("phone_codes", "phone", "13800000002").addProperty("expires", "0");
        app.type("et_auth_code", "123456").tap("btn_login").waitIdle();
        assertRefused(app, "验证码已过期，请重新获取");
    }

    @Test
    public void wrongOrDifferingPasswordsAreRefused() {
        // 654321 against user 1, whose stored password is 123456 as checked below.
        AppDriver app = new AppDriver().start().login("13800000001", "654321");
        assertRefused(app, "密码错误");
        app.type("et_phone", "13900000009").tap("btn_login").waitIdle();
        assertRefused(app, "该手机号未注册");
        // getCode requests a reset code from the forgot-password screen; the two new passwords
        // differ, so the stored password must stay 123456.
        LoginTest.getCode(app.tap("tv_forgot_pwd"), "13800000001").type("et_auth_code", "123456")
                .type("et_password", "newpw1").type("et_password_again", "newpw2").tap("btn_ok").waitIdle();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", MallData.text(data().find("users", "phone", "13800000001"), "password"));
    }

    @Test
    public void aTakenPhoneCannotRegisterAgain() {
        AppDriver app = new AppDriver();
        // The row count before the attempt proves afterwards that no user row was added.
        int users = data().rows("users").size();
        app.start().tap("tv_me").tap("tv_regist").type("et_phone", "13800000001")
                .type("et_password", "abc123").type("et_password_again", "abc123");
        // A province is picked so the register request is sent and refused by the server for the
        // taken phone.
        app.tap("tv_province").waitIdle().tap("\"广东省\"").tap("btn_rigister").waitIdle();
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertEquals(users, data().rows("users").size());
    }

    @Test
    public void registChecksItsFieldsBeforeSending() {
        AppDriver app = new AppDriver().start().tap("tv_me").tap("tv_regist");
        // Each row is phone, password, confirm and the expected toast, each breaking one rule: a
        // 7-digit phone, a 5-character password, a confirm that differs.
        String[][] cases = {
                {"1380000", "abc123", "abc123", "请输入正确的手机号"},
                {"13900000009", "12345", "12345", "密码长度不能小于6位"},
                {"13900000009", "abc123", "abc124", "两次输入的密码不一致"},
        };
        for (String[] c : cases) {
            app.type("et_phone", c[0]).type("et_password", c[1]).type("et_password_again", c[2]).tap("btn_rigister").waitIdle();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // all good but no province: the province picker opens instead
        app.type("et_password_again", "abc123").tap("btn_rigister").waitIdle();
        assertTrue(app.show().contains("广东省"));
        assertNotEquals("Userin/register_bbt_user", AppDriver.server().lastRequest.path);
        assertEquals(null, data().find("users", "phone", "13900000009"));
    }

    @Test
    public void aWechatAccountSignsInAsItsBoundUser() {
        AppDriver app = new AppDriver();
        // User 1 is bound to another openid, so binding this WeChat login to that phone is
        // refused.
        data().find("users", "phone", "13800000001").addProperty("openid", "other-openid");
        app.start().tap("tv_me").tap("tv_wx_login").waitIdle().type("et_bind_phone", "13800000001").tap("\"绑定\"").waitIdle();
        assertRefused(app, "该手机号已绑定其他微信");
        // User 3 is given the openid the WeChat login here carries, so the next WeChat login signs
        // in as user 3 with no bind step.
        data().find("users", "phone", "13800000003").addProperty("openid", "stub-openid");
        app.tap("tv_wx_login").waitIdle();
        assertSignedInAs(app, "3", "13800000003");
    }
}
