/*
 * Stand-in mall server: the me tab: the user's dashboard and profile, passwords, phone, real name,
 * daily sign-in, the address book and the plain screens it opens (favourites, coupons, distribution).
 */
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static mallstub.MallData.pick;
import static mallstub.MallData.text;
import static mallstub.MallServer.fail;
import static mallstub.MallServer.ok;

/**
 * Registers the me-tab routes; each handler takes the signed-in user from r.user() and reads or
 * edits that user's row, addresses, sign-ins, favourites, coupons or commissions in MallData.
 * Checks in helpers (mine, address, ApiLogin.checkPasswords and checkCode) fail by throwing
 * MallServer.Reply, and they run before any field is written. index builds the dashboard from
 * USER_KEYS plus counts of the user's undeleted orders by status, the first me_ad banner, the shop
 * id, the referrer found by phone and the region names. Region names come from searching
 * ApiLogin's city tree by areaId, giving "" for an empty or unknown id.
 */
final class ApiMe {
    static final String[] USER_KEYS = {"id", "nickname", "headimgurl", "phone", "level", "level_name", "money", "score",
        "yinb_money", "wait_settle_money", "yib_money", "jy_yib_money", "contribution", "is_shop", "is_agent",
        "realname", "id_card", "bank_no"};
    static final String[] ADDRESS_KEYS = {"consignee", "phone", "province", "city", "district", "address"};

    private ApiMe() {
    }

