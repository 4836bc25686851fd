/*
 * Stand-in mall server: the trading floor (sell orders of 交易易贝, bought with 购物易贝), the barter
 * orders a user sells and ships, and the agent centre (its summary, money log, withdraw, conversion).
 */
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static mallstub.MallData.page;
import static mallstub.MallData.pick;
import static mallstub.MallData.text;
import static mallstub.MallServer.fail;
import static mallstub.MallServer.ok;

final class ApiTrading {
    static final String[] SELL_STATES = {"0", "1", "-1"};
    static final String[] SELL_NAMES = {"出售中", "已完成", "已取消"};
    static final List<String> ORDER_STATES = Arrays.asList("0", "1", "2", "3", "4", "5", "-1");
    static final String[] ORDER_NAMES = {"待付款", "待发货", "待收货", "已完成", "已完成", "已完成", "已取消"};

    private ApiTrading() {
    }

    static void register(final MallServer s) {
        registerFloor(s);
        registerBarter(s);
        registerAgent(s);
    }

    /**
     * A seller puts up sell_yib_money of his 交易易贝 (held from jy_yib_money until sold or cancelled)
     * at a unit price; the buyer pays write_money (amount x price) from his 购物易贝 (yib_money) to the
     * seller's and receives the 交易易贝.
     */
    static void registerFloor(final MallServer s) {
        s.on("Transactionin/add_order_sell", r -> {
            JsonObject user = payer(r);
            double num = ApiStart.number(r.get("sell_yib_money"));
            double price = ApiStart.number(r.get("price"));
            if (!(num > 0) || !(price > 0)) {
                return fail(num > 0 ? "请输入单价" : "请输入出售数量");
            }
            take(s.data, user, "jy_yib_money", num, "交易易贝不足", "19", "出售易贝");
            JsonObject o = new JsonObject();
            o.addProperty("order_no", "JY" + System.currentTimeMillis());
            o.addProperty("user_id", text(user, "id"));
            o.addProperty("sell_yib_money", money(num));
            o.addProperty("write_money", money(num * price));
            o.addProperty("order_status", "0");
            o.addProperty("add_time", ApiNear.now());
            o.addProperty("buyer_id", "");
            s.data.insert("sell_orders", o);
            return ok("提交成功", null);
        });
        s.on("Transactionin/user_buy", r -> {
            JsonObject buyer = payer(r);
            JsonObject o = openOrder(s.data, r);
            if (text(o, "user_id").equals(text(buyer, "id"))) {
                return fail("不能购买自己的订单");
            }
            double pay = ApiStart.number(text(o, "write_money"));
            take(s.data, buyer, "yib_money", pay, "购物易贝不足", "17", "兑换交易易贝");
            book(s.data, s.data.find("users", "id", text(o, "user_id")), "yib_money", "17", pay, "出售交易易贝");
            book(s.data, buyer, "jy_yib_money", "19", ApiStart.number(text(o, "sell_yib_money")), "兑换交易易贝");
            o.addProperty("order_status", "1");
            o.addProperty("buyer_id", text(buyer, "id"));
            o.addProperty("buy_time", ApiNear.now());
            return ok("兑换成功", null);
        });
        // Only the seller cancels an open order; the held 交易易贝 go back to him.
        s.on("Transactionin/cancel_order_sell", r -> {
            JsonObject user = r.user();
            JsonObject o = openOrder(s.data, r);
            if (!text(o, "user_id").equals(text(user, "id"))) {
                return fail("无权取消该订单");
            }
            book(s.data, user, "jy_yib_money", "19", ApiStart.number(text(o, "sell_yib_money")), "取消出售");
            o.addProperty("order_status", "-1");
            return ok("取消成功", null);
        });
        // type "0": my sell orders of one status; "1": the orders I bought (all done).
        s.on("Transactionout/order_index", r -> {
            String me = text(r.user(), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.data.rows("sell_orders")) {
                if (me.equals(text(o, "1".equals(r.get("type")) ? "buyer_id" : "user_id"))
                        && r.get("order_status").equals(text(o, "order_status"))) {
                    JsonObject row = pick(o, "id", "order_no", "order_status", "sell_yib_money", "write_money");
                    row.addProperty("order_status_name", SELL_NAMES[Arrays.asList(SELL_STATES).indexOf(text(o, "order_status"))]);
                    rows.add(0, row);
                }
            }
            return list(rows, r.page());
        });
    }

