/*
 * Walks the near tab from a cold start under Robolectric, checking the screen against the server's
 * shops, favourites, maidan_orders and users data. Most tests open the tab, load the list with
 * more(), then read show() text. They compare order with assertInOrder and counts with rows().
 * openShop() lands on the first shop's detail page, signed in or not, and toPay() and
 * typePassword() build the shop payment on top of it. Location, city and payment cases are steered
 * by Robolectric shadows, the server's config and its last recorded request.
 */
package com.callalia.yuandiyoupin.near;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.near.BaoDanActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopListActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopMapActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import mallstub.MallData;

/**
 * The near tab from the start against the stand-in server: nearby shops, the city, shop search,
 * a category's shops, a shop's detail, favourite, call and map, paying a shop; then paging and the
 * refusals of a payment.
 */
@RunWith(RobolectricTestRunner.class)
public class NearTest {

    private static MallData data() {
        return AppDriver.server().data;
    }

    private static int rows(AppDriver app, String list) {
        // Counts the adapter's data list rather than getItemCount(), which for a BaseQuickAdapter
        // also counts header, footer and load-more views.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.view(list)).getAdapter()).getData().size();
    }

    /** Texts a, b, c... appear on the screen in this order. */
    private static void assertInOrder(String screen, String... texts) {
        // Starting at -1 lets a text found at index 0 pass. indexOf takes the first match, so 李记生鲜
        // at 40 then 1.0km at 55 passes. A 1.0km that also appears earlier, at 30, fails.
        int at = -1;
        for (String t : texts) {
            int next = screen.indexOf(t);
            assertTrue(t + " after " + at + " in\n" + screen, next > at);
            at = next;
        }
    }

    /** From the start, signed in or not: the near tab, then the nearest shop (李记生鲜). */
    private static AppDriver openShop(boolean signedIn) {
        AppDriver app = new AppDriver().start();
        if (signedIn) {
            app.login("13800000001", "123456");
        }
        // The list is loaded with more() before the first item is tapped, and the detail's
        // requests settle in waitIdle before the class check.
        app.tap("tv_near").waitIdle().more("list_content").waitIdle().item("list_content", 0, null);
        app.waitIdle();
        assertEquals(ShopDetailActivity.class, app.top().getClass());
        return app;
    }

    @Test
    public void nearTabShowsTheAdsCategoriesAndTheCitysShopsNearestFirst() {
        AppDriver app = new AppDriver().start().tap("tv_near").waitIdle();
        String screen = app.more("list_content").waitIdle().show();
        assertTrue(screen, screen.contains("tv_local: 深圳市"));
        assertTrue(screen, screen.contains("tv_title1: 生鲜"));
        assertTrue(screen, screen.contains("tv_text: 餐饮美食"));
        // Distances rise, each after its shop's name. 羊城早茶 is listed under 广州市 in the city test,
        // so it must be absent from the 深圳市 list.
        assertInOrder(screen, "李记生鲜", "1.0km", "湾畔茶餐厅", "4.4km", "好家居", "10.8km");
        assertFalse(screen, screen.contains("羊城早茶"));
    }

    @Test
    public void loadMoreAsksTheNextPageOnceAndARefreshStartsAgain() {
        AppDriver app = new AppDriver().start().tap("tv_near").waitIdle();
        // Three shops fill the first page. more() asks for page 2, which adds none, and a refresh
        // reloads the same 3.
        assertEquals(3, rows(app, "list_content"));
        app.more("list_content").waitIdle();
        assertEquals("2", AppDriver.server().lastRequest.get("page"));
        assertEquals(3, rows(app, "list_content"));
        app.pull("refresh").waitIdle();
        assertEquals(3, rows(app, "list_content"));
        // A second refresh checks that no location-failure text appears while location is on.
        String screen = app.pull("refresh").waitIdle().show();
        assertFalse(screen, screen.contains("获取位置失败"));
    }

    @Test
    public void withLocationOffARefreshAsksOnceAndAfterACancelOnlyTells() {
        AppDriver app = new AppDriver().start().tap("tv_near").waitIdle();
        LocationManager lm = (LocationManager) app.top().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the first refresh asks to turn location on. After 取消, the next
        // refresh shows only the failure text and does not ask again.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertTrue(app.pull("refresh").waitIdle().show().contains("是否打开定位？"));
        String screen = app.tap("\"取消\"").pull("refresh").waitIdle().show();
        assertTrue(screen, screen.contains("获取位置失败"));
        assertFalse(screen, screen.contains("是否打开定位？"));
    }

