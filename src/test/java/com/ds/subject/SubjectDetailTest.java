/*
 * Drives one subject's detail screen end to end against a stub server that setUp starts and
 * tearDown stops for each test. The test reaches a subject through its tab list and presses the
 * bottom-bar actions and their popups. It waits for each action's toast, then reads the subject
 * back through the Held endpoint to check what the server stored. Order matters: passing the
 * review finishes the detail screen, so the subject is reopened from the review tab before it is
 * returned to draft.
 */
package com.ds.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.http.RxHttpUtils;
import com.ds.subject.entity.SubjectBean;
import com.ds.subject.ui.fragment.SubjectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;
import stub.server.StubServer;

/** A subject's page and its actions: comment (empty refused), review pass and return, delete, restore. */
@RunWith(RobolectricTestRunner.class)
public class SubjectDetailTest {

    /** The subject as the server now holds it. */
    interface Held {
        /**
         * Returns the stored subject as raw JSON text, so assertions can match exact fragments
         * such as "status":2 instead of going through an entity mapping.
         */
        @GET("subject/internal/subjects/{id}")
        Observable<ResponseBody> subject(@Path("id") long id);
    }

    /**
     * The stub backend for the current test; assigned in setUp and stopped in tearDown.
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
     * Reads synchronously with blockingFirst. A ResponseBody can be read only once, so each call
     * makes a fresh request. Where held is passed twice to assertTrue, the first result is only
     * the failure message.
     */
    private static String held(long id) throws Exception {
        return RxHttpUtils.createApi(Held.class).subject(id).blockingFirst().string();
    }

