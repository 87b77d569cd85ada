/*
 * Covers the public columns tab and the shared columns tab of the media applet. After its tab is
 * clicked, the public page is child 1 of fragmentRoot; the shared page becomes child 2 once its
 * own tab is clicked. Steps run in order on one page: the audit filter, the refusal of a title
 * column, a column containing a folder, and the kind filter, each leaving the list in the state
 * the next step expects. pickColumn walks the column tree pop from its top level down a path of
 * names and confirms.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.material.entity.AllColumnsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** Public and shared columns: the column tree (a title column is refused), folders, the kind filter, the audit filter. */
@RunWith(RobolectricTestRunner.class)
public class PublicColumnsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static void pickColumn(View page, String... path) {
        AppRun.click(page.findViewById(R.id.shaixuan_left_ll));
        View pop = AppRun.popup().getContentView();
        // rows stays the same view as the levels change; only its adapter data is read again at
        // each step.
        RecyclerView rows = pop.findViewById(R.id.pop_columns_recycle);
        AppRun.clickRow(pop.findViewById(R.id.pop_columns_recycle_h), 0); // the breadcrumb's top level
        for (String name : path) {
            List<AllColumnsBean> columns = ((BaseQuickAdapter<AllColumnsBean, ?>) rows.getAdapter()).getData();
            List<String> names = columns.stream().map(AllColumnsBean::getName).collect(Collectors.toList());
            assertTrue(names.toString(), names.contains(name));
            AppRun.clickRow(rows, names.indexOf(name));
        }
        AppRun.click(pop.findViewById(R.id.pop_columns_sure));
    }

    /**
     * Works like PersonalLibraryTest.choose, but on the centre filter of the given page.
     */
    private static void chooseAudit(View page, String label) {
        AppRun.click(page.findViewById(R.id.shaixuan_center_ll));
        RecyclerView rows = AppRun.popup().getContentView().findViewById(R.id.drop_down_recycle);
        AppRun.clickRow(rows, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().indexOf(label));
    }

    @Test
    public void columnsFoldersAndKinds() throws Exception {
        Activity tab = AppRun.openAppletFromLogin("media");
        ViewGroup root = tab.findViewById(R.id.fragmentRoot);
        AppRun.click(tab.findViewById(R.id.rbtab2));
        View page = root.getChildAt(1);
        RecyclerView list = page.findViewById(R.id.mine_recycle);
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("开幕式.mp4"));
        assertTrue(PersonalLibraryTest.names(list).toString(), PersonalLibraryTest.names(list).containsAll(List.of("新闻现场.jpg", "街景.jpg", "开幕式.mp4")));

        // the audit filter keeps the loaded rows of the chosen state (the tab hides its bar)
        chooseAudit(page, tab.getString(R.string.audit_wait));
        // The audit filter acts on rows already loaded, so the result is checked at once without
        // waiting: the wait state leaves exactly these three rows.
        assertEquals(Set.of("采访视频.mp4", "待提交素材.jpg", "外景照片.jpg"), new HashSet<>(PersonalLibraryTest.names(list)));
        chooseAudit(page, tab.getString(R.string.audit_success));
        assertTrue(PersonalLibraryTest.names(list).toString(), PersonalLibraryTest.names(list).containsAll(List.of("新闻现场.jpg", "街景.jpg", "开幕式.mp4")));
        assertTrue(PersonalLibraryTest.names(list).toString(), !PersonalLibraryTest.names(list).contains("采访视频.mp4"));

        // a title column cannot be chosen; its child can
        pickColumn(page, "专题栏目组");
        // Choosing the title column leaves the pop open with this toast, so the next step works in
        // the same pop, which now lists that column's children.
        assertEquals("无该栏目权限或该栏目为标题栏目，无法选择", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = AppRun.popup().getContentView().findViewById(R.id.pop_columns_recycle);
        // Row 0 is the title column's child, the column whose only material is the special's
        // video.
        AppRun.clickRow(rows, 0);
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.pop_columns_sure));
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).equals(List.of("专题片.mp4")));
        assertEquals(List.of("专题片.mp4"), PersonalLibraryTest.names(list));

        // a column with a folder, the folder's contents, then the kind filter at the column's root
        pickColumn(page, "新闻素材库");
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("2024年素材"));
        AppRun.clickRow(list, PersonalLibraryTest.names(list).indexOf("2024年素材"));
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).equals(List.of("航拍.jpg")));
        assertEquals(List.of("航拍.jpg"), PersonalLibraryTest.names(list));
        // Picking the same column again returns from inside the folder to the column's root, where
        // the kind filter is then applied.
        pickColumn(page, "新闻素材库");
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("2024年素材"));
        AppRun.click(page.findViewById(R.id.shaixuan_right_ll));
        // The kind filter at the column's root replaces the folder and files with the matching
        // files only, here a single audio file.
        AppRun.clickRow(AppRun.popup().getContentView().findViewById(R.id.drop_down_recycle), 3); // audio
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).equals(List.of("会议录音.mp3")));
        assertEquals(List.of("会议录音.mp3"), PersonalLibraryTest.names(list));

        // the shared columns tab lists what was shared to a column
        AppRun.click(tab.findViewById(R.id.rbtab3));
        // The shared tab's page is the third child of fragmentRoot, after the library and the
        // public columns.
        RecyclerView shared = root.getChildAt(2).findViewById(R.id.mine_recycle);
        AppRun.waitFor(() -> PersonalLibraryTest.names(shared).contains("新闻现场.jpg"));
        assertEquals(List.of("新闻现场.jpg"), PersonalLibraryTest.names(shared));
    }
}
