/*
 * Sets up a download that was paused part way through, with 20000 'X' bytes on disk and a
 * download_status row that counts them as done. The test then opens the transfer list and checks
 * that the engine completes the download. The finished file must keep those marks and continue
 * with text from the StubServer. Its length must equal the material size, and the row's completed
 * size must match it. A media-store provider registered in setUp records the path passed when the
 * finished file is added.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.core.basedb.EasyTaskEntity;
import com.ds.core.utils.EasyFileUtils;
import com.ds.material.download.EasyDaoManager;
import com.ds.material.entity.MyMaterialListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import stub.server.StubServer;

/** A download left paused part way (row in download_status, bytes on disk) resumes from that byte with a Range request. */
@RunWith(RobolectricTestRunner.class)
public class DownloadResumeTest {

    private StubServer server;
    /**
     * Set in the replacement provider's insert and read by the test at the end; volatile, so a
     * write from another thread is seen.
     */
    private volatile String mediaPath;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // a target-29 app with legacy storage may add a media row by its path; Robolectric's media store refuses that
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            // Only insert matters here; query returns no cursor, and delete and update change
            // nothing.
            public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri uri) { return null; }
            // Records the DATA column's path and answers with a content URI carrying id 1.
            public Uri insert(Uri uri, ContentValues values) { mediaPath = values.getAsString(MediaStore.MediaColumns.DATA); return ContentUris.withAppendedId(uri, 1); }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPausedDownloadResumesWhereItStopped() throws Exception {
        // Storage permissions are granted first, so the download's permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity tab = AppRun.openAppletFromLogin("media");
        ViewGroup root = tab.findViewById(R.id.fragmentRoot);
        AppRun.click(tab.findViewById(R.id.rbtab2));
        RecyclerView list = root.getChildAt(1).findViewById(R.id.mine_recycle);
        // names lists the material names in adapter order, so its index picks the matching bean
        // from the adapter data.
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("开幕式.mp4"));
        @SuppressWarnings("unchecked")
        MyMaterialListBean.DataBean video = ((BaseQuickAdapter<MyMaterialListBean.DataBean, ?>) list.getAdapter()).getData()
                .get(PersonalLibraryTest.names(list).indexOf("开幕式.mp4"));

        // an earlier run fetched the first 20000 bytes (here: marks) and was paused there
        String dir = EasyFileUtils.getDefaultFilePath(RuntimeEnvironment.getApplication());
        // The name plus the extension MimeTypeMap takes from the download URL; for example, a URL
        // ending in .mp4 would give "开幕式.mp4.mp4".
        File file = new File(dir, "开幕式.mp4." + MimeTypeMap.getFileExtensionFromUrl(video.getMobject_url()));
        // Creates the default folder if it does not exist yet.
        file.getParentFile().mkdirs();
        byte[] head = new byte[20000];
        Arrays.fill(head, (byte) 'X');
        Files.write(file.toPath(), head);
        // The "-resume" suffix gives this row its own task id; it starts with taskStatus 4, and
        // the check below expects 9 once it is done.
        EasyTaskEntity row = new EasyTaskEntity.Builder().taskId(video.getId() + "-resume").materialID(video.getId())
                .saveFileName(video.getName()).saveSdcardFileName(video.getName()).downloadUrl(video.getMobject_url())
                .materialType(video.getType()).materialSize(video.getSize()).totalSize(video.getSize()).taskStatus(4).build();
        row.setSaveDirPath(dir);
        // The completed size equals the bytes already on disk, so the resume must continue from
        // byte 20000.
        row.setCompletedSize(head.length);
        EasyDaoManager.instance().insertOrReplace(row);

        // showing its row in the transfer list hands it to the engine, which continues it to the end
        AppRun.click(tab.findViewById(R.id.header_right_img2));
        Activity transfers = AppRun.next(tab);
        // Laying out the download list attaches its rows, which the comment above ties to starting
        // the engine.
        AppRun.layOut(transfers.findViewById(R.id.frag_download_list));
        RecyclerView done = transfers.findViewById(R.id.frag_download_success_list);
        AppRun.waitFor(() -> done.getAdapter().getItemCount() == 1);
        assertEquals(1, done.getAdapter().getItemCount());
        // The status is read back from the database, not from the screen.
        assertEquals(9, EasyDaoManager.instance().queryWithId(row.getTaskId()).getTaskStatus());

        // the first bytes were kept, the rest came from byte 20000 on
        byte[] all = Files.readAllBytes(file.toPath());
        // The length matches only if the data was appended once from byte 20000, with nothing
        // fetched again from byte 0: 20000 kept plus size minus 20000 received.
        assertEquals(video.getSize(), all.length);
        assertEquals(EasyDaoManager.instance().queryWithId(row.getTaskId()).getCompletedSize(), all.length);
        // The first 20000 bytes are still the marks, so the existing part was kept rather than
        // rewritten.
        assertTrue(Arrays.equals(head, Arrays.copyOf(all, head.length)));
        String tail = new String(all, head.length, all.length - head.length, StandardCharsets.UTF_8);
        assertTrue(tail.substring(0, 60), tail.endsWith("\n") && tail.contains("\nstub material 开幕式.mp4 "));
        // the finished file, not its folder, is the one added to the media store
        assertEquals(file.getPath(), mediaPath);
    }
}
