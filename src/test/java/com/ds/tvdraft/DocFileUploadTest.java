/*
 * Checks that a local picture attached while creating a doc is uploaded through the material
 * module after the save, and ends up as the doc's attachment. The test writes a file, fills in a
 * new doc, attaches the picture with ClueFileUploadTest's helper and saves. It then follows the
 * upload screen and the transfer list. Last, it reads the doc back from the server and the upload
 * record from the local database.
 */
package com.ds.tvdraft;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;


import com.ds.app.AppRun;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.basedb.SQLiteUtils;
import com.ds.core.basedb.UploadModle;
import com.ds.core.service.doc.DocService;
import com.ds.http.RxHttpUtils;
import com.ds.draft.ClueFileUploadTest;
import com.ds.material.ui.activity.UploadActivity;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.entity.DocDetailsModel;
import com.ds.tvdraft.entity.DocListModel;
import com.norrenia.modulehub.ModuleContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import stub.server.StubServer;

/** A local picture attached to a new doc is uploaded through the material upload after the save, then the doc holds it. */
@RunWith(RobolectricTestRunner.class)
public class DocFileUploadTest {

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
     * Finds the saved doc by title in the mine list and fetches its details; with no matching row
     * it returns an empty model instead of null.
     */
    private static DocDetailsModel held() {
        DocApi api = RxHttpUtils.createApi(DocApi.class);
        for (DocListModel doc : api.getDocList("/mine", new HashMap<>()).blockingFirst().getList()) {
            if ("午间新闻：义诊现场".equals(doc.getTitle())) {
                return api.getDocDetails(doc.getId()).blockingFirst();
            }
        }
        return new DocDetailsModel();
    }

    @Test
    public void localFileUploadedAfterTheSaveIsAttachedToTheDoc() throws Exception {
        // 200 KiB of zero bytes in the cache directory; only the path and the upload matter, not
        // the picture's content.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "义诊现场.png");
        Files.write(photo.toPath(), new byte[200 * 1024]);
        AppRun.loginOnScreen();
        AppRun.homeModules();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleContext.getInstance().getServiceInstance(DocService.class).navigationNewDoc(home);
        Activity editor = AppRun.next(home);
        ((EditText) editor.findViewById(R.id.edit_title)).setText("午间新闻：义诊现场");
        AppRun.click(editor.findViewById(R.id.text_column));
        AppRun.tapPopupRow(0);
        AppRun.tapPopupRow(0);
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.text_confirm));
        AppRun.page(editor.findViewById(R.id.rich_editor), "RichEditorBridge", "onTextChange", "<p>义诊现场。</p>");
        ClueFileUploadTest.attachLocalPicture(editor, photo);
        AppRun.click(editor.findViewById(R.id.image_save));
        AppRun.page(editor.findViewById(R.id.rich_editor), "AndroidNative", "getWebInnerText", "义诊现场。");
        // Saving a doc that has a local file closes the editor and moves on to the material upload
        // screen, which is taken next.
        AppRun.waitFor(editor::isFinishing);

        // the material upload screen: kept in column 2, then uploaded from the transfer list
        Activity upload = AppRun.next(editor, UploadActivity.class);
        ClueFileUploadTest.keepInColumn2AndUpload(upload);
        AppRun.next(upload, WhiteTopBarActivity.class);
        // The upload counts as finished only once this toast appears; only then are the server doc
        // and the local record read.
        AppRun.waitFor(() -> "文稿附件上传完成".equals(ShadowToast.getTextOfLatestToast()));

        DocDetailsModel doc = held();
        assertEquals("午间新闻：义诊现场", doc.getTitle());
        assertEquals(1, doc.getAttachments().size());
        // The local record links both sides: its path is the picture's, its success id equals the
        // doc's attachment id, and its add flag is 1.
        List<UploadModle> done = SQLiteUtils.getInstance().selectSuccessUploads();
        assertEquals(1, done.size());
        assertEquals(photo.getAbsolutePath(), done.get(0).getMFilePath());
        assertEquals(done.get(0).getSuccessID(), doc.getAttachments().get(0).getId());
        assertEquals(1, done.get(0).getUpFileIsAdd());
    }
}
