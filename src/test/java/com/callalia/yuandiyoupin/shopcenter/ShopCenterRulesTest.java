/*
 * Checks the merchant rules under the merchant screens: SKU table building and reloading,
 * required-field checks on a new goods, shipping per item and withdrawal refusals. Each test signs
 * in through ShopCenterTest's merchant() and reads the stored rows back with its data() and text()
 * helpers. rows() reads any adapter's data typed by the caller, and skus() turns the SKU table
 * into one line per row for exact comparison. The refusal tests also count rows before and after
 * to show nothing was written.
 */
package com.callalia.yuandiyoupin.shopcenter;

import static com.callalia.yuandiyoupin.shopcenter.ShopCenterTest.data;
import static com.callalia.yuandiyoupin.shopcenter.ShopCenterTest.merchant;
import static com.callalia.yuandiyoupin.shopcenter.ShopCenterTest.payPassword;
import static com.callalia.yuandiyoupin.shopcenter.ShopCenterTest.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddGoodsSpecItemBean;
import com.callalia.yuandiyoupin.core.oldbean.me.ShopAddSpecListBean;
import com.callalia.yuandiyoupin.core.oldbean.me.SpecBean;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.AddGoodsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mallstub.MallData;

/**
 * The rules the merchant jobs rest on: the SKU table is every combination of the chosen spec
 * values and a goods' saved SKUs come back on edit; required fields are refused; an order is
 * shipped (for its buyer too) only when every item has a courier; a withdrawal needs the balance
 * and the pay password.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCenterRulesTest {

    /**
     * The cast to BaseQuickAdapter of the caller's type is unchecked; a wrong type only fails when
     * an element is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(AppDriver app, String list) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) app.view(list)).getAdapter()).getData();
    }

    /** The SKU table's rows as "key name price", one a line. */
    private static String skus(AppDriver app) {
        StringBuilder out = new StringBuilder();
        for (SpecBean s : ShopCenterRulesTest.<SpecBean>rows(app, "list_content")) {
            // A row with no price still ends in a space, so an unpriced combination prints as "1_3
            // 2斤 普通装 ".
            out.append(s.getKey()).append(' ').append(s.getName()).append(' ').append(s.getPrice()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void skusComeBackOnEditAndTheTableIsEveryCombinationOfTheChosenValues() {
        // Row 0 of the merchant's goods is goods 1101; two submits move its editor on to the spec
        // step.
        AppDriver app = merchant().tap("tv_goods").waitIdle().item("list_content", 0, null).waitIdle();
        app.tap("btn_submit").waitIdle().tap("btn_submit").waitIdle();
        StringBuilder chosen = new StringBuilder();
        for (ShopAddSpecListBean spec : ShopCenterRulesTest.<ShopAddSpecListBean>rows(app, "list_content")) {
            for (ShopAddGoodsSpecItemBean v : spec.getItem()) {
                chosen.append(v.getItem()).append(v.getIs_select()).append(' ');
            }
        }
        // Each value is followed by its select flag; the saved SKUs preselect both sizes and only
        // the gift pack.
        assertEquals("2斤1 5斤1 普通装0 礼盒装1 ", chosen.toString());
        app.tap("\"普通装\"").tap("btn_submit").waitIdle();
        // Two sizes times two packs give four rows keyed by value ids joined with an underscore;
        // only the saved combinations bring back a price.
        assertEquals("1_3 2斤 普通装 \n1_4 2斤 礼盒装 19.90\n2_3 5斤 普通装 \n2_4 5斤 礼盒装 45.00\n", skus(app));
        // a spec with no value chosen makes no column
        app.back().tap("\"普通装\"").tap("\"礼盒装\"").tap("btn_submit").waitIdle();
        assertEquals("1 2斤 \n2 5斤 \n", skus(app));
        // With the gift pack chosen again, the first row's price is set to 18.80 before the goods
        // is saved.
        app.back().tap("\"礼盒装\"").tap("btn_submit").waitIdle().type("et_price", "18.80");
        app.tap("btn_submit").waitIdle().tap("btn_submit").waitIdle().tap("\"确定\"").waitIdle();
        StringBuilder saved = new StringBuilder();
        for (JsonElement p : data().find("goods", "id", "1101").getAsJsonArray("spec_prices")) {
            for (String k : new String[]{"key", "key_name", "price", "store_count"}) {
                saved.append(MallData.text(p.getAsJsonObject(), k)).append(' ');
            }
        }
        // Only the two chosen combinations are stored, with stock 50 and 30.
        assertEquals("1_4 2斤 礼盒装 18.80 50 2_4 5斤 礼盒装 45.00 30 ", saved.toString());
        // The goods' stock is the sum of its SKU stock: 50 + 30 = 80.
        assertEquals("80", text("goods", "1101", "store_count"));
    }

    @Test
    public void aGoodsMissingRequiredFieldsIsRefusedOnItsFirstStep() {
        AppDriver app = merchant().tap("tv_goods").waitIdle().tap("tv_right").waitIdle();
        // The goods count is taken first so the end can prove that no refused submit saved a row.
        int goods = data().rows("goods").size();
        app.tap("btn_submit");
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        app.type("et_name", "砂糖橘").type("tv_subhead", "甜").type("et_price", "30").type("et_market_price", "25")
                .type("et_sell_count", "0").type("tv_sort", "1");
        app.tap("btn_submit");
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        app.tap("tv_spec").waitIdle().item("list_content3", 1, null).tap("\"确定\"").waitIdle().tap("tv_fare").tap("\"全国包邮\"");
        app.tap("btn_submit");
        // A shop price of 30 above the market price of 25 is refused until the market price is
        // raised to 35.
        assertEquals("本店价格不能大于市场价格", ShadowToast.getTextOfLatestToast());
        app.type("et_market_price", "35").tap("cb_check_sh").tap("btn_submit");
        assertEquals("请选择配送方式", ShadowToast.getTextOfLatestToast());
        assertEquals(AddGoodsActivity.class, app.top().getClass());
        // All refusals keep the first step open and write no goods.
        assertEquals(goods, data().rows("goods").size());
    }

    @Test
    public void anOrderIsShippedForItsBuyerOnlyWhenEveryItemHasACourier() {
        // Row 5 of the merchant's orders is order 1101; tv_1 opens its shipping form.
        AppDriver app = merchant().tap("tv_order").waitIdle().item("list_content", 5, "tv_1").waitIdle();
        app.tap("btn_submit").waitIdle();
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        app.item("list_goods", 0, "ry_fusj").tap("\"中通快递\"").type("et_tracking_number", "ZT001").tap("btn_submit").waitIdle();
        app.tap("\"确定\"").waitIdle();
        // Shipping only the first item leaves the order at 1, with item 1101 shipped and 1102 not.
        assertEquals("1 1 0", text("orders", "1101", "order_status") + " " + text("order_goods", "1101", "shipping_status")
                + " " + text("order_goods", "1102", "shipping_status"));
        app.item("list_content", 5, "tv_1").waitIdle().item("list_goods", 1, "ry_fusj").tap("\"圆通速递\"");
        RecyclerView goods = (RecyclerView) app.view("list_goods");
        ((EditText) goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_tracking_number)).setText("YT002");
        app.tap("btn_submit").waitIdle().tap("\"确定\"").waitIdle();
        // Once the second item has its courier, the order and both items move to 2 and the courier
        // and number are stored on that item.
        assertEquals("2 2 2 圆通速递 YT002", text("orders", "1101", "order_status") + " " + text("order_goods", "1101", "order_status")
                + " " + text("order_goods", "1102", "order_status") + " " + text("order_goods", "1102", "express_name")
                + " " + text("order_goods", "1102", "tracking_number"));
    }

    @Test
    public void aWithdrawalOffTheNoticeOverTheBalanceOrWithAWrongPayPasswordIsRefused() {
        AppDriver app = merchant().tap("ly_tx").waitIdle();
        int logs = data().rows("account_logs").size();
        payPassword(app.type("et_money", "120").tap("tv_submit"), "123456");
        // 120 is refused because the amount must be a whole multiple of 100.
        assertEquals("提现金额需为100的整数倍", ShadowToast.getTextOfLatestToast());
        payPassword(app.type("et_money", "5000").tap("tv_submit"), "123456");
        assertEquals("可用余额不足", ShadowToast.getTextOfLatestToast());
        payPassword(app.type("et_money", "100").tap("tv_submit"), "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // After the three refusals the shop's balance and withdrawn total are unchanged and no
        // account log row was added.
        assertEquals("3280.00 1200.00", text("shops", "1", "money") + " " + text("shops", "1", "tx_money"));
        assertEquals(logs, data().rows("account_logs").size());
    }
}
