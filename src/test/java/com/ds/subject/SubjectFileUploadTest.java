/*
 * Follows a local picture from the new-subject form through the material module's upload screen
 * and back onto the subject. The form is saved with a picked file, the upload activity it opens is
 * given a storage place and started, and the test waits until subject 10 lists the file as an
 * attachment. An RxBus subscriber counts EventSjAddLocalFile events. The last part writes upload
 * rows straight into the local database and sends the success broadcast by hand.
 */
package com.ds.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.basedb.SQLiteUtils;
import com.ds.core.basedb.UploadModle;
import com.ds.core.utils.RxBus;
import com.ds.core.wedget.richeditor.RichEditor;
import com.ds.http.RxHttpUtils;
import com.ds.subject.event.EventSjAddLocalFile;
import com.ess.filepicker.model.EssFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;
import stub.server.StubServer;

/** A local file added to a new subject is uploaded through the material upload and then attached to it. */
@RunWith(RobolectricTestRunner.class)
public class SubjectFileUploadTest {

    interface Held {
        @GET("subject/internal/subjects/{id}")
        Observable<ResponseBody> subject(@Path("id") long id);
    }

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
     * Used inside waitFor, so any failure reading subject 10 becomes an empty string. That simply
     * fails the caller's contains check and lets the wait poll again.
     */
    private static String held() {
        try {
            return RxHttpUtils.createApi(Held.class).subject(10).blockingFirst().string();
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void uploadedFileIsAttachedToTheSubject() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "现场照片.png");
        // Writes 300 * 1024 zero bytes, so the file exists with a non-zero size; its name is what
        // the attachment must carry later.
        Files.write(photo.toPath(), new byte[300 * 1024]);
        AppRun.login();
        Activity subjects = AppRun.openApplet("subject");
        AppRun.click(subjects.findViewById(R.id.sj_iv_subject_add));
        Activity form = AppRun.next(subjects);
        RecyclerView rows = form.findViewById(R.id.rv_newsj_content);
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 5);
        ((EditText) form.findViewById(R.id.sj_et_newsj_title)).setText("带附件的选题");
        ((RichEditor) form.findViewById(R.id.sj_et_richeditor_content)).setHtml("<p>现场</p>");
        AppRun.click(form.findViewById(R.id.sj_cl_newsj_col_name));
        RecyclerView columns = AppRun.popupView(R.id.pop_columns_recycle);
        AppRun.clickRow(columns, 0);
        AppRun.clickRow(columns, 1);
        AppRun.click(AppRun.popupView(R.id.pop_columns_sure));
        AppRun.layOut(rows);
        AppRun.click(AppRun.find(rows.findViewById(R.id.sj_rl_newsj_material_btm), ImageView.class));
        AppRun.tapPopupRow(1);   // 上传图片
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<EssFile> chosen = new ArrayList<>();
        chosen.add(new EssFile(photo.getAbsolutePath()));
        // The picker answer is an EssFile built from the real path of the file just written, not a
        // library entry with an id and URL.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", chosen));
        // Save is clicked without a toast check. The wait is instead on subject 10 reaching the
        // server with this title, and only after that is the upload screen looked up.
        AppRun.click(form.findViewById(R.id.sj_iv_topbar_righ_save));
        AppRun.waitFor(() -> held().contains("带附件的选题"));

        // the material upload screen: a place to keep the file, then upload
        Activity upload = AppRun.next(form, com.ds.material.ui.activity.UploadActivity.class);
        // The save-path row starts a picker for a result. It is answered directly with column 2,
        // folder 0, a name and material type 1.
        AppRun.click(upload.findViewById(com.ds.material.R.id.upload_savepath_ll));
        Intent place = shadowOf(upload).getNextStartedActivityForResult().intent;
        shadowOf(upload).receiveResult(place, Activity.RESULT_OK, new Intent().putExtra("column_id", 2L).putExtra("folder", 0L)
                .putExtra("name", "图片").putExtra("materialType", 1));
        List<EventSjAddLocalFile> handled = new CopyOnWriteArrayList<>();
        // Subscribed before the upload starts, so the event for the finished upload is recorded.
        // The CopyOnWriteArrayList lets it be filled from another thread while the test polls its
        // size.
        RxBus.getInstance().toObserverable(EventSjAddLocalFile.class).subscribe(handled::add);
        AppRun.click(upload.findViewById(com.ds.material.R.id.upload_load));
        // The upload screen must finish itself and start a WhiteTopBarActivity. The attachment
        // then reaches the server asynchronously, hence the wait on the attachments array.
        AppRun.waitFor(upload::isFinishing);
        AppRun.next(upload, com.ds.core.base.activity.WhiteTopBarActivity.class);
        AppRun.waitFor(() -> held().contains("\"attachments\":[{"));
        // The (?s) flag lets . cross line breaks. The pattern requires the first attachment to
        // have a numeric id, the local file's name, and a URL under media/internal/mobjects.
        String subject = held();
        // named after the uploaded material, with its file's address
        assertTrue(subject, subject.matches("(?s).*\"attachments\":\\[\\{\"id\":\"\\d+\",\"name\":\"现场照片.png\",\"url\":\"http://[^\"]+/api/media/internal/mobjects/\\d+/[^\"]+\".*")
                && subject.contains("\"title\":\"带附件的选题\""));

        // a failed upload for subject 100 does not hold back the finished files of subject 10
        AppRun.waitFor(() -> handled.size() == 1);
        // Two upload rows are inserted directly: status 1 with a mark ending in subject id 10, and
        // status 2 with one ending in 100.
        UploadModle done = new UploadModle();
        done.setStatus(1);
        done.setUpFileMark("subject1_10");
        SQLiteUtils.getInstance().addUpload(done);
        UploadModle failed = new UploadModle();
        failed.setStatus(2);
        failed.setUpFileMark("subject1_100");
        SQLiteUtils.getInstance().addUpload(failed);
        // The broadcast names the mark of subject 10 and the subject source. Exactly one more
        // event must arrive, taking the count from 1 to 2.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("material_upload_success")
                .putExtra("fileMark", "subject1_10").putExtra("source", "subject"));
        AppRun.waitFor(() -> handled.size() == 2);
        assertEquals(2, handled.size());
    }
}
