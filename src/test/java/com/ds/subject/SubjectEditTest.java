/*
 * Walks the new-subject form through a full life cycle against the stub server. Every header
 * field, three custom fields, an attachment and a location are filled; the subject is saved,
 * changed, saved again and submitted, and each state is read back as raw JSON. Screens the form
 * starts for a result are either built directly with Robolectric from the captured intent or
 * answered with a hand-made result, and the answer is fed back through receiveResult. The first
 * save creates subject 10, and the later save and submit act on that same record.
 */
package com.ds.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.wedget.richeditor.RichEditor;
import com.ds.http.RxHttpUtils;
import com.ds.subject.ui.activity.SjChoseLocationActivity;
import com.ds.subject.ui.activity.SjExecutiveActivity;
import com.ess.filepicker.model.EssFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;
import stub.server.StubServer;

/** A new subject with every part of the form, saved, changed and submitted (an empty title refused). */
@RunWith(RobolectricTestRunner.class)
public class SubjectEditTest {

    /**
     * Returns one stored subject as raw JSON text, declared here like in the detail test.
     */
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
     * Resets the toast before clicking, so only a toast raised by this click can end the wait.
     */
    private static void clickAndWaitToast(View button, String toast) throws InterruptedException {
        ShadowToast.reset();
        AppRun.click(button);
        AppRun.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search from view for the first TextView whose text equals text. The ViewGroup
     * check in the loop condition stops recursion at leaves, and null means no match anywhere
     * below. Used to find the date popup's confirm button by its label.
     */
    private static View labelled(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void newSubjectIsSavedChangedAndSubmitted() throws Exception {
        // Grants storage and camera permissions on the shadow application before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppRun.login();
        Activity subjects = AppRun.openApplet("subject");
        AppRun.click(subjects.findViewById(R.id.sj_iv_subject_add));
        Activity form = AppRun.next(subjects);
        RecyclerView rows = form.findViewById(R.id.rv_newsj_content);
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 5);   // header, 3 custom fields, attachments
        // Submitting before any title is typed must yield the fill-title toast.
        clickAndWaitToast(form.findViewById(R.id.sj_iv_topbar_righ_submit), "请填写标题");

        ((EditText) form.findViewById(R.id.sj_et_newsj_title)).setText("新建选题：城市绿道");
        ((RichEditor) form.findViewById(R.id.sj_et_richeditor_content)).setHtml("<p>绿道建设进展</p>");
        // Row 0 and then row 1 are clicked in the same recycler before confirming. The col_name
        // checked after saving is the second level of the path named in the comment.
        AppRun.click(form.findViewById(R.id.sj_cl_newsj_col_name));      // column 新闻 / 社会新闻
        RecyclerView columns = AppRun.popupView(R.id.pop_columns_recycle);
        AppRun.clickRow(columns, 0);
        AppRun.clickRow(columns, 1);
        AppRun.click(AppRun.popupView(R.id.pop_columns_sure));
        AppRun.click(form.findViewById(R.id.sj_cl_newsj_category_name)); // category 经济
        // tapPopupRow picks by position in the open popup, so these numbers follow the order in
        // which each popup lists its options.
        AppRun.tapPopupRow(2);
        AppRun.click(form.findViewById(R.id.sj_cl_newsj_source_name));   // source 网络舆情
        AppRun.tapPopupRow(2);
        AppRun.click(form.findViewById(R.id.sj_cl_newsj_channel_name));  // channels 广播, 客户端
        // Channels take several choices: rows 1 and 2 are tapped, then the popup's own sure button
        // closes it, and both names must appear in the stored JSON.
        AppRun.tapPopupRow(1);
        AppRun.tapPopupRow(2);
        AppRun.click(AppRun.popupView(R.id.sj_tv_chose_task_sure));

        // custom fields: a text, two people of the column, a date
        AppRun.layOut(rows);
        ((EditText) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sj_tv_newsj_edit_content)).setText("带上无人机");
        // Row 1's text was set after layOut, because findViewHolderForAdapterPosition only finds
        // holders that are laid out. Row 2 opens the people picker for a result.
        AppRun.clickRow(rows, 2);
        // The captured intent builds SjExecutiveActivity directly, so the picker receives the same
        // extras the form sent.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity people = Robolectric.buildActivity(SjExecutiveActivity.class, pick).setup().get();
        RecyclerView users = people.findViewById(R.id.sj_recycler_executive_user);
        // Three users are listed and the first two are chosen; the save check expects both of
        // their names.
        AppRun.waitFor(() -> users.getAdapter().getItemCount() == 3);
        AppRun.clickRow(users, 0);
        AppRun.clickRow(users, 1);
        AppRun.click(people.findViewById(R.id.sj_btn_executive_ok));
        // The picker's result code and intent are handed back to the form with receiveResult,
        // against the original request.
        shadowOf(form).receiveResult(pick, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        // Row 3 is the date field. Its popup is confirmed unchanged, so the stored value is only
        // checked to be digits.
        AppRun.clickRow(rows, 3);
        AppRun.click(labelled(AppRun.popup().getContentView(), "确定"));

        // an attachment from the material library, and the place typed on the map screen
        AppRun.layOut(rows);
        // The add button is the ImageView inside the material bar, and popup row 4 starts the
        // material library for a result.
        AppRun.click(AppRun.find(rows.findViewById(R.id.sj_rl_newsj_material_btm), ImageView.class));
        AppRun.tapPopupRow(4);
        Intent library = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<EssFile> chosen = new ArrayList<>();
        chosen.add(new EssFile("77", "http://127.0.0.1/m/77.png", "绿道航拍.png"));
        // The library answer is one EssFile under the extra_result_selection key; its id 77 is
        // what the save check looks for.
        shadowOf(form).receiveResult(library, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", chosen));
        AppRun.click(form.findViewById(R.id.sj_cl_newsj_location_name));
        Activity place = AppRun.next(form);
        // The class check confirms that the location row opens SjChoseLocationActivity.
        assertEquals(SjChoseLocationActivity.class, place.getClass());
        ((EditText) place.findViewById(R.id.sj_et_chose_location_address)).setText("南京市玄武区环湖路");
        AppRun.click(place.findViewById(R.id.sj_btn_chose_location_ok));
        // Pressing OK must write the typed address back into the form's location text before
        // anything is saved.
        assertEquals("南京市玄武区环湖路", ((TextView) form.findViewById(R.id.sj_tv_newsj_location_content)).getText().toString());

        clickAndWaitToast(form.findViewById(R.id.sj_iv_topbar_righ_save), "创建成功");
        // After the create toast, the new subject is read back as id 10.
        String held = RxHttpUtils.createApi(Held.class).subject(10).blockingFirst().string();
        assertTrue(held, held.contains("\"title\":\"新建选题：城市绿道\"") && held.contains("\"col_name\":\"社会新闻\"")
                && held.contains("\"category_name\":\"经济\"") && held.contains("\"source_name\":\"网络舆情\"")
                && held.contains("\"name\":\"广播\"") && held.contains("\"name\":\"客户端\"") && held.contains("带上无人机")
                && held.contains("\"name\":\"编辑\"") && held.contains("\"name\":\"记者小李\"") && held.contains("\"id\":\"77\"")
                && held.contains("南京市玄武区环湖路") && held.contains("\"status\":0"));
        // The date field must be stored as field id 3 with type 2 and content made only of digits,
        // so the check does not depend on the chosen date.
        assertTrue(held, held.matches(".*\"id\":3,\"name\":\"采访时间\",\"type\":2,\"content\":\"\\d+\".*"));

        // the change sticks, then submit: it is in review and listed among mine
        ((EditText) form.findViewById(R.id.sj_et_newsj_title)).setText("新建选题：城市绿道二期");
        // A second save on the same form reports a change instead of a create. Submit then
        // finishes the form, and the server must show the new title with status 1.
        clickAndWaitToast(form.findViewById(R.id.sj_iv_topbar_righ_save), "修改成功");
        clickAndWaitToast(form.findViewById(R.id.sj_iv_topbar_righ_submit), "提交成功");
        assertTrue(form.isFinishing());
        held = RxHttpUtils.createApi(Held.class).subject(10).blockingFirst().string();
        assertTrue(held, held.contains("\"title\":\"新建选题：城市绿道二期\"") && held.contains("\"status\":1"));
        View mine = subjects.getWindow().getDecorView();
        // The subjects screen behind the form must list the changed title once the form has
        // closed.
        AppRun.waitFor(() -> AppRun.screenText(mine).contains("新建选题：城市绿道二期"));
        assertTrue(AppRun.screenText(mine).contains("新建选题：城市绿道二期"));
    }
}
