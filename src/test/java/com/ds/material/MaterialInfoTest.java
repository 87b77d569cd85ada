package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.AppRun;
import com.ds.core.base.fragment.ThirdPartiesAgentWebFragment;
import com.ds.material.ui.activity.MaterialInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Issue 4 job 4: the detail of a material: preview by type, basic info, related materials, operation records. */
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
        RecyclerView list = tab.findViewById(R.id.mine_recycle);
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("个人照片.png"));

        // a picture previews as an image
        AppRun.clickRow(list, PersonalLibraryTest.names(list).indexOf("个人照片.png"));
        Activity picture = AppRun.next(tab);
        assertTrue(picture.getClass().getName(), picture instanceof MaterialInfoActivity);
        AppRun.waitFor(() -> picture.findViewById(R.id.img_info_view) != null);
        assertNotNull(picture.findViewById(R.id.img_info_view));

        // a document in a folder: its header, its tabs, and the server's preview page
        AppRun.clickRow(list, PersonalLibraryTest.names(list).indexOf("我的文件夹"));
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("采访提纲.docx"));
        AppRun.clickRow(list, 0);
        Activity doc = AppRun.next(tab);
        AppRun.waitFor(() -> doc.findViewById(R.id.doc_info_text) != null);
        assertEquals("采访提纲.docx", ((TextView) doc.findViewById(R.id.doc_info_text)).getText().toString());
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
        AppRun.waitFor(() -> shadowOf(doc).peekNextStartedActivity() != null);
        Intent page = shadowOf(doc).getNextStartedActivity();
        String url = page.getStringExtra(ThirdPartiesAgentWebFragment.THIRD_PARTIES_URL);
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/api/media/internal/media/\\d+/page"));
    }
}
