/*
 * Stand-in mall server: signing in (password, SMS code, WeChat), registering, resetting the
 * password, SMS codes and the region lists.
 */
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static mallstub.MallData.text;

/**
 * Answers the sign-in, registration, password-reset, SMS-code, WeChat-binding and region routes on
 * the MallServer it is registered with, reading and changing the users and phone_codes tables of
 * its MallData. getPhoneCode keeps one code row per phone, reused on each request, with an expiry
 * CODE_MILLIS ahead. checkCode, used here and by the me-tab routes, refuses a missing, expired or
 * different code and deletes a good one, so each code passes only once. Helper failures are thrown
 * as MallServer.Reply carrying a fail answer. The region tree is parsed from the app's
 * assets/city.json on first use and kept in a static field.
 */
final class ApiLogin {
    /** A code is good for five minutes. */
    static final long CODE_MILLIS = 5 * 60 * 1000L;
    private static JsonArray regions;

    private ApiLogin() {
    }

    static void register(final MallServer s) {
        s.on("Userin/login", r -> {
            JsonObject user = s.data.find("users", "phone", r.get("phone"));
            if (user == null) {
                return MallServer.fail("该手机号未注册");
            }
            if (r.form.containsKey("login_type")) {
                checkCode(s.data, r.get("phone"), r.get("phone_code"));
            } else if (!r.get("password").equals(text(user, "password"))) {
                return MallServer.fail("密码错误");
            }
            return MallServer.ok("登录成功", loginResult(user));
        });
        // No SMS can be sent: every code is the config's sms_code, good for CODE_MILLIS.
        s.on("Pubout/getPhoneCode", r -> {
            if (!r.get("phone").matches("1\\d{10}")) {
                return MallServer.fail("请输入正确的手机号");
            }
            JsonObject code = s.data.find("phone_codes", "phone", r.get("phone"));
            if (code == null) {
                code = s.data.insert("phone_codes", new JsonObject());
            }
            code.addProperty("phone", r.get("phone"));
            code.addProperty("code", text(s.data.config(), "sms_code"));
            code.addProperty("expires", String.valueOf(System.currentTimeMillis() + CODE_MILLIS));
            return MallServer.ok("验证码已发送", null);
        });
        s.on("Pubout/getRegion", r -> MallServer.ok(regions(r.get("province_id"), r.get("city_id"))));
        s.on("Userin/register_bbt_user", r -> {
            if (s.data.find("users", "phone", r.get("phone")) != null) {
                return MallServer.fail("该手机号已注册");
            }
            if (r.get("province_id").isEmpty()) {
                return MallServer.fail("请选择省份");
            }
            checkPasswords(r.get("password"), r.get("repassword"));
            if (!r.get("tuijian").isEmpty() && s.data.find("users", "phone", r.get("tuijian")) == null) {
                return MallServer.fail("推荐人不存在");
            }
            checkCode(s.data, r.get("phone"), r.get("phone_code"));
            JsonObject user = new JsonObject();
            for (String k : s.data.rows("users").get(0).keySet()) {
                user.addProperty(k, "");
            }
            for (String k : new String[]{"money", "yib_money", "jy_yib_money", "yinb_money", "wait_settle_money"}) {
                user.addProperty(k, "0.00");
            }
            for (String k : new String[]{"star_nums", "score", "contribution", "is_shop", "is_agent"}) {
                user.addProperty(k, "0");
            }
            user.addProperty("level", "1");
            user.addProperty("level_name", "普通会员");
            user.addProperty("nickname", "用户" + r.get("phone").substring(7));
            for (String k : new String[]{"phone", "password", "tuijian", "province_id", "city_id", "district_id"}) {
                user.addProperty(k, r.get(k));
            }
            s.data.insert("users", user);
            return MallServer.ok("注册成功", null);
        });
        s.on("Userin/findPassword", r -> {
            JsonObject user = s.data.find("users", "phone", r.get("phone"));
            if (user == null) {
                return MallServer.fail("该手机号未注册");
            }
            checkPasswords(r.get("newpwd"), r.get("confirmpwd"));
            checkCode(s.data, r.get("phone"), r.get("phone_code"));
            user.addProperty("password", r.get("newpwd"));
            return MallServer.ok("密码已重置", null);
        });
        // A WeChat account signs in as the user it is bound to; an unbound one answers user_id "0".
        s.on("Userin/userByOpenid", r -> {
            JsonObject user = r.get("openid").isEmpty() ? null : s.data.find("users", "openid", r.get("openid"));
            if (user == null) {
                JsonObject none = new JsonObject();
                none.addProperty("user_id", "0");
                return MallServer.ok("请绑定手机号", none);
            }
            return MallServer.ok("登录成功", loginResult(user));
        });
        s.on("Userin/bindOpenid", r -> {
            JsonObject user = s.data.find("users", "phone", r.get("phone"));
            if (user == null) {
                return MallServer.fail("该手机号未注册，请先注册");
            }
            if (!text(user, "openid").isEmpty() && !text(user, "openid").equals(r.get("openid"))) {
                return MallServer.fail("该手机号已绑定其他微信");
            }
            user.addProperty("openid", r.get("openid"));
            if (text(user, "headimgurl").isEmpty()) {
                user.addProperty("headimgurl", r.get("headimgurl"));
            }
            return MallServer.ok("绑定成功", loginResult(user));
        });
    }

