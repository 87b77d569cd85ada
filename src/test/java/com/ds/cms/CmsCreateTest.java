/*
 * After login, the CMS applet's add popup opens the default create screen. The test then works
 * through a cover tile's ratio change, the empty-title toast, a column picked through a
 * hand-delivered result, and the submit, after which the server's pending list is fetched over
 * HTTP to find the new title. A second create screen is built with an ActivityController so that
 * it can be recreated. This checks that the unsaved-body dialog is dropped on recreation and that
 * the next back press shows it again.
 */
package com.ds.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.AppRun;
import com.ds.cms.ui.cmscreate.activity.ColumnSelectActivity;
import com.ds.cms.ui.cmscreate.activity.DefaultCreateActivity;
import com.ds.core.wedget.RatioImageView;
import com.ds.core.wedget.richeditor.RichEditor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import stub.server.StubServer;

/** New default content from the CMS applet's add button: the title check, a column, then submit for audit. */
@RunWith(RobolectricTestRunner.class)
public class CmsCreateTest {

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
     * Reads the stub server's contents with state 1 (page 1, 30 per page) directly over HTTP,
     * outside the app, and returns the body decoded as UTF-8; the X-CSRF-Token header is sent with
     * the request.
     */
    private String pending() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/baview/cms/private/columns/contents?state=1&page=1&size=30").openConnection();
        c.setRequestProperty("X-CSRF-Token", "t");
        // try-with-resources closes the stream; an error status makes getInputStream throw, which
        // fails the test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void newContentNeedsATitleThenIsSubmittedForAudit() throws Exception {
        AppRun.login();
        Activity cms = AppRun.openApplet("cms");
        AppRun.click(cms.findViewById(R.id.image_add));
        // The add button shows a popup window rather than starting an activity, so the option is
        // clicked inside the latest popup's content view.
        AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text_default));
        Activity create = AppRun.next(cms);
        assertEquals(DefaultCreateActivity.class, create.getClass());
        AppRun.waitFor(() -> create.findViewById(R.id.cms_tv_detail_btm_submit) != null);
        ((ViewPager) create.findViewById(R.id.pager_content)).setCurrentItem(1);
        AppRun.waitFor(() -> false);

        // the add-cover tile follows its ratio when that changes after the tile was laid out
        AppRun.click(create.findViewById(R.id.radio_single));
        RecyclerView covers = create.findViewById(R.id.recycler_thumbnail);
        AppRun.layOut(covers);
        RatioImageView tile = AppRun.find(covers, RatioImageView.class);
        // Changing the ratio height after layout must re-measure the tile; for a tile 160 wide,
        // 160 * 18 / 16 gives the expected height of 180.
        tile.setRatioHeight(18);
        AppRun.layOut(covers);
        assertEquals(tile.getWidth() * 18 / 16, tile.getHeight());
        AppRun.click(create.findViewById(R.id.radio_none));

        AppRun.click(create.findViewById(R.id.cms_tv_detail_btm_submit));
        // With an empty title the submit only raises this toast and does not finish the screen.
        assertEquals("文章标题不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.text_title)).setText("新建的稿件");
        AppRun.click(create.findViewById(R.id.text_column));
        // The column picker is started for a result; Robolectric records the intent instead of
        // running the picker, so the result is delivered by hand.
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(ColumnSelectActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<Long> columns = new ArrayList<>();
        columns.add(2L);
        // The result extra is an ArrayList<Long> of column ids under
        // ColumnSelectActivity.RESULT_CODE; here only column 2 is picked.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(ColumnSelectActivity.RESULT_CODE, columns));
        AppRun.click(create.findViewById(R.id.cms_tv_detail_btm_submit));
        // A successful submit finishes the create screen; the success toast and the server's
        // pending list are checked after that.
        AppRun.waitFor(() -> create.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pending().contains("新建的稿件"));

        // a new content screen turned (recreated): back still leaves through the editor's check
        AppRun.click(cms.findViewById(R.id.image_add));
        AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text_default));
        // Built from the intent the CMS screen started, so the controller can later recreate this
        // very activity; setup takes it through create, start and resume.
        ActivityController<DefaultCreateActivity> turned = Robolectric.buildActivity(DefaultCreateActivity.class,
                shadowOf(cms).getNextStartedActivity()).setup();
        AppRun.waitFor(() -> turned.get().findViewById(R.id.cms_tv_detail_btm_submit) != null);
        // with the body changed, back asks first; turned, that question (which could no longer leave)
        // closes, and back asks again
        AppRun.page(AppRun.find(turned.get().getWindow().getDecorView(), RichEditor.class), "RichEditorBridge", "onTextChange", "<p>正文</p>");
        turned.get().onBackPressed();
        // Idling the main looper lets the fragment transaction that shows the dialog commit before
        // it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(turned.get().getSupportFragmentManager().findFragmentByTag("RichEditorModified"));
        turned.recreate();
        AppRun.waitFor(() -> turned.get().findViewById(R.id.cms_tv_detail_btm_submit) != null);
        assertNull(turned.get().getSupportFragmentManager().findFragmentByTag("RichEditorModified"));
        turned.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the sure button of the newly shown dialog lets the screen leave, and isFinishing is
        // checked right after the click.
        AppRun.click(turned.get().getSupportFragmentManager().findFragmentByTag("RichEditorModified").requireView()
                .findViewById(R.id.cms_delete_dialog_sure));
        assertTrue(turned.get().isFinishing());
    }
}
