/*
 * Drives the media applet from login through downloading a public-library video, then checks three
 * results in order. These are the toast shown after a version is chosen, the file the download
 * engine writes under the app's default file path, and the finished-downloads list on the transfer
 * screen. Each test starts a fresh local server in setUp and stops it in tearDown, so server state
 * does not carry from one test to the next. The helper downloaded searches the whole download
 * directory tree, so the test does not depend on the subfolder or exact file name the engine
 * picks.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.utils.EasyFileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Optional;
import java.util.stream.Stream;

import stub.server.StubServer;

/** Download a video in a chosen version; the engine fetches it and the transfer list shows it done. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Started before each test and stopped after it; the test reaches it only through the app's
     * own network calls.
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
     * Walks the default file path recursively and returns the first regular file whose name begins
     * with prefix, or empty if there is none. Try-with-resources closes the stream because
     * Files.walk keeps directory handles open. Walk order is unspecified, so if several files
     * match, which one is returned is arbitrary.
     */
    private static Optional<File> downloaded(String prefix) throws Exception {
        try (Stream<java.nio.file.Path> files = Files.walk(new File(EasyFileUtils.getDefaultFilePath(RuntimeEnvironment.getApplication())).toPath())) {
            return files.map(java.nio.file.Path::toFile).filter(f -> f.isFile() && f.getName().startsWith(prefix)).findFirst();
        }
    }

    @Test
    public void downloadAVersionAndSeeItInTheTransferList() throws Exception {
        // Storage permissions are granted up front so the download is not held back by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity tab = AppRun.openAppletFromLogin("media");
        ViewGroup root = tab.findViewById(R.id.fragmentRoot);
        AppRun.click(tab.findViewById(R.id.rbtab2));
        // After its tab is clicked, the public library is the second child of fragmentRoot. A
        // lookup by id from the activity alone could find the personal library's list first,
        // because both use the same id.
        RecyclerView list = root.getChildAt(1).findViewById(R.id.mine_recycle);
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("开幕式.mp4"));

        int row = PersonalLibraryTest.names(list).indexOf("开幕式.mp4");
        // Layout runs before and after scrolling so the target row has a bound view holder.
        // Without it, findViewHolderForAdapterPosition can return null for a row that lies off
        // screen.
        AppRun.layOut(list);
        list.scrollToPosition(row);
        AppRun.layOut(list);
        AppRun.click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_material_choose_quan));
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.pop_buttom_down));

        // the version picker
        AppRun.waitFor(() -> AppRun.popup().getContentView().findViewById(R.id.pop_base_list) != null);
        RecyclerView versions = AppRun.popup().getContentView().findViewById(R.id.pop_base_list);
        assertTrue(versions.getAdapter().getItemCount() > 0);
        AppRun.layOut(versions);
        AppRun.click(versions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pop_base_list_item_ll));
        assertEquals("已加入下载列表", ShadowToast.getTextOfLatestToast());

        // the engine writes the file from the server
        AppRun.waitFor(() -> {
            try {
                // The wait ends only once the file has grown past 60,000 bytes, not as soon as it
                // is created. An exception from a walk that races the writer just counts as not
                // done yet.
                return downloaded("开幕式").map(f -> f.length() > 60_000).orElse(false);
            } catch (Exception e) {
                return false;
            }
        });
        File file = downloaded("开幕式").orElseThrow(() -> new AssertionError("no file in " + EasyFileUtils.getDefaultFilePath(RuntimeEnvironment.getApplication())));
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // Only the start of the file is compared; on failure the message shows its first 40
        // characters, which exist because the file is already longer than the threshold.
        assertTrue(text.substring(0, 40), text.startsWith("stub material 开幕式.mp4"));

        // the transfer list shows it among the finished downloads
        AppRun.click(tab.findViewById(R.id.header_right_img2));
        Activity transfers = AppRun.next(tab);
        RecyclerView done = transfers.findViewById(R.id.frag_download_success_list);
        // The finished list is filled asynchronously, so the wait covers both the adapter being
        // attached and exactly one entry being present.
        AppRun.waitFor(() -> done.getAdapter() != null && done.getAdapter().getItemCount() == 1);
        assertEquals(1, done.getAdapter().getItemCount());
        AppRun.layOut(done);
        assertTrue(AppRun.screenText(done), AppRun.screenText(done).contains("开幕式"));
    }
}
