/*
 * Stand-in mall server: the endpoints the start goes through: the server switches, the home page,
 * the goods lists and categories, the near page and its shops, and the trading floor's list.
 */
package mallstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static mallstub.MallData.page;
import static mallstub.MallData.pick;
import static mallstub.MallData.text;

final class ApiStart {
    static final String[] GOODS_KEYS = {"id", "name", "thumb", "price", "market_price", "give_yinb_money", "sell_count", "level_name"};

    private ApiStart() {
    }

    static void register(final MallServer s) {
        s.on("Pubout/getPubout", r -> MallServer.ok(s.data.config().getAsJsonObject("pubout")));
        s.on("Pubout/uploadImage", r -> {
            byte[] file = r.files.get(r.get("handlename"));
            return file == null ? MallServer.fail("请选择图片") : MallServer.ok(s.keepUpload(file));
        });
        s.on("Indexout/mall", r -> MallServer.ok(mall(s.data)));
        s.on("Indexout/home_popup", r -> {
            JsonArray popup = ads(s.data, "popup");
            // any success opens the overlay, so no popup is told with an empty failure
            JsonObject o = new JsonObject();
            o.add("ad4_6", section(null, popup));
            return popup.size() == 0 ? MallServer.fail("") : MallServer.ok(o);
        });
        s.on("Goodsout/category", r -> MallServer.ok(categories(s.data, r.get("level"), r.get("pid", "0"))));
        s.on("Goodsout/goodsList", r -> {
            List<JsonObject> goods = goods(s.data, r);
            JsonObject o = new JsonObject();
            o.add("list", r.form.containsKey("page") ? page(goods, r.page()) : all(goods));
            return MallServer.ok(o);
        });
        s.on("Nearout/index", r -> {
            JsonObject o = new JsonObject();
            o.add("ad1", ads(s.data, "near_ad1"));
            o.add("ad2", ads(s.data, "near_ad2"));
            JsonArray cates = new JsonArray();
            for (JsonObject i : s.data.rows("industries")) {
                cates.add(pick(i, "id", "name", "img"));
            }
            o.add("catelist", cates);
            return MallServer.ok(o);
        });
        s.on("Shopout/shop", r -> {
            JsonObject list = new JsonObject();
            List<JsonObject> shops = shops(s.data, r);
            list.add("shop", r.form.containsKey("page") ? page(shops, r.page()) : all(shops));
            JsonObject o = new JsonObject();
            o.add("list", list);
            return MallServer.ok(o);
        });
        s.on("Transactionout/index", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("yinb_eq_money_name", text(s.data.config().getAsJsonObject("trading"), "yinb_eq_money_name"));
            // the totals of the orders bought: all of them and today's
            double total = 0;
            double today = 0;
            for (JsonObject order : s.data.where("sell_orders", "order_status", "1")) {
                total += Double.parseDouble(text(order, "sell_yib_money"));
                today += text(order, "buy_time").startsWith(ApiMeMoney.now().substring(0, 10)) ? Double.parseDouble(text(order, "sell_yib_money")) : 0;
            }
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject order : s.data.where("sell_orders", "order_status", "0")) {
                JsonObject row = pick(order, "id", "sell_yib_money", "write_money");
                JsonObject seller = s.data.find("users", "id", text(order, "user_id"));
                row.addProperty("nickname", seller == null ? "" : text(seller, "nickname"));
                row.addProperty("headimgurl", seller == null ? "" : text(seller, "headimgurl"));
                open.add(row);
            }
            o.addProperty("z_yib_money", String.format("%.2f", total));
            o.addProperty("today_yib_money", String.format("%.2f", today));
            o.add("list", page(open, r.page()));
            return MallServer.ok(o);
        });
    }

    static JsonArray all(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(row);
        }
        return a;
    }

    /** The ads of one place, as the app's AdBean reads them. */
    static JsonArray ads(MallData data, String position) {
        JsonArray a = new JsonArray();
        for (JsonObject ad : data.where("ads", "position", position)) {
            JsonObject o = pick(ad, "photo", "title", "module", "link", "content", "colour");
            o.addProperty("ad_id", text(ad, "link"));
            a.add(o);
        }
        return a;
    }

    /** A titled home block: its title and text from the data's "home" settings and a goods list. */
    static JsonObject section(JsonObject meta, JsonArray goodsList) {
        JsonObject o = meta == null ? new JsonObject() : meta.deepCopy();
        o.add("goods_list", goodsList);
        return o;
    }

    static JsonObject mall(MallData data) {
        JsonObject meta = data.home();
        JsonObject o = new JsonObject();
        o.add("ad1", ads(data, "mall_ad1"));
        o.add("ad2", ads(data, "mall_ad2"));
        JsonArray cates = new JsonArray();
        for (JsonObject c : data.where("categories", "level", "1")) {
            JsonObject cate = pick(c, "id", "name");
            cate.addProperty("img", text(c, "photo"));
            cates.add(cate);
        }
        o.add("catelist", cates);
        JsonArray news = new JsonArray();
        for (JsonObject a : data.rows("articles")) {
            news.add(pick(a, "id", "title"));
        }
        o.add("news", news);
        for (int i = 1; i <= 6; i++) {
            o.add("ad4_" + i, section(meta.getAsJsonObject("ad4_" + i), ads(data, "mall_ad4_" + i)));
        }
        JsonArray today = new JsonArray();
        JsonArray flash = new JsonArray();
        JsonArray group = new JsonArray();
        for (JsonObject g : data.rows("goods")) {
            if (("," + text(g, "hot_id") + ",").contains(",2,")) {
                today.add(pick(g, GOODS_KEYS));
            }
            if ("1".equals(text(g, "is_flash"))) {
                JsonObject f = pick(g, GOODS_KEYS);
                f.addProperty("price", text(g, "flash_price"));
                f.addProperty("market_price", text(g, "price"));
                flash.add(f);
            }
            if ("1".equals(text(g, "is_group"))) {
                group.add(pick(g, "id", "name", "thumb", "price", "group_price", "team_people_num"));
            }
        }
        o.add("goods_today", section(meta.getAsJsonObject("goods_today"), today));
        o.add("goods_flash", section(meta.getAsJsonObject("goods_flash"), flash));
        o.add("goods_group", section(meta.getAsJsonObject("goods_group"), group));
        return o;
    }

    /** level "0": the whole tree from the top; otherwise the children of pid, each with its own tree. */
    static JsonArray categories(MallData data, String level, String pid) {
        JsonArray a = new JsonArray();
        for (JsonObject c : data.where("categories", "pid", "0".equals(level) ? "0" : pid)) {
            JsonObject o = pick(c, "id", "name", "photo", "display");
            o.add("gc", categories(data, "", text(c, "id")));
            a.add(o);
        }
        return a;
    }

    /** True when the category or one of its parents is cat. */
    static boolean inCategory(MallData data, String id, String cat) {
        for (JsonObject c = data.find("categories", "id", id); c != null; c = data.find("categories", "id", text(c, "pid"))) {
            if (cat.equals(text(c, "id"))) {
                return true;
            }
        }
        return false;
    }

    /** Goods on sale filtered by hot_id, cat_id, word, shop_id and goods_type, sorted by sell_sort (asc|desc) or price_sort. */
    static List<JsonObject> goods(MallData data, MallServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : data.rows("goods")) {
            if (!r.get("hot_id").isEmpty() && !("," + text(g, "hot_id") + ",").contains("," + r.get("hot_id") + ",")
                    || !r.get("cat_id").isEmpty() && !inCategory(data, text(g, "cat_id"), r.get("cat_id"))
                    || !r.get("word").isEmpty() && !text(g, "name").contains(r.get("word"))
                    || !r.get("shop_id").isEmpty() && !r.get("shop_id").equals(text(g, "shop_id"))
                    || !r.get("goods_type").isEmpty() && !r.get("goods_type").equals(text(g, "goods_type"))
                    || "3".equals(text(g, "goods_type")) && r.get("goods_type").isEmpty() // merchant-mall goods: there only
                    || "0".equals(text(g, "is_on_sale"))) {
                continue;
            }
            out.add(pick(g, GOODS_KEYS));
        }
        if (!r.get("sell_sort").isEmpty()) {
            int dir = "desc".equals(r.get("sell_sort")) ? -1 : 1;
            out.sort(Comparator.comparingDouble((JsonObject g) -> dir * Double.parseDouble(text(g, "sell_count"))));
        } else if ("asc".equals(r.get("price_sort"))) {
            out.sort(Comparator.comparingDouble((JsonObject g) -> Double.parseDouble(text(g, "price"))));
        }
        return out;
    }

    /** Shops of the city (by id or name), industry and word, nearest first, with their distance. */
    static List<JsonObject> shops(MallData data, MallServer.Req r) {
        double lat = number(r.get("latitude"));
        double lng = number(r.get("longitude"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : data.rows("shops")) {
            String city = r.get("city_id", r.get("area_id"));
            if (!city.isEmpty() && !city.equals(text(shop, "city_id"))
                    || !r.get("city").isEmpty() && !r.get("city").equals(text(shop, "city"))
                    || !r.get("industry_id").isEmpty() && !r.get("industry_id").equals(text(shop, "industry"))
                    || !r.get("word").isEmpty() && !text(shop, "shop_name").contains(r.get("word"))) {
                continue;
            }
            JsonObject o = pick(shop, "shop_name", "thumb", "address");
            o.addProperty("shop_id", text(shop, "id"));
            double km = km(lat, lng, number(text(shop, "latitude")), number(text(shop, "longitude")));
            o.addProperty("km", km);
            // a request without a position (the shop search) gets no distance
            o.addProperty("distance", r.get("latitude").isEmpty() ? "" : String.format("%.1fkm", km));
            o.addProperty("sell_count", text(shop, "sell_count"));
            out.add(o);
        }
        if ("2".equals(r.get("order_by"))) {
            out.sort(Comparator.comparingDouble((JsonObject o) -> -number(text(o, "sell_count"))));
        } else {
            out.sort(Comparator.comparingDouble((JsonObject o) -> o.get("km").getAsDouble()));
        }
        for (JsonObject o : out) {
            o.remove("km");
        }
        return out;
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