    @Test
    public void aChosenCityReloadsTheNearListWithItsShops() {
        AppDriver app = new AppDriver().start().tap("tv_near").waitIdle().tap("tv_local");
        String cities = app.show();
        // The cities come sorted as shown, and typing 广 filters them to one.
        assertInOrder(cities, "北京市", "成都市", "广州市", "杭州市", "上海市", "深圳市");
        app.type("et_search", "广");
        assertEquals(1, rows(app, "recyView"));
        app.item("recyView", 0, null);
        app.waitIdle();

        assertEquals(MainActivity.class, app.top().getClass());
        // Picking the city returns to MainActivity and sends that city's id with the near-list
        // request.
        assertEquals("440100", AppDriver.server().lastRequest.get("city_id"));
        String screen = app.more("list_content").waitIdle().show();
        assertTrue(screen, screen.contains("tv_local: 广州市"));
        assertTrue(screen, screen.contains("羊城早茶"));
        assertFalse(screen, screen.contains("李记生鲜"));
    }

    @Test
    public void searchFindsTheCitysShopsByNameAndNothingForAnUnknownWord() {
        AppDriver app = new AppDriver().start().tap("tv_near").waitIdle().tap("rl_search");
        // Search stays within the current city: 羊城早茶 is not listed for 茶. An unknown word leaves
        // the list empty rather than keeping the old rows.
        app.type("et_search", "茶").tap("tv_search").waitIdle();
        String screen = app.show();
        assertTrue(screen, screen.contains("湾畔茶餐厅"));
        assertFalse(screen, screen.contains("羊城早茶"));

        app.type("et_search", "火锅").tap("tv_search").waitIdle();
        assertEquals(0, rows(app, "list_content"));
    }

    @Test
    public void aCategoryListsItsShopsNearestFirstThenBySales() {
        // The category list orders by distance first; tapping ll_xl reorders it by sales, which
        // swaps these two shops.
        AppDriver app = new AppDriver().start().tap("tv_near").waitIdle().tap("\"餐饮美食\"").waitIdle();
        assertEquals(ShopListActivity.class, app.top().getClass());
        String screen = app.show();
        assertTrue(screen, screen.contains("tv_title: 餐饮美食"));
        assertInOrder(screen, "湾畔茶餐厅", "羊城早茶");
        assertFalse(screen, screen.contains("李记生鲜"));

        assertInOrder(app.tap("ll_xl").waitIdle().show(), "羊城早茶", "湾畔茶餐厅");
    }

    @Test
    public void aShopShowsItsIntroGoodsAndReviews() {
        AppDriver app = openShop(false);
        String screen = app.show();
        assertTrue(screen, screen.contains("tv_title: 李记生鲜"));
        assertTrue(screen, screen.contains("tv_phone: 075512345678"));
        assertTrue(screen, screen.contains("tv_introduce: 新鲜水果每日到店"));
        // The tabs switch in place without waitIdle. Products are the shop's own, so another
        // shop's 东北大米 is absent.
        screen = app.tap("\"相关产品\"").show();
        assertTrue(screen, screen.contains("红富士苹果 5斤"));
        assertFalse(screen, screen.contains("东北大米"));
        screen = app.tap("\"店铺评论\"").show();
        assertTrue(screen, screen.contains("tv_user_name: 小张"));
        assertTrue(screen, screen.contains("水果新鲜，送货快"));
    }

    @Test
    public void aFavouriteShopShowsSoWhenOpenedAgainAndCanBeDropped() {
        AppDriver app = openShop(true).tap("ly_shop_sc").waitIdle();
        assertTrue(app.view("ly_shop_sc").isSelected());
        // The favourite row has type 2 and belongs to user 1. Reopening the shop reads that state
        // back, and a second tap deletes the row.
        JsonObject fav = data().find("favorites", "fav_id", "1");
        assertEquals("2", MallData.text(fav, "type"));
        assertEquals("1", MallData.text(fav, "user_id"));

        app.back().item("list_content", 0, null);
        app.waitIdle();
        assertTrue(app.view("tv_shop_sc").isSelected());
        app.tap("ly_shop_sc").waitIdle();
        assertFalse(app.view("ly_shop_sc").isSelected());
        assertNull(data().find("favorites", "fav_id", "1"));
    }

