/*
 * Stand-in mall server: the merchant centre: applying for a shop, the shop's information and money
 * (account log, withdrawal, conversion), its goods with spec names, values and SKUs, and its
 * orders and their shipping.
 */
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static mallstub.ApiStart.number;
import static mallstub.MallData.page;
import static mallstub.MallData.pick;
import static mallstub.MallData.text;

final class ApiShopCenter {
    /** What the app's shop-order tabs send (order_status) and the stored statuses each shows. */
    private static final String[][] TABS = {{"0", "0"}, {"1", "1"}, {"2", "2"}, {"3", "3", "4", "5"}, {"4", "-1"}};
    private static final String[] GOODS_FIELDS = {"name", "subhead", "price", "market_price", "thumb", "sell_count", "sort",
        "shipping_rule_id", "is_pick", "is_shipping", "ebay_use", "transaction_ratio", "content"};

    private ApiShopCenter() {
    }

    static void register(final MallServer s) {
        s.on("Indexout/industryList", r -> MallServer.ok(list(s.data.rows("industries"), "id", "name")));
        // An application waits for review: the user's is_shop becomes "3" (the app's "under review").
        s.on("Shopin/applyShop", r -> {
            JsonObject u = r.user();
            if (!"0".equals(text(u, "is_shop"))) {
                return MallServer.fail("您已提交过商家申请");
            }
            required(r, "shop_name", "contact_person", "tel", "district_id", "address", "latitude", "license1", "license2",
                    "license3", "industry", "shop_fee_id", "thumb", "images");
            JsonObject a = new JsonObject();
            for (Map.Entry<String, String> e : r.form.entrySet()) {
                a.addProperty(e.getKey(), e.getValue());
            }
            a.addProperty("status", "0");
            a.addProperty("add_time", ApiMeMoney.now());
            s.data.insert("shop_applies", a);
            u.addProperty("is_shop", "3");
            return MallServer.ok("申请已提交，请等待审核", null);
        });
        s.on("Shopin/updateshop", r -> {
            JsonObject shop = ownShop(s.data, r);
            required(r, "shop_name", "contact_person", "tel", "address", "thumb", "images", "industry");
            for (String k : new String[]{"shop_name", "contact_person", "province", "city", "district", "province_id",
                "city_id", "district_id", "address", "description", "latitude", "longitude", "thumb", "industry"}) {
                shop.addProperty(k, r.get(k));
            }
            shop.addProperty("phone", r.get("tel"));
            shop.add("images", split(r.get("images"), "\\|"));
            return MallServer.ok("修改成功", null);
        });
        // The shop's withdrawal (type 2) to the card of the real-name check, and its conversion
        // into the owner's 银贝; the agent's (type 3) are ApiTrading's.
        s.on("Userin/moneyOut", r -> {
            // The rule of the withdrawal notice (the data file's money_out_notice), for shops and agents.
            if (number(r.get("tx_money")) % 100 != 0) {
                return MallServer.fail("提现金额需为100的整数倍");
            }
            if ("3".equals(r.get("type"))) {
                return ApiTrading.agentMoneyOut(s, r);
            }
            JsonObject shop = spend(s.data, r, "tx_money", "提现");
            shop.addProperty("tx_money", money(number(text(shop, "tx_money")) + number(r.get("tx_money"))));
            return MallServer.ok("提现申请已提交", null);
        });
        s.on("Userin/yinbMoneyChange", r -> {
            if ("3".equals(r.get("type"))) {
                return ApiTrading.agentMoneyChange(s, r);
            }
            spend(s.data, r, "money", "额度转换");
            JsonObject u = r.user();
            u.addProperty("yinb_money", money(number(text(u, "yinb_money")) + number(r.get("money"))));
            return MallServer.ok("转换成功", null);
        });
        goods(s);
        specs(s);
        orders(s);
    }

