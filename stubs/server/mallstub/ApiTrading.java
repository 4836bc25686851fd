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
            o.addProperty("add_time", ApiMeMoney.now());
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
            o.addProperty("buy_time", ApiMeMoney.now());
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
    }

    /** The agent form (type "3") of Userin/moneyOut, which ApiShopCenter answers for the shop. */
    static JsonObject agentMoneyOut(MallServer s, MallServer.Req r) {
        JsonObject u = agentPayer(r);
        double x = ApiStart.number(r.get("tx_money"));
        take(s.data, u, "agent_money", amount(x), "余额不足", "3", "提现");
        add(u, "agent_tx_money", x);
        log(s.data, u, "11", -x, "提现申请");
        return ok("提现申请已提交", null);
    }

    /** The agent form (type "3") of Userin/yinbMoneyChange: earnings into 银贝. */
    static JsonObject agentMoneyChange(MallServer s, MallServer.Req r) {
        JsonObject u = agentPayer(r);
        double x = ApiStart.number(r.get("money"));
        take(s.data, u, "agent_money", amount(x), "余额不足", "3", "额度转换为银贝");
        add(u, "yinb_money", x);
        return ok("转换成功", null);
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
        ApiMeMoney.checkPayPassword(u, r.get("pay_password"));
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
        l.addProperty("cre_date", ApiMeMoney.now());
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
}
