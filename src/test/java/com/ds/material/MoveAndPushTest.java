/*
 * Runs three library actions in sequence on the same photo, each starting from the state the
 * previous one left. First the photo is pushed to an exchange column, then its share is cancelled
 * in the my-shares mode, then it is moved into my folder and back to the root. Server-side effects
 * are checked by calling MaterialApi directly through RxHttpUtils and blocking on the first
 * response; on-screen effects are checked through the library list. SelectedActionsTest.select
 * ticks a row and returns a view holding the action buttons, and more picks an entry from its
 * extra actions by label.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.http.RxHttpUtils;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.entity.SectionTaskListBean;
import com.ds.material.ui.activity.ListPublicActivity;
import com.ds.material.ui.activity.MaterialPushListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** Push to an exchange column (none chosen is refused), cancel a share, move into a folder. */
@RunWith(RobolectricTestRunner.class)
public class MoveAndPushTest {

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
    public void pushCancelShareAndMove() throws Exception {
        Activity tab = AppRun.openAppletFromLogin("media");
        RecyclerView list = tab.findViewById(R.id.mine_recycle);
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("个人照片.png"));

        // push: no column chosen is refused; a chosen column makes a push task on the server
        SelectedActionsTest.more(SelectedActionsTest.select(list, "个人照片.png"), tab.getString(R.string.push));
        Activity push = AppRun.next(tab);
        assertTrue(push instanceof MaterialPushListActivity);
        RecyclerView sections = push.findViewById(R.id.material_push_list);
        // The push screen loads its sections asynchronously, and the server is expected to offer
        // exactly two.
        AppRun.waitFor(() -> sections.getAdapter().getItemCount() == 2);
        // Confirming with nothing chosen must be refused with a toast, leaving the screen open.
        AppRun.click(push.findViewById(R.id.push_sure));
        assertEquals("请选择模块", ShadowToast.getTextOfLatestToast());
        AppRun.layOut(sections);
        // Each section row holds a nested child list. Row 1 of the first section's child list is
        // the column picked here, and the server check below looks it up by the name 民生.
        AppRun.clickRow(sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_treenode_child_list), 1);
        AppRun.click(push.findViewById(R.id.push_sure));
        AppRun.waitFor(push::isFinishing);
        assertEquals("推送成功", ShadowToast.getTextOfLatestToast());
        // Fetches all push tasks with an empty filter map and keeps the titles of the tasks in
        // that column; the photo's name must be among them.
        List<String> pushed = RxHttpUtils.createApi(MaterialApi.class).getSectionTaskList(new HashMap<>()).blockingFirst().getData()
                .stream().filter(t -> t.getCol_name().equals("民生")).map(SectionTaskListBean.DataBean::getTitle).collect(Collectors.toList());
        assertTrue(pushed.toString(), pushed.contains("个人照片.png"));

        // cancel share: "my shares" lists the photo, then no more
        PersonalLibraryTest.choose(tab, R.id.shaixuan_left_ll, tab.getString(R.string.material_share));
        // In my-shares mode the list must hold exactly the photo, so equality is used instead of
        // containment.
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).equals(List.of("个人照片.png")));
        View bar = SelectedActionsTest.select(list, "个人照片.png");
        AppRun.click(bar.findViewById(R.id.pop_buttom_cancle_share));
        // Cancelling removes the row from this mode, so the wait ends when the list is empty.
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).isEmpty());
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
        assertTrue(PersonalLibraryTest.names(list).isEmpty());

        // move: into "my folder", chosen in the move picker
        PersonalLibraryTest.choose(tab, R.id.shaixuan_left_ll, tab.getString(R.string.material_mine));
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("个人照片.png"));
        SelectedActionsTest.more(SelectedActionsTest.select(list, "个人照片.png"), tab.getString(R.string.move));
        Activity move = AppRun.next(tab);
        assertTrue(move instanceof ListPublicActivity);
        RecyclerView targets = move.findViewById(R.id.sava_as_recycle2);
        AppRun.waitFor(() -> PersonalLibraryTest.names(targets).contains("我的文件夹"));
        AppRun.layOut(targets);
        // The folder's choose control is ticked instead of opening the folder, so the folder
        // itself becomes the target.
        AppRun.click(targets.findViewHolderForAdapterPosition(PersonalLibraryTest.names(targets).indexOf("我的文件夹"))
                .itemView.findViewById(R.id.item_list_public_quan));
        AppRun.click(move.findViewById(R.id.save_as_load));
        AppRun.waitFor(move::isFinishing);
        assertTrue(move.isFinishing());
        AppRun.clickRow(list, PersonalLibraryTest.names(list).indexOf("我的文件夹"));
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("采访提纲.docx"));
        // Sorting makes the check independent of the order the server returns the folder's
        // contents.
        assertEquals(List.of("个人照片.png", "采访提纲.docx"), PersonalLibraryTest.names(list).stream().sorted().collect(Collectors.toList()));
        assertFalse(PersonalLibraryTest.names(list).contains("我的文件夹"));

        // move back: the picker opens "my folder", goes back to the root by its breadcrumb and moves there
        SelectedActionsTest.more(SelectedActionsTest.select(list, "个人照片.png"), tab.getString(R.string.move));
        Activity back = AppRun.next(tab);
        RecyclerView backTargets = back.findViewById(R.id.sava_as_recycle2);
        AppRun.waitFor(() -> PersonalLibraryTest.names(backTargets).contains("我的文件夹"));
        // Opening the folder in the picker replaces the rows with the folder's contents, so the
        // folder's own name disappears.
        AppRun.clickRow(backTargets, PersonalLibraryTest.names(backTargets).indexOf("我的文件夹"));
        AppRun.waitFor(() -> !PersonalLibraryTest.names(backTargets).contains("我的文件夹"));
        // Row 0 of the breadcrumb list is the root. Clicking it lists the root again, where the
        // folder reappears, and confirming moves the photo there.
        AppRun.clickRow(back.findViewById(R.id.sava_as_recycle1), 0);
        AppRun.waitFor(() -> PersonalLibraryTest.names(backTargets).contains("我的文件夹"));
        AppRun.click(back.findViewById(R.id.save_as_load));
        AppRun.waitFor(back::isFinishing);
        // Folder 0 asks the server for the root listing of my materials, where the photo must now
        // be.
        HashMap<String, Object> root = new HashMap<>();
        root.put("folder", 0);
        List<String> atRoot = RxHttpUtils.createApi(MaterialApi.class).getMyMaterialList(root).blockingFirst().getData()
                .stream().map(MyMaterialListBean.DataBean::getName).collect(Collectors.toList());
        assertTrue(atRoot.toString(), atRoot.contains("个人照片.png"));
    }
}
