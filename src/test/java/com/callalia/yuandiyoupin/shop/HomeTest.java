/*
 * Checks the home tab and the sort tab against the blocks the server's home data supplies, using
 * AppDriver to tap, scroll and read the screen. rows() counts an adapter's data so that a reload
 * can be shown not to append a second copy of its rows. Time-driven behaviour is reached by
 * advancing Robolectric's main looper, and the links test returns with back after each tap so that
 * every tap starts from the home tab.
 */
package com.callalia.yuandiyoupin.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.core.ui.agent.AgentCenterActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.me.businessschool.BusinessSchoolActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SearchGoodsActivity;
import com.callalia.yuandiyoupin.core.ui.shop.SpecialAreaActivity;
import com.callalia.yuandiyoupin.core.ui.shop.flash.FlashActivity;
import com.callalia.yuandiyoupin.core.ui.shop.group.GroupActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ApplyShopActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The home tab (J1-J3) and the sort tab, from the start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static int rows(AppDriver app, String list) {
        // Counts the adapter's data list rather than the views on screen, so rows scrolled out of
        // sight still count.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.view(list)).getAdapter()).getData().size();
    }

    @Test
    public void homePageShowsTheServersBlocksAndARefreshDoesNotDoubleThem() {
        AppDriver app = new AppDriver().start();
        String home = app.show();
        // the news ticker turns to its next line every 3 s
        assertTrue(home.contains("商城春节发货安排") || home.contains("会员积分规则更新"));
        for (String s : new String[]{"食品生鲜", "ad4_title_1: 新鲜水果", "tv_haohuo: 今日好货",
                "tv_miaosha_name: 限时抢购", "tv_group_name: 拼团购", "3人团", "限时好价 苹果"}) {
            assertTrue(s, home.contains(s));
        }
        app.pull("refresh").waitIdle();
        // After a refresh each block keeps its first count (4, 2 and 4 rows) instead of doubling.
        assertEquals(4, rows(app, "list_today"));
        assertEquals(2, rows(app, "list_flash_goods"));
        assertEquals(4, rows(app, "list_content"));
    }

    @Test
    public void theFlashCountdownEndReloadsTheHomeWithoutDoublingItsRows() {
        AppDriver app = new AppDriver();
        // The flash countdown is set to end 2 seconds after the start, before the app loads the
        // home data.
        AppDriver.server().data.home().getAsJsonObject("goods_flash").addProperty("reset_time", 2);
        app.start();
        // Advancing the main looper 3 seconds lets the countdown end and start its reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.waitIdle();
        assertEquals(4, rows(app, "list_today"));
        assertEquals(2, rows(app, "list_group_goods"));
    }

    @Test
    public void theHomePageOpensItsScreensAndAsksALoggedOutUserToLogIn() {
        AppDriver app = new AppDriver().start();
        // Each pair is a view to tap and the screen it must open; for a signed-out user the cart
        // and agent buttons open the login screen.
        Object[][] links = {{"cv_search", SearchGoodsActivity.class}, {"iv_shop_car", LoginActivity.class},
                {"tv_flash", FlashActivity.class}, {"tv_group", GroupActivity.class},
                {"tv_video_more", BusinessSchoolActivity.class}, {"ll_main_agent_bg", LoginActivity.class}};
        for (Object[] link : links) {
            app.tap((String) link[0]).waitIdle();
            assertEquals((String) link[0], link[1], app.top().getClass());
            app.back();
        }
        app.item("list_fl", 1, null).waitIdle();
        assertEquals(SpecialAreaActivity.class, app.top().getClass());
        assertTrue(app.show().contains("tv_title: 家居日用"));
    }

    @Test
    public void theAgentAndShopButtonsFollowTheUsersStatus() {
        // This user's agent and shop status decide which screens these buttons open.
        AppDriver app = new AppDriver().start().login("13800000003", "123456");
        app.tap("tv_shop").tap("ll_main_agent_bg").waitIdle();
        assertEquals(AgentCenterActivity.class, app.top().getClass());
        app.back().tap("ll_main_shop_bg").waitIdle();
        assertEquals(ApplyShopActivity.class, app.top().getClass());
    }

    @Test
    public void customerServiceDialsTheServersNumberAndTheShopIsShared() {
        AppDriver app = new AppDriver().start().tap("iv_shop_kefu");
        String sheet = app.show();
        assertTrue(sheet, sheet.contains("QQ：10001") && sheet.contains("电话：4000000000"));
        app.tap("\"电话\"");
        // The phone choice must start a dial intent carrying the number shown on the sheet.
        Intent dial = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        // Item 3 of the first container, then item 1 of the next, leads to the share sheet.
        app.item("container", 3, null).item("container", 1, null);
        assertTrue(app.show().contains("分享到"));
        assertTrue(app.tap("\"微信好友\"").show().contains("toast: 分享成功"));
    }

    @Test
    public void theSortTabShowsACategorysSubCategoriesAndOneOpensItsGoods() {
        AppDriver app = new AppDriver().start().tap("tv_card");
        assertTrue(app.show().contains("tv_name: 水果"));
        // Picking the second category replaces the right-hand list with its sub-categories, so the
        // first category's entries must be gone.
        app.item("list_content", 1, null);
        String right = app.show();
        assertTrue(right, right.contains("tv_name: 厨具") && right.contains("tv_name: 锅具"));
        assertFalse(right.contains("tv_name: 水果"));
        app.item("list_content1", 0, "iv_image").waitIdle();
        String area = app.show();
        assertTrue(area, area.contains("tv_title: 锅具") && area.contains("不粘炒锅 32cm"));
        assertFalse(area.contains("红富士"));
    }
}
