/*
 * Drives a CMS draft that holds a local picture through the app and checks that the picture
 * reaches the stub server whole. uploadThroughTheQueue does this work and is shared with other
 * tests. It writes the picture to the cache, logs in, creates a draft, hands in the picker and
 * column results by hand, reports the editor's text change, submits, and builds the upload queue
 * screen from the intent the create screen started. Once the content is listed as pending, it asks
 * the server for the registered picture's record and checksum and compares them with the bytes
 * written. The beforeQueue hook can change the queue row before the queue screen runs.
 */
package com.ds.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.cms.ui.CmsUploadActivity;
import com.ds.cms.ui.cmscreate.activity.ColumnSelectActivity;
import com.ds.core.wedget.richeditor.RichEditor;
import com.ess.filepicker.model.EssFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.LongConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.server.StubServer;

/** A local picture in the body goes through the upload queue (two chunks, then registration); the finish step submits the content. */
@RunWith(RobolectricTestRunner.class)
public class CmsUploadTest {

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
     * Absolute URLs are used as given; plain paths are joined to the stub server's loopback
     * address and port.
     */
    private static String get(StubServer server, String path) throws Exception {
        return new String(http(path.startsWith("http") ? path : "http://127.0.0.1:" + server.port() + path, null), StandardCharsets.UTF_8);
    }

    /**
     * Sends a GET when post is null and a JSON POST otherwise, and every request carries the
     * X-CSRF-Token header. The whole response body is returned. An error status makes
     * getInputStream throw, so the caller gets an exception instead of a body.
     */
    private static byte[] http(String url, String post) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("X-CSRF-Token", "t");
        if (post != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(post.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void localPictureIsUploadedThenTheContentSubmitted() throws Exception {
        // The empty hook leaves the queue row exactly as the create screen stored it.
        uploadThroughTheQueue(server, key -> { });
    }

    /** The job, from the applet to the stored picture; beforeQueue gets the queue's key before the queue screen opens. */
    static void uploadThroughTheQueue(StubServer server, LongConsumer beforeQueue) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "街景.png");
        // 700 * 1024 = 716800 bytes, with only the first byte set. The size check expects exactly
        // this length, and the MD5 covers every byte, so a missing or repeated block, the first
        // one included, fails the test.
        byte[] bytes = new byte[700 * 1024];
        bytes[0] = (byte) 0x89;
        Files.write(picture.toPath(), bytes);
        AppRun.login();
        Activity cms = AppRun.openApplet("cms");
        AppRun.click(cms.findViewById(R.id.image_add));
        AppRun.click(AppRun.popupView(R.id.text_default));
        Activity create = AppRun.next(cms);
        AppRun.waitFor(() -> create.findViewById(R.id.cms_tv_detail_btm_submit) != null);

        ((EditText) create.findViewById(R.id.text_title)).setText("带图的稿件");
        AppRun.click(create.findViewById(R.id.image_local_image));
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        ArrayList<EssFile> chosen = new ArrayList<>();
        chosen.add(new EssFile(picture.getAbsolutePath()));
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", chosen));
        // what the editor's page reports after it inserted the picture (no JavaScript runs here)
        Object page = shadowOf((RichEditor) create.findViewById(R.id.rich_editor)).getJavascriptInterface("RichEditorBridge");
        // onTextChange is not public, so it is looked up by its declared name and made accessible.
        // Calling it gives the create screen HTML whose img src is the local file path, as the
        // page reports after it inserts the picture.
        Method changed = page.getClass().getDeclaredMethod("onTextChange", String.class);
        changed.setAccessible(true);
        changed.invoke(page, "<p>现场</p><img src=\"" + picture.getAbsolutePath() + "\">");
        // The condition holds at once; this gives the create screen a chance to handle the
        // reported text before the column step.
        AppRun.waitFor(() -> true);
        AppRun.click(create.findViewById(R.id.text_column));
        Intent columns = shadowOf(create).getNextStartedActivityForResult().intent;
        ArrayList<Long> column = new ArrayList<>();
        // Column id 2 comes back as the column screen's result under
        // ColumnSelectActivity.RESULT_CODE.
        column.add(2L);
        shadowOf(create).receiveResult(columns, Activity.RESULT_OK, new Intent().putExtra(ColumnSelectActivity.RESULT_CODE, column));
        AppRun.click(create.findViewById(R.id.radio_none));   // no cover
        AppRun.click(create.findViewById(R.id.cms_tv_detail_btm_submit));
        AppRun.waitFor(create::isFinishing);

        Intent started;
        // getNextStartedActivity hands back started intents in order, so the loop drops each
        // earlier intent until it reaches the one for the upload queue screen.
        do {   // past the picker and column screens opened before
            started = shadowOf(create).getNextStartedActivity();
        } while (!CmsUploadActivity.class.getName().equals(started.getComponent().getClassName()));
        // The key extra identifies the queued upload, and 0 is used if it is missing. The hook
        // runs before the activity is built, so any change it makes to the stored row is already
        // in place when the queue starts.
        beforeQueue.accept(started.getLongExtra("key", 0));
        Activity queue = Robolectric.buildActivity(CmsUploadActivity.class, started).setup().get();
        RecyclerView rows = queue.findViewById(R.id.cms_upload_recycle);
        // Exactly one queued row, for the single picture in the body.
        assertEquals(1, rows.getAdapter().getItemCount());
        AppRun.waitFor(() -> {
            try {
                // A failed request counts as not yet, so polling simply continues.
                return get(server, "/baview/cms/private/columns/contents?state=1&page=1&size=30").contains("带图的稿件");
            } catch (Exception e) {
                return false;
            }
        });
        String pending = get(server, "/baview/cms/private/columns/contents?state=1&page=1&size=30");
        // The lazy .*? takes the first PICTURE#id that follows this title, and the digits end at
        // the comma.
        Matcher registered = Pattern.compile("带图的稿件.*?PICTURE#(\\d+),").matcher(pending);
        assertTrue(pending, registered.find());
        // the registered picture holds all the bytes, sent in two chunks
        String url = new String(http("http://127.0.0.1:" + server.port() + "/baview/cms/private/body-components",
                "{\"pictures\":[" + registered.group(1) + "],\"videos\":[]}"), StandardCharsets.UTF_8).replaceAll("(?s).*\"url\":\"([^\"]+)\".*", "$1");
        // The URL was cut from the body-components reply by a greedy regex, which keeps the last
        // url field's value. Fetching it returns the stored picture's record, and that record must
        // report the full 716800 bytes.
        String stored = get(server, url);
        assertTrue(stored, stored.contains("\"size\":" + bytes.length));
        // the stored bytes are the picture's, its first block included
        String check = get(server, url.replace("/uploads/pictures/", "/uploader/pictures?type=checkfile&filename="));
        // Signum 1 keeps the digest positive, and %032x pads the hex to 32 digits, restoring any
        // leading zeros that BigInteger drops.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        assertTrue(check, check.contains(md5));
    }
}
