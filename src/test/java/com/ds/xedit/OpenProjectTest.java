/*
 * Opens a network project in the editor in two ways and checks the material's lock and upload
 * state on the stub server around each session. A project is created on the network tab; it is
 * then opened once from its list row and closed unchanged, and once through the material search's
 * edit action, where a clip is added and the project is saved on close. The lock query must name a
 * holder while the editor is open and return an empty body after closing, and the stored object
 * URL must change after a save. editor() is shared with the other tests to turn the next started
 * activity into a running editor.
 */
package com.ds.xedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.http.RxHttpUtils;
import com.ds.material.api.MaterialApi;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.ui.activity.XEditProjectDetailActivity;
import com.ds.xedit.utils.XEditRxBus;
import com.ds.xedit.utils.XEditRxBusMessage;
import com.ds.xeditor.XEditMainActivity;
import com.ds.xeditor.XEditProjectEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stub.server.StubServer;

/** Open a project from the materials' edit action and from the list; remote projects are locked while open and uploaded on close. */
@RunWith(RobolectricTestRunner.class)
public class OpenProjectTest {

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
     * A material API client; each call builds one, and blockingFirst on its result waits for the
     * stub's reply.
     */
    private static MaterialApi api() {
        return RxHttpUtils.createApi(MaterialApi.class);
    }

    /**
     * Turns the next activity started by the given activity into a live one: it waits for the
     * start, consumes the intent, resolves an implicit intent to a component through the package
     * manager, builds and sets up that class with the intent, then waits for a dialog to be shown
     * and dismissed before returning.
     */
    static Activity editor(Activity from) throws Exception {
        AppRun.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent.getComponent() == null) {
            intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).getComponentInfo().getComponentName());
        }
        Activity editor = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        return editor;
    }

    @Test
    public void opensFromMaterialsAndListLockedWhileOpenUploadedOnClose() throws Exception {
        AppRun.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = Robolectric.buildActivity(XEditMainActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.xedit_project_list_rv);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // Child 1 of the type container is the network tab; the folder row appearing shows its
        // list has loaded.
        AppRun.click(((RelativeLayout) list.findViewById(R.id.xedit_project_list_project_type_container_rl)).getChildAt(1));
        AppRun.waitFor(() -> AppRun.screenText(rv).contains("我的文件夹"));
        AppRun.click(list.findViewById(R.id.xedit_project_list_new_project_button));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.xedit_create_project_config_title_et)).setText("网络片");
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xedit_create_project_config_sure_button));
        // The network project is listed under its title with the .xeproj suffix.
        AppRun.waitFor(() -> AppRun.screenText(rv).contains("网络片.xeproj"));
        // the list opens what it created (lock query, details, download); this test opens it itself
        AppRun.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertTrue(shadowOf(list).getNextStartedActivity().getComponent().getClassName().endsWith("XEditProjectDetailActivity"));
        // Adapter position 1 is taken as the new project, after the folder at position 0; its id
        // is used for the lock and info queries.
        long id = ((com.ds.xedit.entity.XEditRemoteProject) ((com.ds.xedit.ui.adapter.XEditProjectListAdapter) rv.getAdapter()).getData().get(1)).getProjId();

        // from the list: the project opens, locked while open, unlocked when closed unchanged
        AppRun.layOut(rv);
        AppRun.click(rv.getChildAt(1).findViewById(R.id.xedit_project_list_remote_item_container_rl));
        Activity fromList = editor(list);
        assertTrue(fromList instanceof XEditProjectDetailActivity);
        assertEquals("网络片.xeproj", ((TextView) fromList.findViewById(R.id.xedit_project_detail_top_bar_title_tv)).getText().toString());
        // While the editor is open, the lock query returns text containing the holder's name.
        assertTrue(api().getMaterialLockInfo(id).blockingFirst().string().contains("管理员"));
        AppRun.click(fromList.findViewById(R.id.xedit_project_detail_top_bar_close_iv));
        AppRun.waitFor(fromList::isFinishing);
        // An empty lock body after closing an unchanged project means it was unlocked without a
        // save prompt.
        assertEquals("", api().getMaterialLockInfo(id).blockingFirst().string());

        // from the materials' edit action: the project handed over loads; an added clip is uploaded on close
        Activity tab = AppRun.openApplet("media");
        AppRun.click(tab.findViewById(com.ds.material.R.id.header_right_img));
        Activity search = AppRun.next(tab);
        EditText keyword = search.findViewById(com.ds.material.R.id.material_search_edit);
        keyword.setText("网络片");
        // A key-down of Enter in the search field runs the search; exactly one hit is expected for
        // the title.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = search.findViewById(com.ds.material.R.id.material_search_recycle);
        AppRun.waitFor(() -> found.getAdapter().getItemCount() == 1);
        AppRun.layOut(found);
        AppRun.click(found.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ds.material.R.id.item_material_choose_quan));
        // Ticking the result's choose box shows a bottom popup whose edit action hands the project
        // to the editor.
        AppRun.click(AppRun.popup().getContentView().findViewById(com.ds.material.R.id.pop_buttom_edit));
        Activity fromMaterials = editor(search);
        assertTrue(fromMaterials instanceof XEditProjectEditActivity);
        assertEquals("网络片.xeproj", ((TextView) fromMaterials.findViewById(R.id.xedit_project_detail_top_bar_title_tv)).getText().toString());
        // The object URL before editing; a save on close must upload a new object and so change
        // it.
        String before = api().xedit_getMaterialInfo(id).blockingFirst().getMobject_url();
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[64]);
        }
        XEditRxBus.getInstance().post(new XEditRxBusMessage<>("com.ds.xedit.SELECTED_MEDIA_OK",
                List.of(new XEditMedia(0, "clip.mp4", video.getPath(), null, XEditMedia.Type.VIDEO, 0, 0, 0))));
        // The undo button turns enabled once the posted clip has been applied as an edit, which
        // makes the close ask to save.
        AppRun.waitFor(() -> fromMaterials.findViewById(R.id.xedit_default_center_tool_undo_ib).isEnabled());
        assertTrue(fromMaterials.findViewById(R.id.xedit_default_center_tool_undo_ib).isEnabled());
        AppRun.click(fromMaterials.findViewById(R.id.xedit_project_detail_top_bar_close_iv));
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        AppRun.click(save.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitFor(fromMaterials::isFinishing);
        assertTrue(fromMaterials.isFinishing());
        assertTrue(!before.equals(api().xedit_getMaterialInfo(id).blockingFirst().getMobject_url()));
        // After the save and upload the material is unlocked again.
        assertEquals("", api().getMaterialLockInfo(id).blockingFirst().string());
    }
}