    @Test
    public void theShopCanBeCalledAndSeenOnTheMap() {
        AppDriver app = openShop(false).tap("ly_call_phone");
        Intent dial = null;
        // Drains every started activity and keeps the last ACTION_DIAL, so another intent started
        // after the dial cannot hide it.
        for (Intent i; (i = shadowOf(app.app()).getNextStartedActivity()) != null; ) {
            dial = Intent.ACTION_DIAL.equals(i.getAction()) ? i : dial;
        }
        assertNotNull(dial);
        assertEquals("tel:075512345678", dial.getDataString());

        app.tap("address_layout").waitIdle();
        assertEquals(ShopMapActivity.class, app.top().getClass());
        assertTrue(app.show().contains("tv_address: 深圳市南山区科技园1号"));
        // The map is read from the activity's private aMap field by reflection; the camera must
        // centre on the shop to within 1e-4 degrees.
        LatLng at = ((AMap) ReflectionHelpers.getField(app.top(), "aMap")).getCameraPosition().target;
        assertEquals(22.5431, at.latitude, 1e-4);
        assertEquals(113.9436, at.longitude, 1e-4);

        // navigation hands the position to a map app; none is installed here
        assertTrue(app.tap("tv_daohang").tap("\"高德地图\"").show().contains("您尚未安装高德地图"));
    }

    private static AppDriver toPay(String money, String payWay) {
        AppDriver app = openShop(true).tap("ly_shop_md").type("et_money", money);
        // With payWay null the pay-way sheet is never opened before submit.
        if (payWay != null) {
            app.tap("btn_sel_pay_way").tap("\"" + payWay + "\"");
        }
        return app.tap("btn_submit").waitIdle();
    }

    private static void typePassword(AppDriver app, String pwd) {
        for (char c : pwd.toCharArray()) {
            // Same keypad entry as MoneyTest.pay: one tap per digit, one waitIdle at the end.
            app.tap("\"" + c + "\"");
        }
        app.waitIdle();
    }

    @Test
    public void payingAShopWithTheBalanceLowersIt() {
        // Paying 100 from user 1's 1000.00 leaves 900.00, returns to the shop page and books an
        // order for shop 1 with status 1.
        AppDriver app = toPay("100", "金贝");
        assertTrue(app.show().contains("向李记生鲜支付100元"));
        app.tap("\"确定\"");
        typePassword(app, "123456");

        assertTrue(app.show().contains("支付完成"));
        assertEquals(ShopDetailActivity.class, app.top().getClass());
        assertEquals("900.00", MallData.text(data().find("users", "id", "1"), "money"));
        JsonObject order = data().find("maidan_orders", "shop_id", "1");
        assertEquals("100.00", MallData.text(order, "money"));
        assertEquals("1", MallData.text(order, "order_status"));
    }

    @Test
    public void theBalanceIsOfferedByItsOwnSwitch() {
        AppDriver app = new AppDriver().start();
        // The switch is set after start() but before the pay sheet is opened, so the sheet
        // reflects it: 金贝 is offered and 微信 is not.
        data().config().getAsJsonObject("pubout").addProperty("is_wx_pay", "0");
        app.login("13800000001", "123456").tap("tv_near").waitIdle().more("list_content").waitIdle().item("list_content", 0, null);
        String sheet = app.waitIdle().tap("ly_shop_md").tap("btn_sel_pay_way").show();
        assertTrue(sheet, sheet.contains("金贝") && !sheet.contains("微信"));
    }

    @Test
    public void noAmountAWrongPayPasswordOrWeChatPayNothing() {
        AppDriver app = toPay("", null);
        // An empty amount is refused before any pay sheet is shown.
        assertTrue(app.show().contains("请输入正确的买单金额"));

        app.type("et_money", "100").tap("btn_sel_pay_way").tap("\"金贝\"").tap("btn_submit").waitIdle().tap("\"确定\"");
        typePassword(app, "111111");
        assertTrue(app.show().contains("支付密码错误"));
        // A wrong password keeps the pay screen open and writes no order.
        assertEquals(BaoDanActivity.class, app.top().getClass());
        assertNull(data().find("maidan_orders", "shop_id", "1"));

        // WeChat creates the order but leaves it at status 0, keeps the balance at 1000.00 and
        // stays on the pay screen.
        app.back().tap("btn_sel_pay_way").tap("\"微信\"").tap("btn_submit").waitIdle().tap("\"确定\"").waitIdle();
        assertEquals(BaoDanActivity.class, app.top().getClass());
        assertEquals("0", MallData.text(data().find("maidan_orders", "shop_id", "1"), "order_status"));
        assertEquals("1000.00", MallData.text(data().find("users", "id", "1"), "money"));
    }
}
