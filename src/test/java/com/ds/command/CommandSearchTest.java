/*
 * Checks the command dashboard's search screen against a stub server whose routes the test
 * replaces partway through. It first searches with no keyword, then searches for a reporter and
 * for a subject through the search helper. Picking a result must close the search and update the
 * matching tab: the reporter's detail panel is shown, and the subject map's span shrinks. It then
 * overrides server routes and checks three more cases. The reporter search must end its spinner
 * when the project's module config is empty. An assigned subject must still be found when the
 * passed list has no data. Earlier results must be cleared when a new keyword finds nothing.
 */
package com.ds.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.command.ui.activity.CmdSeacherActivity;
import com.ds.command.ui.fragment.CmdSjAndReporterFragment;
import com.ds.core.wedget.EnhanceTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import stub.server.StubServer;

/** The command search: an empty keyword is refused; a found reporter opens on his tab, a found subject is zoomed to. */
@RunWith(RobolectricTestRunner.class)
public class CommandSearchTest {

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
     * Returns the view of the tab fragment whose type argument matches, or null. Every
     * CmdSjAndReporterFragment attached here must have arguments, or getInt throws.
     */
    private static View tab(Activity command, int type) {
        for (Fragment f : ((FragmentActivity) command).getSupportFragmentManager().getFragments()) {
            if (f instanceof CmdSjAndReporterFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        return null;
    }

    /** Searches on the search screen opened from the command screen; returns its result list once it has a row. */
    private static Activity search(Activity command, String word) throws Exception {
        AppRun.click(command.findViewById(R.id.frame_right_container));
        Activity search = AppRun.next(command);
        EditText edit = search.findViewById(R.id.cmd_edit_search);
        edit.setText(word);
        // Firing IME_ACTION_SEARCH on the field starts the search as the keyboard's search key
        // would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.cmd_search_recycler);
        // The helper needs exactly one result; a keyword that matches more or fewer rows never
        // satisfies this wait.
        AppRun.waitFor(() -> ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size() == 1);
        return search;
    }

    /**
     * BaiduMap keeps its view span in a private field named span, which is read here by
     * reflection. The test reads a smaller value as a closer zoom.
     */
    private static double mapSpan(View tab) throws Exception {
        Field span = BaiduMap.class.getDeclaredField("span");
        span.setAccessible(true);
        return span.getDouble(((MapView) tab.findViewById(R.id.mapView)).getMap());
    }

    @Test
    public void searchFocusesReporterAndSubject() throws Exception {
        AppRun.login();
        Activity command = AppRun.openApplet("dashboard");
        View reporters = tab(command, CmdSjAndReporterFragment.CMD_REPORTER);
        // All four reporter rows must load before any search, so the reporter tab can react to a
        // chosen result.
        AppRun.waitFor(() -> ((RecyclerView) reporters.findViewById(R.id.cmd_recycler)).getAdapter().getItemCount() == 4);

        // no keyword: refused
        AppRun.click(command.findViewById(R.id.frame_right_container));
        Activity empty = AppRun.next(command);
        ((EditText) empty.findViewById(R.id.cmd_edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No text was set, so the empty keyword is answered with this toast and no search is made.
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        // The empty search screen is finished by hand, so the next click opens a new one.
        empty.finish();

        Activity search = search(command, "小王");
        RecyclerView found = search.findViewById(R.id.cmd_search_recycler);
        // The result rows are laid out before their text is read.
        AppRun.layout(search);
        assertTrue(AppRun.screenText(found).contains("记者小王"));
        AppRun.clickRow(found, 0);
        // Choosing a result finishes the search screen and hands the choice back to the command
        // screen.
        assertTrue(search.isFinishing());
        View panel = reporters.findViewById(R.id.cmd_cl_reporter_detail);
        AppRun.layout(command);
        // The reporter tab now shows the chosen reporter's detail panel, with his name and current
        // task.
        assertEquals(View.VISIBLE, panel.getVisibility());
        String shown = AppRun.screenText(panel);
        assertTrue(shown, shown.contains("记者小王") && shown.contains("夜间经济街区采访"));

        // subjects: the found subject is zoomed to (closer than the view of all markers)
        ((EnhanceTabLayout) command.findViewById(R.id.cmd_tab_layout)).getTabLayout().getTabAt(1).select();
        View subjects = tab(command, CmdSjAndReporterFragment.CMD_SUBJECT);
        AppRun.waitFor(() -> ((RecyclerView) subjects.findViewById(R.id.cmd_recycler)).getAdapter().getItemCount() == 3);
        // The span while the subject tab shows all three markers is the baseline for the zoom
        // check.
        double before = mapSpan(subjects);
        search = search(command, "防汛");
        found = search.findViewById(R.id.cmd_search_recycler);
        AppRun.layout(search);
        assertTrue(AppRun.screenText(found).contains("防汛准备工作检查"));
        AppRun.clickRow(found, 0);
        assertTrue(search.isFinishing());
        // Picking the subject must narrow the span, and the message shows both values.
        assertTrue(before + " -> " + mapSpan(subjects), mapSpan(subjects) < before);

        // the project has no map module config: the reporter search still ends its spinner
        AtomicBoolean asked = new AtomicBoolean();
        // The projects route now returns one project whose one module has an empty config. asked
        // records the request, so the wait below cannot pass before the screen has asked.
        server.on("GET", "/api/dashboard/internal/members/current/projects", r -> {
            asked.set(true);
            return List.of(Map.of("id", 1L, "modules", List.of(Map.of("id", 1L, "config", ""))));
        });
        // Opened directly in reporter search mode, not through the command screen's button.
        CmdSeacherActivity.startAct(command, CmdSeacherActivity.CMD_SEARCH_REPORT);
        search = AppRun.next(command);
        ((EditText) search.findViewById(R.id.cmd_edit_search)).setText("小王");
        ((EditText) search.findViewById(R.id.cmd_edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SmartRefreshLayout spinner = search.findViewById(R.id.cmd_search_refresh);
        AppRun.waitFor(() -> {
            // Each poll moves the main looper 100 ms forward, so delayed work such as ending the
            // spinner can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // RefreshState.None means the spinner has stopped.
            return asked.get() && spinner.getState() == RefreshState.None;
        });
        assertEquals(RefreshState.None, spinner.getState());

        // no passed subjects (their list comes back null): the assigned one is still found
        server.on("GET", "/api/subject/internal/subjects", r -> "10".equals(r.query.get("status")) ? Map.of("total", 0)
                : Map.of("total", 1, "data", List.of(Map.of("id", 91L, "title", "防汛指派选题", "geo_latitude", 32.05, "geo_longitude", 118.78))));
        // The subjects route now answers status 10 with only a total and no data list, and answers
        // any other status with one located subject, id 91.
        CmdSeacherActivity.startAct(command, CmdSeacherActivity.CMD_SEARCH_SJ);
        search = AppRun.next(command);
        ((EditText) search.findViewById(R.id.cmd_edit_search)).setText("防汛");
        ((EditText) search.findViewById(R.id.cmd_edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView assigned = search.findViewById(R.id.cmd_search_recycler);
        // Exactly one row, the assigned subject, even though the other list came back without
        // data.
        AppRun.waitFor(() -> ((BaseQuickAdapter<?, ?>) assigned.getAdapter()).getData().size() == 1);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) assigned.getAdapter()).getData().size());

        // a new keyword with no subjects: the earlier results are gone
        asked.set(false);
        // asked was reset just before, so the wait below passes only after this new request
        // reaches the server. Every subject query now returns a total of 0 with no data.
        server.on("GET", "/api/subject/internal/subjects", r -> {
            asked.set(true);
            return Map.of("total", 0);
        });
        ((EditText) search.findViewById(R.id.cmd_edit_search)).setText("无此选题");
        ((EditText) search.findViewById(R.id.cmd_edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SmartRefreshLayout refresh = search.findViewById(R.id.cmd_search_refresh);
        AppRun.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return asked.get() && refresh.getState() == RefreshState.None;
        });
        // The same adapter is read again, so zero rows means the earlier assigned result was
        // cleared, not kept.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) assigned.getAdapter()).getData().size());
    }
}
