/*
 * Stand-in mall server: the money and community screens of the me tab: account logs, the team,
 * the info board, red packets and the 权益 exchange, loans, top-up, the cashier declaration, the
 * points mall and the VIP goods detail, barter orders sold by the user, the user's own goods and
 * the business school.
 */
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static mallstub.ApiStart.all;
import static mallstub.ApiStart.number;
import static mallstub.MallData.page;
import static mallstub.MallData.pick;
import static mallstub.MallData.text;
import static mallstub.MallServer.fail;
import static mallstub.MallServer.ok;

/**
 * Registers the money and community routes of the me tab: register adds two routes itself and then
 * calls registerInfo, registerProfit, registerLoans, registerPay, registerGoods and
 * registerSchool. Most lists go through list, which pages the rows with MallData.page, trims them
 * with pick and wraps them under one key in an ok answer, often after newestFirst has sorted them
 * by descending numeric id. Balance changes go through book, which refuses to go below zero and
 * writes an account_logs line through log. Loan limits, periods and express rules come from the
 * config's money object. Failures in positive, checkPayPassword, book, unpaid and myGoods are
 * thrown as MallServer.Reply.
 */
final class ApiMeMoney {
    private ApiMeMoney() {
    }

    static void register(final MallServer s) {
        s.on("Userout/accountLog", r -> {
            List<JsonObject> logs = newestFirst(s.data.where("account_logs", "user_id", text(r.user(), "id")));
            // a row without utype is the user's own ("1"); "2" the shop's, "3" the agent's
            logs.removeIf(l -> !r.get("type").equals(text(l, "type"))
                    || !r.get("utype", "1").equals(text(l, "utype").isEmpty() ? "1" : text(l, "utype")));
            return list("list", logs, r.page(), "remark", "amount", "cre_date", "new_type");
        });
        s.on("Fansout/fanList", r -> ok(fans(s.data, r.user())));
        registerInfo(s);
        registerProfit(s);
        registerLoans(s);
        registerPay(s);
        registerGoods(s);
        registerSchool(s);
    }

