/*
 * Drives a task's detail screen against a StubServer that is started before the test and stopped
 * after it. Detail screens are opened through the same message-click path the message list uses.
 * The test then taps buttons in the bottom action bar and checks both the toast and the button set
 * that comes back. Helpers read that bar as newline-joined text, so expected sets are written as
 * strings like "完成\n批注\n". JointTaskApi calls to the same server confirm that each change was
 * stored, not just redrawn.
 */
package com.ds.jointtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.jointtask.api.JointTaskApi;
import com.ds.http.RxHttpUtils;
import com.norrenia.docx.app.services.messageservice.MessageClickFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import stub.server.StubServer;

/** A task's web detail with the actions the server allows: claim, finish, comment (not empty), edit, end, delete. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {

    /**
     * A new server for each test, so task state changed by one run cannot carry into the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before login or any screen loads, since every request in the
        // test goes to it.
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void taskActionsChangeTheTask() throws Exception {
        AppRun.login();
        JointTaskApi api = RxHttpUtils.createApi(JointTaskApi.class);
        // A bare Activity only serves as the context the message click starts detail screens from;
        // AppRun.next(home) then returns what it launched.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        // a received task, opened from its message: claim, then finish
        Activity received = open(home, 2);
        // The detail's WebView, found by a depth-first search of the decor view, must have loaded
        // the route for task 2.
        assertTrue(shadowOf(web(received.getWindow().getDecorView())).getLastLoadedUrl().endsWith("#/tasks/2"));
        act(received, "接受", "接受任务成功", "完成\n批注\n");
        act(received, "完成", "完成任务成功", "批注\n");
        // The server's own detail for task 2 now lists a single allowed operation, 6, which shows
        // that both actions were stored.
        assertEquals(Arrays.asList(6), api.getTaksDetail("2").blockingFirst().getOperate_able());

        // comment: an empty one is refused
        AppRun.click(button(received, "批注"));
        // The comment dialog is the latest popup the application shadow recorded, so it is read
        // right after the tap that opened it.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Confirming with nothing typed must only show the prompt toast.
        AppRun.click(pop.findViewById(R.id.sj_button_confirm));
        assertEquals("请输入内容.", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.sj_edit_content)).setText("素材已上传");
        AppRun.click(pop.findViewById(R.id.sj_button_confirm));
        // Polled because the comment request completes asynchronously.
        AppRun.waitFor(() -> "添加批注成功".equals(ShadowToast.getTextOfLatestToast()));

        // a task of my own: edit opens the appoint screen; end; delete
        Activity mine = open(home, 1);
        // Your own task offers a different set of buttons; the order in the string follows the
        // bar's child order.
        AppRun.waitFor(() -> buttons(mine).equals("编辑\n删除\n批注\n终止\n"));
        AppRun.click(button(mine, "编辑"));
        // getNextStartedActivity takes the recorded intent off the queue, so only the class name
        // of the edit target is checked here.
        assertTrue(shadowOf(mine).getNextStartedActivity().getComponent().getClassName().contains("Appoint"));
        act(mine, "终止", "终止任务成功", "删除\n批注\n");
        AppRun.click(button(mine, "删除"));
        AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.com_pop_notice_sure));
        AppRun.waitFor(() -> "删除任务成功".equals(ShadowToast.getTextOfLatestToast()));
        // If fetching the deleted task fails, onErrorReturnItem yields a new bean instead, and the
        // assertion then expects its operate list to be null.
        assertTrue(api.getTaksDetail("1").onErrorReturnItem(new com.ds.jointtask.entity.JointTaskDetailBean()).blockingFirst().getOperate_able() == null);
    }

    /** Taps a task message as the message list does and returns the detail it opens. */
    private static Activity open(Activity home, long taskId) throws Exception {
        // The payload is JSON holding the numeric id; for example, taskId 2 gives {"id":2}.
        MessageClickFactory.createMessageClick("task").onMessageClick(home, "task", "{\"id\":" + taskId + "}", "");
        Activity detail = AppRun.next(home);
        // The bar fills only after the detail request returns, so an empty string means it has not
        // loaded yet.
        AppRun.waitFor(() -> !buttons(detail).isEmpty());
        return detail;
    }

    /** Taps an action; the toast shows and the buttons come back as the server now allows. */
    private static void act(Activity detail, String action, String toast, String after) throws Exception {
        AppRun.click(button(detail, action));
        AppRun.waitFor(() -> {
            // Each poll advances the main looper by 100 ms, so posted and delayed UI work runs
            // before the bar is read again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return after.equals(buttons(detail));
        });
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(after, buttons(detail));
    }

    private static String buttons(Activity detail) {
        // Layout first, so the recycler has created the children that screenText reads.
        AppRun.layout(detail);
        return AppRun.screenText(detail.findViewById(R.id.recycler_jointask_btm));
    }

    private static View button(Activity detail, String text) {
        RecyclerView bar = detail.findViewById(R.id.recycler_jointask_btm);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Exact match after trimming; only the bar's currently attached children are searched.
            if (AppRun.screenText(bar.getChildAt(i)).trim().equals(text)) {
                return bar.getChildAt(i);
            }
        }
        // The failure message lists the buttons shown, which tells you what state the task was in.
        throw new AssertionError(text + " not in " + buttons(detail));
    }

    private static WebView web(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = web(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no WebView exists below this view; otherwise the first one in child order.
        return null;
    }
}
