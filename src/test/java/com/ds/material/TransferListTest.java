/*
 * Checks that the transfer list resumes a paused upload and deletes its finished record. The test
 * writes an 80,000-byte file and adds an upload row for it with status 3, shown as 暂停上传, then
 * opens the transfer list from the header. A tap on the row's button carries it to the finished
 * list at progress 100, and the library lists it under its show name. Select-all, delete and
 * confirm then empty both the finished list and the database's successful uploads.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.basedb.UploadModle;
import com.ds.core.basedb.SQLiteUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stub.server.StubServer;

/** The transfer list shows a paused upload, continues it on a tap to 100%, and deletes the finished record. */
@RunWith(RobolectricTestRunner.class)
public class TransferListTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pausedUploadContinuesThenItsRecordIsDeleted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.txt");
        // The checks below look only at names, counts and progress, so any content works.
        Files.write(file.toPath(), new byte[80_000]);
        Activity tab = AppRun.openAppletFromLogin("media");

        // a row of the upload queue, paused before it started (as UploadActivity writes it, then paused)
        UploadModle row = new UploadModle();
        row.setMFileName("clip.txt");
        // The show name, not the file name, is what the library lists later.
        row.setShowName("暂停的素材.txt");
        row.setMFilePath(file.getAbsolutePath());
        row.setMimeType("text/plain");
        row.setUri("");
        row.setRemark("");
        row.setGuid("");
        row.setMaterial_guid("A1B2C3D4E5F60718293A4B5C6D7E8F90");
        row.setSource("media");
        row.setMaterialType(1);
        // Status 3 is the paused state, as the 暂停上传 text checked below shows.
        row.setStatus(3);
        row.setUploadTime(System.currentTimeMillis());
        // The row is in the database before the transfer list opens, so the list loads it on
        // start.
        SQLiteUtils.getInstance().addUpload(row);

        AppRun.click(tab.findViewById(R.id.header_right_img2));
        Activity transfers = AppRun.next(tab);
        RecyclerView pending = transfers.findViewById(R.id.frag_upload_list);
        RecyclerView done = transfers.findViewById(R.id.frag_upload_success_list);
        // The adapter is null-checked because it may not be set yet when polling begins.
        AppRun.waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 1);
        AppRun.layOut(pending);
        assertTrue(AppRun.screenText(pending), AppRun.screenText(pending).contains("暂停上传"));
        // Nothing has finished yet.
        assertEquals(0, done.getAdapter().getItemCount());

        // a tap on its button continues it; it finishes at 100% and the library lists it
        AppRun.click(pending.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.upload_list_operation));
        // The row moves to the finished list once the upload completes.
        AppRun.waitFor(() -> done.getAdapter().getItemCount() == 1);
        assertEquals(1, done.getAdapter().getItemCount());
        AppRun.layOut(done);
        assertEquals(100, ((ProgressBar) done.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.upload_list_progress)).getProgress());
        RecyclerView list = tab.findViewById(R.id.mine_recycle);
        // The own-library filter shows the uploaded item among personal items.
        PersonalLibraryTest.choose(tab, R.id.shaixuan_left_ll, tab.getString(R.string.material_mine));
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("暂停的素材.txt"));
        assertTrue(PersonalLibraryTest.names(list).contains("暂停的素材.txt"));

        // delete the finished record: select all, delete, confirm
        AppRun.click(transfers.findViewById(R.id.frag_upload_success_select_all));
        AppRun.click(transfers.findViewById(R.id.frag_upload_success_delete));
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.pop_notice_sure));
        AppRun.waitFor(() -> done.getAdapter().getItemCount() == 0);
        assertEquals(0, done.getAdapter().getItemCount());
        // The database keeps no successful upload rows after the delete.
        assertTrue(SQLiteUtils.getInstance().selectSuccessUploads().isEmpty());
    }
}
