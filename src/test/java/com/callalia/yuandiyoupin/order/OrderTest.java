/*
 * Drives the order screens of the me tab through AppDriver and checks each result against the
 * MallData rows behind MallServer, reading order and order_goods statuses straight from the data
 * after each tap. The helpers me(), list(), status() and file() are shared by every test: me()
 * gives a signed-in session, list() reads whichever order list is on screen, status() reads an
 * order's status text and file() supplies an image for the upload pickers. The seed orders are
 * listed newest first, so order 6 is row 0 and order 1 is row 5 of the all-orders list. The last
 * test skips the UI and calls OrderInServer directly, with UserInfo's user id choosing whose
 * orders the server sees.
 */
package com.callalia.yuandiyoupin.order;

import static com.callalia.yuandiyoupin.buy.BuyTest.data;
import static com.callalia.yuandiyoupin.buy.BuyTest.password;
import static com.callalia.yuandiyoupin.buy.BuyTest.shows;
import static com.callalia.yuandiyoupin.buy.BuyTest.text;
import static com.callalia.yuandiyoupin.buy.BuyTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.http.server.OrderInServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import mallstub.MallData;
import mallstub.MallServer;
import rx.Observable;

/**
 * My orders: each job from the me tab against the stand-in server (seed orders of user 1:
 * 1 unpaid, 2 paid, 3 shipped with two lines, 4 received with freight, 5 finished, 6 after-sale),
 * then the actions each status allows and the ones the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Reads order_status of the orders row with the given id as text, so the checks see what the
     * server stored, not what a screen shows.
     */
    static String status(String orderId) {
        return MallData.text(data().find("orders", "id", orderId), "order_status");
    }

    /** Signed in as user 1, on the me tab. */
    static AppDriver me() {
        // Each call builds a new AppDriver, signs in, opens the me tab and waits until idle, so
        // the tab's counts have loaded before a test reads them.
        return new AppDriver().start().login("13800000001", "123456").tap("tv_me").waitIdle();
    }

    /** The orders of the list the order screen opened on. */
    static BaseQuickAdapter<?, ?> list(AppDriver app) {
        // The cast assumes list_content is a RecyclerView whose adapter is a BaseQuickAdapter; any
        // other adapter would throw ClassCastException.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) app.view("list_content")).getAdapter();
    }

    static String file() throws IOException {
        // Writes a 2x2 ARGB PNG at quality 100 into a new temp file and returns its path for the
        // image pickers.
        File f = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    @Test
    public void ordersAreListedByStatusRefreshedPagedAndOpened() {
        AppDriver app = me();
        // The unpaid badge counts only order 1.
        assertEquals("1", text(app, "tv_order_num_1"));
        app.tap("tv_order_0").waitIdle();
        // tv_order_0 opens the all-orders list, which holds the six seed orders.
        assertEquals(6, list(app).getItemCount());
        app.back().tap("ll_order_3").waitIdle();
        // The shipped filter leaves only order 3.
        assertEquals(1, list(app).getItemCount());
        assertTrue(app.show().contains("tv_status: 待收货"));

        // Six copies of order 5 give 6 + 6 = 12 orders, so the first page holds 10, loading more
        // brings in the last 2 (12) and pulling to refresh drops back to the first page of 10.
        for (int i = 0; i < 6; i++) {
            JsonObject copy = data().find("orders", "id", "5").deepCopy();
            data().insert("orders", copy);
        }
        app.back().tap("tv_order_0").waitIdle();
        assertEquals(10, list(app).getItemCount());
        app.more("refrensh").waitIdle();
        assertEquals(12, list(app).getItemCount());
        app.pull("refrensh").waitIdle();
        assertEquals(10, list(app).getItemCount());

        // Row 9 of the reloaded first page is expected to be a shipped order, and its detail must
        // show the same status as the list.
        app.item("list_content", 9, "ly_1").waitIdle();
        assertEquals("OrderInfoActivity", top(app));
        assertTrue(app.show().contains("tv_order_status: 待收货"));
    }

    /** 全部收货 in a detail reloads the list no more often than a plain return from a detail does. */
    @Test
    public void anActionInTheDetailLeavesEachOrderOnceInTheList() {
        // The server's private routes map is read by reflection so that the order-list handler can
        // be wrapped with a counter and restored afterwards.
        Map<String, MallServer.Handler> routes = ReflectionHelpers.getField(AppDriver.server(), "routes");
        final MallServer.Handler orderList = routes.get("Orderout/orderList");
        final AtomicInteger loads = new AtomicInteger();
        // The wrapper counts each list request and then passes it to the original handler, so
        // responses are unchanged.
        routes.put("Orderout/orderList", r -> {
            loads.incrementAndGet();
            return orderList.handle(r);
        });
        try {
            // Row 3 of the all-orders list is order 3 (rows run 6, 5, 4, 3), the shipped order
            // that allows a whole receipt.
            AppDriver app = me().tap("tv_order_0").waitIdle().item("list_content", 3, "ly_1").waitIdle();
            loads.set(0);
            app.back().waitIdle();
            // The reloads caused by a plain back from the detail become the baseline the action is
            // measured against.
            int plainReturn = loads.getAndSet(0);
            app.item("list_content", 3, "ly_1").waitIdle();
            assertTrue(app.show().contains("tv_order_sn: DD202612030001"));
            app.tap("\"全部收货\"").waitIdle();
            // Receiving from the detail may reload the list no more times than a plain return did,
            // and the list must still hold six orders with none repeated.
            assertEquals(plainReturn, loads.get());
            assertEquals(6, list(app).getItemCount());
        } finally {
            // Putting the original handler back in finally keeps the counting wrapper from
            // outliving this test, even when an assertion fails.
            routes.put("Orderout/orderList", orderList);
        }
    }

    @Test
    public void payingFromTheDetailTakesAwayItsPayBar() {
        // Row 0 of the unpaid list is order 1.
        AppDriver app = me().tap("ll_order_1").waitIdle().item("list_content", 0, "ly_1").waitIdle();
        assertTrue(app.show().contains("tv_top_price: 需付款：￥39.80"));
        // tv_2 starts payment, btn_pt_pay picks the balance and the password helper enters the pay
        // password.
        password(app.tap("tv_2").waitIdle().tap("btn_pt_pay").tap("tv_submit").waitIdle(), "123456");
        String detail = app.show();
        assertTrue(detail, detail.contains("tv_order_status: 待发货") && detail.contains("tv_pay_method: 余额支付"));
        // Once paid, the detail must drop the amount-due bar.
        assertFalse(detail, detail.contains("tv_top_price"));
    }

    @Test
    public void anUnpaidOrderIsCancelled() {
        // tv_1 on an unpaid row asks for confirmation and then cancels.
        AppDriver app = me().tap("ll_order_1").waitIdle().item("list_content", 0, "tv_1").tap("\"确定\"").waitIdle();
        assertTrue(app.show().contains("toast: 取消成功！"));
        // A cancelled order is stored with status -1, so it leaves the unpaid list.
        assertEquals("-1", status("1"));
        assertEquals(0, list(app).getItemCount());
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheList() {
        AppDriver app = me().tap("ll_order_1").waitIdle().item("list_content", 0, "tv_4").waitIdle();
        assertEquals("39.80", text(app, "tv_pay_money"));
        password(app.tap("btn_pt_pay").tap("tv_submit").waitIdle(), "123456");
        assertEquals("OrderActivity", top(app));
        assertEquals("1", status("1"));
        // The balance falls by the 39.80 paid, leaving 960.20, and the paid order leaves the
        // unpaid list.
        assertEquals("960.20", MallData.text(data().find("users", "id", "1"), "money"));
        assertEquals(0, list(app).getItemCount());
    }

    @Test
    public void aWholeOrderIsReceived() {
        // On a shipped row tv_4 is the receipt button; the order and every one of its lines move
        // to status 3.
        me().tap("ll_order_3").waitIdle().item("list_content", 0, "tv_4").tap("\"确定\"").waitIdle();
        assertEquals("3", status("3"));
        for (JsonObject item : data().where("order_goods", "order_id", "3")) {
            assertEquals("3", MallData.text(item, "order_status"));
        }
    }

    @Test
    public void aFinishedOrderIsDeleted() {
        // Row 1 of the all-orders list is the finished order 5; deletion only sets its deleted
        // flag, and the list drops from six to five.
        AppDriver app = me().tap("tv_order_0").waitIdle().item("list_content", 1, "tv_2").tap("\"确定\"").waitIdle();
        assertTrue(app.show().contains("toast: 删除成功！"));
        assertEquals("1", MallData.text(data().find("orders", "id", "5"), "deleted"));
        assertEquals(5, list(app).getItemCount());
    }

    @Test
    public void logisticsShowTheShippedPackages() {
        // On a shipped row tv_1 opens the logistics list.
        AppDriver app = me().tap("ll_order_3").waitIdle().item("list_content", 0, "tv_1").waitIdle();
        assertEquals("ExpressDeliveryListActivity", top(app));
        assertTrue(app.show().contains("物流单号：SF1234567890"));
        // The detail's tv_3 opens the logistics of the same order.
        app.back().waitIdle().item("list_content", 0, "ly_1").waitIdle().tap("tv_3").waitIdle();
        assertTrue(app.show().contains("物流公司：顺丰速运"));
    }

    @Test
    public void theDetailShowsTheOrderAsTheListDoes() {
        AppDriver app = me().tap("ll_order_4").waitIdle();
        assertTrue(app.show().contains("tv_status: 待评价"));
        app.item("list_content", 0, "ly_1").waitIdle();
        shows(app, "tv_order_status: 待评价", "tv_total_price: ￥129.00", "tv_freight: +￥10.00", "tv_pay_method: 余额支付",
                "tv_tracking_number: YT9876543210", "tv_2: 删除订单");
    }

    @Test
    public void oneItemIsReceivedAtATime() {
        AppDriver app = me().tap("ll_order_3").waitIdle().item("list_content", 0, "ly_1").waitIdle();
        app.item("list_goods", 0, "tv_2").tap("\"确定\"").waitIdle();
        assertEquals("3", MallData.text(data().find("order_goods", "id", "3"), "order_status"));
        assertEquals("2", status("3"));
        assertTrue(app.show().contains("tv_2: 去评价"));
        app.item("list_goods", 1, "tv_2").tap("\"确定\"").waitIdle();
        assertEquals("3", status("3"));
        assertTrue(app.show().contains("tv_order_status: 待评价"));
    }

    @Test
    public void aRefundWithAPhotoMovesTheItemToAfterSale() throws IOException {
        // Row 0 of the paid list is order 2; tv_1 on its first goods row opens the after-sale
        // form.
        AppDriver app = me().tap("ll_order_2").waitIdle().item("list_content", 0, "ly_1").waitIdle()
                .item("list_goods", 0, "tv_1").waitIdle();
        assertEquals("AfterSaleActivity", top(app));
        // The refund type and cause are each chosen from a dialog opened by their icon.
        app.type("et_suggest", "米袋破了").tap("iv_copy_type").tap("\"仅退款\"").tap("iv_copy_cause").tap("\"质量问题\"");
        app.tap("iv_upload").pick(file()).waitIdle().tap("tv_submit").waitIdle();
        assertTrue(app.show().contains("提交成功"));

        JsonObject refund = data().find("refunds", "order_goods_id", "2");
        assertEquals("质量问题", MallData.text(refund, "refund_reason"));
        assertEquals("1", MallData.text(refund, "refund_type"));
        // The stored refund keeps the chosen cause, type 1 for the refund-only option and the one
        // uploaded image.
        assertEquals(1, refund.getAsJsonArray("images").size());
        // The refunded line and its order both move to -2, the after-sale status.
        assertEquals("-2", MallData.text(data().find("order_goods", "id", "2"), "order_status"));
        assertEquals("-2", status("2"));
    }

    @Test
    public void aReceivedItemIsReviewedWithStarsTextAndAPhoto() throws IOException {
        // Order 4 has been received, so tv_2 on its first goods row opens the review screen.
        AppDriver app = me().tap("ll_order_4").waitIdle().item("list_content", 0, "ly_1").waitIdle()
                .item("list_goods", 0, "tv_2").waitIdle();
        assertEquals("OrderCommentActivity", top(app));
        ((RatingBar) app.view("ratingbar_msxf")).setRating(4);
        app.type("et_pj_content", "锅很好用，不粘").tap("iv_upload").pick(file()).waitIdle().tap("btn_submit").waitIdle();
        assertTrue(app.show().contains("评价完成"));

        JsonObject comment = data().find("comments", "goods_id", "4");
        assertEquals("4", MallData.text(comment, "star"));
        assertEquals("锅很好用，不粘", MallData.text(comment, "content"));
        assertEquals(1, comment.getAsJsonArray("images").size());
        // Once the review is saved, order 4 moves to status 4.
        assertEquals("4", status("4"));
    }

    @Test
    public void theAfterSaleListHoldsTheOrdersInAfterSale() {
        AppDriver app = me();
        // The after-sale badge counts only order 6.
        assertEquals("1", text(app, "tv_order_num_5"));
        assertEquals(1, list(app.tap("ll_after_sale").waitIdle()).getItemCount());
        app.item("list_content", 0, "ly_1").waitIdle();
        assertTrue(app.show().contains("tv_order_status: 售后中"));
    }

    /** The list's buttons for the status of each seed order, newest first. */
    @Test
    public void eachStatusOffersItsActions() {
        AppDriver app = me().tap("tv_order_0").waitIdle();
        // Expected buttons per row for orders 6 to 1: after-sale none, finished delete, received
        // delete and logistics, shipped logistics and receipt, paid none, unpaid cancel and pay.
        String[] expected = {"", "删除订单", "删除订单 查看物流", "查看物流 确认收货", "", "取消订单 去支付"};
        RecyclerView rv = (RecyclerView) app.view("list_content");
        for (int i = 0; i < expected.length; i++) {
            // Scrolling first makes the row bound; findViewHolderForAdapterPosition returns null
            // for a position that has no bound holder.
            rv.scrollToPosition(i);
            app.waitIdle();
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            StringBuilder shown = new StringBuilder();
            for (String id : new String[]{"tv_1", "tv_2", "tv_4"}) {
                TextView b = row.findViewById(app.id(id));
                // Only visible buttons count, joined by single spaces in tv_1, tv_2, tv_4 order,
                // so a row with none yields an empty string.
                if (b.isShown()) {
                    shown.append(shown.length() > 0 ? " " : "").append(b.getText());
                }
            }
            assertEquals("row " + i, expected[i], shown.toString());
        }
    }

    static String msg(Observable<BaseObjResult<Object>> call) {
        // Blocks for the first result of the call and returns its message.
        return call.toBlocking().first().getMsg();
    }

    @Test
    public void theServerRefusesWhatAStatusDoesNotAllow() {
        // The app is not started; the checks go straight through OrderInServer.
        new AppDriver();
        UserInfo.getInstance().setUserId("1");
        OrderInServer in = OrderInServer.Builder.getServer();
        // Only order 1 is unpaid, so cancelling any other order is refused.
        for (String id : new String[]{"2", "3", "4", "5", "6"}) {
            assertEquals("当前订单状态不可取消", msg(in.cancelOrder(id, "")));
        }
        // Only the shipped order 3 may be received.
        for (String id : new String[]{"1", "2", "4", "5", "6"}) {
            assertEquals("当前订单状态不可确认收货", msg(in.takeDelivery(id, "")));
        }
        // Only orders 4 and 5 may be deleted.
        for (String id : new String[]{"1", "2", "3", "6"}) {
            assertEquals("当前订单状态不可删除", msg(in.deleteOrder(id, "")));
        }
        assertEquals("该商品当前不可确认收货", msg(in.goodsTakeDelivery("4", "4", "5", "")));
        assertEquals("该商品当前不可申请售后", msg(in.returnOrder("3", "1", "其他", "[]", "1", "x", "3", "1")));
        // This refund asks for more items than the line allows and is refused for its quantity.
        assertEquals("退款数量有误", msg(in.returnOrder("2", "1", "其他", "[]", "3", "x", "2", "2")));
        java.util.Map<String, String> review = new java.util.HashMap<>();
        review.put("order_id", "3");
        review.put("goods_id", "1");
        review.put("evaluation_content", "好");
        assertEquals("该商品当前不可评价", msg(in.evaluate(review)));

        UserInfo.getInstance().setUserId("2");
        // Under user 2, user 1's order is reported as not existing.
        assertEquals("订单不存在", msg(in.cancelOrder("1", "")));
        UserInfo.getInstance().setUserId("1");
        assertEquals("取消成功", msg(in.cancelOrder("1", "")));
        // Once cancelled, order 1 may be deleted, and a second delete no longer finds it.
        assertEquals("删除成功", msg(in.deleteOrder("1", "")));
        assertEquals("订单不存在", msg(in.deleteOrder("1", "")));
    }
}
