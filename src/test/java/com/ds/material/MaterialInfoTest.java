/*
 * Opens the detail screen for three materials from the media applet and checks that the preview
 * depends on the kind of material. A picture gets an image view. A document gets its header, basic
 * info, related materials, operation records and a link to a web preview page. A public audio file
 * gets a player with a pause overlay. AppRun.next returns each detail activity, which is started
 * from the same tab activity. The document's records are checked only after the view pager moves
 * to page 2, because that page creates the records list.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.AppRun;
import com.ds.core.base.fragment.ThirdPartiesAgentWebFragment;
import com.ds.material.ui.activity.MaterialInfoActivity;
import com.example.ijkplayer.VideoPlayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The detail of a material: preview by type, basic info, related materials, operation records. */
@RunWith(RobolectricTestRunner.class)
public class MaterialInfoTest {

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
    public void detailShowsPreviewInfoRelatedAndRecords() throws Exception {
        Activity tab = AppRun.openAppletFromLogin("media");
        // Before any tab is clicked, the personal library is the visible page, so a plain lookup
        // from the activity finds its list.
        RecyclerView list = tab.findViewById(R.id.mine_recycle);
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("个人照片.png"));

        // a picture previews as an image
        AppRun.clickRow(list, PersonalLibraryTest.names(list).indexOf("个人照片.png"));
        Activity picture = AppRun.next(tab);
        assertTrue(picture.getClass().getName(), picture instanceof MaterialInfoActivity);
        // The preview view is added after the detail loads, so it is waited for instead of being
        // looked up at once.
        AppRun.waitFor(() -> picture.findViewById(R.id.img_info_view) != null);
        assertNotNull(picture.findViewById(R.id.img_info_view));

        // a document in a folder: its header, its tabs, and the server's preview page
        AppRun.clickRow(list, PersonalLibraryTest.names(list).indexOf("我的文件夹"));
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("采访提纲.docx"));
        // Row 0 is used because, once the folder is open, the document is its only entry.
        AppRun.clickRow(list, 0);
        Activity doc = AppRun.next(tab);
        AppRun.waitFor(() -> doc.findViewById(R.id.doc_info_text) != null);
        assertEquals("采访提纲.docx", ((TextView) doc.findViewById(R.id.doc_info_text)).getText().toString());
        // Basic info arrives after the header is set, so waiting for a non-empty name keeps the
        // assertions from reading an empty TextView.
        AppRun.waitFor(() -> ((TextView) doc.findViewById(R.id.frag_basic_info_name)).getText().length() > 0);
        assertEquals("采访提纲.docx", ((TextView) doc.findViewById(R.id.frag_basic_info_name)).getText().toString());
        assertEquals("个人素材", ((TextView) doc.findViewById(R.id.frag_basic_info_source)).getText().toString());
        assertEquals("管理员", ((TextView) doc.findViewById(R.id.frag_basic_info_auther)).getText().toString());

        RecyclerView related = doc.findViewById(R.id.related_recycle);
        AppRun.waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);
        AppRun.layOut(related);
        assertTrue(AppRun.screenText(related), AppRun.screenText(related).contains("个人照片.png"));

        ((ViewPager) doc.findViewById(R.id.material_info_viewPage)).setCurrentItem(2);
        AppRun.waitFor(() -> doc.findViewById(R.id.operation_recycle) != null);
        RecyclerView records = doc.findViewById(R.id.operation_recycle);
        AppRun.waitFor(() -> records.getAdapter().getItemCount() > 0);
        AppRun.layOut(records);
        assertTrue(AppRun.screenText(records), AppRun.screenText(records).contains("上传了素材"));

        AppRun.click(doc.findViewById(R.id.doc_info_check));
        // The preview button starts a web page activity. Peeking leaves the intent queued, so
        // getNextStartedActivity can still take it.
        AppRun.waitFor(() -> shadowOf(doc).peekNextStartedActivity() != null);
        Intent page = shadowOf(doc).getNextStartedActivity();
        String url = page.getStringExtra(ThirdPartiesAgentWebFragment.THIRD_PARTIES_URL);
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/api/media/internal/media/\\d+/page"));

        // an audio file of the public library: its header and its player
        AppRun.click(tab.findViewById(R.id.rbtab2));
        // The public library is child 1 of fragmentRoot once its tab has been clicked, because the
        // personal library at child 0 uses the same list id.
        RecyclerView publicList = ((ViewGroup) tab.findViewById(R.id.fragmentRoot)).getChildAt(1).findViewById(R.id.mine_recycle);
        AppRun.waitFor(() -> PersonalLibraryTest.names(publicList).contains("会议录音.mp3"));
        AppRun.clickRow(publicList, PersonalLibraryTest.names(publicList).indexOf("会议录音.mp3"));
        Activity audio = AppRun.next(tab);
        assertTrue(audio.getClass().getName(), audio instanceof MaterialInfoActivity);
        AppRun.waitFor(() -> audio.findViewById(R.id.pause_ll) != null);
        View pause = audio.findViewById(R.id.pause_ll);
        assertTrue(String.valueOf(pause), pause instanceof LinearLayout && pause.getVisibility() == View.VISIBLE);
        // The player view is inserted as the first child of the audio container.
        assertTrue(((ViewGroup) audio.findViewById(R.id.audio_container_ll)).getChildAt(0) instanceof VideoPlayView);

        // the play button hides the overlay; the player (it plays nothing) completes and shows it again
        audio.findViewById(R.id.pause_ll_img).performClick();
        assertEquals(View.GONE, pause.getVisibility());
        AppRun.waitFor(() -> pause.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pause.getVisibility());
    }
}
