/*
 * Walks the list screens reached from the me tab, logged in as user 1 through MoneyTest.me, and
 * checks what each shows against the server's data. Rows are opened with item(list, position,
 * child) and counted with MoneyTest.rows. Orderings are checked by comparing indexOf positions of
 * names in the screen text from show(). Several tests also change data through the UI, such as
 * comments, posts and the sale state of goods, then read the server records to confirm the write.
 */
package com.callalia.yuandiyoupin.me;

import static com.callalia.yuandiyoupin.me.MoneyTest.me;
import static com.callalia.yuandiyoupin.me.MoneyTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.core.ui.me.info.InfoContentActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.AddGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mallstub.MallData;

/**
 * The community and list screens of the me tab against the stand-in server: the info board, the
 * team, the points mall, the VIP goods, barter orders, the user's own goods and the business school.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoBoardTest {

    @Test
    public void boardListsThePostsOfTheChosenCategory() {
        AppDriver app = me("13800000001").tap("ll_hudongmsg").waitIdle();
        String screen = app.show();
        // The board opens on one category, so a post from the other category must be absent. 评论 1
        // is the comment count of the listed post.
        assertTrue(screen, screen.contains("求购二手冰箱") && screen.contains("评论 1") && !screen.contains("闲置婴儿车转让"));

        // Choosing position 1 of list_top switches category, which swaps which of the two posts is
        // listed.
        screen = app.item("list_top", 1, null).waitIdle().show();
        assertTrue(screen, screen.contains("闲置婴儿车转让") && !screen.contains("求购二手冰箱"));
    }

    @Test
    public void aCommentPostedShowsUnderThePostAndAnEmptyOneIsRefused() {
        // Position 1 of list_content opens the detail of the 求购二手冰箱 post together with its
        // existing comment.
        AppDriver app = me("13800000001").tap("ll_hudongmsg").waitIdle().item("list_content", 1, null).waitIdle();
        assertEquals(InfoContentActivity.class, app.top().getClass());
        String screen = app.show();
        assertTrue(screen, screen.contains("求购二手冰箱") && screen.contains("我有一台，私聊。"));

        app.tap("tv_common").tap("confrim_btn");
        // An empty comment is refused before anything is sent.
        assertTrue(app.show().contains("请输入文字"));

        screen = app.type("et_input_message", "我也想要一台").tap("confrim_btn").waitIdle().show();
        // The new comment shows with the poster's nickname, and the server now holds two comments
        // for post 1.
        assertTrue(screen, screen.contains("评论成功") && screen.contains("tv_title: 小张") && screen.contains("我也想要一台"));
        assertEquals(2, AppDriver.server().data.where("info_comments", "info_id", "1").size());

        // the keyboard's done key sends it too
        app.tap("tv_common").type("et_input_message", "还在吗");
        ((TextView) app.view("et_input_message")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(app.waitIdle().show().contains("还在吗"));
        // The third stored comment confirms that the done key submits rather than only closing the
        // keyboard.
        assertEquals(3, AppDriver.server().data.where("info_comments", "info_id", "1").size());
    }

    @Test
    public void aPostNeedsContentAndCategoryThenShowsOnTheBoard() {
        AppDriver app = me("13800000001").tap("ll_hudongmsg").waitIdle().tap("tv_right_add").waitIdle();
        // A post with no content, then one with no category, are refused separately and in that
        // order.
        app.tap("ll_add");
        assertTrue(app.show().contains("请输入内容"));
        app.type("et_content", "出一张书桌，50元自提。").tap("ll_add");
        assertTrue(app.show().contains("请选择分类"));

        app.tap("tv_info_category").tap("\"闲置\"").tap("ll_add").waitIdle();
        assertTrue(app.show().contains("发布成功"));
        // After the success dialog, the chosen category lists the new post next to the existing
        // one.
        String screen = app.tap("\"确定\"").item("list_top", 1, null).waitIdle().show();
        assertTrue(screen, screen.contains("出一张书桌，50元自提。") && screen.contains("闲置婴儿车转让"));
    }

    @Test
    public void teamShowsTheFansAndWhatTheyPaid() {
        String screen = me("13800000001").tap("\"我的团队\"").waitIdle().show();
        // team_num counts the fans, and 业绩 shows what the fan paid with two decimals.
        assertTrue(screen, screen.contains("team_num: 1") && screen.contains("13800000002") && screen.contains("业绩：120.00"));
    }

    @Test
    public void pointsMallSortsBySalesAndPriceAndOpensTheGoodsPage() {
        AppDriver app = me("13800000001").tap("tv_points_mall").waitIdle();
        assertEquals(3, rows(app, "list_content"));
        String screen = app.tap("ll_xl").waitIdle().show();
        // Screen-text positions stand for list order: by sales it is 雨伞, 保温杯, 抱枕, and by price it
        // becomes 雨伞, 抱枕, 保温杯.
        assertTrue(screen, screen.indexOf("雨伞") < screen.indexOf("保温杯") && screen.indexOf("保温杯") < screen.indexOf("抱枕"));
        screen = app.tap("ll_jg").waitIdle().show();
        assertTrue(screen, screen.indexOf("雨伞") < screen.indexOf("抱枕") && screen.indexOf("抱枕") < screen.indexOf("保温杯"));

        // After the price sort, position 2 is 保温杯, whose goods page shows the points-exchange
        // title and the price 59.00.
        screen = app.item("list_content", 2, null).waitIdle().show();
        assertTrue(screen, screen.contains("tv_goods_name: 积分兑换 保温杯") && screen.contains("tv_price: 59.00"));
    }

    @Test
    public void vipGoodsListShowsOnlyVipGoods() {
        String screen = me("13800000001").tap("ll_bay_vip").waitIdle().show();
        assertTrue(screen, screen.contains("购买会员") && screen.contains("VIP会员礼包") && screen.contains("黄金会员礼包"));
        // 红富士苹果 is an ordinary good, so it must not appear in the VIP list.
        assertFalse(screen, screen.contains("红富士苹果"));
    }

    @Test
    public void barterOrdersSoldByTheUserFilterByTab() {
        AppDriver app = me("13800000001").tap("ll_yihuoorderlist").waitIdle();
        assertEquals(2, rows(app, "list_content"));
        String screen = app.tap("\"待发货\"").waitIdle().show();
        // Each tab keeps only its own orders: 待发货 shows the rice cooker with its 发货 action, 已完成
        // only the books, and 待付款 nothing.
        assertTrue(screen, screen.contains("闲置电饭煲  x2") && screen.contains("tv_1: 发货") && !screen.contains("二手书"));
        screen = app.tap("\"已完成\"").waitIdle().show();
        assertTrue(screen, screen.contains("二手书 一套  x1") && !screen.contains("电饭煲"));
        app.tap("\"待付款\"").waitIdle();
        assertEquals(0, rows(app, "list_content"));
    }

    @Test
    public void myGoodsGoOnAndOffSaleAndOpenInTheEditor() {
        AppDriver app = me("13800000001").tap("ll_add_goods").waitIdle();
        // Naming tv_on_sale taps that row's sale toggle, which then needs 确定. Good 1 goes off sale
        // (0) and good 2 goes on (1).
        app.item("list_content", 0, "tv_on_sale").tap("\"确定\"").waitIdle();
        assertEquals("0", MallData.text(AppDriver.server().data.find("user_goods", "id", "1"), "is_on_sale"));
        app.item("list_content", 1, "tv_on_sale").tap("\"确定\"").waitIdle();
        assertEquals("1", MallData.text(AppDriver.server().data.find("user_goods", "id", "2"), "is_on_sale"));

        // Tapping the row itself opens the editor filled with the good's name, category path and
        // sale label.
        String screen = app.item("list_content", 0, null).waitIdle().show();
        assertEquals(AddGoodsActivity.class, app.top().getClass());
        assertTrue(screen, screen.contains("et_name: 闲置电饭煲") && screen.contains("家居日用_厨具_锅具") && screen.contains("tv_on_under_stand: 下架"));
        screen = app.back().waitIdle().show();
        // Going back keeps both rows, now showing the toggled states.
        assertEquals(2, rows(app, "list_content"));
        assertTrue(screen, screen.contains("tv_state: 已下架") && screen.contains("tv_state: 出售中"));
    }

    @Test
    public void businessSchoolListsVideosAndPlaysOne() {
        AppDriver app = me("13800000001").tap("\"商学院\"").waitIdle();
        String screen = app.show();
        assertTrue(screen, screen.contains("开店第一课") && screen.contains("好物开箱：保温杯"));

        // tv_more_2 narrows the list to one section, so 开店第一课 drops out.
        screen = app.tap("tv_more_2").waitIdle().show();
        assertTrue(screen, screen.contains("好物优选") && !screen.contains("开店第一课"));
        // The first video of that section opens the player page with its title and description.
        screen = app.item("list_content", 0, null).waitIdle().show();
        assertTrue(screen, screen.contains("tv_video_title: 好物开箱：保温杯") && screen.contains("保温杯开箱评测"));
    }
}
