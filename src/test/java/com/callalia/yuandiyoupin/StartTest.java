package com.callalia.yuandiyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.core.ui.SplashActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.rx.RxCodeConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: a first run shows the agreement; accepting it reaches the main screen with the home
 * tab filled from the stand-in server; refusing it closes the app. Many requests ending before the
 * main thread runs do not crash the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void acceptingTheAgreementShowsTheHomeTabFromTheServer() {
        AppDriver app = new AppDriver().launch();
        assertEquals(SplashActivity.class, app.top().getClass());
        assertTrue(app.show().contains("tv_ok: 同意"));

        app.tap("tv_ok").waitIdle();

        assertEquals(MainActivity.class, app.top().getClass());
        String screen = app.show();
        assertTrue(screen, screen.contains("食品生鲜"));
        assertTrue(screen, screen.contains("红富士苹果 5斤"));
        assertTrue(screen, screen.contains("限时抢购"));
    }

    @Test
    public void refusingTheAgreementClosesTheSplash() {
        AppDriver app = new AppDriver().launch();
        app.tap("tv_no").tap("\"确定\"");
        assertEquals(null, app.top());
    }

    @Test
    public void manyRequestsEndingTogetherLeaveTheMainScreenUp() {
        AppDriver app = new AppDriver().start();
        // each request's end posts the loading state; twenty arrive before the main thread drains them
        for (int i = 0; i < 20; i++) {
            RxBus.getDefault().post(RxCodeConstants.LOADING_SHOW, false);
        }
        app.waitIdle();
        assertEquals(MainActivity.class, app.top().getClass());
    }
}
