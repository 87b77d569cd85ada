/*
 * Checks that the series applet and a series message open web pages at the expected addresses.
 * Both are built from the home service's mobile web base plus the user's token and client=android.
 * loaded reads the last URL loaded into the WebView of the started activity.
 */
package com.ds.tvdraft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.ds.app.AppRun;
import com.ds.core.service.home.HomeService;
import com.ds.core.user.UserControl;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.router.AppletSkipUtil;
import com.norrenia.docx.app.services.messageservice.MessageClickFactory;
import com.norrenia.modulehub.ModuleContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** Series: the list page from the home applet, a series' page from its message. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String loaded(Activity page) {
        return shadowOf(AppRun.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    @Test
    public void seriesListAndDetailPages() throws Exception {
        AppRun.login();
        String web = ModuleContext.getInstance().getServiceInstance(HomeService.class).getBaseMobileWebUrl()
                + "?token=" + UserControl.getInstance().getToken() + "&client=android#/series";
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        AppletSkipUtil.skip(home, new AppletModel("系列节目", 0, "series-apo"));
        assertEquals(web, loaded(AppRun.next(home)));

        // The message's JSON id is added as a path step, so id 7 turns …#/series into …#/series/7.
        MessageClickFactory.createMessageClick("series").onMessageClick(home, "series", "{\"id\":7}", "1");
        assertEquals(web + "/7", loaded(AppRun.next(home)));
    }
}
