/*
 * Drives the tasks tab of the media applet against a stub server started before and stopped after
 * each test. Page 1 of the tab's ViewPager lists two download applications, which the filter
 * narrows to the refused one before its detail is opened. Page 2 lists three push tasks: the
 * failed one is retried and the running one stopped, each from its detail screen, which finishes
 * with a toast. A pull-down then reloads the push list to show both changes on the server.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.AppRun;
import com.ds.material.ui.activity.PushTaskInfoActivity;
import com.ds.material.ui.activity.StateAndOperationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** The tasks tab: my download applications by state with their answer; push tasks redone and stopped. */
@RunWith(RobolectricTestRunner.class)
public class PushAndApplyTasksTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The user pulls the list down: the refresh layout reloads the first page. */
    static void pullDown(View refresh) {
        // A layout pass comes first so the refresh view and its children have sizes and the
        // touches can hit them.
        AppRun.layOut(refresh);
        // All events reuse one timestamp: down at y=5, moves in 20-pixel steps from 25 to 605 (30
        // moves), up at 605, a 600-pixel downward drag at x=100.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 5, 0));
        for (int y = 25; y <= 605; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 605, 0));
    }

    /** The tab page that holds this list (and its filter row). */
    private static View page(View list) {
        // Climbs from the list to the first ancestor whose subtree holds the filter row, so later
        // lookups stay within this page instead of taking the first match in the whole activity;
        // it assumes such an ancestor exists.
        View page = list;
        while (page.findViewById(R.id.shaixuan_left_ll) == null) {
            page = (View) page.getParent();
        }
        return page;
    }

    /**
     * The id must name a TextView in that activity, or the cast fails.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void applicationsAndPushTasks() throws Exception {
        Activity tab = AppRun.openAppletFromLogin("media");
        AppRun.click(tab.findViewById(R.id.rbtab4));
        ViewPager pages = tab.findViewById(R.id.task_viewPage);

        // download applications: both of mine, then only the refused one
        pages.setCurrentItem(1);
        // The page's views appear only once the pager builds that page, so the list is looked up
        // after this wait.
        AppRun.waitFor(() -> tab.findViewById(R.id.download_task_recycle) != null);
        RecyclerView applied = tab.findViewById(R.id.download_task_recycle);
        View appliedPage = page(applied);
        // Two applications are expected: 新闻稿件.docx marked 未通过 and 街景.jpg marked 审核通过.
        AppRun.waitFor(() -> applied.getAdapter().getItemCount() == 2);
        AppRun.layOut(applied);
        String rows = AppRun.screenText(applied);
        assertTrue(rows, rows.contains("新闻稿件.docx") && rows.contains("未通过") && rows.contains("街景.jpg") && rows.contains("审核通过"));
        AppRun.click(appliedPage.findViewById(R.id.shaixuan_left_ll));
        // Row 3 of the drop-down is the refused state; the count falling from 2 to 1 confirms the
        // filter applied.
        AppRun.clickRow(AppRun.popup().getContentView().findViewById(R.id.drop_down_recycle), 3); // refused
        AppRun.waitFor(() -> applied.getAdapter().getItemCount() == 1);
        AppRun.clickRow(applied, 0);
        // The remaining row opens StateAndOperationActivity showing that application's name,
        // result and opinion.
        Activity detail = AppRun.next(tab);
        assertTrue(detail instanceof StateAndOperationActivity);
        assertEquals("新闻稿件.docx", text(detail, R.id.file_name));
        assertEquals("未通过", text(detail, R.id.audit_result));
        assertEquals("稿件未定稿", text(detail, R.id.audit_opinion));

        // push tasks: the failed one is redone, the running one is stopped
        pages.setCurrentItem(2);
        AppRun.waitFor(() -> tab.findViewById(R.id.distribute_task_recycle) != null);
        RecyclerView pushes = tab.findViewById(R.id.distribute_task_recycle);
        View pushPage = page(pushes);
        // Three push tasks, newest first: 开幕式.mp4 at row 0, the failed 会议录音.mp3 at row 1.
        AppRun.waitFor(() -> pushes.getAdapter().getItemCount() == 3);
        AppRun.layOut(pushes);
        assertTrue(AppRun.screenText(pushes), AppRun.screenText(pushes).contains("失败"));
        AppRun.clickRow(pushes, 1); // 会议录音.mp3, failed (the newest, 开幕式.mp4, is first)
        Activity failed = AppRun.next(tab);
        assertTrue(failed instanceof PushTaskInfoActivity);
        assertEquals("会议录音.mp3", text(failed, R.id.task_info_name));
        assertEquals("失败", text(failed, R.id.task_info_state));
        AppRun.click(failed.findViewById(R.id.task_info_retry));
        AppRun.waitFor(failed::isFinishing);
        assertEquals("重试成功", ShadowToast.getTextOfLatestToast());

        AppRun.clickRow(pushes, 0); // 开幕式.mp4, running: no retry, only stop
        Activity running = AppRun.next(tab);
        assertEquals("执行中", text(running, R.id.task_info_state));
        // A running task hides retry, so stop is its only action.
        assertEquals(View.GONE, running.findViewById(R.id.task_info_retry).getVisibility());
        AppRun.click(running.findViewById(R.id.task_info_stop));
        AppRun.waitFor(running::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // Reloading drops the stopped task (3 rows become 2) and the retried one no longer shows
        // 失败.
        pullDown(pushPage.findViewById(R.id.smart_refresh_layout));
        AppRun.waitFor(() -> pushes.getAdapter().getItemCount() == 2);
        AppRun.layOut(pushes);
        rows = AppRun.screenText(pushes);
        assertEquals(2, pushes.getAdapter().getItemCount());
        assertTrue(rows, rows.contains("会议录音.mp3") && !rows.contains("开幕式.mp4") && !rows.contains("失败"));
    }
}
