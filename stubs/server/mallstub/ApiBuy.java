/*
 * Stand-in mall server: buying. The goods detail and its side lists (specs, reviews, the shop's
 * hot list, offline shops, flash and group lists), favourites, the cart, the buy info of the
 * confirm page, pick-up sites, making an order and paying it.
 */
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static mallstub.MallData.page;
import static mallstub.MallData.pick;
import static mallstub.MallData.text;
import static mallstub.MallServer.fail;
import static mallstub.MallServer.ok;

final class ApiBuy {
    private ApiBuy() {
    }

    static void register(final MallServer s) {
        s.on("Goodsout/detail", r -> {
            JsonObject g = s.data.find("goods", "id", r.get("id"));
            return g == null ? fail("商品不存在") : ok(detail(s.data, r, g));
        });
        s.on("Goodsout/get_spec_goods_price", r -> {
            JsonObject g = s.data.find("goods", "id", r.get("goods_id"));
            for (JsonObject p : g == null ? new ArrayList<JsonObject>() : rows(g, "spec_prices")) {
                if (r.get("key").equals(text(p, "key"))) {
                    return ok(p);
                }
            }
            return fail("该规格暂不可售");
        });
        s.on("Goodsout/goodsComment", r -> {
            List<JsonObject> list = s.data.where("comments", "goods_id", r.get("id"));
            return ok(page(list, r.page()));
        });
        s.on("Goodsout/ranking_list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : ranking(s.data, r.get("shop_id"))) {
                out.add(pick(g, "id", "name", "thumb", "price", "sell_count"));
            }
            return ok(ApiStart.all(out));
        });
        s.on("Goodsout/hourCate", r -> listOf(s.data.rows("flash_cates")));
        s.on("Goodsout/groupCate", r -> listOf(s.data.rows("group_cates")));
        s.on("Goodsout/hourList", r -> saleList(s.data, r, "flash"));
        s.on("Goodsout/groupList", r -> saleList(s.data, r, "group"));
        s.on("Shopout/get_shop_offline", r -> ok(ApiStart.all(s.data.where("offline_shops", "shop_id", r.get("shop_id")))));
        s.on("Favoritesin/editFavorite", r -> {
            if (favorite(s.data, r, r.get("type"), r.get("fav_id")) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", text(r.user(), "id"));
                f.addProperty("type", r.get("type"));
                f.addProperty("fav_id", r.get("fav_id"));
                f.addProperty("add_time", ApiMeMoney.now());
                s.data.insert("favorites", f);
            }
            return ok("2".equals(r.get("type")) ? "关注成功" : "收藏成功", null);
        });
        s.on("Favoritesin/deleteFavorites", r -> {
            JsonObject f = favorite(s.data, r, r.get("type"), r.get("id"));
            if (f != null) {
                s.data.remove("favorites", f);
            }
            return ok("已取消", null);
        });
        s.on("Orderin/makeCart", r -> makeCart(s.data, r));
        s.on("Orderout/cartList", r -> {
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (JsonObject c : s.data.where("carts", "user_id", text(r.user(), "id"))) {
                JsonObject g = s.data.find("goods", "id", text(c, "goods_id"));
                JsonObject line = line(g, c);
                line.addProperty("car_id", text(c, "id"));
                line.addProperty("is_shipping", text(g, "is_shipping"));
                line.addProperty("is_pick", text(g, "is_pick"));
                shop(s.data, shops, text(g, "shop_id")).getAsJsonArray("goods_list").add(line);
            }
            return ok(ApiStart.all(new ArrayList<>(shops.values())));
        });
        s.on("Orderout/getBuyInfo", r -> ok(buyInfo(s.data, r)));
        s.on("Orderout/cartGoodsList", r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject item : items(s.data, r.get("goods"), "0")) {
                JsonObject g = item.getAsJsonObject("goods");
                String type = "0".equals(text(g, "is_shipping")) ? "2" : "1";
                JsonObject group = groups.get(type);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("shipping_type", type);
                    group.addProperty("shipping_name", "2".equals(type) ? "到店自提" : "快递配送");
                    JsonObject shop = s.data.find("shops", "id", text(g, "shop_id"));
                    group.addProperty("shop_name", shop == null ? "自营" : text(shop, "shop_name"));
                    group.add("list", new JsonArray());
                    groups.put(type, group);
                }
                JsonObject line = pick(item, "car_id", "goods_id", "goods_num", "goods_spec_id");
                line.addProperty("goods_thumb", text(g, "thumb"));
                group.getAsJsonArray("list").add(line);
                add(group, "all_number", Double.parseDouble(text(item, "goods_num")), "%.0f");
                add(group, "all_price", amount(item), "%.2f");
            }
            return ok(ApiStart.all(new ArrayList<>(groups.values())));
        });
        s.on("Orderout/picksite", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.data.rows("picksites")) {
                if (text(p, "title").contains(r.get("title"))) {
                    out.add(pick(p, "id", "title", "address", "phone"));
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", ApiStart.all(out));
            return ok(o);
        });
        s.on("Orderout/get_pick_date_time", r -> {
            if (s.data.find("picksites", "id", r.get("picksite_id")) == null) {
                return fail("自提点不存在");
            }
            JsonArray days = new JsonArray();
            for (int i = 1; i <= 3; i++) {
                JsonObject d = new JsonObject();
                d.addProperty("date", LocalDate.now().plusDays(i).toString());
                d.add("time", new JsonParser().parse("[\"09:00-12:00\",\"14:00-18:00\"]"));
                days.add(d);
            }
            return ok(days);
        });
        s.on("Orderin/makeOrder", r -> makeOrder(s.data, r));
        s.on("Orderin/payOrder", r -> payOrder(s.data, r));
    }

    static List<JsonObject> rows(JsonObject row, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (row.has(key)) {
            for (JsonElement e : row.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject listOf(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.add("list", ApiStart.all(rows));
        return ok(o);
    }

    static double num(JsonObject row, String key) {
        return ApiStart.number(text(row, key));
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static void add(JsonObject o, String key, double d, String format) {
        o.addProperty(key, String.format(format, num(o, key) + d));
    }

    /** The shop's goods, best selling first. */
    static List<JsonObject> ranking(MallData data, String shopId) {
        List<JsonObject> goods = data.where("goods", "shop_id", shopId);
        goods.sort(Comparator.comparingDouble((JsonObject g) -> -num(g, "sell_count")));
        return goods;
    }

    static JsonObject favorite(MallData data, MallServer.Req r, String type, String id) {
        String user = text(r.user(), "id");
        for (JsonObject f : data.where("favorites", "user_id", user)) {
            if (type.equals(text(f, "type")) && id.equals(text(f, "fav_id"))) {
                return f;
            }
        }
        return null;
    }

    /** A flash round's or a group category's goods, with the sale price. */
    static JsonObject saleList(MallData data, MallServer.Req r, String sale) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : data.where("goods", "is_" + sale, "1")) {
            if (r.get("cate_id").equals(text(g, sale + "_cate"))) {
                JsonObject o = pick(g, "id", "name", "thumb", "price", "market_price", "group_price", "team_people_num");
                if ("flash".equals(sale)) {
                    o.addProperty("price", text(g, "flash_price"));
                    o.addProperty("market_price", text(g, "price"));
                }
                out.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", page(out, r.page()));
        return ok(o);
    }

    static JsonObject detail(MallData data, MallServer.Req r, JsonObject g) {
        String id = text(g, "id");
        boolean in = !"0".equals(r.userId()) && data.find("users", "id", r.userId()) != null;
        JsonObject o = new JsonObject();
        String kind = "1".equals(text(g, "is_wait")) ? "3" : r.get("goods_kind", "0");
        o.addProperty("goods_kind", kind);
        o.addProperty("is_favorite", in && favorite(data, r, "1", id) != null);
        o.add("images", g.get("images"));
        JsonObject goods = pick(g, "id", "name", "price", "market_price", "subhead", "thumb", "content", "video",
                "shipping_fee", "group_price", "team_people_num");
        goods.addProperty("service_name", text(g, "service_name"));
        goods.add("service_info", g.has("service_info") ? g.get("service_info") : new JsonArray());
        goods.addProperty("ranking_val", ranking(data, text(g, "shop_id")).indexOf(g) + 1);
        goods.addProperty("diff_price", money(num(g, "price") - num(g, "group_price")));
        if ("2".equals(kind)) {
            goods.addProperty("price", text(g, "flash_price"));
            goods.addProperty("market_price", text(g, "price"));
            goods.addProperty("last_time", data.home().getAsJsonObject("goods_flash").get("reset_time").getAsLong());
        }
        o.add("goods", goods);
        JsonObject comment = new JsonObject();
        List<JsonObject> comments = data.where("comments", "goods_id", id);
        comment.addProperty("total", comments.size());
        comment.add("last", ApiStart.all(comments.subList(0, Math.min(2, comments.size()))));
        o.add("goods_comment", comment);
        JsonObject shop = new JsonObject();
        JsonObject row = data.find("shops", "id", text(g, "shop_id"));
        shop.addProperty("shop_id", row == null ? "0" : text(row, "id"));
        shop.addProperty("name", row == null ? "自营" : text(row, "shop_name"));
        shop.addProperty("logo", row == null ? "" : text(row, "thumb"));
        shop.addProperty("phone", row == null ? "" : text(row, "phone"));
        shop.addProperty("is_fav_shop", row != null && in && favorite(data, r, "2", text(row, "id")) != null ? "1" : "0");
        shop.addProperty("is_offline_shop", row != null && data.find("offline_shops", "shop_id", text(row, "id")) != null ? "1" : "0");
        o.add("shop", shop);
        JsonArray recommend = new JsonArray();
        JsonArray window = new JsonArray();
        for (JsonObject other : ranking(data, text(g, "shop_id"))) {
            window.add(pick(other, "id", "name", "thumb", "price"));
            if (other != g) {
                recommend.add(pick(other, "id", "name", "thumb", "price"));
            }
        }
        o.add("recommend_goods", recommend);
        o.add("ranking_list", window);
        o.add("user_browse", new JsonArray());
        JsonArray records = new JsonArray();
        for (JsonObject item : data.where("order_goods", "goods_id", id)) {
            JsonObject order = data.find("orders", "id", text(item, "order_id"));
            JsonObject buyer = order == null ? null : data.find("users", "id", text(order, "user_id"));
            if (buyer != null && num(order, "order_status") > 0) {
                JsonObject rec = pick(buyer, "nickname", "headimgurl");
                rec.addProperty("goods_num", text(item, "goods_num"));
                rec.addProperty("spec_name", text(item, "goods_spec_price_name"));
                String time = text(order, "add_time");
                // An order placed in the app keeps its time in seconds; the records show it as date text.
                rec.addProperty("add_time", time.matches("\\d+") ? ApiMeMoney.time(Long.parseLong(time) * 1000) : time);
                records.add(rec);
            }
        }
        o.addProperty("is_transaction_record", records.size());
        o.add("transaction_record", records);
        JsonArray groups = new JsonArray();
        for (JsonObject grp : data.where("groups", "goods_id", id)) {
            JsonObject owner = data.find("users", "id", text(grp, "user_id"));
            JsonObject u = pick(owner, "headimgurl");
            u.addProperty("group_order_id", text(grp, "id"));
            u.addProperty("user_id", text(owner, "id"));
            u.addProperty("name", text(owner, "nickname"));
            u.addProperty("group_people_num", String.valueOf((int) (num(g, "team_people_num") - num(grp, "people_num"))));
            u.addProperty("end_time", Math.max(0, (long) num(grp, "end_time") - System.currentTimeMillis() / 1000));
            groups.add(u);
        }
        o.add("group_list", groups);
        o.add("spec_list", g.has("spec_list") ? g.get("spec_list") : new JsonArray());
        return o;
    }

    /** The price of one goods line for the kind of purchase: its spec's, the flash, group or points price. */
    static String price(JsonObject g, String specId, String kind) {
        for (JsonObject p : rows(g, "spec_prices")) {
            if (specId.equals(text(p, "spec_id"))) {
                return text(p, "price");
            }
        }
        return text(g, "2".equals(kind) ? "flash_price" : "1".equals(kind) ? "group_price" : "price");
    }

    static String specName(JsonObject g, String specId) {
        for (JsonObject p : rows(g, "spec_prices")) {
            if (specId.equals(text(p, "spec_id"))) {
                return text(p, "key_name");
            }
        }
        return "默认";
    }

    /** A cart or order line as the app's goods beans read it. */
    static JsonObject line(JsonObject g, JsonObject item) {
        JsonObject o = new JsonObject();
        String spec = text(item, "goods_spec_id");
        o.addProperty("goods_id", text(g, "id"));
        o.addProperty("goods_name", text(g, "name"));
        o.addProperty("goods_thumb", text(g, "thumb"));
        o.addProperty("goods_price", item.has("goods_price") ? text(item, "goods_price") : price(g, spec, "0"));
        o.addProperty("goods_num", text(item, "goods_num"));
        o.addProperty("goods_spec_id", spec);
        o.addProperty("spec_name", specName(g, spec));
        return o;
    }

    static double amount(JsonObject item) {
        return num(item, "goods_price") * num(item, "goods_num");
    }

    /** The goods lines of a request's JSON array, each with its goods row and price; refused when empty or unknown. */
    static List<JsonObject> items(MallData data, String json, String kind) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array;
        try {
            array = new JsonParser().parse(json).getAsJsonArray();
        } catch (RuntimeException e) {
            array = new JsonArray();
        }
        for (JsonElement e : array) {
            JsonObject in = e.getAsJsonObject();
            JsonObject g = data.find("goods", "id", text(in, "goods_id"));
            if (g == null) {
                throw new MallServer.Reply(fail("商品不存在"));
            }
            if (num(in, "goods_num") < 1) {
                throw new MallServer.Reply(fail("购买数量有误"));
            }
            if (!rows(g, "spec_prices").isEmpty() && specName(g, text(in, "goods_spec_id")).equals("默认")) {
                throw new MallServer.Reply(fail("请选择规格"));
            }
            JsonObject item = pick(in, "goods_num", "goods_spec_id");
            item.addProperty("car_id", text(in, in.has("car_id") ? "car_id" : "cart_id"));
            item.addProperty("goods_price", price(g, text(in, "goods_spec_id"), kind));
            item.add("goods", g);
            out.add(item);
        }
        if (out.isEmpty()) {
            throw new MallServer.Reply(fail("请选择要结算的商品"));
        }
        return out;
    }

    static JsonObject makeCart(MallData data, MallServer.Req r) {
        String user = text(r.user(), "id");
        String type = r.get("type");
        if ("add".equals(type)) {
            for (JsonObject item : items(data, r.get("goods"), "0")) {
                JsonObject found = null;
                for (JsonObject c : data.where("carts", "user_id", user)) {
                    if (text(c, "goods_id").equals(text(item.getAsJsonObject("goods"), "id"))
                            && text(c, "goods_spec_id").equals(text(item, "goods_spec_id"))) {
                        found = c;
                    }
                }
                if (found == null) {
                    found = pick(item, "goods_spec_id");
                    found.addProperty("user_id", user);
                    found.addProperty("goods_id", text(item.getAsJsonObject("goods"), "id"));
                    found.addProperty("goods_num", "0");
                    data.insert("carts", found);
                }
                add(found, "goods_num", num(item, "goods_num"), "%.0f");
            }
            return ok("加入成功", new JsonObject());
        }
        for (JsonElement e : new JsonParser().parse(r.get("goods", "[]")).getAsJsonArray()) {
            JsonObject c = data.find("carts", "id", text(e.getAsJsonObject(), "cart_id"));
            if (c == null || !user.equals(text(c, "user_id"))) {
                return fail("购物车商品不存在");
            }
            if ("del".equals(type)) {
                data.remove("carts", c);
            } else if ("up".equals(type) || "down".equals(type) && num(c, "goods_num") > 1) {
                add(c, "goods_num", "up".equals(type) ? 1 : -1, "%.0f");
            }
        }
        return ok(new JsonObject());
    }

    static JsonObject shop(MallData data, Map<String, JsonObject> shops, String shopId) {
        JsonObject o = shops.get(shopId);
        if (o == null) {
            JsonObject row = data.find("shops", "id", shopId);
            o = new JsonObject();
            o.addProperty("shop_id", shopId);
            o.addProperty("shop_name", row == null ? "自营" : text(row, "shop_name"));
            o.addProperty("context", "");
            o.add("goods_list", new JsonArray());
            shops.put(shopId, o);
        }
        return o;
    }

    static JsonObject address(MallData data, String user, String id) {
        for (JsonObject a : data.where("addresses", "user_id", user)) {
            if (id.isEmpty() ? "1".equals(text(a, "is_default")) : id.equals(text(a, "id"))) {
                return a;
            }
        }
        return null;
    }

    /** The full-reduction rule (config.buy.full_reduction) when a goods total reaches it; none for points orders. */
    static JsonObject reduction(MallData data, String kind, double total) {
        JsonObject rule = data.config().getAsJsonObject("buy").getAsJsonObject("full_reduction");
        return total >= num(rule, "full") && !"3".equals(kind) ? rule : null;
    }

    static JsonObject buyInfo(MallData data, MallServer.Req r) {
        String user = text(r.user(), "id");
        String kind = r.get("goods_kind", "0");
        List<JsonObject> items = items(data, r.get("goods"), kind);
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        double total = 0;
        double fee = 0;
        boolean pick = true;
        boolean ship = true;
        String ways = null;
        for (JsonObject item : items) {
            JsonObject g = item.getAsJsonObject("goods");
            JsonObject line = line(g, item);
            line.addProperty("car_id", text(item, "car_id"));
            shop(data, shops, text(g, "shop_id")).getAsJsonArray("goods_list").add(line);
            total += amount(item);
            fee += num(g, "shipping_fee");
            pick &= "1".equals(text(g, "is_pick"));
            ship &= "1".equals(text(g, "is_shipping"));
            String way = text(g, "is_pick") + text(g, "is_shipping");
            ways = ways == null || ways.equals(way) ? way : "mixed";
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", "mixed".equals(ways) ? "1" : "0");
        o.addProperty("note", text(data.config().getAsJsonObject("buy"), "note"));
        o.addProperty("is_pick", pick ? "1" : "0");
        o.addProperty("is_shipping", ship ? "1" : "0");
        o.addProperty("total_price", money(total));
        o.addProperty("total_express_fee", money(fee));
        o.add("address", address(data, user, r.get("address_id")));
        o.add("picksite_info", null);
        o.add("goods", ApiStart.all(new ArrayList<>(shops.values())));
        JsonArray coupons = new JsonArray();
        for (JsonObject c : data.where("coupons", "user_id", user)) {
            if (total >= num(c, "condition")) {
                coupons.add(pick(c, "id", "name", "money", "end_time"));
            }
        }
        o.add("coupon_list", coupons);
        JsonArray auto = new JsonArray();
        JsonObject rule = reduction(data, kind, total);
        if (rule != null) {
            auto.add(pick(rule, "money", "same_time"));
        }
        o.add("coupon_auto", auto);
        if ("3".equals(kind)) {
            o.add("coupon_list", null);
        }
        return o;
    }

    static JsonObject makeOrder(MallData data, MallServer.Req r) {
        JsonObject user = r.user();
        String kind = r.get("goods_kind", "0");
        JsonObject bean;
        try {
            bean = new JsonParser().parse(r.get("json_date")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("订单数据有误");
        }
        JsonArray lines = new JsonArray();
        for (JsonObject shop : rows(bean, "goods")) {
            lines.addAll(shop.getAsJsonArray("goods_list"));
        }
        List<JsonObject> items = items(data, lines.toString(), kind);
        boolean pickUp = "4".equals(r.get("shipping_type"))
                || !"0".equals(r.get("shipping_type")) && !r.get("pick_date").isEmpty() && !r.get("picksite_id").isEmpty();
        JsonObject address = address(data, text(user, "id"), r.get("address_id"));
        JsonObject site = data.find("picksites", "id", r.get("picksite_id"));
        if (pickUp ? site == null : address == null || r.get("address_id").isEmpty()) {
            return fail(pickUp ? "请选择自提点" : "请选择收货地址");
        }
        double total = 0;
        double fee = 0;
        String shopId = null;
        for (JsonObject item : items) {
            JsonObject g = item.getAsJsonObject("goods");
            if (num(item, "goods_num") > num(g, "store_count")) {
                return fail(text(g, "name") + " 库存不足");
            }
            total += amount(item);
            fee += pickUp ? 0 : num(g, "shipping_fee");
            shopId = shopId == null || shopId.equals(text(g, "shop_id")) ? text(g, "shop_id") : "0";
        }
        JsonObject rule = reduction(data, kind, total);
        double off = rule == null ? 0 : num(rule, "money");
        JsonObject coupon = data.find("coupons", "id", r.get("coupon_id"));
        if (coupon != null && !"3".equals(kind) && text(coupon, "user_id").equals(text(user, "id")) && total >= num(coupon, "condition")
                && (rule == null || !"0".equals(text(rule, "same_time")))) {
            off += num(coupon, "money");
            data.remove("coupons", coupon);
        }
        JsonObject o = new JsonObject();
        o.addProperty("order_no", "DD" + System.currentTimeMillis());
        o.addProperty("user_id", text(user, "id"));
        o.addProperty("shop_id", shopId);
        o.addProperty("order_status", "0");
        o.addProperty("order_type", "3".equals(kind) ? "3" : "1");
        o.addProperty("goods_kind", kind);
        o.addProperty("group_order_id", r.get("group_order_id"));
        o.addProperty("total_commodity_price", money(total - off + fee));
        o.addProperty("total_discount", money(off));
        o.addProperty("total_express_fee", money(fee));
        o.addProperty("shipping_type", pickUp ? "4" : "1");
        o.addProperty("address_id", pickUp ? "" : text(address, "id"));
        o.addProperty("consignee", pickUp ? text(user, "nickname") : text(address, "consignee"));
        o.addProperty("phone", pickUp ? text(user, "phone") : text(address, "phone"));
        o.addProperty("address", pickUp ? text(site, "title") + " " + text(site, "address")
                : text(address, "province_name") + text(address, "city_name") + text(address, "district_name") + text(address, "address"));
        o.addProperty("picksite_id", pickUp ? text(site, "id") : "");
        o.addProperty("pick_time", pickUp ? r.get("pick_date") + " " + r.get("pick_time") : "");
        o.addProperty("payment_type", "");
        o.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("pay_time", "0");
        o.addProperty("user_note", r.get("user_note"));
        o.addProperty("deleted", "0");
        data.insert("orders", o);
        for (JsonObject item : items) {
            JsonObject g = item.getAsJsonObject("goods");
            JsonObject og = new JsonObject();
            og.addProperty("order_id", text(o, "id"));
            og.addProperty("goods_id", text(g, "id"));
            og.addProperty("goods_name", text(g, "name"));
            og.addProperty("goods_thumb", text(g, "thumb"));
            og.addProperty("goods_price", text(item, "goods_price"));
            og.addProperty("goods_num", text(item, "goods_num"));
            og.addProperty("goods_spec_id", text(item, "goods_spec_id"));
            og.addProperty("goods_spec_price_name", specName(g, text(item, "goods_spec_id")));
            og.addProperty("shop_id", text(g, "shop_id"));
            og.addProperty("order_status", "0");
            og.addProperty("shipping_status", "0");
            og.addProperty("express_name", "");
            og.addProperty("tracking_number", "");
            og.addProperty("is_comment", "0");
            og.addProperty("refund_status", "");
            data.insert("order_goods", og);
            JsonObject cart = data.find("carts", "id", text(item, "car_id"));
            if (cart != null && text(cart, "user_id").equals(text(user, "id"))) {
                data.remove("carts", cart);
            }
        }
        JsonObject made = pick(o, "order_type", "total_commodity_price");
        made.addProperty("order_id", text(o, "id"));
        return ok("下单成功", made);
    }

    static JsonObject payOrder(MallData data, MallServer.Req r) {
        JsonObject user = r.user();
        JsonObject order = data.find("orders", "id", r.get("order_id"));
        if (order == null || !text(order, "user_id").equals(text(user, "id")) || !"0".equals(text(order, "order_status"))) {
            return fail("订单不存在或已支付");
        }
        String type = r.get("pay_type");
        String purse = "yepay".equals(type) ? "money" : "yib_pay".equals(type) ? "yib_money" : "wait_pay".equals(type) ? "score" : null;
        JsonObject o = new JsonObject();
        if ("wxpay".equals(type) || "alipay".equals(type)) {
            // the pay SDK stand-ins answer "not paid": the order stays unpaid
            o.add("wx_url", new JsonObject());
            o.addProperty("ali_url", "");
            return ok(o);
        }
        if (purse == null) {
            return fail("请选择支付方式");
        }
        ApiMeMoney.checkPayPassword(user, r.get("pay_password"));
        double price = num(order, "total_commodity_price");
        if (num(user, purse) < price) {
            return fail("余额不足");
        }
        user.addProperty(purse, "score".equals(purse) ? String.format("%.0f", num(user, purse) - price) : money(num(user, purse) - price));
        order.addProperty("order_status", "1");
        order.addProperty("payment_type", type);
        order.addProperty("pay_time", String.valueOf(System.currentTimeMillis() / 1000));
        for (JsonObject item : data.where("order_goods", "order_id", text(order, "id"))) {
            item.addProperty("order_status", "1");
            if ("1".equals(text(order, "goods_kind"))) {
                joinGroup(data, order, item);
            }
        }
        return ok("支付成功", o);
    }

    /** A paid group order joins its group, or opens a new one for a day. */
    static void joinGroup(MallData data, JsonObject order, JsonObject item) {
        JsonObject group = data.find("groups", "id", text(order, "group_order_id"));
        if (group == null) {
            group = new JsonObject();
            group.addProperty("goods_id", text(item, "goods_id"));
            group.addProperty("user_id", text(order, "user_id"));
            group.addProperty("people_num", "0");
            group.addProperty("end_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400));
            data.insert("groups", group);
            order.addProperty("group_order_id", text(group, "id"));
        }
        add(group, "people_num", 1, "%.0f");
    }
}
