/*
 * Checks that a failed upload can be retried from the transfer list. The test replaces the stub
 * server's uploader-address route with a handler that answers 503 while a flag is set, so a new
 * upload row fails with the toast 上传地址获取失败 and 上传失败 on the row. Clearing the flag makes the route
 * return an upload URL again; the row's button then restarts the upload, which reaches the
 * finished list and appears in the own library.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.basedb.SQLiteUtils;
import com.ds.core.basedb.UploadModle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import stub.server.StubServer;

/** An upload fails while the uploader answers errors; the failed row's button retries it and the library lists it. */
@RunWith(RobolectricTestRunner.class)
public class UploadRetryTest {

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
    public void failedUploadIsRetried() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "retry.txt");
        // The checks use only the file's name and the row counts, so 60,000 zero bytes will do.
        Files.write(file.toPath(), new byte[60_000]);
        Activity tab = AppRun.openAppletFromLogin("media");

        // the uploader URL is refused for a while
        AtomicBoolean down = new AtomicBoolean(true);
        // down is an AtomicBoolean because the lambda can capture only an effectively final local,
        // and the test must change the answer later.
        server.on("GET", "/api/media/internal/users/current/uploader", r -> {
            if (down.get()) {
                // While down, the route throws HttpError 503 with a message body, which ends in
                // the address-failure toast asserted below.
                throw new StubServer.HttpError(503, Map.of("message", "uploader down"));
            }
            // When up, the route answers a JSON string holding an upload URL built from the
            // request's Host header, so it points back at this server on whatever port it runs.
            return "\"http://" + r.header("Host") + "/uploader/upload?key=retry\"";
        });

        // a new row of the upload queue, as UploadActivity writes it
        UploadModle row = new UploadModle();
        row.setMFileName("retry.txt");
        row.setShowName("重传的素材.txt");
        row.setMFilePath(file.getAbsolutePath());
        row.setMimeType("text/plain");
        row.setUri("");
        row.setRemark("");
        row.setGuid("");
        row.setMaterial_guid("0F1E2D3C4B5A69788796A5B4C3D2E1F0");
        row.setSource("media");
        row.setMaterialType(1);
        // Status 0 marks a new row, which the transfer list starts on its own.
        row.setStatus(0);
        row.setUploadTime(System.currentTimeMillis());
        SQLiteUtils.getInstance().addUpload(row);

        // the transfer list starts it; it fails
        AppRun.click(tab.findViewById(R.id.header_right_img2));
        Activity transfers = AppRun.next(tab);
        RecyclerView pending = transfers.findViewById(R.id.frag_upload_list);
        RecyclerView done = transfers.findViewById(R.id.frag_upload_success_list);
        AppRun.waitFor(() -> {
            // Laying out on each poll makes the row text current before it is read.
            AppRun.layOut(pending);
            return AppRun.screenText(pending).contains("上传失败");
        });
        assertTrue(AppRun.screenText(pending), AppRun.screenText(pending).contains("上传失败"));
        assertEquals("上传地址获取失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, done.getAdapter().getItemCount());

        // the uploader is back: the failed row's button retries it and it finishes
        down.set(false);
        // Laid out again so the failed row's view holder exists before its button is clicked.
        AppRun.layOut(pending);
        AppRun.click(pending.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.upload_list_operation));
        AppRun.waitFor(() -> done.getAdapter().getItemCount() == 1);
        assertEquals(1, done.getAdapter().getItemCount());
        RecyclerView list = tab.findViewById(R.id.mine_recycle);
        // The own-library filter is chosen so the retried upload shows among personal items.
        PersonalLibraryTest.choose(tab, R.id.shaixuan_left_ll, tab.getString(R.string.material_mine));
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("重传的素材.txt"));
        assertTrue(PersonalLibraryTest.names(list).contains("重传的素材.txt"));
    }
}