    /** Barter orders of a user seller (is_user "1", orders.seller_user_id) or of the own shop. */
    static void registerBarter(final MallServer s) {
        s.on("Shopout/shop_order_detail", r -> {
            JsonObject o = soldOrder(s.data, r, r.get("order_id"));
            JsonObject out = new JsonObject();
            out.add("order", pick(o, "consignee", "phone", "address"));
            JsonArray goods = new JsonArray();
            for (JsonObject g : s.data.where("order_goods", "order_id", text(o, "id"))) {
                JsonObject row = pick(g, "id", "goods_name", "goods_thumb", "goods_price", "goods_num",
                        "goods_spec_price_name", "express_id", "express_name", "tracking_number");
                row.addProperty("user_note", text(o, "user_note"));
                goods.add(row);
            }
            out.add("order_goods", goods);
            return ok(out);
        });
        s.on("Orderout/getExpress", r -> ok(ApiStart.all(s.data.rows("expresses"))));
        // type "2": one courier for the whole order; "1": arr [{express_id, id (order_goods id),
        // express_num}] for some of its goods. The order is shipped once every goods has a courier.
        s.on("Orderin/shop_getDelivery", r -> {
            List<JsonObject[]> lines = new ArrayList<>();
            if ("2".equals(r.get("type"))) {
                JsonObject o = soldOrder(s.data, r, r.get("order_id"));
                for (JsonObject g : s.data.where("order_goods", "order_id", text(o, "id"))) {
                    lines.add(new JsonObject[]{g, express(s.data, r.get("express_id"), r.get("tracking_number"))});
                }
            } else if (!r.get("arr").isEmpty()) {
                for (JsonElement e : new JsonParser().parse(r.get("arr")).getAsJsonArray()) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject g = s.data.find("order_goods", "id", text(a, "id"));
                    soldOrder(s.data, r, g == null ? "" : text(g, "order_id"));
                    lines.add(new JsonObject[]{g, express(s.data, text(a, "express_id"), text(a, "express_num"))});
                }
            }
            if (lines.isEmpty()) {
                return fail("请选择快递公司");
            }
            JsonObject o = s.data.find("orders", "id", text(lines.get(0)[0], "order_id"));
            if (!"1".equals(text(o, "order_status"))) {
                return fail("该订单不是待发货订单");
            }
            for (JsonObject[] l : lines) {
                for (String k : new String[]{"express_id", "express_name", "tracking_number"}) {
                    l[0].add(k, l[1].get(k));
                }
            }
            boolean all = true;
            for (JsonObject g : s.data.where("order_goods", "order_id", text(o, "id"))) {
                all &= !"0".equals(text(g, "express_id"));
            }
            if (all) {
                o.addProperty("order_status", "2");
            }
            return ok("发货成功", null);
        });
    }

    /**
     * The agent's own purse on his users row: agent_money (代理收益, withdrawable), agent_money_wait,
     * agent_tx_money (withdrawn), agent_wait_settle_money, agent_have_settle_money; its log lines are
     * account_logs with utype "3".
     */
    static void registerAgent(final MallServer s) {
        s.on("Agentout/index", r -> {
            JsonObject u = agent(r);
            JsonObject o = pick(u, "realname", "headimgurl", "phone", "area_id", "agent_money");
            o.addProperty("money", text(u, "agent_money"));
            for (String k : new String[]{"money_wait", "tx_money", "wait_settle_money", "have_settle_money"}) {
                o.addProperty(k, text(u, "agent_" + k));
            }
            return ok(o);
        });
        // The agent forms (type "3") of withdrawing and of converting earnings into 银贝.
        s.on("Userin/moneyOut", r -> {
            JsonObject u = agentPayer(r);
            double x = ApiStart.number(r.get("tx_money"));
            take(s.data, u, "agent_money", amount(x), "余额不足", "3", "提现");
            add(u, "agent_tx_money", x);
            log(s.data, u, "11", -x, "提现申请");
            return ok("提现申请已提交", null);
        });
        s.on("Userin/yinbMoneyChange", r -> {
            JsonObject u = agentPayer(r);
            double x = ApiStart.number(r.get("money"));
            take(s.data, u, "agent_money", amount(x), "余额不足", "3", "额度转换为银贝");
            add(u, "yinb_money", x);
            return ok("转换成功", null);
        });
    }

    static JsonObject list(List<JsonObject> rows, int p) {
        JsonObject o = new JsonObject();
        o.add("list", page(rows, p));
        return ok(o);
    }

    static String money(double x) {
        return String.format("%.2f", x);
    }

    static void add(JsonObject user, String purse, double x) {
        user.addProperty(purse, money(ApiStart.number(text(user, purse)) + x));
    }

    /** Adds x to the purse with its account_logs line (utype "3" for the agent's agent_money). */
    static void book(MallData data, JsonObject user, String purse, String type, double x, String remark) {
        add(user, purse, x);
        log(data, user, type, x, remark);
    }

    /** Takes x from the purse, or answers the refusal when it holds less. */
    static void take(MallData data, JsonObject user, String purse, double x, String refusal, String type, String remark) {
        if (ApiStart.number(text(user, purse)) < x - 0.001) {
            throw new MallServer.Reply(fail(refusal));
        }
        book(data, user, purse, type, -x, remark);
    }

    static double amount(double x) {
        if (!(x > 0)) {
            throw new MallServer.Reply(fail("请输入正确的金额"));
        }
        return x;
    }

    /** The signed-in user, once the pay password sent is his. */
    static JsonObject payer(MallServer.Req r) {
        JsonObject u = r.user();
        if (!r.get("pay_password").equals(text(u, "pay_password")) || r.get("pay_password").isEmpty()) {
            throw new MallServer.Reply(fail("支付密码错误"));
        }
        return u;
    }

    static JsonObject agent(MallServer.Req r) {
        JsonObject u = r.user();
        if (!"1".equals(text(u, "is_agent"))) {
            throw new MallServer.Reply(fail("您还不是代理"));
        }
        return u;
    }

    static JsonObject agentPayer(MallServer.Req r) {
        if (!"3".equals(r.get("type"))) {
            throw new MallServer.Reply(fail("暂不支持"));
        }
        agent(r);
        return payer(r);
    }

    static void log(MallData data, JsonObject u, String type, double x, String remark) {
        JsonObject l = new JsonObject();
        l.addProperty("user_id", text(u, "id"));
        // types 3 (余额明细) and 11 (已提现) are the agent's own only
        l.addProperty("utype", "3".equals(type) || "11".equals(type) ? "3" : "1");
        l.addProperty("type", type);
        l.addProperty("remark", remark);
        l.addProperty("amount", (x < 0 ? "" : "+") + money(x));
        l.addProperty("cre_date", ApiNear.now());
        l.addProperty("new_type", x < 0 ? "支出" : "收入");
        data.insert("account_logs", l);
    }

    static JsonObject openOrder(MallData data, MallServer.Req r) {
        JsonObject o = data.find("sell_orders", "id", r.get("id"));
        if (o == null || !"0".equals(text(o, "order_status"))) {
            throw new MallServer.Reply(fail("该订单已售出或已取消"));
        }
        return o;
    }

    /** An order the user sold: as a user seller (is_user "1") or through the own shop. */
    static JsonObject soldOrder(MallData data, MallServer.Req r, String id) {
        String me = text(r.user(), "id");
        JsonObject o = data.find("orders", "id", id);
        JsonObject shop = o == null ? null : data.find("shops", "id", text(o, "shop_id"));
        if (o == null || !("1".equals(r.get("is_user")) ? me.equals(text(o, "seller_user_id"))
                : shop != null && me.equals(text(shop, "user_id")))) {
            throw new MallServer.Reply(fail("订单不存在"));
        }
        return o;
    }

    static JsonObject express(MallData data, String id, String number) {
        JsonObject e = data.find("expresses", "id", id);
        if (e == null || number.isEmpty()) {
            throw new MallServer.Reply(fail(e == null ? "请选择快递公司" : "请输入快递单号"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("express_id", id);
        o.addProperty("express_name", text(e, "name"));
        o.addProperty("tracking_number", number);
        return o;
    }
}