    /**
     * Clears the recorded toast first, so an earlier toast with the same text cannot satisfy the
     * wait. It then clicks and polls until the latest toast equals the expected text. The final
     * assertEquals reports the actual latest toast on failure.
     */
    private static void clickAndWaitToast(View button, String toast) throws InterruptedException {
        ShadowToast.reset();
        AppRun.click(button);
        AppRun.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the subject with this title from the tab of this type (after its list loaded). */
    @SuppressWarnings("unchecked")
    private static Activity open(Activity subjects, int tabButton, int type, String title) throws Exception {
        // Switches tab, then polls the fragment manager for the SubjectFragment whose "type"
        // argument matches until its adapter holds a row with this title. The one-element array
        // lets the lambda hand the found RecyclerView out.
        AppRun.click(subjects.findViewById(tabButton));
        RecyclerView[] list = new RecyclerView[1];
        AppRun.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) subjects).getSupportFragmentManager().getFragments()) {
                if (f instanceof SubjectFragment && f.getArguments().getInt("type") == type) {
                    list[0] = f.getView().findViewById(R.id.sj_recycler_filter_subject);
                }
            }
            return ((BaseQuickAdapter<SubjectBean.DataBean, ?>) list[0].getAdapter()).getData().stream().anyMatch(s -> title.equals(s.getTitle()));
        });
        // Clicks every row whose title matches, so if titles were duplicated, each of them would
        // be clicked.
        java.util.List<SubjectBean.DataBean> rows = ((BaseQuickAdapter<SubjectBean.DataBean, ?>) list[0].getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (title.equals(rows.get(i).getTitle())) {
                AppRun.clickRow(list[0], i);
            }
        }
        // The detail is the next activity started from the subjects screen. This method returns
        // only once the bottom action bar is visible, so callers can press its buttons straight
        // away.
        Activity detail = AppRun.next(subjects);
        AppRun.waitFor(() -> detail.findViewById(R.id.sj_ll_wh_web_btm).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void subjectPageActions() throws Exception {
        // Login must come before the applet opens.
        AppRun.login();
        Activity subjects = AppRun.openApplet("subject");

        Activity detail = open(subjects, R.id.sj_rb_review, SubjectFragment.REVIEW_SUBJECT, "老旧小区加装电梯进展调查");
        // The web view's last URL must end with the Android client flag and the route of subject
        // 2, which ties the opened row to the id that the later held(2) checks read.
        assertTrue(shadowOf(AppRun.find(detail.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl().endsWith("&client=android#/subjects/2"));
        // comment: an empty one is refused
        AppRun.click(detail.findViewById(R.id.sj_tv_wh_web_btm_comment));
        // Confirming with the content box untouched gives the enter-content toast. The popup stays
        // usable, so the same box is then filled and confirmed.
        clickAndWaitToast(AppRun.popupView(R.id.sj_button_confirm), "请输入内容.");
        ((EditText) AppRun.popupView(R.id.sj_edit_content)).setText("补充采访对象");
        clickAndWaitToast(AppRun.popupView(R.id.sj_button_confirm), "添加批注成功");
        assertTrue(held(2).contains("补充采访对象"));
        // a comment with quotes and a line break is stored as typed
        AppRun.click(detail.findViewById(R.id.sj_tv_wh_web_btm_comment));
        ((EditText) AppRun.popupView(R.id.sj_edit_content)).setText("核实\"首日\"数据\n再补充");
        clickAndWaitToast(AppRun.popupView(R.id.sj_button_confirm), "添加批注成功");
        // The stored JSON must hold the quotes and the line break escaped exactly as JSON encodes
        // them, which shows that the typed text round-trips unchanged.
        assertTrue(held(2), held(2).contains("\"content\":\"核实\\\"首日\\\"数据\\n再补充\""));
        // review: pass to the second instance
        AppRun.click(detail.findViewById(R.id.sj_tv_wh_web_btm_review));
        // The pass leaves the detail activity finishing and sets the server status to 2, so the
        // next step must reopen the subject from the review tab.
        clickAndWaitToast(AppRun.popupView(R.id.sj_iv_tv_web_pass), "通过成功");
        assertTrue(detail.isFinishing());
        assertTrue(held(2), held(2).contains("\"status\":2"));

        // review again: return to draft with a comment
        detail = open(subjects, R.id.sj_rb_review, SubjectFragment.REVIEW_SUBJECT, "老旧小区加装电梯进展调查");
        AppRun.click(detail.findViewById(R.id.sj_tv_wh_web_btm_review));
        ((EditText) AppRun.popupView(R.id.sj_iv_et_web_text)).setText("数据需核实");
        // The back button opens a list of target states. Row 0 is chosen, and the server must then
        // hold status 0 together with the typed comment.
        AppRun.click(AppRun.popupView(R.id.sj_iv_tv_web_back));
        RecyclerView states = AppRun.popupView(R.id.sj_recycler_chose_task_popu);
        ShadowToast.reset();
        AppRun.clickRow(states, 0);
        AppRun.waitFor(() -> "退回成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(held(2), held(2).contains("\"status\":0") && held(2).contains("数据需核实"));

        // delete my draft, confirmed; then restore the one in the recycle bin
        detail = open(subjects, R.id.sj_rb_my, SubjectFragment.ME_SUBJECT, "城市地铁新线开通首日客流观察");
        AppRun.click(detail.findViewById(R.id.sj_tv_wh_web_btm_delete));
        clickAndWaitToast(AppRun.popupView(R.id.com_pop_notice_sure), "删除成功");
        // Subject 1 counts as deleted once its delete_time is no longer exactly 0. The trailing
        // comma in the pattern keeps a longer number starting with 0 from matching.
        assertTrue(!held(1).contains("\"delete_time\":0,"));
        detail = open(subjects, R.id.sj_rb_recycle, SubjectFragment.WHEREHOUSE_RECYCLE_BIN, "旧选题：冬季供暖");
        // Restore is pressed on the detail bar directly, with no confirm popup, and subject 9's
        // delete_time must be back to exactly 0.
        clickAndWaitToast(detail.findViewById(R.id.sj_tv_wh_web_btm_restore), "恢复成功");
        assertTrue(held(9), held(9).contains("\"delete_time\":0,"));
    }
}
