/*
 * Runs the media applet's audit flows against a StubServer: applying again for a refused download,
 * passing an upload audit, sending a download audit back to a node, and revoking your own
 * application. Rows are read straight from the adapter data as "name:state" strings, which are
 * used both to find a row by name and to check its state before and after. Each audit opens in
 * StateAndOperationActivity, which the test expects to finish after a successful action.
 * Pull-to-refresh then reloads the lists with the states the server now holds.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.material.entity.UploadAuditsBean;
import com.ds.material.ui.activity.StateAndOperationActivity;
import com.ds.material.ui.fragment.DownloadSHFragment;
import com.ds.material.ui.fragment.UploadShenheFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** Apply again to download; upload and download audits passed, rejected to a node and revoked. */
@RunWith(RobolectricTestRunner.class)
public class AuditsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list) {
        // One "name:state" entry per item in adapter order; for example, a picture whose state is
        // 0 gives "外景照片.jpg:0". The cast expects a BaseQuickAdapter of upload audit beans.
        return ((BaseQuickAdapter<UploadAuditsBean.DataBean, ?>) list.getAdapter()).getData().stream()
                .map(t -> t.getName() + ":" + t.getState()).collect(Collectors.toList());
    }

    private static View page(Activity tab, Class<? extends Fragment> kind) {
        // Null while the fragment is absent or has no view yet, so callers can poll on it.
        Fragment page = AppRun.fragment(((FragmentActivity) tab).getSupportFragmentManager(), kind);
        return page == null ? null : page.getView();
    }

    /** Opens row "name" of the list; the audit screen shows its buttons once the task's nodes are in. */
    private static Activity open(Activity tab, RecyclerView list, String name, int button) throws Exception {
        // The row index comes from the name part before the colon; a name not in the list gives
        // -1.
        AppRun.clickRow(list, rows(list).stream().map(r -> r.split(":")[0]).collect(Collectors.toList()).indexOf(name));
        Activity detail = AppRun.next(tab);
        assertTrue(detail instanceof StateAndOperationActivity);
        // Each caller passes the button it will press; isShown is true only once that button and
        // all its parents are visible.
        AppRun.waitFor(() -> detail.findViewById(button).isShown());
        return detail;
    }

    @Test
    public void applyPassRejectAndRevoke() throws Exception {
        Activity tab = AppRun.openAppletFromLogin("media");

        // my refused application, applied for again: a reason is required
        AppRun.click(tab.findViewById(R.id.rbtab4));
        ((ViewPager) tab.findViewById(R.id.task_viewPage)).setCurrentItem(1);
        AppRun.waitFor(() -> tab.findViewById(R.id.download_task_recycle) != null);
        RecyclerView applied = tab.findViewById(R.id.download_task_recycle);
        AppRun.waitFor(() -> applied.getAdapter().getItemCount() == 2);
        Activity refused = open(tab, applied, "新闻稿件.docx", R.id.opinion_retry_task);
        AppRun.click(refused.findViewById(R.id.opinion_retry_task));
        // Confirming with an empty reason is refused with a toast, and the screen stays open.
        AppRun.click(AppRun.popupView(R.id.pop_sure));
        assertEquals("请输入申请理由", ShadowToast.getTextOfLatestToast());
        ((EditText) AppRun.popupView(R.id.audit_reason)).setText("定稿后引用");
        AppRun.click(AppRun.popupView(R.id.pop_sure));
        // The screen finishes only after the new application is accepted.
        AppRun.waitFor(refused::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());

        // upload audits: the editor's picture passes
        AppRun.click(tab.findViewById(R.id.rbtab5));
        AppRun.waitFor(() -> page(tab, DownloadSHFragment.class) != null);
        // The wait is on the download page, and the upload page's list is then read straight away,
        // so the upload page must already have a view by then.
        RecyclerView uploads = page(tab, UploadShenheFragment.class).findViewById(R.id.upload_shenhe_recycle);
        AppRun.waitFor(() -> rows(uploads).contains("外景照片.jpg:0"));
        Activity picture = open(tab, uploads, "外景照片.jpg", R.id.pass_btn);
        ((EditText) picture.findViewById(R.id.audit_edt)).setText("画面清晰");
        AppRun.click(picture.findViewById(R.id.pass_btn));
        AppRun.waitFor(picture::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // download audits: the editor's application goes back to a node, mine is revoked
        RecyclerView downloads = page(tab, DownloadSHFragment.class).findViewById(R.id.upload_shenhe_recycle);
        AppRun.waitFor(() -> rows(downloads).containsAll(List.of("开幕式.mp4:0", "新闻稿件.docx:0")));
        Activity video = open(tab, downloads, "开幕式.mp4", R.id.back_btn);
        AppRun.click(video.findViewById(R.id.back_btn));
        // Sending back opens a popup holding a node list; the first node is tapped.
        AppRun.waitFor(() -> AppRun.popup() != null && AppRun.popup().getContentView().findViewById(R.id.choose_recyclerV) != null);
        AppRun.tapPopupRow(0);
        AppRun.waitFor(video::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Activity mine = open(tab, downloads, "新闻稿件.docx", R.id.revoke_btn);
        AppRun.click(mine.findViewById(R.id.revoke_btn));
        AppRun.waitFor(mine::isFinishing);

        // the lists, pulled again, show what the server now holds
        PushAndApplyTasksTest.pullDown(page(tab, UploadShenheFragment.class).findViewById(R.id.smart_refresh_layout));
        AppRun.waitFor(() -> rows(uploads).contains("外景照片.jpg:1"));
        assertTrue(rows(uploads).toString(), rows(uploads).contains("外景照片.jpg:1"));
        PushAndApplyTasksTest.pullDown(page(tab, DownloadSHFragment.class).findViewById(R.id.smart_refresh_layout));
        // The video's state moves from 0 to 2, and the revoked application's state-0 row is gone.
        AppRun.waitFor(() -> rows(downloads).contains("开幕式.mp4:2") && !rows(downloads).contains("新闻稿件.docx:0"));
        assertTrue(rows(downloads).toString(), rows(downloads).contains("开幕式.mp4:2") && !rows(downloads).contains("新闻稿件.docx:0"));
    }
}
