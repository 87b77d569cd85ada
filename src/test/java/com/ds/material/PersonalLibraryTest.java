/*
 * Checks the personal library tab of the media applet: its root listing, opening a folder, the
 * shared-to-me mode combined with a kind filter, and switching to each other tab. It also holds
 * names and choose, which other tests in this package reuse to read a list's rows and to pick a
 * filter entry.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.ui.activity.MaterialTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** The "media" applet opens the five tabs; the personal library with its modes, folders and kinds. */
@RunWith(RobolectricTestRunner.class)
public class PersonalLibraryTest {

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
     * Reads row names from the adapter's data, not from views, so rows off screen count too. The
     * cast fits only adapters that are a BaseQuickAdapter of MyMaterialListBean.DataBean; any
     * other adapter fails with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    static List<String> names(RecyclerView list) {
        return ((BaseQuickAdapter<MyMaterialListBean.DataBean, ?>) list.getAdapter()).getData().stream()
                .map(MyMaterialListBean.DataBean::getName).collect(Collectors.toList());
    }

    /**
     * Opens the drop-down of the given filter view and clicks the entry equal to label. The label
     * must be in the pop's data, because indexOf gives -1 otherwise.
     */
    static void choose(Activity tab, int filter, String label) {
        AppRun.click(tab.findViewById(filter));
        RecyclerView rows = AppRun.popup().getContentView().findViewById(R.id.drop_down_recycle);
        List<?> labels = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        AppRun.clickRow(rows, labels.indexOf(label));
    }

    @Test
    public void personalLibraryShowsModesFoldersAndKinds() throws Exception {
        Activity tab = AppRun.openAppletFromLogin("media");
        assertTrue(tab instanceof MaterialTabActivity);
        RecyclerView list = tab.findViewById(R.id.mine_recycle);
        AppRun.waitFor(() -> names(list).contains("个人照片.png"));
        assertTrue(names(list).toString(), names(list).containsAll(List.of("我的文件夹", "个人照片.png")));
        // A public-library file must not appear in the personal listing.
        assertTrue(!names(list).contains("新闻现场.jpg"));

        // a folder opens into its contents
        AppRun.clickRow(list, names(list).indexOf("我的文件夹"));
        AppRun.waitFor(() -> names(list).contains("采访提纲.docx"));
        assertEquals(List.of("采访提纲.docx"), names(list));

        // the mode "shared to me", then the kind filter on it
        choose(tab, R.id.shaixuan_left_ll, tab.getString(R.string.material_other_share));
        AppRun.waitFor(() -> names(list).contains("编辑的素材.jpg"));
        assertEquals(List.of("编辑的素材.jpg"), names(list));
        choose(tab, R.id.shaixuan_right_ll, tab.getString(R.string.kind_video));
        // Nothing shared to me is a video, so the kind filter empties the list.
        AppRun.waitFor(() -> names(list).isEmpty());
        assertTrue(names(list).isEmpty());

        // each of the other four tabs shows its own screen in place of the library
        ViewGroup root = tab.findViewById(R.id.fragmentRoot);
        int[] tabs = {R.id.rbtab2, R.id.rbtab3, R.id.rbtab4, R.id.rbtab5};
        // Each tab adds its page to fragmentRoot on its first click. After the i-th extra tab, the
        // root holds i+2 children and the newest one, at index i+1, is shown while the library
        // list is hidden. For example, clicking rbtab3 (i=1) gives 3 children, with child 2
        // visible.
        for (int i = 0; i < tabs.length; i++) {
            AppRun.click(tab.findViewById(tabs[i]));
            assertEquals(i + 2, root.getChildCount());
            assertTrue(root.getChildAt(i + 1).isShown());
            assertTrue(!list.isShown());
        }
    }
}
