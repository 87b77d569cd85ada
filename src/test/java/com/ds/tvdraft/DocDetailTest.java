/*
 * Drives one doc's detail screen against the stub server. The doc is opened from the common-draft
 * list, each bottom button is pressed, its toast is awaited, and the stored state is read back
 * through DocApi.getDocDetails. Once the state has changed on the server, the next button pressed
 * against the screen's old state is refused. The test then waits for the buttons to match the new
 * state before going on. The list helpers come from DocListTest.
 */
package com.ds.tvdraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.http.RxHttpUtils;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.entity.DocDetailsModel;
import com.ds.tvdraft.ui.createdoc.fragment.NewDocFragment;
import com.ds.tvdraft.ui.doclist.fragment.CommonDocListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** The doc's page and its actions: commit, audit (return), edit, delete; a stale screen is refused. */
@RunWith(RobolectricTestRunner.class)
public class DocDetailTest {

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
     * Blocking read of doc id as DocDetailsModel, used for the status and deleted checks.
     */
    private static DocDetailsModel onServer(long id) {
        return RxHttpUtils.createApi(DocApi.class).getDocDetails(id).blockingFirst();
    }

    private static void clickAndWaitToast(View button, String toast) throws InterruptedException {
        ShadowToast.reset();
        AppRun.click(button);
        AppRun.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void docPageAuditReturnEditAndDelete() throws Exception {
        AppRun.login();
        AppRun.homeModules();
        Activity docs = AppRun.openApplet("doc");
        AppRun.click(docs.findViewById(R.id.radio_common_draft));
        RecyclerView common = DocListTest.list(docs, CommonDocListFragment.class);
        // Three common drafts are listed, and row 2 opens doc 3, as the URL check confirms.
        AppRun.waitFor(() -> DocListTest.titles(common).size() == 3);
        AppRun.clickRow(common, 2);

        Activity detail = AppRun.next(docs);
        assertTrue(shadowOf(AppRun.find(detail.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl().endsWith("&client=android#/docs/3"));
        // the layout shows every button until the details load; then a draft has no audit
        AppRun.waitFor(() -> detail.findViewById(R.id.text_audit).getVisibility() == View.GONE);
        // A draft shows commit, and committing moves doc 3 to status 9 on the server.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.text_commit).getVisibility());
        clickAndWaitToast(detail.findViewById(R.id.text_commit), "提交成功");
        assertEquals(9, onServer(3).getStatus());

        // the screen still holds the old state: refused, then reloaded
        clickAndWaitToast(detail.findViewById(R.id.text_audit), "文稿状态已变更，需重新打开再操作");
        AppRun.waitFor(() -> detail.findViewById(R.id.text_audit).getVisibility() == View.VISIBLE);

        // audit: return to draft with a comment
        AppRun.click(detail.findViewById(R.id.text_audit));
        ((EditText) AppRun.popupView(R.id.edit_content)).setText("请补充现场采访");
        // The back button opens a target list whose first entry must be the draft label.
        // performItemClick at position 0 picks it, after which the status is 0.
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.text_back));
        ListView targets = AppRun.popupView(R.id.list_content);
        assertEquals("草稿", targets.getAdapter().getItem(0));
        ShadowToast.reset();
        targets.performItemClick(null, 0, 0);
        AppRun.waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, onServer(3).getStatus());
        // Edit on the now outdated screen is refused in the same way. The wait on commit's
        // visibility shows that the reload picked up the draft state.
        clickAndWaitToast(detail.findViewById(R.id.text_edit), "文稿状态已变更，需重新打开再操作");
        AppRun.waitFor(() -> detail.findViewById(R.id.text_commit).getVisibility() == View.VISIBLE);

        // edit: the lock is taken and the editor opens on this doc
        AppRun.click(detail.findViewById(R.id.text_edit));
        // Edit starts a plain activity. It must be WhiteTopBarActivity hosting NewDocFragment, and
        // the extras' text must contain doc id 3.
        AppRun.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent editor = shadowOf(detail).getNextStartedActivity();
        assertEquals(WhiteTopBarActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(NewDocFragment.class.getName(), editor.getStringExtra("com.norrenia.docx.app.DefaultFragmentActivity_fragment_name"));
        assertTrue(editor.getExtras().toString(), editor.getExtras().toString().contains("NewDocFragment_doc_id=3"));

        // delete, confirmed: into the recycle bin
        AppRun.click(detail.findViewById(R.id.text_delete));
        // Confirming delete finishes the screen, and the server must report doc 3 as deleted.
        clickAndWaitToast(AppRun.popupView(R.id.com_pop_notice_sure), "删除成功");
        assertTrue(detail.isFinishing());
        assertTrue(onServer(3).isDeleted());
    }
}
