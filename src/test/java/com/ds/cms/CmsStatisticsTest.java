/*
 * Checks two CMS views against a local stub server that is started fresh for each test and stopped
 * after it. Choosing the statistics radio button must load a WebView whose URL points at the stub
 * server's mweb page with the cms/stat route. The CMS service's home list fragment, attached to a
 * bare activity, must then fill its list with at least six rows whose screen text shows the
 * expected titles and states in order.
 */
package com.ds.cms;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.service.cms.CmsService;
import com.norrenia.modulehub.ModuleContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** The statistics tab opens the server's statistics web page; the home publish widget lists the last day's contents with their states. */
@RunWith(RobolectricTestRunner.class)
public class CmsStatisticsTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server; its port is used
     * to build the expected URL.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Searches the view tree depth first and returns the first WebView, or null. A view that is
     * not a ViewGroup fails the instanceof check, so the loop never casts it.
     */
    private static WebView web(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = web(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void statisticsPageAndHomeWidget() throws Exception {
        AppRun.login();
        Activity cms = AppRun.openApplet("cms");
        ((RadioGroup) cms.findViewById(R.id.radio_group)).check(R.id.radio_statistics);
        // The web view may not exist yet right after the tab switch, so each poll searches the
        // tree again and also waits until it has loaded a URL.
        AppRun.waitFor(() -> web(cms.getWindow().getDecorView()) != null
                && shadowOf(web(cms.getWindow().getDecorView())).getLastLoadedUrl() != null);
        String url = shadowOf(web(cms.getWindow().getDecorView())).getLastLoadedUrl();
        // The loaded URL is the assertion message, so a failure shows what was actually loaded.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/baview/mweb") && url.contains("#/cms/stat"));

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment widget = ModuleContext.getInstance().getServiceInstance(CmsService.class).getCmsHomeListFragment();
        // commitNow attaches the fragment synchronously, so getView on the next line already has a
        // view.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, widget).commitNow();
        RecyclerView list = widget.getView().findViewById(R.id.recycler_content);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() >= 6);
        assertTrue(list.getAdapter().getItemCount() >= 6);   // the six contents of the last day
        String text = AppRun.screenText(list);
        // The text must begin with the first row's title and then its state, and must contain
        // another row's title followed by its draft state, so both the row order and the state
        // labels are checked.
        assertTrue(text, text.startsWith("市政府召开新闻发布会\n已发布\n") && text.contains("社区志愿者风采\n草稿\n"));
    }
}
