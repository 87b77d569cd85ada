/*
 * Walks the command dashboard's two map tabs against the stub server. On the reporter tab it
 * checks row order and states, then opens a reporter's detail panel from a row and again by
 * tapping the map. It also opens one of his tasks. On the subject tab it checks which subjects are
 * listed and that a row opens the subject screen with its id. Finally it overrides the subjects
 * route so that one status list has no data, refreshes, and expects only the assigned subject.
 */
package com.ds.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.command.entity.CmdSubjectBean;
import com.ds.command.entity.CmdTaskBean;
import com.ds.command.ui.fragment.CmdSjAndReporterFragment;
import com.ds.core.wedget.EnhanceTabLayout;
import com.ds.jointtask.ui.activity.JointTastWebDetailActivity;
import com.ds.subject.ui.activity.WhereHouseWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import stub.server.StubServer;

/** The command screen: reporters on the map with their state and tasks, a task opened; located subjects, one opened. */
@RunWith(RobolectricTestRunner.class)
public class CommandTabsTest {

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
     * Returns the view of the tab fragment whose type argument matches, or null when no such
     * fragment is attached.
     */
    private static View tab(Activity command, int type) {
        for (Fragment f : ((FragmentActivity) command).getSupportFragmentManager().getFragments()) {
            if (f instanceof CmdSjAndReporterFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Reads the adapter of the given list inside a tab; the cast fails if that list is not backed
     * by a BaseQuickAdapter.
     */
    private static BaseQuickAdapter<?, ?> adapter(View tab, int list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) tab.findViewById(list)).getAdapter();
    }

    @Test
    public void reportersAndSubjectsOnTheMap() throws Exception {
        AppRun.login();
        Activity command = AppRun.openApplet("dashboard");
        View reporters = tab(command, CmdSjAndReporterFragment.CMD_REPORTER);
        AppRun.waitFor(() -> adapter(reporters, R.id.cmd_recycler).getItemCount() == 4);
        // 600 ms of delayed main-thread work run after the rows arrive and before layout and text
        // reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppRun.layout(command);
        // the signed-in admin is left out; online staff first, the reporter on a task marked, the stale one offline
        String rows = AppRun.screenText(reporters.findViewById(R.id.cmd_recycler));
        // Rows are read line by line. The list must start with the editor row, contain the
        // reporter's name directly followed by his address, and end with an offline state.
        assertTrue(rows, rows.startsWith("编辑\n") && rows.contains("记者小王\n江苏省南京市秦淮区夫子庙\n")
                && rows.contains("任务中") && rows.contains("空闲") && rows.endsWith("离线\n"));

        // a reporter's panel: state and the task under way; the map now looks at the reporter
        AppRun.clickRow(reporters.findViewById(R.id.cmd_recycler), 1);
        // Row index 1 is the reporter checked here. His panel shows the task under way but not the
        // other task title.
        View panel = reporters.findViewById(R.id.cmd_cl_reporter_detail);
        AppRun.layout(command);
        String shown = AppRun.screenText(panel);
        assertTrue(shown, shown.contains("记者小王") && shown.contains("任务中") && shown.contains("夜间经济街区采访")
                && !shown.contains("防汛准备工作拍摄"));
        AppRun.click(reporters.findViewById(R.id.cmd_tv_reporter_detail_close));
        // Closing hides the panel completely: GONE, not INVISIBLE.
        assertEquals(View.GONE, panel.getVisibility());

        // tapping his marker (at the map's centre) opens his panel again
        View map = reporters.findViewById(R.id.mapView);
        // The tap lands 4 px above the map's centre, on the reporter's marker that the row click
        // centred the map on.
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f - 4);
        AppRun.layout(command);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(AppRun.screenText(panel).contains("记者小王"));
        RecyclerView tasks = reporters.findViewById(R.id.cmd_recycler_reporter_detail);
        // Although the click is on row index 1, the expected TaskId is the id of data item 0 of
        // the task list.
        AppRun.clickRow(tasks, 1);
        Intent task = shadowOf(command).getNextStartedActivity();
        assertEquals(JointTastWebDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(String.valueOf(((CmdTaskBean) adapter(reporters, R.id.cmd_recycler_reporter_detail).getData().get(0)).getId()),
                task.getStringExtra("TaskId"));

        // subjects: those assigned or passed that have a place; a row opens the subject
        ((EnhanceTabLayout) command.findViewById(R.id.cmd_tab_layout)).getTabLayout().getTabAt(1).select();
        View subjects = tab(command, CmdSjAndReporterFragment.CMD_SUBJECT);
        AppRun.waitFor(() -> adapter(subjects, R.id.cmd_recycler).getItemCount() == 3);
        AppRun.layout(command);
        rows = AppRun.screenText(subjects.findViewById(R.id.cmd_recycler));
        assertTrue(rows, rows.contains("夜间经济街区改造") && rows.contains("全市两会代表建议办理情况")
                && rows.contains("防汛准备工作检查") && !rows.contains("春季农产品价格走势"));
        // The first subject row opens the subject screen, and that row's id is passed as a string
        // extra.
        AppRun.clickRow(subjects.findViewById(R.id.cmd_recycler), 0);
        Intent subject = shadowOf(command).getNextStartedActivity();
        assertEquals(WhereHouseWebActivity.class.getName(), subject.getComponent().getClassName());
        assertEquals(String.valueOf(((CmdSubjectBean.DataBean) adapter(subjects, R.id.cmd_recycler).getData().get(0)).getId()),
                subject.getStringExtra("subjectId"));

        // no passed subjects (their list comes back null): the assigned ones are still shown
        server.on("GET", "/api/subject/internal/subjects", r -> "10".equals(r.query.get("status")) ? Map.of("total", 0)
                : Map.of("total", 1, "data", List.of(Map.of("id", 91L, "title", "指派选题", "geo_latitude", 32.05, "geo_longitude", 118.78))));
        // 600 ms of main-thread time pass before the refresh is triggered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((SmartRefreshLayout) subjects.findViewById(R.id.cmd_refresh)).autoRefresh();
        // The refresh must replace the three rows with only the assigned subject, id 91.
        AppRun.waitFor(() -> adapter(subjects, R.id.cmd_recycler).getItemCount() == 1);
        assertEquals(91L, ((CmdSubjectBean.DataBean) adapter(subjects, R.id.cmd_recycler).getData().get(0)).getId());
    }

    /**
     * Sends a down and an up event 50 ms apart at the same point, with no movement in between. The
     * main looper is then idled, so the click is handled before the caller checks the panel.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
