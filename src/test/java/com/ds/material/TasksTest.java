/*
 * Follows one upload task through commit and revoke on the tasks tab. task returns the first row's
 * data, or null while the list is empty, so the first wait can poll before anything loads. State 3
 * shows a task waiting to be committed and 0 one under audit; each action goes through the bottom
 * sheet a row click opens, and the new state is read from the reloaded adapter data.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.material.entity.UploadTaskBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.server.StubServer;

/** The tasks tab: an upload task is committed to audit, then revoked; the state sticks on the server. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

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
    private static UploadTaskBean.DataBean task(RecyclerView list) {
        List<UploadTaskBean.DataBean> rows = ((BaseQuickAdapter<UploadTaskBean.DataBean, ?>) list.getAdapter()).getData();
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    public void uploadTaskIsCommittedThenRevoked() throws Exception {
        Activity tab = AppRun.openAppletFromLogin("media");
        AppRun.click(tab.findViewById(R.id.rbtab4));
        RecyclerView list = tab.findViewById(R.id.upload_task_recycle);
        AppRun.waitFor(() -> task(list) != null);
        assertEquals("待提交素材.jpg", task(list).getName());
        assertEquals(3, task(list).getState()); // waiting to be committed

        // commit: the sheet offers "commit" only
        AppRun.clickRow(list, 0);
        View sheet = AppRun.popup().getContentView();
        // A waiting task's sheet shows commit and hides revoke.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.pop_tijiao_bottom_ll).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.pop_chexiao_bottom_ll).getVisibility());
        AppRun.click(sheet.findViewById(R.id.pop_tijiao_bottom_ll));
        // After the commit the state moves from 3 to 0, and the task's operations include 26.
        AppRun.waitFor(() -> task(list).getState() == 0);
        assertEquals(0, task(list).getState()); // auditing
        assertTrue(task(list).getOperations().contains(26));

        // revoke: the reloaded list shows it waiting again
        AppRun.clickRow(list, 0);
        sheet = AppRun.popup().getContentView();
        // An auditing task's sheet shows revoke; after it the state returns to 3.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.pop_chexiao_bottom_ll).getVisibility());
        AppRun.click(sheet.findViewById(R.id.pop_chexiao_bottom_ll));
        AppRun.waitFor(() -> task(list).getState() == 3);
        assertEquals(3, task(list).getState());
    }
}
