/*
 * Saves two local drafts, clears the member's stored config, and overrides one server route, so
 * that the first opening of the CMS applet goes through an authorization web page. A redirect
 * carrying platform_token must then start the fragment host for MainPagerFragment. The second
 * opening checks the six tabs, the contents of the all and drafts tabs, a title search, and the
 * newest-first order of the local drafts list.
 */
package com.ds.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.AppRun;
import com.ds.cms.business.CmsFileManager;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.ui.MainPagerFragment;
import com.ds.cms.ui.cmslist.fragment.CmsLocalListFragment;
import com.ds.core.base.activity.DefaultFragmentActivity;
import com.google.android.material.tabs.TabLayout;
import com.norrenia.docx.app.entity.usercenter.AppConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/** The CMS applet's content lists: six server tabs, each showing its state's contents, and the search. */
@RunWith(RobolectricTestRunner.class)
public class CmsListTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list of the tab on show. */
    private static RecyclerView list(Activity screen) {
        ViewPager pager = ((View) screen.findViewById(R.id.tab_item).getParent()).findViewById(R.id.pager_content);
        // instantiateItem at the current index returns the fragment the pager already holds for
        // that page, so the list read is the one on show.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.recycler_content);
    }

    /**
     * Builds a default-type content bean and saves it through CmsFileManager, which the local tab
     * reads; its creation time is what the order check at the end compares.
     */
    private static void saveDraft(long id, String title, long creationTime) {
        CmsDetailBean draft = new CmsDetailBean();
        draft.setId(id);
        draft.setType("default");
        draft.setTitle(title);
        draft.setCreation_time(creationTime);
        CmsFileManager.getInstance(RuntimeEnvironment.getApplication()).saveCms(draft);
    }

    @Test
    public void tabsListTheirStatesAndSearchFindsByTitle() throws Exception {
        AppRun.login();
        // two local drafts saved a month apart
        saveDraft(-1, "上月的本地稿", System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        saveDraft(-2, "今天的本地稿", System.currentTimeMillis());
        // a member without a Baview token yet authorizes on its page, and the CMS then opens
        AppConfigManager.getInstance().clear();
        String page = "http://127.0.0.1:" + server.port() + "/authorize";
        // The route answers with the authorize page URL as a quoted JSON string, which the applet
        // loads in its WebView.
        server.on("GET", "/api/internal/members/current/third-platform/baview/login", r -> "\"" + page + "\"");
        Activity authorize = AppRun.openApplet("cms");
        WebView web = AppRun.find(authorize.getWindow().getDecorView(), WebView.class);
        // Calls the WebView client directly with the redirect carrying platform_token; the screen
        // is then expected to start the CMS fragment host.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page + "?platform_token=t");
        AppRun.waitFor(() -> shadowOf(authorize).peekNextStartedActivity() != null);
        assertEquals(MainPagerFragment.class.getName(), shadowOf(authorize).getNextStartedActivity().getStringExtra(DefaultFragmentActivity.KEY_FRAGMENT_NAME));

        // Authorized now, opening the applet again goes straight to the CMS tabs.
        Activity cms = AppRun.openApplet("cms");
        TabLayout tabs = cms.findViewById(R.id.tab_item);
        assertEquals(6, tabs.getTabCount());
        assertEquals("所有", tabs.getTabAt(0).getText());
        assertEquals("驳回", tabs.getTabAt(5).getText());

        // The all tab must list at least 7 contents before its text is read.
        AppRun.waitFor(() -> list(cms).getAdapter().getItemCount() >= 7);
        String all = AppRun.screenText(list(cms));
        assertTrue(all, all.contains("市政府召开新闻发布会") && all.contains("社区志愿者风采"));

        tabs.getTabAt(1).select();   // drafts: audit state 0 only
        AppRun.waitFor(() -> AppRun.screenText(list(cms)).contains("社区志愿者风采"));
        String drafts = AppRun.screenText(list(cms));
        assertTrue(drafts, drafts.contains("社区志愿者风采"));
        assertFalse(drafts, drafts.contains("市政府召开新闻发布会"));

        AppRun.click(cms.findViewById(R.id.image_search));
        Activity search = AppRun.next(cms);
        EditText keyword = search.findViewById(R.id.edit_search);
        keyword.setText("暴雨");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recycler_content);
        AppRun.waitFor(() -> AppRun.screenText(found).contains("暴雨预警发布"));
        String text = AppRun.screenText(found);
        assertTrue(text, text.contains("暴雨预警发布"));
        assertFalse(text, text.contains("社区志愿者风采"));

        // the local drafts, newest first
        AppRun.click(cms.findViewById(R.id.radio_local));
        RecyclerView local = AppRun.fragment(((FragmentActivity) cms).getSupportFragmentManager(), CmsLocalListFragment.class)
                .getView().findViewById(R.id.recycler_content);
        AppRun.waitFor(() -> AppRun.screenText(local).contains("上月的本地稿"));
        String localText = AppRun.screenText(local);
        // indexOf compares positions in the joined screen text, so today's draft must come before
        // last month's.
        assertTrue(localText, localText.contains("今天的本地稿") && localText.indexOf("今天的本地稿") < localText.indexOf("上月的本地稿"));
    }
}
