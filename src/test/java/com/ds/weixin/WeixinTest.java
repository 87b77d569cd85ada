/*
 * Checks the WeChat module: the applet's web page, the home tab's articles over one and three
 * days, and an article page opened from a row and from a push. Article URLs add the account,
 * content and article ids to the #/weixin base, and loaded reads each started page's WebView URL.
 */
package com.ds.weixin;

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
import com.ds.core.service.weixin.WeixinService;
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

/** WeChat: the web page from the applet, the home tab's articles by date, an article from a row and from a push. */
@RunWith(RobolectricTestRunner.class)
public class WeixinTest {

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
    public void weixinPageArticlesAndDetails() throws Exception {
        AppRun.login();
        String web = ModuleContext.getInstance().getServiceInstance(HomeService.class).getBaseMobileWebUrl()
                + "?token=" + UserControl.getInstance().getToken() + "&client=android#/weixin";
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppletSkipUtil.skip(home, new AppletModel("微信", 0, "weixin"));
        assertEquals(web, loaded(AppRun.next(home)));

        // the home tab: the articles of the last day, then of three days
        Fragment tab = ModuleContext.getInstance().getServiceInstance(WeixinService.class).getWeixinListFragment();
        // commitNow makes the tab's view available before its list is looked up.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = AppRun.findList(tab.getView());
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        AppRun.layout(home);
        String shown = AppRun.screenText(list);
        assertTrue(shown, shown.startsWith("今日要闻速览\n") && shown.contains("周末出行提示\n") && !shown.contains("城市书房"));
        // The 3天 label widens the list to three, adding 城市书房开放时间调整 but still leaving out 本月文化活动一览.
        AppRun.tapLabel(AppRun.labelled(tab.getView(), "3天").get(0));
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 3);
        AppRun.layout(home);
        shown = AppRun.screenText(list);
        assertTrue(shown, shown.contains("城市书房开放时间调整\n") && !shown.contains("本月文化活动一览"));

        // Row 0 holds account 101, content 5001 and article 1, giving …/101/content/5001/1.
        AppRun.clickRow(list, 0);
        assertEquals(web + "/101/content/5001/1", loaded(AppRun.next(home)));
        // The push payload carries all three ids: account_id 102 and content_id 5003 form the path
        // and id 3 ends it, giving …/102/content/5003/3.
        MessageClickFactory.createMessageClick("wechat").onMessageClick(home, "wechat",
                "{\"id\":3,\"account_id\":102,\"content_id\":5003}", "1");
        assertEquals(web + "/102/content/5003/3", loaded(AppRun.next(home)));
    }
}
