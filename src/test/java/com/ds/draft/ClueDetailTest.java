/*
 * Drives one clue through its detail page and its action bar and checks each outcome against the
 * stub server. The clue list opens clue 1, which is committed; message clicks then reopen clues 1,
 * 2 and 3 on pages whose bar offers a given action. The `tap` helper presses a bar entry by its
 * label and optionally waits for a toast. After each step, `onServer` reads the clue back through
 * `ClueApi` and the test asserts its state.
 */
package com.ds.draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.draft.api.ClueApi;
import com.ds.draft.entity.DraftDetailsModel;
import com.ds.http.RxHttpUtils;
import com.norrenia.docx.app.services.messageservice.MessageClickFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** A clue's page and the actions its rights allow: commit, return, pass, hand-off to a CMS content, delete. */
@RunWith(RobolectricTestRunner.class)
public class ClueDetailTest {

    /**
     * Started fresh before each test and stopped after it, so the seeded clues 1 to 3 begin every
     * test in their starting state.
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
     * Reads the clue directly through the same `ClueApi` the app uses, blocking until it arrives;
     * `type` is passed through as given, for example "common/", "" or "recyclebin/".
     */
    private static DraftDetailsModel onServer(String type, long id) {
        return RxHttpUtils.createApi(ClueApi.class).getClue(type, id).blockingFirst();
    }

    /** Opens a clue's page from its message, as the message list does; waits for its action bar. */
    private static Activity page(Activity home, long id, String action) throws Exception {
        // The message payload carries only the clue id, for example id 2 gives {"id":2}.
        MessageClickFactory.createMessageClick("clue").onMessageClick(home, "clue", "{\"id\":" + id + "}", "1");
        Activity detail = AppRun.next(home);
        // The bar is matched by its text, so a later `tap` on `action` finds its entry rather than
        // failing on an empty bar.
        AppRun.waitFor(() -> AppRun.screenText(detail.findViewById(R.id.operation_view)).contains(action));
        return detail;
    }

    /** Taps the action with this label in the page's action bar; waits for the toast when one is given. */
    private static void tap(Activity detail, String label, String toast) throws Exception {
        RecyclerView bar = AppRun.findList(detail.findViewById(R.id.operation_view));
        // A `RecyclerView` has no child views until it is laid out, so the loop below would see
        // none without this.
        AppRun.layOut(bar);
        // Clearing first means the latest-toast check below can only match a toast raised by this
        // tap.
        ShadowToast.reset();
        // Only the first entry whose text contains `label` is clicked; the method then returns.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (AppRun.screenText(bar.getChildAt(i)).contains(label)) {
                AppRun.click(bar.getChildAt(i));
                if (toast != null) {
                    AppRun.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
                    assertEquals(toast, ShadowToast.getTextOfLatestToast());
                } else {
                    // With no toast to wait for, the condition never holds, so the tap's work gets
                    // as long as `waitFor` allows before the caller continues.
                    AppRun.waitFor(() -> false);
                }
                return;
            }
        }
        // Reached only when no entry matches; the message lists the bar's whole text.
        fail(label + " not in " + AppRun.screenText(bar));
    }

    @Test
    public void cluePageCommitReturnPassHandOffAndDelete() throws Exception {
        AppRun.loginOnScreen();
        AppRun.login();
        Activity clues = AppRun.openApplet("clue");
        RecyclerView mine = clues.findViewById(R.id.recycler_draft);
        AppRun.waitFor(() -> AppRun.screenText(mine).contains("市政府召开新闻发布会"));
        AppRun.clickRow(mine, 0);
        Activity detail = AppRun.next(clues);
        // The first row of the list is clue 1, so the detail's `WebView` must have loaded the
        // route ending in "#/clues/1".
        assertTrue(shadowOf(AppRun.find(detail.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl().endsWith("#/clues/1"));
        AppRun.waitFor(() -> AppRun.screenText(detail.findViewById(R.id.operation_view)).contains("提交"));
        tap(detail, "提交", "提交成功");
        // A successful commit closes the detail page.
        assertTrue(detail.isFinishing());
        assertEquals(1, onServer("common/", 1).getState());

        // return clue 1 to its author with a comment
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare `Activity` stands in as the message list's host, so each clue page below opens
        // from a message rather than from the list.
        Activity audit = page(home, 1, "审核");
        tap(audit, "审核", null);
        ((EditText) AppRun.popupView(R.id.content_edt)).setText("请补充发布会要点");
        // The comment is typed first, then the return button asks for a target, which appears as a
        // list inside the same popup.
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.revoke_btn));
        AppRun.waitFor(() -> AppRun.popup().getContentView().findViewById(R.id.choose_recyclerV) != null);
        ShadowToast.reset();
        AppRun.tapPopupRow(0);   // back to the author
        AppRun.waitFor(() -> "审核稿件成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("审核稿件成功", ShadowToast.getTextOfLatestToast());
        // Clue 1 is read back without a type prefix after the return; it was state 1 after the
        // commit.
        assertEquals(0, onServer("", 1).getState());

        // pass clue 2
        Activity pass = page(home, 2, "审核");
        tap(pass, "审核", null);
        ShadowToast.reset();
        // Passing needs no target choice; the pass button alone ends in the success toast.
        AppRun.click(AppRun.popupView(R.id.pass_btn));
        AppRun.waitFor(() -> "审核稿件成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, onServer("common/", 2).getAuditState());

        // clue 3 (passed): a CMS content generated from it opens prefilled, then the clue is deleted
        Activity passed = page(home, 3, "发布到示例平台");
        tap(passed, "发布到示例平台", null);
        // `peek` leaves the started intent queued, so `AppRun.next` below can still open it.
        AppRun.waitFor(() -> shadowOf(passed).peekNextStartedActivity() != null);
        Activity cms = AppRun.next(passed);
        AppRun.waitFor(() -> AppRun.screenText(cms.getWindow().getDecorView()).contains("新能源汽车产业发展调研"));
        assertTrue(AppRun.screenText(cms.getWindow().getDecorView()).contains("新能源汽车产业发展调研"));
        // The delete is tapped on the same page of clue 3 after the CMS editor opened, and needs a
        // confirm in a notice popup.
        tap(passed, "删除", null);
        ShadowToast.reset();
        AppRun.click(AppRun.popupView(R.id.com_pop_notice_sure));
        AppRun.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(passed.isFinishing());
        // The deleted clue is looked up under "recyclebin/", and its state must be at least 3.
        assertTrue(onServer("recyclebin/", 3).getState() >= 3);
    }
}