    /** What the app stores on a sign-in: the user's id and phone. */
    static JsonObject loginResult(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", text(user, "id"));
        o.addProperty("phone", text(user, "phone"));
        return o;
    }

    static void checkPasswords(String password, String again) {
        if (password.length() < 6) {
            throw new MallServer.Reply(MallServer.fail("密码长度不能小于6位"));
        }
        if (!password.equals(again)) {
            throw new MallServer.Reply(MallServer.fail("两次输入的密码不一致"));
        }
    }

    /** Refuses a code that was not issued to the phone, has expired or differs; a good one is used up. */
    static void checkCode(MallData data, String phone, String code) {
        JsonObject issued = data.find("phone_codes", "phone", phone);
        if (issued == null) {
            throw new MallServer.Reply(MallServer.fail("请先获取验证码"));
        }
        if (Long.parseLong(text(issued, "expires")) < System.currentTimeMillis()) {
            throw new MallServer.Reply(MallServer.fail("验证码已过期，请重新获取"));
        }
        if (!text(issued, "code").equals(code)) {
            throw new MallServer.Reply(MallServer.fail("验证码错误"));
        }
        data.remove("phone_codes", issued);
    }

    /** The app's own assets/city.json: provinces holding their cities, which hold their counties. */
    static synchronized JsonArray regionTree() {
        if (regions == null) {
            try {
                regions = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("src/main/assets/city.json")),
                        StandardCharsets.UTF_8)).getAsJsonArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return regions;
    }

    /** The provinces, a province's cities or a city's counties of the app's own assets/city.json. */
    static JsonArray regions(String provinceId, String cityId) {
        JsonArray level = regionTree();
        for (String[] step : new String[][]{{provinceId, "cities"}, {cityId, "counties"}}) {
            if (step[0].isEmpty()) {
                break;
            }
            JsonArray next = new JsonArray();
            for (JsonElement e : level) {
                if (step[0].equals(text(e.getAsJsonObject(), "areaId"))) {
                    next = e.getAsJsonObject().getAsJsonArray(step[1]);
                }
            }
            level = next;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : level) {
            JsonObject o = new JsonObject();
            o.addProperty("id", text(e.getAsJsonObject(), "areaId"));
            o.addProperty("name", text(e.getAsJsonObject(), "areaName"));
            out.add(o);
        }
        return out;
    }
}
