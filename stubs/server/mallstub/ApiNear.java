/*
 * Stand-in mall server: the near tab's shop screens: a shop's detail and reviews, favourite shops,
 * paying a shop directly (买单) and the shops' service-fee rates.
 */
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static mallstub.MallData.page;
import static mallstub.MallData.pick;
import static mallstub.MallData.text;

final class ApiNear {
    private ApiNear() {
    }

    static void register(final MallServer s) {
        s.on("Shopout/shopDetail", r -> {
            JsonObject row = s.data.find("shops", "id", r.get("shop_id"));
            if (row == null) {
                return MallServer.fail("店铺不存在");
            }
            JsonObject shop = row.deepCopy();
            JsonObject industry = s.data.find("industries", "id", text(row, "industry"));
            shop.addProperty("industry_name", industry == null ? "" : text(industry, "name"));
            JsonObject fee = s.data.find("shop_fees", "id", text(row, "shop_fee_id"));
            shop.addProperty("shop_fee_name", fee == null ? "" : "服务费" + text(fee, "percent1") + "%");
            shop.addProperty("is_fav_shop", favorite(s.data, r.userId(), "2", text(row, "id")) == null ? "0" : "1");
            JsonObject o = new JsonObject();
            o.add("list_img", row.has("images") ? row.get("images") : new JsonArray());
            o.addProperty("shop_star_nums", text(row, "shop_star_nums"));
            o.add("shop", shop);
            return MallServer.ok(o);
        });
        s.on("Shopout/shopComment", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.data.where("shop_comments", "shop_id", r.get("shop_id"))) {
                JsonObject o = pick(c, "content", "service_attitude", "images");
                o.addProperty("time", text(c, "add_time"));
                JsonObject u = s.data.find("users", "id", text(c, "user_id"));
                o.add("user", u == null ? null : pick(u, "headimgurl", "nickname"));
                out.add(o);
            }
            return MallServer.ok(page(out, r.page()));
        });
        s.on("Shopout/feeList", r -> MallServer.ok(ApiStart.all(s.data.rows("shop_fees"))));
        s.on("Orderin/maidan_note", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.addProperty("note", "向" + text(payee(s.data, r), "shop_name") + "支付" + r.get("money") + "元，确认支付？");
            return MallServer.ok(o);
        });
        // Balance (金贝, yepay) and shopping vouchers (购物易贝, yib_pay) pay at once with the pay
        // password; WeChat gets an unpaid order whose payment the stand-in never makes.
        s.on("Orderin/maidan", r -> {
            JsonObject user = r.user();
            JsonObject shop = payee(s.data, r);
            String pay = r.get("pay_type");
            String purse = "yepay".equals(pay) ? "money" : "yib_pay".equals(pay) ? "yib_money" : null;
            if (purse == null && !"wxpay".equals(pay)) {
                return MallServer.fail("暂不支持该支付方式");
            }
            double money = Double.parseDouble(r.get("money"));
            JsonObject order = new JsonObject();
            order.addProperty("order_no", "MD" + System.currentTimeMillis());
            order.addProperty("user_id", text(user, "id"));
            order.addProperty("shop_id", text(shop, "id"));
            order.addProperty("money", String.format("%.2f", money));
            order.addProperty("pay_type", pay);
            order.addProperty("order_status", "0");
            order.addProperty("add_time", ApiMeMoney.now());
            JsonObject o = new JsonObject();
            if (purse == null) {
                s.data.insert("maidan_orders", order);
                JsonObject wx = new JsonObject();
                wx.addProperty("prepayid", text(order, "order_no"));
                wx.addProperty("out_trade_no", text(order, "order_no"));
                o.add("wx_url", wx);
                return MallServer.ok(o);
            }
            ApiMeMoney.checkPayPassword(user, r.get("pay_password"));
            double balance = ApiStart.number(text(user, purse));
            if (balance < money) {
                return MallServer.fail("余额不足");
            }
            user.addProperty(purse, String.format("%.2f", balance - money));
            order.addProperty("order_status", "1");
            order.addProperty("pay_time", ApiMeMoney.now());
            s.data.insert("maidan_orders", order);
            return MallServer.ok("支付成功", o);
        });
    }

    static JsonObject favorite(MallData data, String user, String type, String favId) {
        for (JsonObject f : data.where("favorites", "user_id", user)) {
            if (type.equals(text(f, "type")) && favId.equals(text(f, "fav_id"))) {
                return f;
            }
        }
        return null;
    }

    /** The shop paid to; a missing shop or an amount that is not above 0 answers a failure. */
    static JsonObject payee(MallData data, MallServer.Req r) {
        JsonObject shop = data.find("shops", "id", r.get("shop_id"));
        if (shop == null) {
            throw new MallServer.Reply(MallServer.fail("店铺不存在"));
        }
        if (!(ApiStart.number(r.get("money")) > 0)) {
            throw new MallServer.Reply(MallServer.fail("请输入正确的买单金额"));
        }
        return shop;
    }
}
