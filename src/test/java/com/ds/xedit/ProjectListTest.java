/*
 * Walks the project list screen through its local and network tabs, its type and column filters,
 * its folder breadcrumb and the create, rename and delete actions for both kinds of project. Local
 * changes are checked against the adapter and the project manager's local list, and network
 * changes against the stub server's "my materials" listing, read through myMaterials(). row()
 * finds a network row by title text, since rows shift as items are added, renamed and removed. The
 * steps share one list activity and build on each other's results, so their order matters: the
 * network project must exist before it is filtered, renamed and deleted.
 */
package com.ds.xedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.http.RxHttpUtils;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.xedit.ui.activity.XEditProjectDetailActivity;
import com.ds.xedit.utils.XEditProjectManager;
import com.ds.xeditor.XEditMainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/** The project list: local and network tabs, columns, types, folders; create, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {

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
     * Names of the first page of my materials, at most 50, one per line; anything past that page
     * is not seen by the substring checks.
     */
    private static String myMaterials() {
        Map<String, Object> query = new HashMap<>();
        query.put("page", 1);
        query.put("size", 50);
        StringBuilder names = new StringBuilder();
        for (MyMaterialListBean.DataBean item : RxHttpUtils.createApi(MaterialApi.class).xedit_getMyMaterialList(query).blockingFirst().getData()) {
            names.append(item.getName()).append('\n');
        }
        return names.toString();
    }

    /** The row of the network project or folder with this title. */
    private static View row(RecyclerView rv, String title) {
        AppRun.layOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppRun.screenText(rv.getChildAt(i)).contains(title)) {
                return rv.getChildAt(i).findViewById(R.id.xedit_project_list_remote_item_container_rl);
            }
        }
        throw new AssertionError(title + " not in " + AppRun.screenText(rv));
    }

    @Test
    public void listsCreatesRenamesAndDeletesProjects() throws Exception {
        AppRun.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = Robolectric.buildActivity(XEditMainActivity.class).setup().get();
        RelativeLayout tabs = list.findViewById(R.id.xedit_project_list_project_type_container_rl);
        RecyclerView rv = list.findViewById(R.id.xedit_project_list_rv);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());

        // a local project: an empty title is refused, a titled one is created and opens
        AppRun.click(list.findViewById(R.id.xedit_project_list_new_project_button));
        Dialog create = ShadowDialog.getLatestDialog();
        EditText title = create.findViewById(R.id.xedit_create_project_config_title_et);
        title.setText("");
        // An empty title keeps the confirm button disabled, so no project can be created untitled.
        assertFalse(create.findViewById(R.id.xedit_create_project_config_sure_button).isEnabled());
        title.setText("本地片");
        AppRun.click(create.findViewById(R.id.xedit_create_project_config_sure_button));
        AppRun.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // A created local project opens the detail screen straight away; the intent is consumed
        // here without building the activity.
        assertEquals(XEditProjectDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        AppRun.layOut(rv);
        assertTrue(AppRun.screenText(rv), AppRun.screenText(rv).contains("本地片"));

        // rename it, then delete it (long press on its thumb)
        rv.findViewById(R.id.xedit_project_list_local_item_thumb_iv).performLongClick();
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xedit_project_list_edit_rename_button));
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.xedit_project_list_edit_new_name_et)).setText("改名片");
        AppRun.click(rename.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.layOut(rv);
        assertTrue(AppRun.screenText(rv), AppRun.screenText(rv).contains("改名片"));
        // The rename reaches the stored project, not only the row text.
        assertEquals("改名片", XEditProjectManager.getLocalProjectList(list).get(0).getProjTitle());
        rv.findViewById(R.id.xedit_project_list_local_item_thumb_iv).performLongClick();
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xedit_project_list_edit_delete_button));
        // Local delete takes effect at once, so both counts are checked without waiting.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(0, XEditProjectManager.getLocalProjectList(list).size());

        // the network tab: my materials hold the folder; a column shows its folder, which opens
        AppRun.click(tabs.getChildAt(1));
        AppRun.waitFor(() -> AppRun.screenText(rv).contains("我的文件夹"));

        // a network project: uploaded into my materials and listed
        AppRun.click(list.findViewById(R.id.xedit_project_list_new_project_button));
        Dialog createRemote = ShadowDialog.getLatestDialog();
        ((EditText) createRemote.findViewById(R.id.xedit_create_project_config_title_et)).setText("网络片");
        AppRun.click(createRemote.findViewById(R.id.xedit_create_project_config_sure_button));
        AppRun.waitFor(() -> AppRun.screenText(rv).contains("网络片.xeproj"));
        // The new network project is stored on the server under its .xeproj name.
        assertTrue(myMaterials().contains("网络片.xeproj"));

        // types: only the projects, then all again
        AppRun.click(list.findViewById(R.id.xedit_project_list_type_ll));
        // Type popup row 2 filters to projects only: the folder leaves the list, the label shows
        // the projects type name and one row remains; row 0 restores both rows.
        AppRun.tapPopupRow(2);
        AppRun.waitFor(() -> !AppRun.screenText(rv).contains("我的文件夹"));
        assertEquals("非编工程", ((TextView) list.findViewById(R.id.xedit_project_list_type_name_tv)).getText().toString());
        assertEquals(1, rv.getAdapter().getItemCount());
        AppRun.click(list.findViewById(R.id.xedit_project_list_type_ll));
        AppRun.tapPopupRow(0);
        AppRun.waitFor(() -> rv.getAdapter().getItemCount() == 2);

        // rename the network project, then delete it: the server holds the change
        row(rv, "网络片.xeproj").performLongClick();
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xedit_project_list_edit_rename_button));
        AlertDialog renameRemote = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) renameRemote.findViewById(R.id.xedit_project_list_edit_new_name_et)).setText("新闻片");
        AppRun.click(renameRemote.getButton(DialogInterface.BUTTON_POSITIVE));
        // Laid out inside the wait, since the renamed row is rebound only after the server
        // replies.
        AppRun.waitFor(() -> {
            AppRun.layOut(rv);
            return AppRun.screenText(rv).contains("新闻片");
        });
        assertTrue(myMaterials().contains("新闻片"));
        assertTrue(AppRun.screenText(rv), AppRun.screenText(rv).contains("新闻片"));
        row(rv, "新闻片").performLongClick();
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xedit_project_list_edit_delete_button));
        // Back to one row, the folder, and the server no longer lists the renamed project.
        AppRun.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertFalse(myMaterials().contains("新闻片"));

        // a column: its folder is listed, and opening it shows what it holds in the breadcrumb
        AppRun.click(list.findViewById(R.id.xedit_project_list_column_ll));
        // Vertical column row 2 is chosen; once confirmed the list shows that column's folder and
        // the label shows the column name.
        AppRun.clickRow(AppRun.popupView(R.id.xedit_column_select_vertical_rv), 2);
        AppRun.click(AppRun.popupView(R.id.xedit_column_select_sure_tv));
        AppRun.waitFor(() -> AppRun.screenText(rv).contains("2024年素材"));
        assertEquals("新闻素材库", ((TextView) list.findViewById(R.id.xedit_project_list_column_name_tv)).getText().toString());
        AppRun.click(row(rv, "2024年素材"));
        RecyclerView crumbs = list.findViewById(R.id.xedit_project_list_folder_rv);
        // The opened folder holds nothing, so the list empties.
        AppRun.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        AppRun.layOut(crumbs);
        // The crumb text must begin with the column name and end with the folder name on its own
        // last line, with only non-word characters between them.
        assertTrue(AppRun.screenText(crumbs), AppRun.screenText(crumbs).matches("新闻素材库\\W*\n2024年素材\n"));

        // the back key closes the create dialog
        AppRun.click(list.findViewById(R.id.xedit_project_list_new_project_button));
        Dialog backed = ShadowDialog.getLatestDialog();
        // Back on the create dialog dismisses it without creating anything.
        backed.onBackPressed();
        assertFalse(backed.isShowing());
        // a column with sub-columns, then a tap on the trailing "请选择" crumb: that column stays the choice
        AppRun.click(list.findViewById(R.id.xedit_project_list_column_ll));
        // Picks a top-level column, then a sub-column, then taps horizontal row 1, the trailing
        // placeholder crumb; on confirm, the column label stays as it was.
        AppRun.clickRow(AppRun.popupView(R.id.xedit_column_select_horizontal_rv), 0);
        AppRun.clickRow(AppRun.popupView(R.id.xedit_column_select_vertical_rv), 2);
        AppRun.clickRow(AppRun.popupView(R.id.xedit_column_select_horizontal_rv), 1);
        AppRun.click(AppRun.popupView(R.id.xedit_column_select_sure_tv));
        assertEquals("新闻素材库", ((TextView) list.findViewById(R.id.xedit_project_list_column_name_tv)).getText().toString());
        // reopened and confirmed without a tap: the column it shows stays the choice
        AppRun.click(list.findViewById(R.id.xedit_project_list_column_ll));
        // Confirming a reopened selector without any tap keeps the column it shows.
        AppRun.click(AppRun.popupView(R.id.xedit_column_select_sure_tv));
        assertEquals("新闻素材库", ((TextView) list.findViewById(R.id.xedit_project_list_column_name_tv)).getText().toString());
    }
}
