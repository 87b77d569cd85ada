/*
 * Runs the actions on a selected item of the personal library in sequence, each step relying on
 * the server state the previous one left. It creates a folder after an empty name is refused,
 * collects and shares 个人照片.png, renames it to blanks (the name stays) and then to 改名照片.png, checks
 * that the collection and share filters list it under the new name, and finally deletes it. select
 * ticks a row and returns the bottom action bar; more picks an entry from that bar's more menu by
 * its name.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.material.entity.MembersBean;
import com.ds.material.ui.activity.ShareChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** New folder (an empty name is refused), collect, share to a member, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class SelectedActionsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Ticks the row's check circle; returns the bottom action bar that shows. */
    static View select(RecyclerView list, String name) {
        // The name must be in the list, or indexOf gives -1 and the view-holder lookup fails.
        int row = PersonalLibraryTest.names(list).indexOf(name);
        AppRun.layOut(list);
        list.scrollToPosition(row);
        // Laying out again after the scroll makes the row's view holder exist before its check
        // circle is clicked.
        AppRun.layOut(list);
        AppRun.click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_material_choose_quan));
        // Ticking a row shows the action bar as the current popup.
        return AppRun.popup().getContentView();
    }

    static void more(View bar, String action) {
        AppRun.click(bar.findViewById(R.id.pop_buttom_more));
        RecyclerView rows = bar.findViewById(R.id.drop_above_recycle);
        // Entries are MoreListBean items; each whose name equals the action text is clicked.
        List<?> names = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        for (int i = 0; i < names.size(); i++) {
            if (action.equals(((com.ds.material.entity.MoreListBean) names.get(i)).getName())) {
                AppRun.clickRow(rows, i);
            }
        }
    }

    @Test
    public void actionsOnSelectedItems() throws Exception {
        Activity tab = AppRun.openAppletFromLogin("media");
        RecyclerView list = tab.findViewById(R.id.mine_recycle);
        // The first load must hold the file the later steps act on.
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("个人照片.png"));

        // new folder: an empty name keeps the window open, a name creates the folder
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppRun.click(tab.findViewById(R.id.mine_add_bt));
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.creat_file));
        View folderPop = AppRun.popup().getContentView();
        // Confirming with the name field empty must leave the window showing.
        AppRun.click(folderPop.findViewById(R.id.pop_sure));
        assertTrue(AppRun.popup().isShowing());
        ((EditText) folderPop.findViewById(R.id.pop_edit)).setText("新建文件夹");
        AppRun.click(folderPop.findViewById(R.id.pop_sure));
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("新建文件夹"));
        assertTrue(PersonalLibraryTest.names(list).contains("新建文件夹"));

        // collect, then the collections list holds it
        AppRun.click(select(list, "个人照片.png").findViewById(R.id.pop_buttom_collect));
        // Any toast ends this wait; the collect itself is checked later through the collection
        // filter.
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // share to a member through the member picker
        AppRun.click(select(list, "个人照片.png").findViewById(R.id.pop_buttom_share));
        Activity share = AppRun.next(tab);
        assertTrue(share instanceof ShareChooseActivity);
        RecyclerView members = share.findViewById(R.id.share_choose_content);
        // Members load from the server before the one with nickname 编辑 can be ticked.
        AppRun.waitFor(() -> members.getAdapter().getItemCount() > 0);
        @SuppressWarnings("unchecked")
        List<MembersBean.DataBean> people = ((BaseQuickAdapter<MembersBean.DataBean, ?>) members.getAdapter()).getData();
        for (int i = 0; i < people.size(); i++) {
            if ("编辑".equals(people.get(i).getNickname())) {
                AppRun.clickRow(members, i);
            }
        }
        AppRun.click(share.findViewById(R.id.share_choose_sure));
        AppRun.waitFor(share::isFinishing);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // rename to blanks: the name stays
        Object before = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // before holds the row-0 object from ahead of the rename, so a different object at row 0
        // below means the list has been reloaded.
        more(select(list, "个人照片.png"), tab.getString(R.string.rename));
        View blankPop = AppRun.popup().getContentView();
        ((EditText) blankPop.findViewById(R.id.pop_edit)).setText("  ");
        AppRun.click(blankPop.findViewById(R.id.pop_sure));
        // The name is checked right after confirming and again after the success toast and the
        // reload; both times it must still be 个人照片.png.
        assertTrue(PersonalLibraryTest.names(list).toString(), PersonalLibraryTest.names(list).contains("个人照片.png"));
        AppRun.waitFor(() -> "重命名成功".equals(ShadowToast.getTextOfLatestToast())
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0) != before);
        assertTrue(PersonalLibraryTest.names(list).toString(), PersonalLibraryTest.names(list).contains("个人照片.png"));

        // rename
        more(select(list, "个人照片.png"), tab.getString(R.string.rename));
        View renamePop = AppRun.popup().getContentView();
        ((EditText) renamePop.findViewById(R.id.pop_edit)).setText("改名照片.png");
        AppRun.click(renamePop.findViewById(R.id.pop_sure));
        // A real name replaces the old one in the reloaded list.
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("改名照片.png"));
        assertFalse(PersonalLibraryTest.names(list).contains("个人照片.png"));

        // the server kept the collection and the share: the other modes list the renamed item
        PersonalLibraryTest.choose(tab, R.id.shaixuan_left_ll, tab.getString(R.string.material_collect));
        // The collection filter lists exactly the renamed item, so the earlier collect was kept
        // and follows the rename.
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).equals(List.of("改名照片.png")));
        assertEquals(List.of("改名照片.png"), PersonalLibraryTest.names(list));
        PersonalLibraryTest.choose(tab, R.id.shaixuan_left_ll, tab.getString(R.string.material_share));
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("改名照片.png"));
        assertTrue(PersonalLibraryTest.names(list).contains("改名照片.png"));

        // delete from the own library, after the confirmation
        PersonalLibraryTest.choose(tab, R.id.shaixuan_left_ll, tab.getString(R.string.material_mine));
        // Back to the own library before deleting.
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("改名照片.png"));
        more(select(list, "改名照片.png"), tab.getString(R.string.delete));
        // Delete asks first; pop_notice_sure accepts.
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.pop_notice_sure));
        AppRun.waitFor(() -> !PersonalLibraryTest.names(list).contains("改名照片.png"));
        assertFalse(PersonalLibraryTest.names(list).contains("改名照片.png"));
        // The folder made earlier survives, so only the selected item went.
        assertTrue(PersonalLibraryTest.names(list).contains("新建文件夹"));
    }
}
