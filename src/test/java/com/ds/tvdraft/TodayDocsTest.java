/*
 * Checks that the TV doc home tab lists only docs changed within the last day: the two recent
 * titles appear and 专题：非遗传承人的一天 does not.
 */
package com.ds.tvdraft;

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

/** The home tab of TV docs: the docs changed within the last day. */
@RunWith(RobolectricTestRunner.class)
public class TodayDocsTest {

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
    public void homeTabListsTheDocsOfTheLastDay() throws Exception {
        AppRun.login();
        FragmentActivity main = AppRun.homeTab("电视文稿");
        View home = main.findViewById(R.id.main_fragment_container);
        // The layout is redone on each poll and once more before the final read, as screen text
        // only holds rows that have been laid out.
        AppRun.waitFor(() -> {
            AppRun.layout(main);
            return AppRun.screenText(home).contains("新闻联播：春耕生产全面展开");
        });
        AppRun.layout(main);
        String shown = AppRun.screenText(home);
        assertTrue(shown, shown.contains("早间新闻：城市交通新规今日实施") && shown.contains("新闻联播：春耕生产全面展开")
                && !shown.contains("专题：非遗传承人的一天"));
    }
}
