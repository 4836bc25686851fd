/*
 * Drives the merchant centre through the app's own screens and checks each result twice. It checks
 * the screen text that show() returns, matched as "view id: text" pairs, and the rows of the
 * MallData that AppDriver's server keeps. Every test begins with a new AppDriver start and a
 * login. merchant() adds the path to the dashboard for user 13800000002, while the application
 * test signs in user 13800000001, who is sent to the apply form instead. Helpers read rows by id,
 * make picture files for picker answers, pull the rows out of a pager's tab lists and key in a pay
 * password.
 */
package com.callalia.yuandiyoupin.shopcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ZiChanBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderShopBean;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyShopActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ShopCenterActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.AddGoodsContentActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.GoodsCenterListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mallstub.MallData;

/**
 * The merchant centre from the start against the stand-in server: applying for a shop, the
 * dashboard, the shop's information, its money, withdrawing and converting, its goods (on / off
 * sale, adding one with specs and SKUs, editing one), its orders and shipping one.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCenterTest {

    /**
     * The data behind the server AppDriver talks to, so tests can read the rows the app wrote and,
     * where needed, change them directly.
     */
    static MallData data() {
        return AppDriver.server().data;
    }

    /**
     * Finds the row of the table whose "id" column equals id and returns one field as text, e.g.
     * text("users", "1", "is_shop") gives "3" after the shop application below.
     */
    static String text(String table, String id, String key) {
        return MallData.text(data().find(table, "id", id), key);
    }

    /** A picture file for the gallery's answer. */
    static String img() {
        try {
            // Each call makes a new temp file, so several picks in one test get separate paths.
            File f = File.createTempFile("pick", ".png");
            // Only four bytes are written, the start of a PNG signature; the tests check that an
            // upload path comes back, not what the picture holds.
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            return f.getPath();
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked so img() can sit inside the tests'
            // call chains.
            throw new IllegalStateException(e);
        }
    }

    /** From the start: user 2 (shop 1) signs in and opens the merchant dashboard. */
    static AppDriver merchant() {
        // User 2 owns shop 1, and the dashboard figures asserted in this class are that shop's.
        AppDriver app = new AppDriver().start().login("13800000002", "123456");
        app.tap("tv_me").waitIdle().tap("tv_shop_center").waitIdle();
        // Guards the route: a user without a shop lands on ApplyShopActivity instead, as the first
        // test shows.
        assertEquals(ShopCenterActivity.class, app.top().getClass());
        return app;
    }

    /** The rows of the list of each tab (fragment) of the top activity's pager. */
    @SuppressWarnings("unchecked")
    static <T> List<List<T>> tabs(AppDriver app) {
        List<List<T>> out = new ArrayList<>();
        // The fragments come from the top activity's private field fragmentList, so the result
        // follows that list's order; each fragment must already have its view, since getView() is
        // dereferenced without a check.
        for (Fragment f : (List<Fragment>) ReflectionHelpers.getField(app.top(), "fragmentList")) {
            View list = f.getView().findViewById(R.id.list_content);
            // getData() hands back the adapter's own list; T is fixed by the caller and not
            // checked here, e.g. ZiChanBean.ListBean for money detail or OrderShopBean.ListBean
            // for orders.
            out.add(((BaseQuickAdapter<T, ?>) ((RecyclerView) list).getAdapter()).getData());
        }
        return out;
    }

    static AppDriver payPassword(AppDriver app, String digits) {
        // Each digit is tapped as a quoted string, one tap per character, and waitIdle runs once
        // after the last digit is in.
        for (char c : digits.toCharArray()) {
            app.tap("\"" + c + "\"");
        }
        return app.waitIdle();
    }

    @Test
    public void applyingForAShopSendsTheFormAndPutsTheUserUnderReview() {
        // User 1 has no shop, so tv_shop_center opens the application form rather than the
        // dashboard.
        AppDriver app = new AppDriver().start().login("13800000001", "123456");
        app.tap("tv_me").waitIdle().tap("tv_shop_center").waitIdle();
        assertEquals(ApplyShopActivity.class, app.top().getClass());
        app.type("et_shop_name", "张记水果").type("et_lxr", "张三").type("et_phone", "13800000001").type("et_description", "时令水果");
        // The picks are stored as ids: 生鲜超市 becomes industry 1 and 服务费15% becomes shop_fee_id 2,
        // as the check below expects.
        app.tap("tv_sel_industry").tap("\"生鲜超市\"").tap("tv_sel_fu_bl").tap("\"服务费15%\"");
        // Province, city and district are picked in that order; 南山区 ends up as district_id 440305.
        app.tap("tv_province").waitIdle().tap("\"广东省\"").tap("\"深圳市\"").tap("\"南山区\"");
        app.tap("tv_sel_address_xx").waitIdle().type("et_address", "科技园3号").tap("tv_submit").waitIdle();
        // Each of the five image views is answered with a fresh file from img(); the stored fields
        // license3 and images must then hold upload paths.
        for (String image : new String[]{"iv_yyzz", "iv_sfz_zm", "iv_sfz_fm", "iv_bank_img", "iv_upload"}) {
            app.tap(image).pick(img()).waitIdle();
        }
        app.tap("tv_submit").waitIdle();
        assertTrue(app.show().contains("申请已提交，请等待审核"));
        app.tap("\"确定\"").waitIdle();
        JsonObject a = data().find("shop_applies", "user_id", "1");
        assertEquals("张记水果 1 2 440305 科技园3号", MallData.text(a, "shop_name") + " " + MallData.text(a, "industry") + " "
                + MallData.text(a, "shop_fee_id") + " " + MallData.text(a, "district_id") + " " + MallData.text(a, "address"));
        assertTrue(MallData.text(a, "license3").contains("/uploads/") && MallData.text(a, "images").contains("/uploads/"));
        // is_shop 3 marks the pending application; a further tap on tv_shop_center then only shows
        // a toast and leaves MainActivity on top.
        assertEquals("3", text("users", "1", "is_shop"));
        app.tap("tv_shop_center").waitIdle();
        assertEquals("您的商家权限正在审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, app.top().getClass());
    }

    @Test
    public void dashboardShowsTheShopAndItsMoney() {
        String screen = merchant().show();
        // Each pair is checked on its own, so a failure names the missing field and prints the
        // whole screen.
        for (String t : new String[]{"tv_dpmc: 李记生鲜", "tv_dpsy: 3280.00", "tv_month_order_num: 560.00",
            "tv_month_liulan: 1200.00", "tv_have_settle_money: 4480.00", "tv_wait_settle_money: 560.00"}) {
            assertTrue(t + " in\n" + screen, screen.contains(t));
        }
    }

    @Test
    public void editedShopInformationIsSavedAndShownOnTheDashboard() {
        // On the dashboard, tv_shop_center opens the shop's information form, prefilled with the
        // current industry.
        AppDriver app = merchant().tap("tv_shop_center").waitIdle();
        assertTrue(app.show().contains("btn_sel_hangye: 生鲜超市"));
        app.type("et_shop_name", "李记鲜果").type("et_phone", "075500000000");
        // Changing the district to 福田区 must update both district_id (440304) and the stored
        // district name.
        app.tap("tv_p").waitIdle().tap("\"广东省\"").tap("\"深圳市\"").tap("\"福田区\"");
        // 家居百货 is stored as industry 2.
        app.tap("btn_sel_hangye").tap("\"家居百货\"");
        // Two pictures are picked; afterwards the shop has exactly one images entry and its thumb
        // is an upload path.
        app.tap("iv_bank_img").pick(img()).waitIdle().tap("iv_upload").pick(img()).waitIdle();
        app.tap("btn_submit").waitIdle().tap("\"确定\"").waitIdle();
        JsonObject shop = data().find("shops", "id", "1");
        assertEquals("李记鲜果 075500000000 440304 福田区 2", MallData.text(shop, "shop_name") + " " + MallData.text(shop, "phone")
                + " " + MallData.text(shop, "district_id") + " " + MallData.text(shop, "district") + " " + MallData.text(shop, "industry"));
        assertEquals(1, shop.getAsJsonArray("images").size());
        assertTrue(MallData.text(shop, "thumb").contains("/uploads/"));
        // The dashboard must already show the new name once the form closes.
        assertTrue(app.show().contains("tv_dpmc: 李记鲜果"));
    }

    @Test
    public void moneyDetailListsTheShopsEarningsAndSettlements() {
        AppDriver app = merchant().tap("rl_money_info").waitIdle();
        // Tabs follow the pager's order: the first holds the two money records, the newest a
        // withdrawal, and the second holds the one settlement.
        List<List<ZiChanBean.ListBean>> tabs = tabs(app);
        assertEquals(2, tabs.get(0).size());
        assertEquals("提现 -1200.00", tabs.get(0).get(0).getRemark() + " " + tabs.get(0).get(0).getAmount());
        assertEquals(1, tabs.get(1).size());
        assertEquals("结算 SO202612100001", tabs.get(1).get(0).getRemark());
    }

    @Test
    public void withdrawingAndConvertingLowerTheShopBalanceAndTheQrCodeShowsItsPayUrl() {
        // ly_tx opens the withdraw form, which offers the dashboard balance 3280.00 as the amount
        // available.
        AppDriver app = merchant().tap("ly_tx").waitIdle();
        assertTrue(app.show().contains("可提现金额：3280.00"));
        // A withdrawal of 100 lowers the balance from 3280.00 to 3180.00 and raises shop 1's
        // tx_money to 1300.00.
        payPassword(app.type("et_money", "100").tap("tv_submit"), "123456");
        assertTrue(app.show().contains("提现申请已提交"));
        app.tap("\"确定\"").waitIdle();
        assertTrue(app.show().contains("tv_dpsy: 3180.00"));
        assertEquals("1300.00", text("shops", "1", "tx_money"));
        // tv_edzh converts 50 more: 3180.00 − 50 = 3130.00 on the dashboard, and user 2's
        // yinb_money reaches 350.00.
        payPassword(app.tap("tv_edzh").waitIdle().type("et_money", "50").tap("tv_submit"), "123456");
        app.tap("\"确定\"").waitIdle();
        assertTrue(app.show().contains("tv_dpsy: 3130.00"));
        assertEquals("350.00", text("users", "2", "yinb_money"));
        // account_logs rows are read in stored order, so the last one is the conversion just made,
        // with utype 2 and amount -50.00.
        List<JsonObject> logs = data().rows("account_logs");
        JsonObject last = logs.get(logs.size() - 1);
        assertEquals("2 额度转换 -50.00", MallData.text(last, "utype") + " " + MallData.text(last, "remark") + " " + MallData.text(last, "amount"));
        // The QR page shows the pay link for shop 1.
        assertTrue(app.tap("tv_ewm").waitIdle().show().contains("tv_url: http://mall.example/pay?shop_id=1"));
    }

    @Test
    public void goodsAreTakenOffSaleAndPutOnSaleAgain() {
        AppDriver app = merchant().tap("tv_goods").waitIdle();
        assertTrue(app.show().contains("tv_name: 沾化冬枣"));
        // Row 0 is goods 1101; tv_on_sale toggles it after a confirm, from 1 to 0 here and back to
        // 1 below.
        app.item("list_content", 0, "tv_on_sale").tap("\"确定\"").waitIdle();
        assertEquals("0", text("goods", "1101", "is_on_sale"));
        assertTrue(app.show().contains("tv_state: 已下架"));
        app.item("list_content", 0, "tv_on_sale").tap("\"确定\"").waitIdle();
        assertEquals("1", text("goods", "1101", "is_on_sale"));
    }

    @Test
    public void aGoodsAddedWithSpecsIsStoredWithItsSkusAndListed() {
        AppDriver app = merchant().tap("tv_goods").waitIdle().tap("tv_right").waitIdle();
        app.type("et_name", "砂糖橘 5斤").type("tv_subhead", "皮薄汁多").type("et_price", "25.00").type("et_market_price", "30.00")
                .type("et_sell_count", "0").type("tv_sort", "1").type("et_ebay_use", "5").type("et_transaction_ratio", "10");
        // Row 1 of the category list gives cat_id 112.
        app.tap("tv_spec").waitIdle().item("list_content3", 1, null).tap("\"确定\"").waitIdle();
        // 满99包邮 is shipping_rule_id 2, 上架 sets is_on_sale 1 and the cb_check_zt box sets is_pick
        // 1.
        app.tap("tv_fare").tap("\"满99包邮\"").tap("tv_on_under_stand").tap("\"上架\"").tap("cb_check_zt");
        // The first submit moves on to the pictures page, whose own submit follows once thumb and
        // banner are picked.
        app.tap("btn_submit").waitIdle();
        app.tap("iv_thumb").pick(img()).waitIdle().tap("iv_banner").pick(img()).waitIdle().tap("btn_submit").waitIdle();
        app.tap("tv_format_type").waitIdle();
        // Two spec types, rows 0 and 1, are chosen; then items 2斤, 5斤 and 普通装 are ticked.
        app.item("list_content", 0, "iv_selector").item("list_content", 1, "iv_selector").tap("btn_submit").waitIdle();
        app.tap("\"2斤\"").tap("\"5斤\"").tap("\"普通装\"");
        // A new item 10斤 is added to the first spec; it is stored with item_id 5 in the 重量 group.
        app.item("list_content", 0, "iv_add_guige").type("et_text", "10斤").tap("tv_ok").waitIdle();
        // The SKUs are the product of the ticked items, 3 weights × 1 packing = 3 spec_prices. The
        // values typed after btn_edit reach every SKU: three SKUs at sell count 100 give
        // store_count 300.
        app.tap("btn_submit").waitIdle().tap("btn_edit");
        app.type("et_price", "25.00").tap("tv_price").type("et_market_price", "18.00").tap("tv_market_price")
                .type("et_sell_count", "100").tap("tv_sell_count").type("et_weight", "2.5").tap("tv_weight");
        app.tap("upload_goods_img").pick(img()).waitIdle().tap("tv_goods_img").tap("iv_guanbi").tap("btn_submit").waitIdle();
        assertEquals(AddGoodsContentActivity.class, app.top().getClass());
        // The rich text gets one line and one picture; the stored content must carry the picture
        // as an img tag pointing at 127.0.0.1.
        app.type("richEditText", "产地直发").tap("btn_img").pick(img()).waitIdle().tap("btn_submit").waitIdle();
        app.tap("\"确定\"").waitIdle();
        assertEquals(GoodsCenterListActivity.class, app.top().getClass());
        assertTrue(app.show().contains("tv_name: 砂糖橘 5斤"));
        JsonObject g = data().find("goods", "name", "砂糖橘 5斤");
        assertEquals("1 112 2 1 1 5 10 300", MallData.text(g, "shop_id") + " " + MallData.text(g, "cat_id") + " "
                + MallData.text(g, "shipping_rule_id") + " " + MallData.text(g, "is_on_sale") + " " + MallData.text(g, "is_pick") + " "
                + MallData.text(g, "ebay_use") + " " + MallData.text(g, "transaction_ratio") + " " + MallData.text(g, "store_count"));
        assertTrue(MallData.text(g, "content"), MallData.text(g, "content").contains("<img src=\"http://127.0.0.1"));
        assertEquals("[{\"id\":\"1\",\"name\":\"重量\",\"item_list\":[{\"item_id\":\"1\",\"item\":\"2斤\"},{\"item_id\":\"2\",\"item\":\"5斤\"},"
                + "{\"item_id\":\"5\",\"item\":\"10斤\"}]},{\"id\":\"2\",\"name\":\"包装\",\"item_list\":[{\"item_id\":\"3\",\"item\":\"普通装\"}]}]",
                g.get("spec_list").toString());
        assertEquals(3, g.getAsJsonArray("spec_prices").size());
        // The third SKU's key 5_3 joins item ids 5 (10斤) and 3 (普通装) with an underscore, and
        // key_name joins their names with a space.
        assertEquals("5_3 10斤 普通装 25.00 18.00", MallData.text(g.getAsJsonArray("spec_prices").get(2).getAsJsonObject(), "key") + " "
                + MallData.text(g.getAsJsonArray("spec_prices").get(2).getAsJsonObject(), "key_name") + " "
                + MallData.text(g.getAsJsonArray("spec_prices").get(2).getAsJsonObject(), "price") + " "
                + MallData.text(g.getAsJsonArray("spec_prices").get(2).getAsJsonObject(), "purchase_price"));
    }

    @Test
    public void theShopsOrdersAreListedByStatus() {
        AppDriver app = merchant().tap("tv_order").waitIdle();
        List<List<OrderShopBean.ListBean>> tabs = tabs(app);
        int[] sizes = new int[tabs.size()];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = tabs.get(i).size();
        }
        // Tab sizes are compared as one string, so a mismatch shows all six counts at once; tab 2
        // is the one holding orders still to be shipped.
        assertEquals("[6, 1, 2, 1, 1, 0]", java.util.Arrays.toString(sizes));
        assertEquals("SO202612160001 待发货", tabs.get(2).get(0).getOrder_no() + " " + tabs.get(2).get(0).getOrder_status_name());
        // Each order's goods are listed on one line as name, two spaces, then x and the quantity.
        assertTrue(app.show().contains("tv_goods: 红富士苹果 5斤  x1 赣南脐橙 5斤  x2"));
    }

    @Test
    public void shippingAnOrderUnderOneCourierMovesItToShipped() {
        // Row 4 of the first tab is order 1102; tv_1 opens its shipping page, which shows the
        // delivery address.
        AppDriver app = merchant().tap("tv_order").waitIdle().item("list_content", 4, "tv_1").waitIdle();
        assertTrue(app.show().contains("tv_address: 广东省深圳市南山区科技园2号"));
        // tv_merge_ship sends the order's goods under one courier and tracking number, stored on
        // goods 1103.
        app.tap("tv_merge_ship").tap("ry_fusj").tap("\"顺丰速运\"").type("et_content", "SF1234567890").tap("btn_submit").waitIdle();
        app.tap("\"确定\"").waitIdle();
        assertEquals("2", text("orders", "1102", "order_status"));
        assertEquals("顺丰速运 SF1234567890 2", text("order_goods", "1103", "express_name") + " "
                + text("order_goods", "1103", "tracking_number") + " " + text("order_goods", "1103", "order_status"));
        // After shipping, the order leaves tab 2 (2 rows down to 1) and joins tab 3 (1 row up to
        // 2) as that tab's second row.
        List<List<OrderShopBean.ListBean>> tabs = tabs(app);
        assertEquals("SO202612160001 待收货", tabs.get(3).get(1).getOrder_no() + " " + tabs.get(3).get(1).getOrder_status_name());
        assertEquals(1, tabs.get(2).size());
    }
}
