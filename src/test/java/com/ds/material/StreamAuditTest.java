/*
 * Exercises the stream audit applet, opened as "nle" from login. The project list starts with 3
 * entries, and the column filter narrows it to the one in 专题节目. Its detail loads the stored
 * comments, may ask before playing, refuses to send an empty comment and appends a typed one.
 * comments reads the comment texts from the adapter data, so the checks do not depend on what is
 * laid out on screen.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.material.entity.AllColumnsBean;
import com.ds.material.entity.StreamNotationListBean;
import com.ds.material.ui.activity.StreamAuditDetailInfoActivity;
import com.ds.material.ui.activity.StreamAuditListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** The "nle" applet lists the projects by column; the detail plays the stream and takes a text comment. */
@RunWith(RobolectricTestRunner.class)
public class StreamAuditTest {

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
    private static List<String> comments(RecyclerView list) {
        // Maps each StreamNotationListBean.DataBean in the adapter to its text, keeping list
        // order.
        return ((BaseQuickAdapter<StreamNotationListBean.DataBean, ?>) list.getAdapter()).getData().stream()
                .map(StreamNotationListBean.DataBean::getText).collect(Collectors.toList());
    }

    @Test
    public void streamAuditListsPlaysAndComments() throws Exception {
        Activity list = AppRun.openAppletFromLogin("nle");
        assertTrue(list instanceof StreamAuditListActivity);
        RecyclerView projects = list.findViewById(R.id.stream_audit_recycle);
        AppRun.waitFor(() -> projects.getAdapter().getItemCount() == 3);
        assertEquals(3, projects.getAdapter().getItemCount());

        // the column filter
        AppRun.click(list.findViewById(R.id.stream_audit_left_ll));
        View pop = AppRun.popup().getContentView();
        RecyclerView rows = pop.findViewById(R.id.pop_columns_recycle);
        @SuppressWarnings("unchecked")
        List<String> columns = ((BaseQuickAdapter<AllColumnsBean, ?>) rows.getAdapter()).getData().stream()
                .map(AllColumnsBean::getName).collect(Collectors.toList());
        // The column is found by name, not position; indexOf gives -1 if 专题节目 is absent.
        AppRun.clickRow(rows, columns.indexOf("专题节目"));
        AppRun.click(pop.findViewById(R.id.pop_columns_sure));
        // Confirming the filter reloads the list: 3 projects become 1, a 专题片 item.
        AppRun.waitFor(() -> projects.getAdapter().getItemCount() == 1);
        AppRun.layOut(projects);
        assertTrue(AppRun.screenText(projects), AppRun.screenText(projects).contains("专题片"));

        // the detail starts the stream; an empty comment is refused, a typed one is kept
        AppRun.clickRow(projects, 0);
        // Waits until Robolectric records a started activity before taking it as the detail.
        AppRun.waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
        Activity detail = AppRun.next(list);
        assertTrue(detail instanceof StreamAuditDetailInfoActivity);
        RecyclerView notes = detail.findViewById(R.id.notation_recycle);
        AppRun.waitFor(() -> comments(notes).contains("片头字幕需要修改"));
        // The detail first shows exactly one stored comment.
        assertEquals(List.of("片头字幕需要修改"), comments(notes));
        // on a mobile network the player asks before it plays
        AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The positive button of the latest alert dialog lets the player go on.
        if (ShadowAlertDialog.getLatestAlertDialog() != null) {
            AppRun.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        }
        AppRun.waitFor(() -> {
            // The push button is clicked again on each poll until the empty-input toast appears.
            AppRun.click(detail.findViewById(R.id.stream_audit_push));
            return "请输入批注".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals("请输入批注", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.stream_audit_input)).setText("结尾需要加字幕");
        // With text typed, the same button sends it, and the new comment joins the stored one.
        AppRun.click(detail.findViewById(R.id.stream_audit_push));
        AppRun.waitFor(() -> comments(notes).contains("结尾需要加字幕"));
        assertEquals("批注添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(comments(notes).containsAll(List.of("片头字幕需要修改", "结尾需要加字幕")));
    }
}
