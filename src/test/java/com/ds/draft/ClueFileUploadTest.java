/*
 * Covers a new clue with a local picture attached. The file is not uploaded with the save itself:
 * after the save, the material upload screen opens, refuses to start without a place, and is then
 * given column 2. The transfer list then runs the upload. `held` reads the newest draft until the
 * clue lists the material. The upload's local success record must point to the same file and the
 * same material id.
 */
package com.ds.draft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.basedb.SQLiteUtils;
import com.ds.core.basedb.UploadModle;
import com.ds.core.service.clue.ClueService;
import com.ds.draft.api.ClueApi;
import com.ds.draft.entity.DraftDetailsModel;
import com.ds.http.RxHttpUtils;
import com.ds.material.ui.activity.UploadActivity;
import com.ess.filepicker.model.EssFile;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stub.server.StubServer;

/** A local picture attached to a new clue is uploaded through the material upload after the save, then the clue holds it. */
@RunWith(RobolectricTestRunner.class)
public class ClueFileUploadTest {

    /**
     * Started fresh before each test and stopped after it, so the draft list holds only the clue
     * this test adds at its top.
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

    private static DraftDetailsModel held() {
        ClueApi api = RxHttpUtils.createApi(ClueApi.class);
        return api.getClue("", api.getDraftList(new HashMap<>()).blockingFirst().getList().get(0).getId()).blockingFirst();
    }

    /** Adds a local picture to the editor's attachments as a user does: the add button, 上传图片, the picker's choice. */
    public static void attachLocalPicture(Activity editor, File photo) {
        RecyclerView files = editor.findViewById(R.id.recycler_material);
        AppRun.layOut(files);
        // Granted before the add button is pressed, so the picker menu opens instead of waiting on
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppRun.click(AppRun.find(files, ImageView.class));
        // Row 1 of the add menu, where row 4 in the edit test is the material selector.
        AppRun.tapPopupRow(1);   // 上传图片: the local picker
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        ArrayList<EssFile> chosen = new ArrayList<>();
        chosen.add(new EssFile(photo.getAbsolutePath()));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", chosen));
    }

    /** Chooses column 2 as the upload's place, as SaveAsActivity hands it back, and starts the upload. */
    public static void keepInColumn2AndUpload(Activity upload) throws InterruptedException {
        AppRun.click(upload.findViewById(com.ds.material.R.id.upload_savepath_ll));
        Intent place = shadowOf(upload).getNextStartedActivityForResult().intent;
        // The place is handed back as `SaveAsActivity` would return it: column id and folder as
        // longs, a name, and material type 1.
        shadowOf(upload).receiveResult(place, Activity.RESULT_OK, new Intent().putExtra("column_id", 2L).putExtra("folder", 0L)
                .putExtra("name", "图片").putExtra("materialType", 1));
        AppRun.click(upload.findViewById(com.ds.material.R.id.upload_load));
        // The upload screen closes once the upload is handed on.
        AppRun.waitFor(upload::isFinishing);
    }

    @Test
    public void localFileUploadedAfterTheSaveIsAttachedToTheClue() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "义诊现场.png");
        // The picture is 200 * 1024 = 204800 bytes of zeros in the app's cache directory; only its
        // path and size reach the upload.
        Files.write(photo.toPath(), new byte[200 * 1024]);
        AppRun.loginOnScreen();
        AppRun.homeModules();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleContext.getInstance().getServiceInstance(ClueService.class).navigationCreateClue(home);
        Activity editor = AppRun.next(home);
        ((EditText) editor.findViewById(R.id.edit_title)).setText("社区义诊现场图");
        AppRun.click(editor.findViewById(R.id.text_column));
        AppRun.tapPopupRow(0);
        AppRun.tapPopupRow(0);
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.text_confirm));
        AppRun.page(editor.findViewById(R.id.rich_editor), "RichEditorBridge", "onTextChange", "<p>义诊现场。</p>");
        attachLocalPicture(editor, photo);
        ClueEditTest.save(editor, R.id.image_save, "义诊现场。");
        AppRun.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // the material upload screen: refused without a place, then kept in column 2 and uploaded
        Activity upload = AppRun.next(editor, UploadActivity.class);
        ShadowToast.reset();
        AppRun.click(upload.findViewById(com.ds.material.R.id.upload_load));
        // Without a chosen place the upload refuses at once, so the toast is read without waiting.
        assertEquals("请选择保存位置", ShadowToast.getTextOfLatestToast());
        keepInColumn2AndUpload(upload);
        AppRun.next(upload, WhiteTopBarActivity.class);   // the transfer list runs the upload
        // The clue first gains the material, then the completion toast follows; both are awaited.
        AppRun.waitFor(() -> !held().getMobjects().isEmpty());
        AppRun.waitFor(() -> "通稿附件上传完成".equals(ShadowToast.getTextOfLatestToast()));

        DraftDetailsModel clue = held();
        assertEquals("社区义诊现场图", clue.getTitle());
        assertEquals(1, clue.getMobjects().size());
        // Exactly one upload is recorded as successful. Its local path, its server id and its add
        // flag tie it to this clue's single material.
        List<UploadModle> done = SQLiteUtils.getInstance().selectSuccessUploads();
        assertEquals(1, done.size());
        assertEquals(photo.getAbsolutePath(), done.get(0).getMFilePath());
        assertEquals(done.get(0).getSuccessID(), clue.getMobjects().get(0).getMobjectId());
        assertEquals(1, done.get(0).getUpFileIsAdd());
    }
}
