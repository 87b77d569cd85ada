/*
 * After login, selects the pending tab of the CMS applet, opens a named row, and checks the
 * detail's bottom bar: pass visible, revoke gone. Passing finishes the detail, and the same title
 * is then expected under the to-publish tab. The list and row helpers find the current tab's
 * RecyclerView and a row by its text, and both are called again after each change.
 */
package com.ds.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.AppRun;
import com.ds.cms.ui.cmsdetail.activity.CmsContentDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** A pending content opened from the list shows the actions its rights allow; passing it moves it to "to publish". */
@RunWith(RobolectricTestRunner.class)
public class CmsDetailTest {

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
     * The pager sits in the tab bar's parent, and instantiateItem at the current index returns
     * that page's fragment, whose view holds the list.
     */
    private static RecyclerView list(Activity screen) {
        ViewPager pager = ((View) screen.findViewById(R.id.tab_item).getParent()).findViewById(R.id.pager_content);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.recycler_content);
    }

    /**
     * Scans only the rows currently attached to the RecyclerView, so a row scrolled out of view is
     * not found; returns null when no attached row's text contains the title.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.screenText(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void pendingContentIsPassedFromItsDetail() throws Exception {
        AppRun.login();
        Activity cms = AppRun.openApplet("cms");
        TabLayout tabs = cms.findViewById(R.id.tab_item);
        tabs.getTabAt(2).select();   // 待审核
        AppRun.waitFor(() -> row(list(cms), "暴雨预警发布") != null);
        AppRun.click(row(list(cms), "暴雨预警发布"));
        Activity detail = AppRun.next(cms);
        assertEquals(CmsContentDetailActivity.class, detail.getClass());
        View pass = detail.findViewById(R.id.cms_tv_detail_btm_pass);
        // The pass button's visibility depends on the content's rights, which arrive after
        // opening, so it is awaited before the assertions.
        AppRun.waitFor(() -> pass.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pass.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.cms_tv_detail_btm_revoke).getVisibility());

        AppRun.click(pass);
        AppRun.waitFor(() -> detail.isFinishing());
        assertTrue(detail.isFinishing());
        // list() follows the pager's current page, so after this tab switch it reads the
        // to-publish list.
        tabs.getTabAt(3).select();   // 待发布
        AppRun.waitFor(() -> row(list(cms), "暴雨预警发布") != null);
        assertTrue(row(list(cms), "暴雨预警发布") != null);
    }
}
