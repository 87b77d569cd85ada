/*
 * Exercises the attachment details screen. Each case puts a media JSON object, as a string, under
 * the media key of a details object and hands it to JavaScriptInterface.toMedia on the main
 * activity. The activity is then built from the intent that call started. The same pair of objects
 * is changed step by step: a document that is previewed and downloaded, the same document under a
 * Chinese name with a text viewer registered, an audio file whose player overlay is toggled, and
 * the audio screen turned from landscape to portrait. Later steps only overwrite some properties,
 * so values such as creation_time carry over.
 */
package com.norrenia.docx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.app.AppRun;
import com.example.ijkplayer.VideoPlayView;
import com.ds.core.base.web.JavaScriptInterface;
import com.ds.core.utils.EasyFileUtils;
import com.google.gson.JsonObject;
import com.norrenia.docx.app.ui.attachment.activity.AttachmentDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stub.server.StubServer;

/** Attachment details, opened from a page's toMedia: a document's details, its preview check, and the download; an audio file's header and player. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {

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
    public void documentIsShownAndDownloaded() throws Exception {
        Activity main = AppRun.loginOnLauncher();
        // as a subject page hands over an attachment: a document (type 4) on the server
        JsonObject media = new JsonObject();
        media.addProperty("type", 4);
        media.addProperty("name", "minutes.txt");
        // The URL uses the stub server's port, picked at run time, so the download goes to that
        // server.
        media.addProperty("url", "http://127.0.0.1:" + server.port() + "/share/files/minutes.txt");
        media.addProperty("creation_time", 1700000000000L);
        JsonObject details = new JsonObject();
        details.addProperty("type", "subject");
        // media is stored as a string snapshot, not as a nested object.
        details.addProperty("media", media.toString());
        new JavaScriptInterface(main, null).toMedia(details.toString());
        // Takes the started intent off the queue so that the next toMedia call's intent can be
        // read on its own.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AttachmentDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(AttachmentDetailsActivity.class, next).setup().get();
        assertEquals("minutes.txt", ((TextView) page.findViewById(R.id.frag_basic_info_name)).getText().toString());
        assertEquals("txt", ((TextView) page.findViewById(R.id.frag_basic_info_type)).getText().toString());

        AppRun.click(page.findViewById(R.id.doc_info_img));
        assertEquals("不支持的预览格式", ShadowToast.getTextOfLatestToast());

        // The target path is worked out before the download, from the page's default file folder.
        File saved = new File(EasyFileUtils.getDefaultFilePath(page), "minutes.txt");
        AppRun.click(page.findViewById(R.id.text_download));
        assertEquals("开始下载文件", ShadowToast.getTextOfLatestToast());
        // The file is checked only after this toast shows, which comes once the saved file cannot
        // be opened.
        AppRun.waitFor(() -> "没有可以打开该文件的应用".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.exists());
        // The stub server's file starts with a fixed line, which confirms the bytes came from the
        // server.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).startsWith("本周选题会纪要"));

        // a name in Chinese: the file goes out with its extension's type, so a viewer of that type opens it
        ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.TextActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        media.addProperty("name", "会议纪要.txt");
        // Because media was stored as a string, the changed name has to be written into details
        // again.
        details.addProperty("media", media.toString());
        new JavaScriptInterface(main, null).toMedia(details.toString());
        Activity named = Robolectric.buildActivity(AttachmentDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppRun.click(named.findViewById(R.id.text_download));
        // peek leaves the intent queued, so the get below returns that same intent.
        AppRun.waitFor(() -> shadowOf(named).peekNextStartedActivity() != null);
        assertEquals("text/plain", shadowOf(named).getNextStartedActivity().getType());

        // an audio file (type 3): its header and its player
        media.addProperty("type", 3);
        media.addProperty("name", "interview.mp3");
        media.addProperty("url", "http://127.0.0.1:" + server.port() + "/share/files/interview.mp3");
        // Re-serialised again so that the audio type, name and URL reach details.
        details.addProperty("media", media.toString());
        new JavaScriptInterface(main, null).toMedia(details.toString());
        Activity audio = Robolectric.buildActivity(AttachmentDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("mp3", ((TextView) audio.findViewById(R.id.frag_basic_info_type)).getText().toString());
        View pause = audio.findViewById(R.id.pause_ll);
        // The view itself is the failure message, so a failing run shows what was found.
        assertTrue(String.valueOf(pause), pause instanceof LinearLayout && pause.getVisibility() == View.VISIBLE);

        // the play button hides the overlay; the player (it plays nothing) completes and shows it again
        audio.findViewById(R.id.pause_ll_img).performClick();
        assertEquals(View.GONE, pause.getVisibility());
        // Waits for playback to complete, after which the overlay is visible again.
        AppRun.waitFor(() -> pause.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pause.getVisibility());

        // an audio file opened in landscape and turned to portrait keeps its player in place
        RuntimeEnvironment.setQualifiers("+land");
        new JavaScriptInterface(main, null).toMedia(details.toString());
        ActivityController<AttachmentDetailsActivity> turned = Robolectric.buildActivity(AttachmentDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RuntimeEnvironment.setQualifiers("+port");
        turned.configurationChange();
        VideoPlayView player = AppRun.find(turned.get().getWindow().getDecorView(), VideoPlayView.class);
        // The player's parent must be the audio container after the configuration change.
        assertEquals(R.id.audio_container_ll, ((View) player.getParent()).getId());
    }
}