    static JsonObject money(MallData data) {
        return data.config().getAsJsonObject("money");
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    /** The date text the server's answers use for a time in milliseconds. */
    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String amount(double v) {
        return String.format("%.2f", v);
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject o) -> -Long.parseLong(text(o, "id"))));
        return rows;
    }

    /** ok({key: page p of the rows, each cut to the keys}). */
    static JsonObject list(String key, List<JsonObject> rows, int p, String... keys) {
        JsonArray a = new JsonArray();
        for (Object row : page(rows, p)) {
            a.add(keys.length == 0 ? (JsonObject) row : pick((JsonObject) row, keys));
        }
        JsonObject o = new JsonObject();
        o.add(key, a);
        return ok(o);
    }

    /** A positive amount, or a failure told to the user. */
    static double positive(String v, String msg) {
        double d = number(v);
        if (d <= 0) {
            throw new MallServer.Reply(fail(msg));
        }
        return d;
    }

    static void checkPayPassword(JsonObject u, String given) {
        if (given.isEmpty() || !given.equals(text(u, "pay_password"))) {
            throw new MallServer.Reply(fail("支付密码错误"));
        }
    }

    /** Changes one balance of the user and writes the account log line of that change. */
    static void book(MallData data, JsonObject u, String balance, String type, double change, String remark) {
        double left = number(text(u, balance)) + change;
        if (left < 0) {
            throw new MallServer.Reply(fail("余额不足"));
        }
        u.addProperty(balance, amount(left));
        log(data, u, type, change, remark);
    }

    /** An account log line of the given type (1 余额, 17 购物券, 18 权益, 19 易贝, 20 结算, 21 贡献值). */
    static void log(MallData data, JsonObject u, String type, double change, String remark) {
        JsonObject log = new JsonObject();
        log.addProperty("user_id", text(u, "id"));
        log.addProperty("type", type);
        log.addProperty("remark", remark);
        log.addProperty("amount", (change > 0 ? "+" : "") + amount(change));
        log.addProperty("cre_date", now());
        log.addProperty("new_type", change > 0 ? "收入" : "支出");
        data.insert("account_logs", log);
    }

    /** Direct fans: the users who name this user's phone as referrer, with what their orders paid. */
    static JsonObject fans(MallData data, JsonObject u) {
        JsonArray fans = new JsonArray();
        List<Double> amounts = new ArrayList<>();
        for (JsonObject f : data.where("users", "tuijian", text(u, "phone"))) {
            double paid = 0;
            for (JsonObject order : data.where("orders", "user_id", text(f, "id"))) {
                paid += Arrays.asList("1", "2", "3", "4", "5").contains(text(order, "order_status"))
                        ? number(text(order, "total_commodity_price")) : 0;
            }
            amounts.add(paid);
            JsonObject o = pick(f, "headimgurl", "phone", "realname", "level_name");
            o.addProperty("time", "");
            o.addProperty("first_total_amount", amount(paid));
            fans.add(o);
        }
        double total = 0;
        for (double a : amounts) {
            total += a;
        }
        JsonObject o = new JsonObject();
        o.addProperty("team_num", String.valueOf(amounts.size()));
        o.addProperty("level_name", text(u, "level_name"));
        o.addProperty("area_number", String.valueOf(amounts.size()));
        o.addProperty("max_amount", amount(amounts.isEmpty() ? 0 : Collections.max(amounts)));
        o.addProperty("min_amount", amount(amounts.isEmpty() ? 0 : Collections.min(amounts)));
        o.addProperty("total_amount", amount(total));
        o.add("fans", fans);
        return o;
    }

    static void registerInfo(final MallServer s) {
        s.on("Userout/infoCategory", r -> ok(all(s.data.rows("info_categories"))));
        s.on("Userout/infoList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject info : newestFirst(s.data.where("infos", "cat_id", r.get("cat_id")))) {
                rows.add(info(s.data, info, "id", "title", "content", "add_time"));
            }
            return list("list", rows, r.page());
        });
        s.on("Userout/infoDetail", r -> {
            JsonObject info = s.data.find("infos", "id", r.get("id"));
            return info == null ? fail("信息不存在") : ok(info(s.data, info, "title", "content", "add_time"));
        });
        s.on("Userout/commonList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : newestFirst(s.data.where("info_comments", "info_id", r.get("id")))) {
                rows.add(author(s.data, c, pick(c, "time", "content")));
            }
            return list("common", rows, r.page());
        });
        s.on("Userin/addCommon", r -> {
            JsonObject u = r.user();
            if (s.data.find("infos", "id", r.get("id")) == null || r.get("content").trim().isEmpty()) {
                return fail(r.get("content").trim().isEmpty() ? "请输入评论内容" : "信息不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("info_id", r.get("id"));
            c.addProperty("user_id", text(u, "id"));
            c.addProperty("content", r.get("content"));
            c.addProperty("time", now());
            s.data.insert("info_comments", c);
            return ok("评论成功", null);
        });
        s.on("Userin/addInfo", r -> {
            JsonObject u = r.user();
            String content = r.get("content").trim();
            if (s.data.find("info_categories", "id", r.get("cat_id")) == null || content.isEmpty()) {
                return fail(content.isEmpty() ? "请输入内容" : "请选择分类");
            }
            JsonObject info = new JsonObject();
            info.addProperty("cat_id", r.get("cat_id"));
            info.addProperty("user_id", text(u, "id"));
            info.addProperty("title", content.length() > 20 ? content.substring(0, 20) : content);
            info.addProperty("content", content);
            info.addProperty("add_time", now());
            s.data.insert("infos", info);
            return ok("发布成功，等待网友回复", null);
        });
    }

    /** A post with its author and comment count. */
    static JsonObject info(MallData data, JsonObject info, String... keys) {
        JsonObject o = author(data, info, pick(info, keys));
        o.addProperty("common_number", String.valueOf(data.where("info_comments", "info_id", text(info, "id")).size()));
        return o;
    }

    /** Adds the nickname and avatar of the row's user (blank when the account is gone). */
    static JsonObject author(MallData data, JsonObject row, JsonObject o) {
        JsonObject by = data.find("users", "id", text(row, "user_id"));
        o.addProperty("nickname", by == null ? "" : text(by, "nickname"));
        o.addProperty("headimgurl", by == null ? "" : text(by, "headimgurl"));
        return o;
    }

    static void registerProfit(final MallServer s) {
        s.on("Userout/myProfit", r -> list("list", newestFirst(s.data.where("profits", "user_id", text(r.user(), "id"))),
                r.page(), "id", "status", "wait_amount", "amount", "date"));
        s.on("Userout/myProfitDetail", r -> {
            JsonObject p = s.data.find("profits", "id", r.get("id"));
            if (p == null || !text(p, "user_id").equals(text(r.user(), "id"))) {
                return fail("红包不存在");
            }
            return list("list", newestFirst(s.data.where("profit_logs", "profit_id", r.get("id"))), r.page(),
                    "remark", "cre_date", "amount", "amount_name");
        });
        // 权益: the 金贝 paid in becomes a red packet of the same amount, released later into 购物易贝
        s.on("Userin/change", r -> {
            JsonObject u = r.user();
            double num = positive(r.get("num"), "请输入兑换数量");
            checkPayPassword(u, r.get("pay_password"));
            book(s.data, u, "money", "1", -num, "兑换权益");
            JsonObject p = new JsonObject();
            p.addProperty("user_id", text(u, "id"));
            p.addProperty("status", "释放中");
            p.addProperty("amount", amount(num));
            p.addProperty("wait_amount", amount(num));
            p.addProperty("date", now().substring(0, 10));
            s.data.insert("profits", p);
            log(s.data, u, "18", num, "兑换权益");
            return ok("兑换成功", null);
        });
    }

    static void registerLoans(final MallServer s) {
        s.on("Userout/period", r -> {
            JsonObject o = new JsonObject();
            o.add("list", money(s.data).get("periods"));
            o.addProperty("list_url", text(money(s.data), "loan_url"));
            return ok(o);
        });
        s.on("Userout/loanList", r -> {
            List<JsonObject> loans = newestFirst(s.data.where("loans", "user_id", text(r.user(), "id")));
            JsonObject o = list("list", loans, r.page(), "money", "status_name", "end_time").getAsJsonObject("data");
            o.addProperty("number", String.valueOf(open(loans).size()));
            o.addProperty("money", amount(credit(s.data, loans)));
            return ok(o);
        });
        s.on("Userin/addLoad", r -> {
            JsonObject u = r.user();
            double money = positive(r.get("money"), "请输入你想申请的金额");
            boolean period = false;
            for (Object p : money(s.data).getAsJsonArray("periods")) {
                period |= text((JsonObject) p, "number").equals(r.get("number"));
            }
            if (!period) {
                return fail("请选择贷款期限");
            }
            if (money > credit(s.data, s.data.where("loans", "user_id", text(u, "id")))) {
                return fail("超出剩余额度");
            }
            JsonObject loan = new JsonObject();
            loan.addProperty("user_id", text(u, "id"));
            loan.addProperty("money", amount(money));
            loan.addProperty("number", r.get("number"));
            loan.addProperty("status_name", "审核中");
            loan.addProperty("add_time", now());
            loan.addProperty("end_time", time(System.currentTimeMillis() + Long.parseLong(r.get("number")) * 86400000L));
            s.data.insert("loans", loan);
            return ok("提交成功", null);
        });
    }

    /** The loans not yet paid back. */
    static List<JsonObject> open(List<JsonObject> loans) {
        List<JsonObject> open = new ArrayList<>(loans);
        open.removeIf(l -> "已还款".equals(text(l, "status_name")));
        return open;
    }

    static double credit(MallData data, List<JsonObject> loans) {
        double left = number(text(money(data), "loan_limit"));
        for (JsonObject l : open(loans)) {
            left -= number(text(l, "money"));
        }
        return left;
    }

    static void registerPay(final MallServer s) {
        // WeChat / Alipay: an unpaid recharge is kept and the app gets the channel's pay request
        s.on("Orderin/rechargeMoney", r -> {
            JsonObject u = r.user();
            double money = positive(r.get("change_money"), "请输入充值金额");
            return ok(payRequest(unpaid(s.data, "recharges", u, money, r.get("pay_type"))));
        });
        s.on("Userout/baseInfoByPhone", r -> {
            r.user();
            JsonObject member = s.data.find("users", "phone", r.get("phone"));
            return member == null ? fail("该手机号未注册") : ok(pick(member, "realname"));
        });
        // 报单收银: a shop ("1") or an agent ("2") takes money from a member; 余额 pays at once
        s.on("Orderin/baodan", r -> {
            JsonObject u = r.user();
            double money = positive(r.get("money"), "请输入收款金额");
            if (s.data.find("users", "phone", r.get("phone")) == null) {
                return fail("该手机号未注册");
            }
            JsonObject shop = s.data.find("shops", "id", r.get("shop_id"));
            if ("1".equals(r.get("type")) ? shop == null || !text(shop, "user_id").equals(text(u, "id"))
                    : !"1".equals(text(u, "is_agent"))) {
                return fail("无收银权限");
            }
            boolean balance = "yepay".equals(r.get("pay_type"));
            if (balance) {
                checkPayPassword(u, r.get("pay_password"));
                book(s.data, u, "money", "1", -money, "报单收银 " + r.get("phone"));
            }
            JsonObject row = unpaid(s.data, "baodans", u, money, balance ? "wxpay" : r.get("pay_type"));
            row.addProperty("pay_type", r.get("pay_type"));
            row.addProperty("status", balance ? "1" : "0");
            row.addProperty("phone", r.get("phone"));
            row.addProperty("type", r.get("type"));
            return ok(balance ? new JsonObject() : payRequest(row));
        });
    }

    /** Keeps an unpaid order of the table, to be paid by WeChat or Alipay. */
    static JsonObject unpaid(MallData data, String table, JsonObject u, double money, String payType) {
        if (!"wxpay".equals(payType) && !"alipay".equals(payType)) {
            throw new MallServer.Reply(fail("请选择支付方式"));
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", text(u, "id"));
        row.addProperty("money", amount(money));
        row.addProperty("pay_type", payType);
        row.addProperty("status", "0");
        row.addProperty("add_time", now());
        data.insert(table, row);
        row.addProperty("order_no", "P" + System.currentTimeMillis() + text(row, "id"));
        return row;
    }

    /** The WeChat and Alipay pay requests for an unpaid order. */
    static JsonObject payRequest(JsonObject row) {
        String no = text(row, "order_no");
        JsonObject wx = new JsonObject();
        // In this stub each WeChat field is only its own name joined to the order number, and sign
        // is not computed. A real WeChat Pay app request carries the merchant's app id, a prepay
        // id issued by WeChat and a signature over the fields.
        for (String k : new String[]{"appid", "partnerid", "prepayid", "noncestr", "sign"}) {
            wx.addProperty(k, k + "-" + no);
        }
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("out_trade_no", no);
        JsonObject o = new JsonObject();
        o.add("wx_url", wx);
        // ali_url here holds only the order number and the amount. A real Alipay app order string
        // also carries the app id, the method and a signature.
        o.addProperty("ali_url", "out_trade_no=" + no + "&total_amount=" + text(row, "money"));
        return o;
    }

    static void registerGoods(final MallServer s) {
        s.on("Goodsout/waitGoodsList", r -> {
            List<JsonObject> goods = s.data.where("goods", "is_wait", "1");
            if ("1".equals(r.get("type"))) {
                goods.sort(Comparator.comparingDouble((JsonObject g) -> -number(text(g, "sell_count"))));
            } else if ("2".equals(r.get("type"))) {
                goods.sort(Comparator.comparingDouble((JsonObject g) -> number(text(g, "price"))));
            }
            return list("list", goods, r.page(), "id", "name", "thumb", "price", "sell_count");
        });
        s.on("Userout/getUserOrderList", r -> {
            String tab = r.get("order_status");
            List<String> states = Arrays.asList("-1".equals(tab) ? new String[]{"0", "1", "2", "3", "4", "5", "-1"}
                    : "3".equals(tab) ? new String[]{"3", "4", "5"} : "4".equals(tab) ? new String[]{"-1"} : new String[]{tab});
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : newestFirst(s.data.where("orders", "seller_user_id", text(r.user(), "id")))) {
                if (states.contains(text(order, "order_status"))) {
                    JsonObject o = pick(order, "id", "order_no", "order_status", "consignee", "total_commodity_price", "add_time");
                    o.addProperty("order_status_name", STATUS_NAMES[Arrays.asList(STATES).indexOf(text(order, "order_status"))]);
                    JsonArray goods = new JsonArray();
                    for (JsonObject line : s.data.where("order_goods", "order_id", text(order, "id"))) {
                        goods.add(pick(line, "goods_name", "goods_num"));
                    }
                    o.add("goods_list", goods);
                    rows.add(o);
                }
            }
            return list("list", rows, r.page());
        });
        s.on("Userout/goodsList", r -> list("goodsList", s.data.where("user_goods", "user_id", text(r.user(), "id")), r.page(),
                "id", "name", "thumb", "price", "sell_count", "is_on_sale"));
        s.on("Userout/goodsOnSale", r -> {
            JsonObject g = myGoods(s.data, r);
            if (!"1".equals(r.get("is_on_sale")) && !"0".equals(r.get("is_on_sale"))) {
                return fail("参数错误");
            }
            g.addProperty("is_on_sale", r.get("is_on_sale"));
            return ok("1".equals(r.get("is_on_sale")) ? "上架成功" : "下架成功", null);
        });
        s.on("Userout/goodsDetail", r -> {
            JsonObject g = myGoods(s.data, r);
            JsonObject o = new JsonObject();
            JsonObject goods = pick(g, "name", "subhead", "price", "market_price", "sell_count", "ebay_use",
                    "transaction_ratio", "sort", "is_on_sale", "thumb");
            goods.add("shipping_rule", express(s.data, text(g, "shipping_rule_id")));
            o.add("goods", goods);
            List<JsonObject> cats = new ArrayList<>();
            for (JsonObject c = s.data.find("categories", "id", text(g, "cat_id")); c != null;
                 c = s.data.find("categories", "id", text(c, "pid"))) {
                cats.add(0, pick(c, "id", "name"));
            }
            o.add("goods_category", all(cats));
            o.add("images", new JsonArray());
            o.add("spec_list", new JsonArray());
            return ok(o);
        });
        s.on("Userout/express", r -> ok(money(s.data).get("express")));
    }

    static final String[] STATES = {"0", "1", "2", "3", "4", "5", "-1"};
    static final String[] STATUS_NAMES = {"待付款", "待发货", "待收货", "已完成", "已完成", "已完成", "已取消"};

    static JsonObject myGoods(MallData data, MallServer.Req r) {
        JsonObject g = data.find("user_goods", "id", r.get("goods_id"));
        if (g == null || !text(g, "user_id").equals(text(r.user(), "id"))) {
            throw new MallServer.Reply(fail("商品不存在"));
        }
        return g;
    }

    static JsonObject express(MallData data, String id) {
        for (Object e : money(data).getAsJsonArray("express")) {
            if (text((JsonObject) e, "id").equals(id)) {
                return (JsonObject) e;
            }
        }
        return null;
    }

    static void registerSchool(final MallServer s) {
        s.on("Indexout/business_school", r -> {
            JsonObject o = new JsonObject();
            o.add("ad1", ApiStart.ads(s.data, "school_ad1"));
            o.add("ad2", ApiStart.ads(s.data, "school_ad2"));
            String[] titles = {"精品推荐", "好物优选"};
            for (int t = 1; t <= 2; t++) {
                JsonArray videos = new JsonArray();
                for (JsonObject v : s.data.where("school_videos", "type", String.valueOf(t))) {
                    JsonObject ad = pick(v, "photo", "title");
                    ad.addProperty("ad_id", text(v, "id"));
                    videos.add(ad);
                }
                o.add("ad3_" + t, ApiStart.section(null, videos));
                o.getAsJsonObject("ad3_" + t).addProperty("title", titles[t - 1]);
            }
            return ok(o);
        });
        s.on("Indexout/business_school_list", r -> list("list", s.data.where("school_videos", "type", r.get("type")), r.page(),
                "id", "photo", "title"));
        s.on("Indexout/business_school_detail", r -> {
            JsonObject v = s.data.find("school_videos", "id", r.get("id"));
            return v == null ? fail("视频不存在") : ok(pick(v, "title", "add_time", "content", "video"));
        });
    }
}
