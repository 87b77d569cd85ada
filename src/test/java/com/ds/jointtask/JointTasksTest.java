/*
 * Runs the shell's main activity against the stub server and checks the joint-task views. The home
 * page's task tab shows only recently changed tasks. The task tab holds three list pages, each
 * checked with a filter picked from its popup, and the search screen finds tasks by term. A final
 * part builds a second main activity, holds the departments request on the server and destroys the
 * activity. It then releases the answer and fails if an RxJava error raised from JointTaskFragment
 * code reaches the global handler. The helpers lay out before reading text and find views by exact
 * text.
 */
package com.ds.jointtask;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.AppRun;
import com.ds.jointtask.ui.fragment.JointTaskFragment;
import com.ds.jointtask.ui.fragment.JointTaskListFragment;
import com.norrenia.docx.app.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import stub.server.StubServer;

/** The shell's task tab: joint tasks created by me, received by me and all, with state, type and department filters; search. */
@RunWith(RobolectricTestRunner.class)
public class JointTasksTest {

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
    public void jointTasksAreListedFilteredAndSearched() throws Exception {
        AppRun.login();
        // setup() drives the activity through create, start and resume, so its fragments and views
        // exist.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home tab lists today's tasks: changed within a day
        View today = main.findViewById(R.id.main_fragment_container);
        // The home container counts as ready once "1个月" shows.
        AppRun.waitFor(() -> text(main, today).contains("1个月"));
        List<View> tabs = new ArrayList<>();
        all(today, "协同任务", tabs);
        // Every TextView reading "协同任务" is collected, and the last one is taken as the tab; if it
        // is not clickable itself, its parent is clicked.
        View tab = tabs.get(tabs.size() - 1);
        AppRun.click(tab.isClickable() ? tab : (View) tab.getParent());
        AppRun.waitFor(() -> text(main, today).contains("两会代表专访拍摄"));
        String home = text(main, today);
        assertTrue(home, home.contains("城市地铁新线开通首日采访") && !home.contains("防汛准备工作检查报道"));

        AppRun.click(main.findViewById(R.id.main_tab_task));
        List<View> pages = new ArrayList<>();
        // lists is polled until it has collected three page views; pages keeps growing across
        // polls, and the indices below follow the order of collection.
        AppRun.waitFor(() -> lists(main.getSupportFragmentManager().getFragments(), pages).size() == 3);
        View created = pages.get(0);
        View received = pages.get(1);
        View all = pages.get(2);
        AppRun.waitFor(() -> text(main, created).contains("社区养老服务中心走访"));
        String shown = text(main, created);
        // The created list must hold "城市地铁新线开通首日采访" and nothing with "防汛".
        assertTrue(shown, shown.contains("城市地铁新线开通首日采访") && !shown.contains("防汛"));

        // Picking "已完成" must drop the metro task and keep "社区养老服务中心走访".
        pick(created.findViewById(R.id.joint_task_tv_filter_state), "已完成");
        AppRun.waitFor(() -> !text(main, created).contains("城市地铁"));
        assertTrue(text(main, created).contains("社区养老服务中心走访"));

        ViewPager pager = main.findViewById(R.id.joint_task_viewPage);
        // Each page is waited on after the pager moves, since it loads its own list.
        pager.setCurrentItem(1);
        AppRun.waitFor(() -> text(main, received).contains("防汛准备工作检查报道"));
        assertTrue(text(main, received).contains("两会代表专访拍摄"));
        pick(received.findViewById(R.id.joint_task_tv_filter_sort), "编辑");
        AppRun.waitFor(() -> !text(main, received).contains("两会代表"));
        assertTrue(text(main, received).contains("防汛准备工作检查报道"));

        pager.setCurrentItem(2);
        AppRun.waitFor(() -> text(main, all).contains("两会代表专访拍摄"));
        // The department filter must keep the two tasks checked below and drop the others.
        pick(all.findViewById(R.id.joint_task_tv_filter_depts), "采访部");
        AppRun.waitFor(() -> !text(main, all).contains("两会代表"));
        shown = text(main, all);
        assertTrue(shown, shown.contains("城市地铁新线开通首日采访") && shown.contains("社区养老服务中心走访") && !shown.contains("防汛"));

        AppRun.click(main.findViewById(R.id.ll_task_search));
        Activity search = AppRun.next(main);
        EditText input = search.findViewById(R.id.edit_search);
        input.setText("防汛");
        // The search is started through the editor action, as the keyboard's search key would
        // start it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> text(search, search.getWindow().getDecorView()).contains("防汛准备工作检查报道"));
        assertTrue(!text(search, search.getWindow().getDecorView()).contains("两会代表"));

        // the screen is left before the departments answer: the late answer no longer reaches its tabs
        CountDownLatch hold = new CountDownLatch(1);
        AtomicBoolean asked = new AtomicBoolean();
        // The latch blocks the server's handler until countDown, so the answer is held back until
        // the activity is gone; asked records that the request reached the server.
        server.on("GET", "/api/subject/internal/tasks/departments", r -> {
            asked.set(true);
            hold.await();
            return List.of();
        });
        List<Throwable> errors = new ArrayList<>();
        // only errors on the departments answer's path count: the home page's own late answers are not this screen's
        RxJavaPlugins.setErrorHandler(e -> {
            // Walks the whole cause chain and records the error if any frame's class name starts
            // with JointTaskFragment's name, which also takes in its nested and lambda classes.
            for (Throwable t = e; t != null; t = t.getCause()) {
                for (StackTraceElement frame : t.getStackTrace()) {
                    if (frame.getClassName().startsWith(JointTaskFragment.class.getName())) {
                        errors.add(e);
                        return;
                    }
                }
            }
        });
        // A second main activity is used so the one above is left alone; opening its task tab
        // sends the held departments request.
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.click(left.get().findViewById(R.id.main_tab_task));
        AppRun.waitFor(asked::get);
        // The activity is destroyed while the request is still held, and only then is the answer
        // released.
        left.pause().stop().destroy();
        hold.countDown();
        int[] rounds = {0};
        // rounds bounds the wait: it ends on the first recorded error or after more than 100
        // checks, and any recorded error then fails the test.
        AppRun.waitFor(() -> !errors.isEmpty() || ++rounds[0] > 100);
        assertTrue(errors.toString(), errors.isEmpty());
    }

    /** The views of the three task lists, in the pager's order. */
    private static List<View> lists(List<Fragment> fragments, List<View> into) {
        // Walks the fragment tree depth-first through each fragment's child manager; a view
        // already in into is not added again, so repeated calls only add new pages.
        for (Fragment f : fragments) {
            if (f instanceof JointTaskListFragment && f.getView() != null && !into.contains(f.getView())) {
                into.add(f.getView());
            }
            lists(f.getChildFragmentManager().getFragments(), into);
        }
        return into;
    }

    private static String text(Activity activity, View view) {
        AppRun.layout(activity);
        return AppRun.screenText(view);
    }

    /** Opens a filter and taps the entry with this text. */
    private static void pick(View filter, String entry) {
        AppRun.click(filter);
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup content is measured 1080 wide with a height of at most 1920 and laid out by
        // hand, because a RecyclerView creates its rows only during layout.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        View row = find(content, entry);
        // Climbs from the matching label to the RecyclerView's direct child, which is the row that
        // takes the tap.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppRun.click(row);
    }

    /**
     * Unlike find, collects every match in depth-first order instead of stopping at the first.
     */
    private static void all(View view, String text, List<View> into) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), text, into);
            }
        }
    }

    /**
     * Depth-first search that returns the first TextView with exactly this text, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
