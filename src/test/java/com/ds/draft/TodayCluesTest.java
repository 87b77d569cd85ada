/*
 * Opens the home tab 通稿 and checks that it lists the seeded clues changed within the last day,
 * including one from another member, but not the older 老旧小区改造进展.
 */
package com.ds.draft;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ds.app.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import stub.server.StubServer;

/** The home tab of clues: the clues changed within the last day. */
@RunWith(RobolectricTestRunner.class)
public class TodayCluesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeTabListsTheCluesOfTheLastDay() throws Exception {
        AppRun.login();
        FragmentActivity main = AppRun.homeTab("通稿");
        View home = main.findViewById(R.id.main_fragment_container);
        // The activity is laid out again on each poll, because the fragment's lists only get rows
        // after layout.
        AppRun.waitFor(() -> {
            AppRun.layout(main);
            return AppRun.screenText(home).contains("新能源汽车产业发展调研");
        });
        AppRun.layout(main);
        String shown = AppRun.screenText(home);
        // Unlike the applet list, this tab also shows 暴雨预警, another member's clue.
        assertTrue(shown, shown.contains("市政府召开新闻发布会") && shown.contains("暴雨预警：全市启动应急响应") && shown.contains("新能源汽车产业发展调研")
                && !shown.contains("老旧小区改造进展"));
    }
}
