/*
 * Drives one local project through the editor UI end to end: it is created from the project list,
 * refused export while empty, given a clip, exported to an mp4, uploaded into the public
 * materials, then closed with a save. Each stage reaches the next through shared objects: the
 * project handle from the project manager supplies the temp and final project file paths, the
 * output view reopens the export panel, and the progress fragment offers both the upload and the
 * cancel buttons. Every network call goes to the stub server that is started before the test and
 * stopped after it.
 */
package com.ds.xedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ds.app.AppRun;
import com.ds.http.RxHttpUtils;
import com.ds.material.api.MaterialApi;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.xedit.api.XEditIProject;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.utils.XEditPathConstants;
import com.ds.xedit.utils.XEditProjectManager;
import com.ds.xedit.utils.XEditRxBus;
import com.ds.xedit.utils.XEditRxBusMessage;
import com.ds.xeditor.XEditMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.StubServer;

/** Autosave and save write the project file; export writes the mp4, which is uploaded through the materials. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh stub server for each test, so the login and every material query in the test are
        // answered by it.
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Lists the public materials matching a keyword as their names, one per line, blocking until
     * the first response arrives, so callers can poll it with a substring check.
     */
    private static String publicNamed(String keyword) {
        Map<String, Object> query = new HashMap<>();
        query.put("keyword", keyword);
        StringBuilder names = new StringBuilder();
        for (MyMaterialListBean.DataBean item : RxHttpUtils.createApi(MaterialApi.class).getPublicMaterialList(query).blockingFirst().getData()) {
            names.append(item.getName()).append('\n');
        }
        return names.toString();
    }

    @Test
    public void savesExportsAndUploads() throws Exception {
        AppRun.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = Robolectric.buildActivity(XEditMainActivity.class).setup().get();
        // Waits until some dialog has been shown and then dismissed, so the list's opening dialog
        // is gone before the new-project button is tapped.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        AppRun.click(list.findViewById(R.id.xedit_project_list_new_project_button));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.xedit_create_project_config_title_et)).setText("导出片");
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.xedit_create_project_config_sure_button));
        Activity ed = OpenProjectTest.editor(list);
        // Index 0 is taken to be the project just created, whose file paths are checked later.
        XEditIProject project = XEditProjectManager.getLocalProjectList(list).get(0);
        View output = ed.findViewById(R.id.xedit_project_detail_top_bar_output_tv);

        // an empty timeline has nothing to export
        AppRun.click(output);
        // With no clip on the timeline, tapping output brings an alert with the no-content message
        // instead of the export panel.
        assertTrue(AppRun.screenText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("没有可输出的内容"));
        AppRun.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));

        // a clip added: the autosave writes the temp project file
        File video = new File(ed.getCacheDir(), "clip.mp4");
        // A 64-byte file of zeros; the editor is given only its path and name.
        try (FileOutputStream out = new FileOutputStream(video)) { out.write(new byte[64]); }
        // Posts the clip on the editor's bus under the selected-media action, the way the media
        // picker hands its choice over.
        XEditRxBus.getInstance().post(new XEditRxBusMessage<>("com.ds.xedit.SELECTED_MEDIA_OK",
                List.of(new XEditMedia(0, "clip.mp4", video.getPath(), null, XEditMedia.Type.VIDEO, 0, 0, 0))));
        // The temp project file growing past zero bytes shows the autosave has run after the clip
        // was added.
        TimelineEditTest.until(() -> new File(project.getProjConfigFileTempPath()).length() > 0);

        // export: the engine writes the mp4, the progress view says where
        AppRun.click(output);
        AppRun.click(ed.findViewById(R.id.xedit_output_config_output_button));
        // The export progress panel is a DialogFragment found by its fragment tag; its view holds
        // the progress text and the upload and cancel buttons.
        DialogFragment progress = (DialogFragment) ((FragmentActivity) ed).getSupportFragmentManager().findFragmentByTag("XEditOutPutProgressView");
        TextView progressText = progress.getView().findViewById(R.id.xedit_output_progress_tv);
        TimelineEditTest.until(() -> progressText.getText().toString().startsWith("输出成功"));
        // The output name is the project title followed by "_video.mp4", in the video output
        // directory.
        File mp4 = new File(XEditPathConstants.getVideoOutputDir(), "导出片_video.mp4");
        // ISO-8859-1 maps every byte to one char, so the raw mp4 bytes can be searched for the
        // "ftyp" box type that opens an MP4 file.
        assertTrue(new String(Files.readAllBytes(mp4.toPath()), "ISO-8859-1").contains("ftyp"));

        // upload it through the materials into the public column; the stub lists it after
        AppRun.click(progress.getView().findViewById(R.id.xedit_output_progress_upload_button));
        Activity upload = AppRun.next(list);
        AppRun.click(upload.findViewById(com.ds.material.R.id.upload_savepath_ll));
        // The save-path picker is started for a result; Robolectric does not run it, so the test
        // builds it from the same intent, waits for its column title, confirms, and passes its
        // result code and intent back to the upload screen by hand.
        ShadowActivity.IntentForResult save = shadowOf(upload).getNextStartedActivityForResult();
        Activity saveAs = Robolectric.buildActivity(com.ds.material.ui.activity.SaveAsActivity.class, save.intent).setup().get();
        AppRun.waitFor(() -> ((TextView) saveAs.findViewById(com.ds.material.R.id.sava_as_title_txt)).getText().toString().equals("新闻素材库"));
        AppRun.click(saveAs.findViewById(com.ds.material.R.id.save_as_load));
        shadowOf(upload).receiveResult(save.intent, shadowOf(saveAs).getResultCode(), shadowOf(saveAs).getResultIntent());
        AppRun.click(upload.findViewById(com.ds.material.R.id.upload_load));
        // The upload screen finishing marks the upload as sent; the public list is then polled
        // until the stub lists the file.
        TimelineEditTest.until(upload::isFinishing);
        AppRun.next(upload);
        TimelineEditTest.until(() -> publicNamed("导出片_video").contains("导出片_video.mp4"));

        // close the output panel, then the project, saved: the project file is written and the editor closes
        AppRun.click(progress.getView().findViewById(R.id.xedit_output_progress_cancel_button));
        // The first close tap leaves the output button's text unchanged; the second brings the
        // save prompt.
        AppRun.click(ed.findViewById(R.id.xedit_project_detail_top_bar_close_iv));
        assertEquals("输出", ((TextView) output).getText().toString());
        AppRun.click(ed.findViewById(R.id.xedit_project_detail_top_bar_close_iv));
        TimelineEditTest.until(() -> AppRun.screenText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("是否保存当前工程"));
        AppRun.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        TimelineEditTest.until(ed::isFinishing);
        assertTrue(new String(Files.readAllBytes(new File(project.getProjConfigFilePath()).toPath()), "UTF-8").contains("clip.mp4"));
        // Saving writes the clip into the project file and deletes the temp file the autosave
        // wrote.
        assertEquals(false, new File(project.getProjConfigFileTempPath()).exists());
    }
}
