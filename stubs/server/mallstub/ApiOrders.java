/*
 * Stand-in mall server: the buyer's orders. One state machine for an order and its goods lines:
 * "0" unpaid -> "1" paid -> "2" shipped -> "3" received -> "4" reviewed; "0" may be cancelled
 * ("-1"); "-1", "3", "4" and "5" may be deleted; a refund request moves a paid ("1") or received
 * ("3") line to after-sale ("-2"), and the order with it once all its lines are there.
 */
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static mallstub.MallData.page;
import static mallstub.MallData.pick;
import static mallstub.MallData.text;
import static mallstub.MallServer.fail;
import static mallstub.MallServer.ok;

final class ApiOrders {
    static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        String[] names = {"0", "待付款", "1", "待发货", "2", "待收货", "3", "待评价", "4", "已完成", "5", "已完成",
                "-1", "已取消", "-2", "售后中", "-3", "已退款"};
        for (int i = 0; i < names.length; i += 2) {
            NAMES.put(names[i], names[i + 1]);
        }
    }

    /** The list's filters (OrderActivity's tabs): the order statuses each one shows. */
    static final String[][] FILTERS = {{"1", "0"}, {"2", "1"}, {"3", "2"}, {"4", "3"}};

    private ApiOrders() {
    }

    static void register(final MallServer s) {
        s.on("Orderout/orderList", r -> {
            String user = text(r.user(), "id");
            String filter = r.get("order_status", "-1");
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> orders = s.data.where("orders", "user_id", user);
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i);
                if (!"1".equals(text(o, "deleted")) && shows(s.data, o, filter)) {
                    JsonObject row = pick(o, "id", "shop_id", "order_no", "order_status", "total_commodity_price", "order_type");
                    row.addProperty("order_status_name", NAMES.get(text(o, "order_status")));
                    row.addProperty("shop_name", shopName(s.data, text(o, "shop_id")));
                    row.add("goods_list", ApiStart.all(s.data.where("order_goods", "order_id", text(o, "id"))));
                    out.add(row);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", page(out, r.page()));
            return ok(o);
        });
        s.on("Orderout/orderDetail", r -> ok(detail(s.data, order(s.data, r))));
        s.on("Orderout/get_logistics", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : packages(s.data, order(s.data, r)).values()) {
                if (!text(p, "tracking_number").isEmpty()) {
                    list.add(pick(p, "express_name", "tracking_number", "express_url"));
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return ok(o);
        });
        s.on("Orderout/subOrderDetail", r -> {
            JsonObject item = item(s.data, r, r.get("order_goods_id"));
            JsonObject o = pick(item, "id", "order_id", "goods_id", "goods_name", "goods_thumb", "goods_price", "goods_num");
            JsonArray types = new JsonArray();
            String[] names = "1".equals(text(item, "order_status")) ? new String[]{"仅退款"} : new String[]{"仅退款", "退货退款", "换货"};
            for (int i = 0; i < names.length; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("id", String.valueOf(i + 1));
                t.addProperty("name", names[i]);
                types.add(t);
            }
            o.add("refund_type", types);
            o.add("reason", s.data.config().getAsJsonObject("buy").get("refund_reasons"));
            return ok(o);
        });
        s.on("Orderin/cancelOrder", r -> move(s.data, order(s.data, r), "取消", "-1", "0"));
        s.on("Orderin/takeDelivery", r -> {
            JsonObject order = order(s.data, r);
            if (r.get("order_goods_id").isEmpty()) {
                return move(s.data, order, "确认收货", "3", "2");
            }
            JsonObject item = item(s.data, r, r.get("order_goods_id"));
            if (!"2".equals(text(item, "order_status")) || !text(item, "order_id").equals(text(order, "id"))) {
                return fail("该商品当前不可确认收货");
            }
            item.addProperty("order_status", "3");
            settle(s.data, order, "2", "3");
            return ok("确认成功", null);
        });
        s.on("Orderin/deleteOrder", r -> {
            JsonObject order = order(s.data, r);
            if (!Arrays.asList("-1", "3", "4", "5").contains(text(order, "order_status"))) {
                return fail("当前订单状态不可删除");
            }
            order.addProperty("deleted", "1");
            return ok("删除成功", null);
        });
        s.on("Orderin/refundOrder", r -> {
            JsonObject item = item(s.data, r, r.get("order_goods_id"));
            int num = (int) ApiStart.number(r.get("refund_num", "1"));
            if (!Arrays.asList("1", "3").contains(text(item, "order_status"))) {
                return fail("该商品当前不可申请售后");
            }
            if (num < 1 || num > ApiBuy.num(item, "goods_num")) {
                return fail("退款数量有误");
            }
            JsonObject refund = pick(toObject(r), "order_id", "order_goods_id", "goods_id", "refund_type", "refund_reason", "refund_description");
            refund.addProperty("user_id", text(r.user(), "id"));
            refund.addProperty("refund_num", String.valueOf(num));
            refund.addProperty("refund_money", ApiBuy.money(num * ApiBuy.num(item, "goods_price")));
            refund.add("images", new JsonParser().parse(r.get("images", "[]")));
            refund.addProperty("refund_status", "0");
            refund.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            s.data.insert("refunds", refund);
            item.addProperty("refund_status", "0");
            item.addProperty("order_status", "-2");
            settle(s.data, s.data.find("orders", "id", text(item, "order_id")), "", "-2");
            return ok("提交成功", null);
        });
        s.on("Orderin/getEvaluate", r -> {
            JsonObject user = r.user();
            JsonObject order = order(s.data, r);
            JsonObject item = null;
            for (JsonObject og : s.data.where("order_goods", "order_id", text(order, "id"))) {
                if (text(og, "goods_id").equals(r.get("goods_id")) && "3".equals(text(og, "order_status"))) {
                    item = og;
                }
            }
            if (item == null) {
                return fail("该商品当前不可评价");
            }
            if (r.get("evaluation_content").trim().isEmpty()) {
                return fail("请输入评价内容");
            }
            JsonObject c = pick(user, "nickname", "headimgurl");
            c.addProperty("goods_id", r.get("goods_id"));
            c.addProperty("order_id", text(order, "id"));
            c.addProperty("user_id", text(user, "id"));
            c.addProperty("star", r.get("commodity_quality"));
            c.addProperty("content", r.get("evaluation_content"));
            c.addProperty("spec_name", text(item, "goods_spec_price_name"));
            c.addProperty("add_time", ApiMeMoney.now());
            c.add("images", new JsonParser().parse(r.get("images", "[]")));
            s.data.insert("comments", c);
            item.addProperty("order_status", "4");
            item.addProperty("is_comment", "1");
            settle(s.data, order, "3", "4");
            return ok("评价成功", null);
        });
    }

    static JsonObject toObject(MallServer.Req r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : r.form.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    /** True when the list filter (-1 all, 1..4 by status, 6 after-sale) shows the order. */
    static boolean shows(MallData data, JsonObject order, String filter) {
        if ("6".equals(filter)) {
            for (JsonObject item : data.where("order_goods", "order_id", text(order, "id"))) {
                if (text(item, "order_status").startsWith("-") && !text(item, "refund_status").isEmpty()) {
                    return true;
                }
            }
            return false;
        }
        for (String[] f : FILTERS) {
            if (f[0].equals(filter)) {
                return f[1].equals(text(order, "order_status"));
            }
        }
        return true;
    }

    static String shopName(MallData data, String shopId) {
        JsonObject shop = data.find("shops", "id", shopId);
        return shop == null ? "自营" : text(shop, "shop_name");
    }

    /** The signed-in user's order of the request's order_id, not deleted. */
    static JsonObject order(MallData data, MallServer.Req r) {
        JsonObject o = data.find("orders", "id", r.get("order_id"));
        if (o == null || !text(o, "user_id").equals(text(r.user(), "id")) || "1".equals(text(o, "deleted"))) {
            throw new MallServer.Reply(fail("订单不存在"));
        }
        return o;
    }

    static JsonObject item(MallData data, MallServer.Req r, String id) {
        JsonObject item = data.find("order_goods", "id", id);
        if (item == null) {
            throw new MallServer.Reply(fail("订单商品不存在"));
        }
        r.form.put("order_id", text(item, "order_id"));
        order(data, r);
        return item;
    }

    /** Moves the order and its lines from status `from` to `to`, or refuses. */
    static JsonObject move(MallData data, JsonObject order, String what, String to, String from) {
        if (!from.equals(text(order, "order_status"))) {
            return fail("当前订单状态不可" + what);
        }
        for (JsonObject item : data.where("order_goods", "order_id", text(order, "id"))) {
            if (from.equals(text(item, "order_status"))) {
                item.addProperty("order_status", to);
            }
        }
        order.addProperty("order_status", to);
        return ok(what + "成功", null);
    }

    /** The order follows its lines to `to` once none is left at `from` ("": none left outside after-sale). */
    static void settle(MallData data, JsonObject order, String from, String to) {
        for (JsonObject item : data.where("order_goods", "order_id", text(order, "id"))) {
            String st = text(item, "order_status");
            if (from.isEmpty() ? !st.startsWith("-") : st.equals(from)) {
                return;
            }
        }
        order.addProperty("order_status", to);
    }

    /** The order's goods lines by shop and tracking number: the packages of the detail. */
    static Map<String, JsonObject> packages(MallData data, JsonObject order) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject item : data.where("order_goods", "order_id", text(order, "id"))) {
            String key = text(item, "shop_id") + "/" + text(item, "tracking_number");
            JsonObject p = out.get(key);
            if (p == null) {
                p = pick(item, "shop_id", "express_name", "tracking_number");
                p.addProperty("shop_name", shopName(data, text(item, "shop_id")));
                p.addProperty("express_url", "http://express.example/track?no=" + text(item, "tracking_number"));
                p.add("goods_list", new JsonArray());
                out.put(key, p);
            }
            JsonObject g = item.deepCopy();
            g.addProperty("order_goods_id", text(item, "id"));
            p.getAsJsonArray("goods_list").add(g);
        }
        return out;
    }

    static JsonObject detail(MallData data, JsonObject order) {
        JsonObject o = new JsonObject();
        JsonObject info = pick(order, "shipping_type", "address", "order_status", "order_no", "add_time", "pay_time",
                "payment_type", "consignee", "phone", "total_commodity_price", "total_express_fee", "order_type");
        info.addProperty("status_name", NAMES.get(text(order, "order_status")));
        JsonObject site = data.find("picksites", "id", text(order, "picksite_id"));
        info.addProperty("picksite_qrcode", site == null ? "" : text(site, "qrcode"));
        o.add("order", info);
        JsonArray packages = ApiStart.all(new ArrayList<>(packages(data, order).values()));
        o.add("goods_list", packages);
        o.addProperty("express_url", packages.size() == 0 ? "" : text(packages.get(0).getAsJsonObject(), "express_url"));
        o.addProperty("order_end_time", 0);
        return o;
    }
}
