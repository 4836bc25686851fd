/*
 * Stand-in mall server: signing in, registering and resetting the password.
 */
package mallstub;

import com.google.gson.JsonObject;

import static mallstub.MallData.text;

final class ApiLogin {
    private ApiLogin() {
    }

    static void register(final MallServer s) {
        s.on("Userin/login", r -> {
            JsonObject user = s.data.find("users", "phone", r.get("phone"));
            if (user == null) {
                return MallServer.fail("该手机号未注册");
            }
            if (!r.get("password").equals(text(user, "password"))) {
                return MallServer.fail("密码错误");
            }
            return MallServer.ok("登录成功", loginResult(user));
        });
    }

    /** What the app stores on a sign-in: the user's id and phone. */
    static JsonObject loginResult(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", text(user, "id"));
        o.addProperty("phone", text(user, "phone"));
        return o;
    }
}
