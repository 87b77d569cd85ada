/*
 * Drives the media applet's upload flow end to end against a stub server that is started before
 * the test and stopped after it. A text file of a little over 100,000 characters is written to the
 * app's files directory and handed back from the picker. In UploadActivity the file is renamed,
 * given a destination column through SaveAsActivity and a privacy level, and then uploaded.
 * Results for the picker and for SaveAsActivity are delivered by hand with receiveResult, because
 * Robolectric only records activities started for a result and does not run them. The test ends by
 * reading the transfer list's success page and the column list on the library tab.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.material.ui.activity.SaveAsActivity;
import com.ds.material.ui.activity.UploadActivity;
import com.ess.filepicker.model.EssFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stub.server.StubServer;

/** Upload a picked file, renamed, with a privacy, to a column chosen in SaveAsActivity; an empty new name is ignored. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    /**
     * Assigned in setUp and stopped in tearDown, so each test method runs against its own server.
     */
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
    public void uploadAFileToAColumn() throws Exception {
        // Granted before any screen opens, so permission checks along the picker and upload path
        // find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        StringBuilder text = new StringBuilder();
        while (text.length() < 100_000) {
            text.append("upload line ").append(text.length()).append('\n');
        }
        // Every character is ASCII, so the UTF-8 byte count equals the character count.
        Files.write(picked.toPath(), text.toString().getBytes("UTF-8"));

        // "+" on the library, then a file from the picker
        Activity tab = AppRun.openAppletFromLogin("media");
        AppRun.click(tab.findViewById(R.id.mine_add_bt));
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.upload_file_ll));
        // The recorded request intent is needed so the fake result is matched to this request.
        ShadowActivity.IntentForResult pick = shadowOf(tab).getNextStartedActivityForResult();
        ArrayList<EssFile> files = new ArrayList<>();
        files.add(new EssFile(picked.getAbsolutePath()));
        // The result carries one EssFile under "extra_result_selection". The tab is expected to
        // answer it by opening UploadActivity, which the next assertion checks.
        shadowOf(tab).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", files));
        Activity upload = AppRun.next(tab);
        assertTrue(upload instanceof UploadActivity);

        // rename it: an empty name keeps the old one, a name gets the old extension
        RecyclerView rows = upload.findViewById(R.id.upload_recycler);
        // Two passes over the first row. With "" the row still shows "notes.txt"; with "采访笔记" it
        // shows "采访笔记.txt", keeping the old extension. The list is laid out before each lookup
        // because findViewHolderForAdapterPosition returns null for rows that are not bound.
        for (String name : new String[]{"", "采访笔记"}) {
            AppRun.layOut(rows);
            AppRun.click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_upload_name));
            ((EditText) AppRun.popup().getContentView().findViewById(R.id.pop_edit)).setText(name);
            AppRun.click(AppRun.popup().getContentView().findViewById(R.id.pop_sure));
            AppRun.layOut(rows);
            assertTrue(AppRun.screenText(rows), AppRun.screenText(rows).contains(name.isEmpty() ? "notes.txt" : "采访笔记.txt"));
        }

        // destination: the public tab of SaveAsActivity, its first upload column
        AppRun.click(upload.findViewById(R.id.upload_savepath_ll));
        ShadowActivity.IntentForResult save = shadowOf(upload).getNextStartedActivityForResult();
        // SaveAsActivity is built from the recorded intent because the started activity was not
        // launched.
        Activity saveAs = Robolectric.buildActivity(SaveAsActivity.class, save.intent).setup().get();
        AppRun.click(saveAs.findViewById(R.id.tab_gg));
        // The title changing to "新闻素材库" shows the public tab's columns have loaded, so the save
        // click has a column to return.
        AppRun.waitFor(() -> ((TextView) saveAs.findViewById(R.id.sava_as_title_txt)).getText().toString().equals("新闻素材库"));
        AppRun.click(saveAs.findViewById(R.id.save_as_load));
        // Passes SaveAsActivity's own result code and intent back under the original request
        // intent; this is how the chosen column reaches upload_savepath_text.
        shadowOf(upload).receiveResult(save.intent, shadowOf(saveAs).getResultCode(), shadowOf(saveAs).getResultIntent());
        assertEquals("新闻素材库", ((TextView) upload.findViewById(R.id.upload_savepath_text)).getText().toString());

        // privacy: "internal"
        AppRun.click(upload.findViewById(R.id.upload_miji_ll));
        // The second privacy choice, whose label "内部" the next assertion expects.
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.pop_jimi2_ll));
        assertEquals("内部", ((TextView) upload.findViewById(R.id.upload_miji_text)).getText().toString());

        // upload: the queue sends it and the transfer list shows it done
        AppRun.click(upload.findViewById(R.id.upload_load));
        // Upload ends UploadActivity. The next started activity is the transfer list.
        AppRun.waitFor(upload::isFinishing);
        Activity transfers = AppRun.next(upload);
        RecyclerView done = transfers.findViewById(R.id.frag_upload_success_list);
        // The adapter may still be null when first checked. Exactly one successful row, the
        // renamed file, is expected.
        AppRun.waitFor(() -> done.getAdapter() != null && done.getAdapter().getItemCount() == 1);
        AppRun.layOut(done);
        assertTrue(AppRun.screenText(done), AppRun.screenText(done).contains("采访笔记.txt"));

        // the column now lists it
        AppRun.click(tab.findViewById(R.id.rbtab2));
        // After switching to rbtab2, the column list sits in the second child of fragmentRoot. The
        // test waits until the server's listing includes the uploaded name.
        RecyclerView list = ((android.view.ViewGroup) tab.findViewById(R.id.fragmentRoot)).getChildAt(1).findViewById(R.id.mine_recycle);
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("采访笔记.txt"));
        assertTrue(PersonalLibraryTest.names(list).toString(), PersonalLibraryTest.names(list).contains("采访笔记.txt"));
    }
}
