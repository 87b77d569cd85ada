/*
 * Checks the doc list applet: the mine, common, audit and recycle tabs, the filter popups on each,
 * and the search opened from the common tab. Lists are read through list and titles, which look up
 * a tab's fragment and read its adapter data; DocEditTest reuses both helpers. Each filter is
 * applied by tapping popup rows and then waiting for the row count the server's data gives. The
 * end calls DocColumnModel's tree and permission helpers directly on hand-built columns.
 */
package com.ds.tvdraft;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.tvdraft.entity.DocColumnModel;
import com.ds.tvdraft.repository.DocUserManager;
import com.ds.tvdraft.ui.doclist.adapter.DocListAdapter;
import com.ds.tvdraft.ui.doclist.fragment.AuditDocListFragment;
import com.ds.tvdraft.ui.doclist.fragment.CommonDocListFragment;
import com.ds.tvdraft.ui.doclist.fragment.DocSearchFragment;
import com.ds.tvdraft.ui.doclist.fragment.MineDocListFragment;
import com.ds.tvdraft.ui.doclist.fragment.RecycleDocListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** The doc list: the four tabs, the mine/favourite, status and column filters, and the search. */
@RunWith(RobolectricTestRunner.class)
public class DocListTest {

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
     * Looks up the tab's fragment by class in the support fragment manager and returns its
     * recycler_draft; the fragment's view must already exist.
     */
    static RecyclerView list(Activity activity, Class<? extends Fragment> tab) {
        return AppRun.fragment(((FragmentActivity) activity).getSupportFragmentManager(), tab).getView().findViewById(R.id.recycler_draft);
    }

    /**
     * Reads titles from the adapter's data rather than from views, so rows never laid out count
     * too; the adapter must be a DocListAdapter.
     */
    static List<String> titles(RecyclerView list) {
        return ((DocListAdapter) list.getAdapter()).getData().stream().map(d -> d.getTitle()).collect(Collectors.toList());
    }

    @Test
    public void docListTabsFiltersAndSearch() throws Exception {
        AppRun.login();
        AppRun.homeModules();
        Activity docs = AppRun.openApplet("doc");
        RecyclerView mine = list(docs, MineDocListFragment.class);
        // The mine tab starts with two docs, and row 1 of the text_left popup narrows it to one.
        AppRun.waitFor(() -> titles(mine).size() == 2);
        assertEquals(List.of("早间新闻：城市交通新规今日实施", "专题：非遗传承人的一天"), titles(mine));
        AppRun.click(docs.findViewById(R.id.text_left));
        AppRun.tapPopupRow(1);
        AppRun.waitFor(() -> titles(mine).size() == 1);
        assertEquals(List.of("早间新闻：城市交通新规今日实施"), titles(mine));

        AppRun.click(docs.findViewById(R.id.radio_common_draft));
        RecyclerView common = list(docs, CommonDocListFragment.class);
        AppRun.waitFor(() -> titles(common).size() == 3);
        View commonTab = AppRun.fragment(((FragmentActivity) docs).getSupportFragmentManager(), CommonDocListFragment.class).getView();
        // Row 2 of the status popup leaves one of the three common docs, and row 0 brings all
        // three back.
        AppRun.click(commonTab.findViewById(R.id.text_right));
        AppRun.tapPopupRow(2);
        AppRun.waitFor(() -> titles(common).size() == 1);
        assertEquals(List.of("新闻联播：春耕生产全面展开"), titles(common));
        AppRun.click(commonTab.findViewById(R.id.text_right));
        AppRun.tapPopupRow(0);
        AppRun.waitFor(() -> titles(common).size() == 3);
        // a title column cannot be picked, a column under it can
        AppRun.click(commonTab.findViewById(R.id.text_left));
        // Confirming row 1, the title column, raises the refusal toast and leaves the popup open,
        // so row 0 can then be picked and confirmed.
        AppRun.tapPopupRow(1);
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.text_confirm));
        assertEquals("无该栏目权限或该栏目为标题栏目，无法选择", ShadowToast.getTextOfLatestToast());
        AppRun.tapPopupRow(0);
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.text_confirm));
        AppRun.waitFor(() -> titles(common).size() == 1);
        assertEquals(List.of("新闻联播：春耕生产全面展开"), titles(common));

        // audit: the first column's docs waiting for audit (none), then 新闻联播's
        AppRun.click(docs.findViewById(R.id.radio_audit_draft));
        View auditTab = AppRun.fragment(((FragmentActivity) docs).getSupportFragmentManager(), AuditDocListFragment.class).getView();
        // The audit tab fills in its defaults asynchronously: status 待审 and first column 专题节目,
        // under which no doc waits.
        AppRun.waitFor(() -> "待审".contentEquals(((TextView) auditTab.findViewById(R.id.text_right)).getText()));
        assertEquals("专题节目", ((TextView) auditTab.findViewById(R.id.text_left)).getText().toString());
        assertEquals(List.of(), titles(list(docs, AuditDocListFragment.class)));
        AppRun.click(auditTab.findViewById(R.id.text_left));
        AppRun.tapPopupRow(0);
        AppRun.tapPopupRow(0);
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.text_confirm));
        AppRun.waitFor(() -> titles(list(docs, AuditDocListFragment.class)).size() == 1);
        assertEquals(List.of("新闻联播：春耕生产全面展开"), titles(list(docs, AuditDocListFragment.class)));
        AppRun.click(docs.findViewById(R.id.radio_recycle));
        AppRun.waitFor(() -> titles(list(docs, RecycleDocListFragment.class)).size() == 1);
        assertEquals(List.of("节前安全检查"), titles(list(docs, RecycleDocListFragment.class)));

        // the search of the common tab
        AppRun.click(docs.findViewById(R.id.radio_common_draft));
        // The search entry is the first child of the right container shown on the common tab, and
        // it opens a separate search activity.
        AppRun.click(((FrameLayout) docs.findViewById(R.id.frame_right_container)).getChildAt(0));
        Activity search = AppRun.next(docs);
        RecyclerView found = list(search, DocSearchFragment.class);
        EditText word = search.findViewById(R.id.edit_search);
        word.setText("春耕");
        // The search runs on the keyboard's search action, not on text change.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> titles(found).size() == 1);
        // The title keeps the highlight markup around the matched word as returned.
        assertEquals(List.of("新闻联播：<em>春耕</em>生产全面展开"), titles(found));

        // a column whose parent is not in the list is left out of the tree
        List<DocColumnModel> flat = new ArrayList<>(List.of(new DocColumnModel(4L, "专题节目"), new DocColumnModel(5L, "财经")));
        // Parent 9 is not in the list, so 财经 has nowhere to hang.
        flat.get(1).setParentId(9L);
        assertEquals(List.of("专题节目"), DocColumnModel.convertToTree(flat).stream().map(DocColumnModel::getName).collect(Collectors.toList()));
        // a column the member holds no right on is pruned
        List<DocColumnModel> marked = new ArrayList<>(List.of(new DocColumnModel(4L, "专题节目"), new DocColumnModel(5L, "财经")));
        // checkPermission marks each column against the VIEW right, and removeInoperable then
        // prunes the list in place, which is why marked itself is read afterwards.
        DocColumnModel.checkPermission(marked, DocUserManager.VIEW);
        DocColumnModel.removeInoperable(marked);
        assertEquals(List.of("专题节目"), marked.stream().map(DocColumnModel::getName).collect(Collectors.toList()));
    }
}
