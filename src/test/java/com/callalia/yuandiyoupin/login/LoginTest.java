/*
 * Drives each login flow end to end through AppDriver. Every test starts the app afresh, acts on
 * views by id or by quoted text, and then checks both the screen and the records in the server's
 * MallData. Most cases finish in assertSignedInAs, which requires the main screen on top and the
 * UserInfo singleton logged in as the expected user. getCode is the shared step that requests an
 * SMS code and passes the slider check. The expected ids, phones and the code 123456 must match
 * what the server's data holds, so these tests depend on it.
 */
package com.callalia.yuandiyoupin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mallstub.MallData;

/**
 * The jobs of the login screens, each from the start against the stand-in server: log in with a
 * password, with an SMS code, with WeChat; register; reset a forgotten password; and the
 * "logged in elsewhere" return to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Gives direct access to the server's records, which tests read to check what a flow stored
     * and edit to set up a case.
     */
    static MallData data() {
        return AppDriver.server().data;
    }

    static void assertSignedInAs(AppDriver app, String userId, String phone) {
        // Passing app.show() as the message prints the current screen when the wrong activity is
        // on top, which makes a failed flow easier to diagnose.
        assertEquals(app.show(), MainActivity.class, app.top().getClass());
        // The UserInfo checks confirm that the app itself took the session, holding this user's id
        // and phone, not only that the server accepted it.
        assertTrue(UserInfo.getInstance().isLogin());
        assertEquals(userId, UserInfo.getInstance().getUserId());
        assertEquals(phone, UserInfo.getInstance().getPhone());
    }

    /** Asks for a code for the phone on the screen in front, passing the slider. */
    static AppDriver getCode(AppDriver app, String phone) {
        app.type("et_phone", phone).tap("btn_get_auth_code");
        // The slider dialog must be up before the slide, and waitIdle afterwards lets the request
        // settle before the caller types the code.
        assertTrue(app.show().contains("安全验证"));
        return app.slide("sb_hua_kuai").waitIdle();
    }

    @Test
    public void passwordLoginFromTheMeTab() {
        AppDriver app = new AppDriver().start().login("13800000001", "123456");
        assertSignedInAs(app, "1", "13800000001");
    }

    @Test
    public void codeLoginFromTheHomeTab() {
        // Tapping 代理中心 while logged out must redirect to LoginActivity instead of opening the
        // page.
        AppDriver app = new AppDriver().start().tap("\"代理中心\"").waitIdle();
        assertEquals(LoginActivity.class, app.top().getClass());
        // tv_login_type switches the login screen to the code form before the code is requested.
        getCode(app.tap("tv_login_type"), "13800000002");
        // Reads the code the server recorded for this phone, which confirms the request arrived
        // and that 123456 is the right value to type.
        assertEquals("123456", MallData.text(data().find("phone_codes", "phone", "13800000002"), "code"));
        app.type("et_auth_code", "123456").tap("btn_login").waitIdle();
        assertSignedInAs(app, "2", "13800000002");
    }

    @Test
    public void wechatLoginBindsANewOpenidToThePhone() {
        AppDriver app = new AppDriver().start().tap("tv_me").tap("tv_wx_login").waitIdle();
        // A WeChat login whose openid is tied to no user leads to the bind-phone screen.
        assertTrue(app.show().contains("绑定手机号"));
        app.type("et_bind_phone", "13800000001").tap("\"绑定\"").waitIdle();
        assertSignedInAs(app, "1", "13800000001");
        // Binding writes the WeChat openid onto the existing user 1 instead of creating another
        // user.
        assertEquals("stub-openid", MallData.text(data().find("users", "phone", "13800000001"), "openid"));
    }

    @Test
    public void registerWithCodeRegionAndReferrer() {
        AppDriver app = new AppDriver().start().tap("tv_me").tap("tv_regist").waitIdle();
        getCode(app, "13900000009").type("et_auth_code", "123456").type("et_tuijianren_code", "13800000001")
                .type("et_password", "abc123").type("et_password_again", "abc123");
        // The region pickers cascade, so each one is opened only after the previous one is chosen;
        // the choices are stored as ids.
        app.tap("tv_province").waitIdle().tap("\"广东省\"").tap("tv_city").waitIdle().tap("\"深圳市\"")
                .tap("tv_county").waitIdle().tap("\"南山区\"").tap("btn_rigister").waitIdle();
        assertTrue(app.show().contains("注册成功"));
        JsonObject user = data().find("users", "phone", "13900000009");
        // pick keeps only the listed fields, so the comparison ignores the user's id and any other
        // fields. The three region ids are the ones stored for 广东省, 深圳市 and 南山区.
        assertEquals("{\"phone\":\"13900000009\",\"password\":\"abc123\",\"tuijian\":\"13800000001\",\"province_id\":\"440000\","
                + "\"city_id\":\"440300\",\"district_id\":\"440305\"}", MallData.pick(user, "phone", "password", "tuijian",
                "province_id", "city_id", "district_id").toString());
        app.tap("\"确定\"").type("et_phone", "13900000009").type("et_password", "abc123").tap("btn_login").waitIdle();
        // The new user's id is not known in advance, so it is read from the stored record.
        assertSignedInAs(app, MallData.text(user, "id"), "13900000009");
    }

    @Test
    public void resetAForgottenPassword() {
        AppDriver app = new AppDriver().start().tap("tv_me").tap("tv_forgot_pwd").waitIdle();
        getCode(app, "13800000001").type("et_auth_code", "123456").type("et_password", "newpw1")
                .type("et_password_again", "newpw1").tap("btn_ok").waitIdle();
        assertTrue(app.show().contains("密码找回成功！"));
        app.tap("\"确定\"").type("et_phone", "13800000001").type("et_password", "123456").tap("btn_login").waitIdle();
        // The old password must now fail, which proves the reset replaced it.
        assertTrue(app.show().contains("密码错误"));
        app.type("et_password", "newpw1").tap("btn_login").waitIdle();
        assertSignedInAs(app, "1", "13800000001");
    }

    @Test
    public void anAccountTheServerNoLongerKnowsIsLoggedOut() {
        AppDriver app = new AppDriver().start().login("13800000001", "123456");
        // Removing user 1 on the server while the app still holds the session sets up the case of
        // an account the server no longer recognizes.
        data().remove("users", data().find("users", "id", "1"));
        // Leaving the me tab and returning to it makes the app check the session again, which
        // brings up the logged-in-elsewhere dialog.
        app.tap("tv_shop").tap("tv_me").waitIdle();
        assertTrue(app.show().contains("您的账号在异地登陆，请从新登陆"));
        app.tap("\"确定\"").waitIdle();
        assertEquals(MainActivity.class, app.top().getClass());
        // After the dialog is confirmed the local session is cleared, so the me tab now leads to
        // login.
        assertFalse(UserInfo.getInstance().isLogin());
        app.tap("tv_me");
        assertEquals(LoginActivity.class, app.top().getClass());
    }
}
