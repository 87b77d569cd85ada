/*
 * Checks the microblog module: the applet's web page, the home tab's published posts over one and
 * seven days, and the detail page opened from a row and from a push. Every expected URL extends
 * the same base of mobile web URL, token, client=android and #/weibo. loaded reads the WebView URL
 * of each started page.
 */
package com.ds.weibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.service.home.HomeService;
import com.ds.core.service.weibo.WeiboService;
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

/** Microblog: the web page from the applet, the home tab's published posts by date, a post from a row and from a push. */
@RunWith(RobolectricTestRunner.class)
public class WeiboTest {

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
    public void weiboPagePostsAndDetails() throws Exception {
        AppRun.login();
        String web = ModuleContext.getInstance().getServiceInstance(HomeService.class).getBaseMobileWebUrl()
                + "?token=" + UserControl.getInstance().getToken() + "&client=android#/weibo";
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppletSkipUtil.skip(home, new AppletModel("微博", 0, "microblog"));
        assertEquals(web, loaded(AppRun.next(home)));

        // the home tab: the published posts of the last day, then of seven days
        Fragment tab = ModuleContext.getInstance().getServiceInstance(WeiboService.class).getWeiboListFragment();
        // commitNow attaches the fragment at once, so its view exists when the list is looked up
        // next.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = AppRun.findList(tab.getView());
        // One day gives two published posts; the draft 草稿：活动预告 is absent in both ranges.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        AppRun.layout(home);
        String shown = AppRun.screenText(list);
        assertTrue(shown, shown.startsWith("早间新闻播报\n") && shown.contains("暴雨蓝色预警发布\n") && !shown.contains("草稿：活动预告"));
        // Tapping the 7天 label widens the range and reloads the list to three posts.
        AppRun.tapLabel(AppRun.labelled(tab.getView(), "7天").get(0));
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 3);
        AppRun.layout(home);
        shown = AppRun.screenText(list);
        assertTrue(shown, shown.contains("周末好去处\n") && !shown.contains("草稿：活动预告"));

        // Row 1 is post 2, so its page is …#/weibo/articles/2; the push with id 4 opens articles/4
        // the same way.
        AppRun.clickRow(list, 1);
        assertEquals(web + "/articles/2", loaded(AppRun.next(home)));
        MessageClickFactory.createMessageClick("micro-blog").onMessageClick(home, "micro-blog", "{\"id\":4}", "1");
        assertEquals(web + "/articles/4", loaded(AppRun.next(home)));
    }
}
