/*
 * Assigns a passed subject as a task from its page. The warehouse tab's list is found by scanning
 * fragments for a SubjectFragment whose type argument is WHEREHOUSE_SUBJECT, and row 3 opens the
 * subject, whose appoint button leads to SjAppointActivity with the title filled in. Saving first
 * fails because no department is chosen. The test then fills in type, department, deadline, leader
 * and executors, where the leader and executors come from SjExecutiveActivity, built by hand with
 * its result passed back. The created task is read back from the stub server through the Held
 * interface and checked against fragments of its JSON text.
 */
package com.ds.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.http.RxHttpUtils;
import com.ds.subject.ui.activity.SjAppointActivity;
import com.ds.subject.ui.activity.SjExecutiveActivity;
import com.ds.subject.ui.fragment.SubjectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;
import stub.server.StubServer;

/** A passed subject is assigned as a task from its page: type, department, deadline, leader, executors. */
@RunWith(RobolectricTestRunner.class)
public class AppointTest {

    /**
     * Retrofit interface for GET subject/internal/tasks with a name query. It is used only at the
     * end, to read the created task as raw response text.
     */
    interface Held {
        @GET("subject/internal/tasks")
        Observable<ResponseBody> tasks(@Query("name") String name);
    }

    /**
     * Assigned in setUp and stopped in tearDown, one server per test method.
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

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string. It returns the view itself when that view matches, and null when nothing does.
     * contentEquals compares the text as a CharSequence, so styled text with the same characters
     * also matches.
     */
    private static View labelled(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop condition checks the type on every pass, so for a view that is not a group the
        // loop body never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks users in the people screen that this click opens (rows given), and hands them back. */
    private static void pickPeople(Activity appoint, View row, int... picks) throws Exception {
        AppRun.click(row);
        // The click must start SjExecutiveActivity for a result. Its recorded intent both builds
        // that screen and later pairs with the returned result.
        Intent pick = shadowOf(appoint).getNextStartedActivityForResult().intent;
        Activity people = Robolectric.buildActivity(SjExecutiveActivity.class, pick).setup().get();
        RecyclerView users = people.findViewById(R.id.sj_recycler_executive_user);
        AppRun.waitFor(() -> users.getAdapter().getItemCount() == 2);   // the two of 采访部
        // Each listed position is clicked once. Position 0 as leader gives "记者小王", and position 1
        // as executor gives "记者小李", which the final JSON check expects.
        for (int n : picks) {
            AppRun.clickRow(users, n);
        }
        AppRun.click(people.findViewById(R.id.sj_btn_executive_ok));
        shadowOf(appoint).receiveResult(pick, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
    }

    @Test
    public void passedSubjectIsAssigned() throws Exception {
        AppRun.login();
        Activity subjects = AppRun.openApplet("subject");
        AppRun.click(subjects.findViewById(R.id.sj_rb_warehouse));
        // A one-element array lets the lambda store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        AppRun.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) subjects).getSupportFragmentManager().getFragments()) {
                if (f instanceof SubjectFragment && f.getArguments().getInt("type") == SubjectFragment.WHEREHOUSE_SUBJECT) {
                    list[0] = f.getView().findViewById(R.id.sj_recycler_filter_subject);
                }
            }
            // The warehouse list is ready when it holds all 8 subjects.
            return list[0] != null && list[0].getAdapter().getItemCount() == 8;
        });
        AppRun.clickRow(list[0], 3);   // 全市两会代表建议办理情况, passed
        Activity detail = AppRun.next(subjects);
        View appointButton = detail.findViewById(R.id.sj_tv_wh_web_btm_appoint);
        AppRun.waitFor(() -> appointButton.getVisibility() == View.VISIBLE);
        AppRun.waitFor(() -> false);   // the task-applet right arrives after the page
        AppRun.click(appointButton);
        Activity appoint = AppRun.next(detail);
        assertEquals(SjAppointActivity.class, appoint.getClass());
        EditText title = appoint.findViewById(R.id.sj_et_appoint_title);
        AppRun.waitFor(() -> title.getText().length() > 0);
        assertEquals("全市两会代表建议办理情况", title.getText().toString());
        // Clears earlier toasts so the assertion sees only this save attempt's toast.
        ShadowToast.reset();
        AppRun.click(appoint.findViewById(R.id.frame_right_container));
        // Saving without a department is refused with "请选择所属部门".
        assertEquals("请选择所属部门", ShadowToast.getTextOfLatestToast());

        AppRun.click(appoint.findViewById(R.id.sj_ll_appoint_type));   // 拍摄
        AppRun.tapPopupRow(1);
        AppRun.click(appoint.findViewById(R.id.sj_ll_appoint_dept));   // 采访部
        AppRun.tapPopupRow(1);
        AppRun.click(appoint.findViewById(R.id.sj_ll_appoint_time));
        // Confirms the deadline popup by finding the view labelled "确定", which accepts the time it
        // shows.
        AppRun.click(labelled(AppRun.popup().getContentView(), "确定"));
        pickPeople(appoint, appoint.findViewById(R.id.sj_ll_appoint_leader), 0);
        pickPeople(appoint, appoint.findViewById(R.id.sj_ll_appoint_who), 1);
        assertEquals("记者小王", ((TextView) appoint.findViewById(R.id.sj_tv_appoint_task_leader)).getText().toString());
        ShadowToast.reset();
        AppRun.click(appoint.findViewById(R.id.frame_right_container));
        AppRun.waitFor(appoint::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

        // Queries tasks by the subject's name. blockingFirst waits for the response before its
        // body is read as a string.
        String held = RxHttpUtils.createApi(Held.class).tasks("全市两会代表建议办理情况").blockingFirst().string();
        // Requires exactly one task carrying the chosen type, department, leader and executor,
        // linked to subject 4. The last clause checks that expire_time is not stored as 0, which
        // shows a deadline was saved.
        assertTrue(held, held.contains("\"total\":1") && held.contains("\"type_name\":\"拍摄\"") && held.contains("\"dept_name\":\"采访部\"")
                && held.contains("\"leader_nickname\":\"记者小王\"") && held.contains("\"nickname\":\"记者小李\"")
                && held.contains("\"subject_id\":4") && !held.contains("\"expire_time\":0,"));
    }
}