    static void register(final MallServer s) {
        s.on("Userout/index", r -> ok(index(s.data, r.user())));
        s.on("Userin/editUser", r -> {
            JsonObject u = r.user();
            if (r.get("nickname").trim().isEmpty()) {
                return fail("请输入昵称");
            }
            for (String k : new String[]{"nickname", "realname", "id_card", "headimgurl"}) {
                if (!r.get(k).isEmpty()) {
                    u.addProperty(k, r.get(k));
                }
            }
            return ok("修改成功", null);
        });
        s.on("Userin/log_off", r -> {
            JsonObject u = r.user();
            for (JsonObject a : s.data.where("addresses", "user_id", text(u, "id"))) {
                s.data.remove("addresses", a);
            }
            s.data.remove("users", u);
            return ok("注销成功", null);
        });
        s.on("Userin/editPassword", r -> {
            JsonObject u = r.user();
            if (!r.get("oldpwd").equals(text(u, "password"))) {
                return fail("原密码错误");
            }
            ApiLogin.checkPasswords(r.get("newpwd"), r.get("confirmpwd"));
            u.addProperty("password", r.get("newpwd"));
            return ok("修改成功", null);
        });
        // No SMS can be sent: every code is the config's sms_code (ApiLogin checks it).
        // The code was sent to the current phone (the screen has no other number to send it to).
        s.on("Userin/changePhone", r -> {
            JsonObject u = r.user();
            String phone = r.get("newphone");
            if (!phone.matches("1\\d{10}")) {
                return fail("请输入正确的新手机号");
            }
            if (s.data.find("users", "phone", phone) != null) {
                return fail("该手机号已注册");
            }
            ApiLogin.checkCode(s.data, text(u, "phone"), r.get("code"));
            u.addProperty("phone", phone);
            return ok("修改成功", null);
        });
        // Setting: oldpwd and newpwd are the password and its repetition; changing: the old one and the new one.
        s.on("Userin/editPayPassword", r -> {
            JsonObject u = r.user();
            String old = text(u, "pay_password");
            if (!old.isEmpty() && !old.equals(r.get("oldpwd"))) {
                return fail("原支付密码错误");
            }
            if (old.isEmpty() && !r.get("oldpwd").equals(r.get("newpwd"))) {
                return fail("两次输入的密码不一致");
            }
            if (!r.get("newpwd").matches("\\d{6}")) {
                return fail("支付密码为6位数字");
            }
            if ("1".equals(text(s.data.config().getAsJsonObject("pubout"), "code_status"))) {
                ApiLogin.checkCode(s.data, text(u, "phone"), r.get("phone_code"));
            }
            u.addProperty("pay_password", r.get("newpwd"));
            return ok("设置成功", null);
        });
        s.on("Userin/nameVerify", r -> {
            JsonObject u = r.user();
            if (!text(u, "realname").isEmpty()) {
                return fail("您已实名认证");
            }
            if (!r.get("realname").matches("[\\u4e00-\\u9fa5]+")) {
                return fail("请输入正确的姓名");
            }
            if (!r.get("id_card").matches("\\d{15}|\\d{17}[\\dXx]")) {
                return fail("请输入正确的身份证号");
            }
            if (!r.get("bank_no").matches("\\d{15,19}")) {
                return fail("请输入正确的银行卡号");
            }
            ApiLogin.checkCode(s.data, r.get("phone"), r.get("phone_code"));
            for (String k : new String[]{"realname", "id_card", "bank_no"}) {
                u.addProperty(k, r.get(k));
            }
            return ok("提交成功", null);
        });
        s.on("Userin/signIn", r -> {
            JsonObject u = r.user();
            String today = LocalDate.now().toString();
            for (JsonObject in : s.data.where("sign_ins", "user_id", text(u, "id"))) {
                if (today.equals(text(in, "date"))) {
                    return fail("今日已签到");
                }
            }
            JsonObject in = new JsonObject();
            in.addProperty("user_id", text(u, "id"));
            in.addProperty("date", today);
            s.data.insert("sign_ins", in);
            u.addProperty("score", String.valueOf((int) ApiStart.number(text(u, "score"))
                    + Integer.parseInt(text(s.data.config(), "sign_score"))));
            return ok("签到成功", null);
        });
        s.on("Addressout/address", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : s.data.where("addresses", "user_id", text(r.user(), "id"))) {
                list.add(a);
            }
            return ok(list);
        });
        s.on("Addressin/addAddress", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("user_id", text(r.user(), "id"));
            address(s.data, r, a);
            s.data.insert("addresses", a);
            return ok("添加成功", null);
        });
        s.on("Addressin/editAddress", r -> {
            address(s.data, r, mine(s.data, r));
            return ok("修改成功", null);
        });
        s.on("Addressin/delAddress", r -> {
            s.data.remove("addresses", mine(s.data, r));
            return ok("删除成功", null);
        });
        // 我的收藏: the user's goods favourites (type 1), newest first.
        s.on("Userout/footprint", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : goodsFavorites(s.data, r.user())) {
                JsonObject g = s.data.find("goods", "id", text(f, "fav_id"));
                if (g != null) {
                    JsonObject o = pick(g, "name", "thumb", "price");
                    o.add("goods_id", f.get("fav_id"));
                    o.add("add_time", f.get("add_time"));
                    rows.add(0, o);
                }
            }
            return ok(list(MallData.page(rows, r.page())));
        });
        s.on("Userout/couponList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.data.where("coupons", "user_id", text(r.user(), "id"))) {
                rows.add(pick(c, "id", "name", "money", "end_time"));
            }
            return ok(ApiStart.all(rows));
        });
        s.on("Userout/distribution", r -> {
            double total = 0, today = 0, wait = 0;
            for (JsonObject c : s.data.where("commissions", "user_id", text(r.user(), "id"))) {
                double m = ApiStart.number(text(c, "money"));
                total += "1".equals(text(c, "status")) ? m : 0;
                wait += "0".equals(text(c, "status")) ? m : 0;
                today += text(c, "add_time").startsWith(LocalDate.now().toString()) ? m : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("total_money", String.format("%.2f", total));
            o.addProperty("today_money", String.format("%.2f", today));
            o.addProperty("wait_money", String.format("%.2f", wait));
            return ok(o);
        });
        s.on("Userout/distributionOrder", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.data.where("commissions", "user_id", text(r.user(), "id"))) {
                if (text(c, "type").equals(r.get("type"))) {
                    JsonObject o = pick(c, "order_no", "order_amount", "money", "add_time");
                    JsonObject buyer = s.data.find("users", "id", text(c, "buyer_id"));
                    o.addProperty("nickname", buyer == null ? "" : text(buyer, "nickname"));
                    o.addProperty("status_name", "1".equals(text(c, "status")) ? "已结算" : "待结算");
                    rows.add(o);
                }
            }
            return ok(list(MallData.page(rows, r.page())));
        });
        s.on("Userout/moneyOutNotice", r -> ok(s.data.config().get("money_out_notice")));
    }

    static JsonObject list(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add("list", rows);
        return o;
    }

    /** The user's goods favourites (type 1), oldest first. */
    static List<JsonObject> goodsFavorites(MallData data, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : data.where("favorites", "user_id", text(u, "id"))) {
            if ("1".equals(text(f, "type"))) {
                out.add(f);
            }
        }
        return out;
    }

    /** The dashboard: the user's fields, order counts, banner, shop and referrer. */
    static JsonObject index(MallData data, JsonObject u) {
        JsonObject o = pick(u, USER_KEYS);
        o.addProperty("collage", String.valueOf(goodsFavorites(data, u).size()));
        o.addProperty("star_nums", text(u, "star_nums").isEmpty() ? "0" : text(u, "star_nums"));
        o.addProperty("is_paypwd", text(u, "pay_password").isEmpty() ? 0 : 1);
        String[][] badges = {{"pay_order_number", "0"}, {"ship_order_number", "1"}, {"receipt_order_number", "2"},
            {"comment_order_number", "3"}, {"refunds_num", "-2", "-3"}};
        for (String[] b : badges) {
            int n = 0;
            for (JsonObject order : data.where("orders", "user_id", text(u, "id"))) {
                String st = text(order, "order_status");
                n += !"1".equals(text(order, "deleted")) && (st.equals(b[1]) || b.length > 2 && st.equals(b[2])) ? 1 : 0;
            }
            o.addProperty(b[0], n);
        }
        JsonArray ads = ApiStart.ads(data, "me_ad");
        if (ads.size() > 0) {
            o.add("ad", ads.get(0));
        }
        JsonObject shop = data.find("shops", "user_id", text(u, "id"));
        JsonObject shopinfo = new JsonObject();
        shopinfo.addProperty("id", shop == null ? "" : text(shop, "id"));
        o.add("shopinfo", shopinfo);
        JsonObject leader = text(u, "tuijian").isEmpty() ? null : data.find("users", "phone", text(u, "tuijian"));
        o.addProperty("first_leader_name", leader == null ? "" : text(leader, "nickname"));
        o.addProperty("first_leader_phone", leader == null ? "" : text(leader, "phone"));
        o.addProperty("change_remark", text(data.config().getAsJsonObject("money"), "change_remark"));
        o.addProperty("address", (region(text(u, "province_id")) + region(text(u, "city_id"))
                + region(text(u, "district_id"))));
        return o;
    }

    /** The signed-in user's address named by address_id. */
    static JsonObject mine(MallData data, MallServer.Req r) {
        JsonObject a = data.find("addresses", "id", r.get("address_id"));
        if (a == null || !text(a, "user_id").equals(text(r.user(), "id"))) {
            throw new MallServer.Reply(fail("地址不存在"));
        }
        return a;
    }

    /** Checks and stores the posted fields; a default address makes the user's others not default. */
    static void address(MallData data, MallServer.Req r, JsonObject a) {
        if (r.get("consignee").trim().isEmpty()) {
            throw new MallServer.Reply(fail("请输入收货人"));
        }
        if (!r.get("phone").matches("1\\d{10}")) {
            throw new MallServer.Reply(fail("请输入正确的手机号"));
        }
        if (region(r.get("district")).isEmpty()) {
            throw new MallServer.Reply(fail("请选择地址"));
        }
        if (r.get("address").trim().isEmpty()) {
            throw new MallServer.Reply(fail("请输入详细地址"));
        }
        for (String k : ADDRESS_KEYS) {
            a.addProperty(k, r.get(k));
        }
        for (String k : new String[]{"province", "city", "district"}) {
            a.addProperty(k + "_name", region(r.get(k)));
        }
        boolean def = "1".equals(r.get("is_default"));
        if (def) {
            for (JsonObject other : data.where("addresses", "user_id", text(a, "user_id"))) {
                other.addProperty("is_default", "0");
            }
        }
        a.addProperty("is_default", def ? "1" : "0");
    }

    /** The name of a province, city or county of the app's assets/city.json ("" if unknown). */
    static String region(String id) {
        return id.isEmpty() ? "" : find(ApiLogin.regionTree(), id);
    }

    private static String find(JsonArray areas, String id) {
        for (JsonElement e : areas) {
            JsonObject area = e.getAsJsonObject();
            if (id.equals(text(area, "areaId"))) {
                return text(area, "areaName");
            }
            for (String sub : new String[]{"cities", "counties"}) {
                String name = area.has(sub) ? find(area.getAsJsonArray(sub), id) : "";
                if (!name.isEmpty()) {
                    return name;
                }
            }
        }
        return "";
    }
}
