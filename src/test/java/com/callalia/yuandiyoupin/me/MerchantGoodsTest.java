/*
 * Drives the app through the membership page, the merchant mall and three kinds of goods detail
 * page under Robolectric, checking both the screen and the rows in the server's shared data. Each
 * test starts a fresh AppDriver through me() or mall() and chains taps with waitIdle(), so a
 * screen's requests settle before the next step uses them. The screen is then read through
 * names(), shows() or text(), and the data through lastOrder() and favourite(). Some tests change
 * that data first, to steer what a page receives.
 */
package com.callalia.yuandiyoupin.me;

import static com.callalia.yuandiyoupin.buy.BuyTest.data;
import static com.callalia.yuandiyoupin.buy.BuyTest.password;
import static com.callalia.yuandiyoupin.buy.BuyTest.shows;
import static com.callalia.yuandiyoupin.buy.BuyTest.text;
import static com.callalia.yuandiyoupin.buy.BuyTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.AppDriver;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import mallstub.MallData;

/**
 * The me tab's membership page, merchant mall and the goods pages it leads to (merchant,
 * VIP and points goods): browse, detail, buy now, favourite and follow, share; then the slips: a
 * mall with no category, taps before the detail has arrived, the top bar's fade.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantGoodsTest {

    /**
     * Signs in as user 1 (phone 13800000001) and opens the me tab; mall() and the VIP, points and
     * membership tests all start from here.
     */
    static AppDriver me() {
        return new AppDriver().start().login("13800000001", "123456").tap("tv_me").waitIdle();
    }

    static AppDriver mall() {
        // The quoted form picks the view that shows this text, as against the bare ids used
        // elsewhere.
        return me().tap("\"商家平台\"").waitIdle();
    }

    /** The goods names shown, in order. */
    static String names(AppDriver app) {
        StringBuilder out = new StringBuilder();
        for (String line : app.show().split("\n")) {
            // Only show() lines that begin with two spaces and the tv_goods_name key count.
            // substring(17) drops that prefix: 2 spaces, the 13-letter key, a colon and a space. A
            // ';' ends each name, so the expected strings compare whole lists in order.
            if (line.startsWith("  tv_goods_name: ")) {
                out.append(line.substring(17)).append(';');
            }
        }
        return out.toString();
    }

    static JsonObject lastOrder() {
        // Takes the newest order as the last row of the orders table; with no orders get(-1)
        // throws, so it only works after a test has placed one.
        List<JsonObject> orders = data().rows("orders");
        return orders.get(orders.size() - 1);
    }

    static void payWithJinbei(AppDriver app) {
        // On the place-order screen: submit, choose btn_pt_pay, submit again, then the pay
        // password 123456 goes through BuyTest.password.
        password(app.tap("tv_submit").waitIdle().tap("btn_pt_pay").tap("tv_submit").waitIdle(), "123456");
    }

    @Test
    public void theMembershipPageOpens() {
        AppDriver app = me().tap("iv_open_vip").waitIdle();
        assertEquals("OpenVipActivity", top(app));
        assertEquals("会员升级", text(app, "tv_title"));
    }

    @Test
    public void theMerchantMallFiltersByCategoryAndWordSortsAndPages() {
        AppDriver app = mall();
        for (int i = 0; i < 10; i++) {
            // The copies of goods 804 do not show in the first list or its re-sorts, which stay at
            // three goods; they only fill the category picked from list_top below, giving it more
            // than one page.
            data().insert("goods", data().find("goods", "id", "804").deepCopy());
        }
        assertEquals("易货 五常大米 5kg;易货 有机小米 2kg;易货 东北黑木耳 500g;", names(app));
        assertEquals("易货 有机小米 2kg;易货 东北黑木耳 500g;易货 五常大米 5kg;", names(app.tap("tv_jiage").waitIdle()));
        assertEquals("易货 东北黑木耳 500g;易货 五常大米 5kg;易货 有机小米 2kg;", names(app.tap("tv_xiaoliang").waitIdle()));
        assertEquals("易货 有机小米 2kg;", names(app.type("et_goods", "小米").tap("tv_ss").waitIdle()));

        // Clearing the search word before picking the category keeps the 小米 filter off the next
        // list.
        app.type("et_goods", "").item("list_top", 1, null).waitIdle();
        RecyclerView list = (RecyclerView) app.view("list_content");
        assertEquals(10, list.getAdapter().getItemCount());
        // The first page holds 10 rows; loading more brings the 11th, and the last request carries
        // page 2.
        app.more("list_content").waitIdle();
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("2", app.server().lastRequest.get("page"));
    }

    @Test
    public void aMerchantGoodsPageShowsItsDetailAndShop() {
        AppDriver app = mall().item("list_content", 0, null).waitIdle();
        assertEquals("MeGoodsInfoActivity", top(app));
        shows(app, "tv_goods_name: 易货 五常大米 5kg", "tv_price: 88.00", "tv_danmai_price: ￥108.00", "tv_serve: 商家直发",
                "tv_shop_name: 好家居", "tv_shop_name2: 好家居", "tv_keep_shop: 关注店铺", "易货 铸铁炖锅");
    }

    @Test
    public void buyingNowFromAMerchantGoodsPageMakesAndPaysTheOrder() {
        // Picking the 10kg spec raises the price: the order screen shows ￥168.00, while the detail
        // page showed 88.00 for the default spec.
        AppDriver app = mall().item("list_content", 0, null).waitIdle().tap("tv_buy_goods").tap("\"10kg\"").waitIdle().tap("tv_buy").waitIdle();
        assertEquals("PlaceOrderActivity", top(app));
        shows(app, "tv_spec: 重量:10kg", "tv_price: ￥168.00");
        payWithJinbei(app);
        assertEquals("OrderActivity", top(app));
        // The booked total is 158.00, not the ￥168.00 shown, and the balance of 842.00 is user 1's
        // 1000.00 less that total.
        assertEquals("7 1 158.00", MallData.text(lastOrder(), "goods_kind") + " " + MallData.text(lastOrder(), "order_status")
                + " " + MallData.text(lastOrder(), "total_commodity_price"));
        assertEquals("842.00", MallData.text(data().find("users", "id", "1"), "money"));
    }

    static boolean favourite(String type, String id) {
        // True only when one of user 1's favourites rows matches both the type and the fav_id.
        for (JsonObject f : data().where("favorites", "user_id", "1")) {
            if (type.equals(MallData.text(f, "type")) && id.equals(MallData.text(f, "fav_id"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void goodsAreFavouredAndShopsFollowedOnAllThreeGoodsPages() {
        // One visit favours the goods and follows its shop. Reopening the same item checks that
        // both states come back selected, and tapping both again deletes both rows.
        AppDriver app = mall().item("list_content", 0, null).waitIdle().tap("ly_collect").waitIdle().tap("tv_keep_shop").waitIdle();
        assertTrue(favourite("1", "801") && favourite("2", "2"));
        app.back().item("list_content", 0, null).waitIdle();
        assertTrue(app.view("iv_collect").isSelected());
        assertEquals("已关注", text(app, "tv_keep_shop"));
        app.tap("tv_keep_shop").waitIdle().tap("ly_collect").waitIdle();
        assertTrue(!favourite("1", "801") && !favourite("2", "2"));

        // Two backs return to the me tab. The VIP list and then the points list each open their
        // first goods, and favouring them writes rows for goods 701 and 703.
        app.back().back().tap("ll_bay_vip").waitIdle().item("list_content", 0, null).waitIdle().tap("ly_collect").waitIdle();
        assertTrue(app.view("iv_collect").isSelected() && favourite("1", "701"));
        app.back().back().tap("tv_points_mall").waitIdle().item("list_content", 0, null).waitIdle().tap("ly_collect").waitIdle();
        assertTrue(app.view("iv_collect").isSelected() && favourite("1", "703"));
    }

    @Test
    public void sharingAGoodsLinkIsAnsweredByTheShareStandIn() {
        AppDriver app = mall().item("list_content", 0, null).waitIdle().tap("tv_share").tap("\"微信好友\"").waitIdle();
        shows(app, "toast: 分享成功");
    }

    @Test
    public void aVipGoodsIsViewedAndBought() {
        AppDriver app = me().tap("ll_bay_vip").waitIdle().item("list_content", 0, null).waitIdle();
        assertEquals("MeGoodsInfoVipActivity", top(app));
        shows(app, "tv_goods_name: VIP会员礼包", "tv_price: 399.00", "tv_keep_shop: 自营店铺");
        app.tap("tv_buy_goods").tap("tv_buy").waitIdle();
        assertEquals("PlaceOrderActivity", top(app));
        payWithJinbei(app);
        assertEquals("5 1 701", MallData.text(lastOrder(), "goods_kind") + " " + MallData.text(lastOrder(), "order_status") + " "
                + MallData.text(data().find("order_goods", "order_id", MallData.text(lastOrder(), "id")), "goods_id"));
    }

    @Test
    public void aPointsGoodsPageShowsItsDetail() {
        AppDriver app = me().tap("tv_points_mall").waitIdle().item("list_content", 0, null).waitIdle();
        assertEquals("WaitGoodsInfoActivity", top(app));
        shows(app, "tv_goods_name: 积分兑换 保温杯", "tv_price: 59.00", "tv_shop_name: 自营");
    }

    @Test
    public void aMallWithNoCategoryListsAllItsGoods() {
        AppDriver app = me();
        data().rows("categories").forEach(c -> data().remove("categories", c));
        // With every category removed before the mall opens, the list still fills with all 4
        // goods.
        assertEquals(4, ((RecyclerView) app.tap("\"商家平台\"").waitIdle().view("list_content")).getAdapter().getItemCount());
    }

    @Test
    public void tapsBeforeTheDetailArrivesDoNothing() {
        AppDriver app = mall();
        int favourites = data().rows("favorites").size();
        // Goods 801 is removed after the list has loaded, so the first item opens a page whose
        // detail never arrives. The three taps must then leave that page open and the favourites
        // count unchanged.
        data().remove("goods", data().find("goods", "id", "801"));
        app.item("list_content", 0, null).waitIdle();
        app.tap("tv_keep_shop").tap("tv_share").tap("ly_collect").waitIdle();
        assertEquals("MeGoodsInfoActivity", top(app));
        assertEquals(favourites, data().rows("favorites").size());
    }

    @Test
    public void theTopBarIsFullyShownOnceTheBannerIsScrolledPast() {
        AppDriver app = mall().item("list_content", 0, null).waitIdle();
        // the fragment posts the fade for the last scroll position, past half the banner: 1
        app.view("sv_goods_info").scrollTo(0, 1000);
        app.view("sv_goods_info").scrollTo(0, 1200);
        app.waitIdle();
        // A tolerance of 0 demands exactly 1, so a bar that is only partly faded in fails.
        assertEquals(1f, app.view("ly_top").getAlpha(), 0f);
    }
}
