/*
 * Opens the goods lists reachable from the home page with AppDriver and checks their rows by
 * reading the GoodsBean names straight from the list adapter. The sort buttons, load-more,
 * pull-to-refresh and search are each checked against the exact name order they produce. history()
 * reads the search history from the screen dump rather than from an adapter. The paging test
 * inserts extra goods into the server data before the app starts, so the first page already sees
 * them.
 */
package com.callalia.yuandiyoupin.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.shop.OptimizationGoodsListActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The goods lists the home page opens (J4-J7, J16): special area, optimised list, search, message
 * centre, today's goods; their sorting, paging and the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListsTest {

    static List<String> names(AppDriver app) {
        List<String> names = new ArrayList<>();
        // Every row of list_content is cast to GoodsBean, so the helper only fits lists built from
        // that bean.
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.view("list_content")).getAdapter()).getData()) {
            names.add(((GoodsBean) o).getName());
        }
        return names;
    }

    @Test
    public void aSpecialAreaListsItsCategorysGoodsSortedBySalesOrPrice() {
        // Row 0 of list_fl is the first home category; the item is tapped with no child view.
        AppDriver app = new AppDriver().start().item("list_fl", 0, null).waitIdle();
        assertTrue(app.show().contains("tv_title: 食品生鲜"));
        assertEquals(Arrays.asList("红富士苹果 5斤", "赣南脐橙 5斤", "东北大米 10斤", "蜜桔 3斤", "沾化冬枣"), names(app));
        // ll_xl sorts by sales and ll_jg by price, each giving a different order of the same five
        // goods.
        app.tap("ll_xl").waitIdle();
        assertEquals(Arrays.asList("蜜桔 3斤", "东北大米 10斤", "赣南脐橙 5斤", "红富士苹果 5斤", "沾化冬枣"), names(app));
        app.tap("ll_jg").waitIdle();
        assertEquals(Arrays.asList("蜜桔 3斤", "沾化冬枣", "红富士苹果 5斤", "赣南脐橙 5斤", "东北大米 10斤"), names(app));
        app.item("list_content", 0, null).waitIdle();
        assertEquals(GoodsInfoActivity.class, app.top().getClass());
    }

    @Test
    public void pagingAddsTheNextPageAndEndsWithTheLastOne() {
        AppDriver app = new AppDriver();
        // Twelve renamed copies of goods 1 join the five goods of its category, making 17: the
        // first page shows 10, one load-more adds the last 7 and a second one adds nothing.
        for (int i = 1; i <= 12; i++) {
            JsonObject g = AppDriver.server().data.find("goods", "id", "1").deepCopy();
            g.addProperty("name", "苹果 " + i);
            AppDriver.server().data.insert("goods", g);
        }
        app.start().item("list_fl", 0, null).waitIdle();
        assertEquals(10, names(app).size());
        app.more("list_content").waitIdle();
        assertEquals(17, names(app).size());
        app.more("list_content").waitIdle();
        assertEquals(17, names(app).size());
        // Pulling to refresh replaces the list with the first page of 10 again.
        app.pull("refresh").waitIdle();
        assertEquals(10, names(app).size());
    }

    @Test
    public void theOptimisedListShowsItsTitleAndTheServersChoice() {
        AppDriver app = new AppDriver().start().login("13800000001", "123456");
        app.tap("tv_shop").tap("ll_main_msg_bg").waitIdle();
        assertEquals(OptimizationGoodsListActivity.class, app.top().getClass());
        assertTrue(app.show().contains("tv_title: 优选商品"));
        assertEquals(Arrays.asList("红富士苹果 5斤", "东北大米 10斤", "抽纸 24包", "蜜桔 3斤"), names(app));
    }

    @Test
    public void todaysGoodsListsTheServersGoodsOfTheDay() {
        AppDriver app = new AppDriver().start().tap("tv_gdhh").waitIdle();
        assertTrue(app.show().contains("tv_title: 今日好货"));
        assertEquals(Arrays.asList("红富士苹果 5斤", "东北大米 10斤", "抽纸 24包", "蜜桔 3斤"), names(app));
        app.item("list_content", 2, null).waitIdle();
        assertEquals(GoodsInfoActivity.class, app.top().getClass());
    }

    @Test
    public void searchFindsGoodsByNameAndKeepsItsHistoryUntilCleared() {
        AppDriver app = new AppDriver().start().tap("cv_search");
        app.type("et_search", "苹果").tap("tv_search").waitIdle();
        assertEquals(Arrays.asList("红富士苹果 5斤"), names(app));
        app.type("et_search", "橙").tap("tv_search").waitIdle();
        assertEquals(Arrays.asList("赣南脐橙 5斤"), names(app));
        // Clearing the field shows the history, newest search first.
        app.type("et_search", "");
        assertEquals(Arrays.asList("橙", "苹果"), history(app));
        // Tapping history entry 1 reruns that search, which moves it to the front of the history
        // when the page is opened again.
        app.item("tfl_history", 1, null).waitIdle();
        assertEquals(Arrays.asList("红富士苹果 5斤"), names(app));
        app.back().tap("cv_search");
        assertEquals(Arrays.asList("苹果", "橙"), history(app));
        // Clearing must also empty the stored history, so reopening the search page shows none.
        app.tap("iv_clear");
        assertEquals(0, history(app).size());
        app.back().tap("cv_search");
        assertEquals(0, history(app).size());
    }

    static List<String> history(AppDriver app) {
        List<String> out = new ArrayList<>();
        String screen = app.show();
        for (String line : screen.split("\n")) {
            // Only lines with this exact two-space indent and label count, and the label is cut
            // off to leave the search word.
            if (line.startsWith("  tv_history: ")) {
                out.add(line.substring("  tv_history: ".length()));
            }
        }
        return out;
    }

    @Test
    public void theMessageCentreListsTheArticlesNewestFirstAndOpensOne() {
        AppDriver app = new AppDriver().start().tap("ll_gengduo").waitIdle();
        String list = app.show();
        // The newer article must appear before the older one in the screen dump.
        assertTrue(list, list.indexOf("会员积分规则更新") >= 0 && list.indexOf("会员积分规则更新") < list.indexOf("商城春节发货安排"));
        app.more("list_content").waitIdle();
        assertEquals(2, ((RecyclerView) app.view("list_content")).getAdapter().getItemCount());
        app.item("list_content", 1, null).waitIdle();
        assertEquals(WebToolsActivity.class, app.top().getClass());
        // The second article opens in the web screen at a URL ending with its id.
        assertTrue(shadowOf((WebView) app.view("web_view")).getLastLoadedUrl().endsWith("articleDetail.html?id=1"));
    }
}