    /** The shop's goods: list, on / off sale, detail, shipping templates and the final submit. */
    private static void goods(final MallServer s) {
        s.on("Shopapp/goodsList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : s.data.where("goods", "shop_id", text(ownShop(s.data, r), "id"))) {
                JsonObject o = texts(g, "id", "name", "thumb", "price", "sell_count");
                o.addProperty("is_on_sale", onSale(g));
                out.add(0, o);
            }
            JsonObject o = new JsonObject();
            o.add("goodsList", page(out, r.page()));
            return MallServer.ok(o);
        });
        s.on("Shopapp/goodsOnSale", r -> {
            JsonObject g = ownGoods(s.data, r);
            g.addProperty("is_on_sale", "1".equals(r.get("is_on_sale")) ? "1" : "0");
            return MallServer.ok("1".equals(r.get("is_on_sale")) ? "上架成功" : "下架成功", null);
        });
        s.on("Shopapp/goodsDetail", r -> {
            JsonObject g = ownGoods(s.data, r);
            JsonObject goods = texts(g, GOODS_FIELDS);
            goods.addProperty("is_on_sale", onSale(g));
            JsonObject rule = s.data.find("shipping_rules", "id", text(g, "shipping_rule_id"));
            goods.add("shipping_rule", rule == null ? texts(new JsonObject(), "id", "name") : pick(rule, "id", "name"));
            List<JsonObject> cats = new ArrayList<>();
            for (JsonObject c = s.data.find("categories", "id", text(g, "cat_id")); c != null;
                 c = s.data.find("categories", "id", text(c, "pid"))) {
                cats.add(0, pick(c, "id", "name"));
            }
            JsonObject o = new JsonObject();
            o.add("goods", goods);
            o.add("goods_category", ApiStart.all(cats));
            o.add("images", g.has("images") ? g.get("images") : new JsonArray());
            o.add("spec_list", list(specList(g), "id"));
            return MallServer.ok(o);
        });
        s.on("Shopapp/express", r -> MallServer.ok(list(s.data.where("shipping_rules", "shop_id", text(ownShop(s.data, r), "id")), "id", "name")));
        // A new goods (goods_id "") or the shop's own one, with its SKUs kept as the
        // spec_list / spec_prices so that the buyer's screens read them.
        s.on("Shopapp/goodsAdd", r -> {
            JsonObject shop = ownShop(s.data, r);
            JsonObject g = r.get("goods_id").isEmpty() ? null : ownGoods(s.data, r);
            required(r, "name", "price", "market_price", "thumb", "images", "shipping_rule_id", "cat_id_3", "item");
            JsonObject item = new JsonParser().parse(r.get("item")).getAsJsonObject();
            if (item.size() == 0) {
                return MallServer.fail("请设置商品规格");
            }
            boolean added = g == null;
            g = added ? new JsonObject() : g;
            skus(s.data, g, item);
            for (String k : GOODS_FIELDS) {
                g.addProperty(k, r.get(k));
            }
            g.addProperty("is_on_sale", "1".equals(r.get("is_on_sale")) ? "1" : "0");
            g.addProperty("cat_id", r.get("cat_id_3"));
            g.add("images", split(r.get("images"), "\\|"));
            if (added) {
                g.addProperty("shop_id", text(shop, "id"));
                g.addProperty("give_yinb_money", "0.00");
                g.addProperty("hot_id", "");
                g.addProperty("video", "0");
                g.addProperty("shipping_fee", "0.00");
                s.data.insert("goods", g);
            }
            return MallServer.ok("添加商品成功", new JsonArray());
        });
    }

    /**
     * Sets the goods' spec_list (specs in the keys' order, their values) and spec_prices (spec_id =
     * key) from item; an unknown value refuses it, leaving the goods as it was.
     */
    private static void skus(MallData data, JsonObject g, JsonObject item) {
        JsonArray specList = new JsonArray();
        JsonArray prices = new JsonArray();
        int stock = 0;
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            JsonObject sku = e.getValue().getAsJsonObject();
            for (String id : e.getKey().split("_")) {
                JsonObject value = data.find("spec_items", "id", id);
                JsonObject spec = data.find("shop_specs", "id", value == null ? "" : text(value, "spec_id"));
                if (spec == null) {
                    throw new MallServer.Reply(MallServer.fail("规格值不存在"));
                }
                JsonObject entry = null;
                for (JsonElement sp : specList) {
                    entry = text(sp.getAsJsonObject(), "id").equals(text(spec, "id")) ? sp.getAsJsonObject() : entry;
                }
                if (entry == null) {
                    entry = pick(spec, "id", "name");
                    entry.add("item_list", new JsonArray());
                    specList.add(entry);
                }
                JsonObject v = new JsonObject();
                v.addProperty("item_id", id);
                v.addProperty("item", text(value, "item"));
                if (!entry.getAsJsonArray("item_list").contains(v)) {
                    entry.getAsJsonArray("item_list").add(v);
                }
            }
            JsonObject p = texts(sku, "key_name", "price", "purchase_price", "store_count", "weight", "img");
            p.addProperty("key", e.getKey());
            p.addProperty("spec_id", e.getKey());
            prices.add(p);
            stock += (int) number(text(sku, "store_count"));
        }
        g.add("spec_list", specList);
        g.add("spec_prices", prices);
        g.addProperty("store_count", String.valueOf(stock));
    }

    /** The shop's spec names and values, and the SKU table their chosen values make. */
    private static void specs(final MallServer s) {
        s.on("Shopapp/getGoodsSpec", r -> {
            JsonObject shop = ownShop(s.data, r);
            List<String> used = new ArrayList<>();
            for (JsonObject sp : specList(goodsOf(s.data, shop, r.get("goods_id")))) {
                used.add(text(sp, "id"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sp : s.data.where("shop_specs", "shop_id", text(shop, "id"))) {
                JsonObject o = pick(sp, "id", "name");
                o.addProperty("is_select", used.contains(text(sp, "id")) ? "1" : "0");
                out.add(o);
            }
            return MallServer.ok(ApiStart.all(out));
        });
        s.on("Shopapp/addGoodsSpec", r -> {
            JsonObject shop = ownShop(s.data, r);
            required(r, "name");
            for (JsonObject sp : s.data.where("shop_specs", "shop_id", text(shop, "id"))) {
                if (r.get("name").equals(text(sp, "name"))) {
                    return MallServer.fail("规格名称已存在");
                }
            }
            JsonObject sp = new JsonObject();
            sp.addProperty("shop_id", text(shop, "id"));
            sp.addProperty("name", r.get("name"));
            sp.addProperty("sorting", r.get("sorting", "50"));
            return MallServer.ok(pick(s.data.insert("shop_specs", sp), "id", "name"));
        });
        s.on("Shopapp/getGoodsSpecItem", r -> {
            JsonObject shop = ownShop(s.data, r);
            List<String> chosen = new ArrayList<>();
            for (JsonObject sp : specList(goodsOf(s.data, shop, r.get("goods_id")))) {
                for (JsonElement v : sp.getAsJsonArray("item_list")) {
                    chosen.add(text(v.getAsJsonObject(), "item_id"));
                }
            }
            JsonArray out = new JsonArray();
            for (String id : r.get("spec_id").split(",")) {
                JsonObject sp = spec(s.data, shop, id);
                JsonObject o = pick(sp, "id", "name");
                JsonArray items = new JsonArray();
                for (JsonObject v : s.data.where("spec_items", "spec_id", id)) {
                    JsonObject i = pick(v, "id", "item");
                    i.addProperty("is_select", chosen.contains(text(v, "id")) ? "1" : "0");
                    items.add(i);
                }
                o.add("item", items);
                out.add(o);
            }
            return MallServer.ok(out);
        });
        s.on("Shopapp/addGoodsSpecItem", r -> {
            spec(s.data, ownShop(s.data, r), r.get("spec_id"));
            required(r, "item");
            JsonObject v = new JsonObject();
            v.addProperty("spec_id", r.get("spec_id"));
            v.addProperty("item", r.get("item"));
            return MallServer.ok(pick(s.data.insert("spec_items", v), "id", "item"));
        });
        // Every combination of the chosen values, one from each spec in spec_arr's order; key =
        // the value ids joined by "_", name = their texts; a goods' saved SKU fills its row.
        s.on("Shopapp/getSpec", r -> {
            JsonObject shop = ownShop(s.data, r);
            JsonObject g = goodsOf(s.data, shop, r.get("goods_id"));
            List<String[]> rows = new ArrayList<>(Arrays.asList(new String[][]{{"", ""}}));
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(r.get("spec_arr")).getAsJsonObject().entrySet()) {
                spec(s.data, shop, e.getKey());
                List<String[]> next = new ArrayList<>();
                for (String[] row : rows) {
                    for (JsonElement id : e.getValue().getAsJsonArray()) {
                        JsonObject v = s.data.find("spec_items", "id", id.getAsString());
                        if (v == null || !e.getKey().equals(text(v, "spec_id"))) {
                            return MallServer.fail("规格值不存在");
                        }
                        next.add(new String[]{row[0] + (row[0].isEmpty() ? "" : "_") + id.getAsString(),
                            row[1] + (row[1].isEmpty() ? "" : " ") + text(v, "item")});
                    }
                }
                rows = next;
            }
            JsonArray out = new JsonArray();
            for (String[] row : rows) {
                JsonObject saved = null;
                for (JsonElement p : g != null && g.has("spec_prices") ? g.getAsJsonArray("spec_prices") : new JsonArray()) {
                    saved = row[0].equals(text(p.getAsJsonObject(), "key")) ? p.getAsJsonObject() : saved;
                }
                JsonObject o = texts(saved == null ? new JsonObject() : saved, "price", "purchase_price", "store_count", "weight", "img");
                o.addProperty("key", row[0]);
                o.addProperty("name", row[1]);
                out.add(o);
            }
            return MallServer.ok(out);
        });
    }

    /** The shop's orders by tab, one order's goods, the couriers, and shipping. */
    private static void orders(final MallServer s) {
        s.on("Shopout/get_shopOrderList", r -> {
            List<String> statuses = null;
            for (String[] tab : TABS) {
                statuses = tab[0].equals(r.get("order_status")) ? Arrays.asList(tab).subList(1, tab.length) : statuses;
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.data.where("orders", "shop_id", text(ownShop(s.data, r), "id"))) {
                if (statuses == null || statuses.contains(text(o, "order_status"))) {
                    JsonObject row = pick(o, "id", "order_no", "order_status", "consignee", "total_commodity_price", "add_time");
                    row.addProperty("order_status_name", statusName(text(o, "order_status")));
                    row.add("goods_list", list(s.data.where("order_goods", "order_id", text(o, "id")), "goods_name", "goods_num"));
                    out.add(0, row);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", page(out, r.page()));
            return MallServer.ok(o);
        });
        s.on("Shopout/shop_order_detail", r -> {
            JsonObject order = ownOrder(s.data, r, r.get("order_id"));
            JsonArray goods = new JsonArray();
            for (JsonObject og : s.data.where("order_goods", "order_id", text(order, "id"))) {
                JsonObject o = texts(og, "id", "goods_name", "goods_thumb", "goods_price", "goods_num", "goods_spec_price_name",
                        "express_name", "tracking_number");
                o.addProperty("express_id", text(og, "express_id").isEmpty() ? "0" : text(og, "express_id"));
                o.addProperty("user_note", text(order, "user_note"));
                goods.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("order", texts(order, "consignee", "phone", "address"));
            o.add("order_goods", goods);
            return MallServer.ok(o);
        });
        s.on("Orderout/getExpress", r -> MallServer.ok(list(s.data.rows("expresses"), "id", "name")));
        // type 2: the whole order under one courier; type 1: arr [{express_id, id (order goods),
        // express_num}]. An order whose goods all have a courier is shipped ("2"), for its buyer too.
        s.on("Orderin/shop_getDelivery", r -> {
            JsonObject order;
            if ("2".equals(r.get("type"))) {
                order = toShip(s.data, r, r.get("order_id"));
                required(r, "express_id", "tracking_number");
                for (JsonObject og : s.data.where("order_goods", "order_id", text(order, "id"))) {
                    ship(s.data, og, r.get("express_id"), r.get("tracking_number"));
                }
            } else {
                if (r.get("arr").isEmpty()) {
                    return MallServer.fail("请选择快递公司");
                }
                order = null;
                for (JsonElement e : new JsonParser().parse(r.get("arr")).getAsJsonArray()) {
                    JsonObject og = s.data.find("order_goods", "id", text(e.getAsJsonObject(), "id"));
                    order = toShip(s.data, r, og == null ? "" : text(og, "order_id"));
                    ship(s.data, og, text(e.getAsJsonObject(), "express_id"), text(e.getAsJsonObject(), "express_num"));
                }
            }
            boolean all = true;
            for (JsonObject og : s.data.where("order_goods", "order_id", text(order, "id"))) {
                all &= "1".equals(text(og, "shipping_status"));
            }
            if (all) {
                order.addProperty("order_status", "2");
                order.addProperty("shipping_time", ApiMeMoney.now());
                for (JsonObject og : s.data.where("order_goods", "order_id", text(order, "id"))) {
                    og.addProperty("order_status", "2");
                }
            }
            return MallServer.ok("发货成功", null);
        });
    }

    /** The user's order that waits to be shipped (paid, "1"). */
    private static JsonObject toShip(MallData data, MallServer.Req r, String orderId) {
        JsonObject o = ownOrder(data, r, orderId);
        if (!"1".equals(text(o, "order_status"))) {
            throw new MallServer.Reply(MallServer.fail("该订单不是待发货状态"));
        }
        return o;
    }

    private static void ship(MallData data, JsonObject og, String expressId, String number) {
        JsonObject express = data.find("expresses", "id", expressId);
        if (express == null || number.isEmpty()) {
            throw new MallServer.Reply(MallServer.fail(express == null ? "请选择快递公司" : "请输入快递单号"));
        }
        og.addProperty("express_id", expressId);
        og.addProperty("express_name", text(express, "name"));
        og.addProperty("tracking_number", number);
        og.addProperty("shipping_status", "1");
    }

    private static String statusName(String status) {
        switch (status) {
            case "0":
                return "待付款";
            case "1":
                return "待发货";
            case "2":
                return "待收货";
            case "-1":
                return "已取消";
            default:
                return status.startsWith("-") ? "售后中" : "已完成";
        }
    }

    /** The signed-in user's shop (shop_id); anyone else's answers a failure. */
    static JsonObject ownShop(MallData data, MallServer.Req r) {
        String user = text(r.user(), "id");
        JsonObject shop = data.find("shops", "id", r.get("shop_id"));
        if (shop == null || !user.equals(text(shop, "user_id"))) {
            throw new MallServer.Reply(MallServer.fail("店铺不存在"));
        }
        return shop;
    }

    private static JsonObject ownGoods(MallData data, MallServer.Req r) {
        JsonObject g = goodsOf(data, ownShop(data, r), r.get("goods_id"));
        if (g == null) {
            throw new MallServer.Reply(MallServer.fail("商品不存在"));
        }
        return g;
    }

    private static JsonObject goodsOf(MallData data, JsonObject shop, String goodsId) {
        JsonObject g = data.find("goods", "id", goodsId);
        return g != null && text(shop, "id").equals(text(g, "shop_id")) ? g : null;
    }

    /** The order of the user's shop, or of a user seller's barter order (is_user "1"). */
    private static JsonObject ownOrder(MallData data, MallServer.Req r, String orderId) {
        String user = text(r.user(), "id");
        JsonObject o = data.find("orders", "id", orderId);
        JsonObject shop = o == null ? null : data.find("shops", "id", text(o, "shop_id"));
        String seller = o == null ? "" : "1".equals(r.get("is_user")) ? text(o, "seller_user_id") : shop == null ? "" : text(shop, "user_id");
        if (!user.equals(seller)) {
            throw new MallServer.Reply(MallServer.fail("订单不存在"));
        }
        return o;
    }

    private static JsonObject spec(MallData data, JsonObject shop, String id) {
        JsonObject sp = data.find("shop_specs", "id", id);
        if (sp == null || !text(shop, "id").equals(text(sp, "shop_id"))) {
            throw new MallServer.Reply(MallServer.fail("规格不存在"));
        }
        return sp;
    }

    private static List<JsonObject> specList(JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : g != null && g.has("spec_list") ? g.getAsJsonArray("spec_list") : new JsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * Takes the amount (field key) off the signed-in merchant's shop balance after the pay
     * password, and logs the line on the shop's account; returns the shop.
     */
    private static JsonObject spend(MallData data, MallServer.Req r, String key, String remark) {
        JsonObject u = r.user();
        JsonObject shop = data.find("shops", "user_id", text(u, "id"));
        double amount = number(r.get(key));
        double balance = shop == null ? 0 : number(text(shop, "money"));
        if (!"2".equals(r.get("type")) || shop == null) {
            throw new MallServer.Reply(MallServer.fail("暂不支持该账户"));
        }
        ApiMeMoney.checkPayPassword(u, r.get("pay_password"));
        String refusal = !(amount > 0) ? "请输入正确的金额" : amount > balance ? "可用余额不足" : null;
        if (refusal != null) {
            throw new MallServer.Reply(MallServer.fail(refusal));
        }
        shop.addProperty("money", money(balance - amount));
        shop.addProperty("shop_money", money(number(text(shop, "shop_money")) - amount));
        JsonObject line = new JsonObject();
        line.addProperty("user_id", text(u, "id"));
        line.addProperty("utype", "2");
        line.addProperty("type", "2");
        line.addProperty("remark", remark);
        line.addProperty("amount", "-" + money(amount));
        line.addProperty("cre_date", ApiMeMoney.now());
        line.addProperty("new_type", "支出");
        data.insert("account_logs", line);
        return shop;
    }

    /** Refuses a request missing one of the fields. */
    private static void required(MallServer.Req r, String... keys) {
        for (String k : keys) {
            if (r.get(k).trim().isEmpty()) {
                throw new MallServer.Reply(MallServer.fail("请填写完整信息：" + k));
            }
        }
    }

    private static String onSale(JsonObject g) {
        return "0".equals(text(g, "is_on_sale")) ? "0" : "1";
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    /** The keys of the row as texts ("" when absent). */
    private static JsonObject texts(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, text(row, k));
        }
        return o;
    }

    private static JsonArray list(List<JsonObject> rows, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(texts(row, keys));
        }
        return a;
    }

    private static JsonArray split(String s, String sep) {
        JsonArray a = new JsonArray();
        for (String part : s.split(sep)) {
            if (!part.isEmpty()) {
                a.add(part);
            }
        }
        return a;
    }
}
