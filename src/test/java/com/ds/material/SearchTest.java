/*
 * Checks the two search screens reached from the header's search icon. The test first creates 23
 * folders named 卷宗1 to 卷宗23 straight through the material API, then searches the library for 卷宗:
 * the first load holds 20 rows and a drag up past the end brings the other 3. On the tasks tab the
 * same icon opens the task search, where one keyword finds a single upload task and an unknown one
 * finds none.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.http.RxHttpUtils;
import com.ds.material.api.MaterialApi;
import com.ds.material.ui.activity.MaterialSearchActivity;
import com.ds.material.ui.activity.MaterialTaskSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import stub.server.StubServer;

/** The library search pages its results; the task search finds by name. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void search(Activity screen, String keyword) {
        EditText edit = screen.findViewById(R.id.material_search_edit);
        edit.setText(keyword);
        // Only an ENTER key-down is sent after the text is set; that is what starts the search
        // here.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** The user drags the list up past its end: the refresh layout asks for the next page. */
    private static void pullUp(View refresh) {
        AppRun.layOut(refresh);
        // Presses 5 pixels above the bottom and drags up in 20-pixel steps to y=5; for a height of
        // 800 that is down at 795, moves from 775 to 15 (39 moves), up at 5.
        int bottom = refresh.getHeight() - 5;
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, bottom, 0));
        for (int y = bottom - 20; y >= 5; y -= 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 5, 0));
    }

    @Test
    public void searchPagesResultsAndFindsTasks() throws Exception {
        Activity tab = AppRun.openAppletFromLogin("media");
        // blockingFirst finishes each create before the next, so all 23 folders exist before
        // searching; 23 is a page of 20 plus 3 more.
        for (int i = 1; i <= 23; i++) {
            HashMap<String, Object> folder = new HashMap<>();
            folder.put("name", "卷宗" + i);
            folder.put("column_id", 0);
            folder.put("folder_id", 0);
            RxHttpUtils.createApi(MaterialApi.class).creatFolders(folder).blockingFirst();
        }

        // the header's search icon on the library tab opens the library search
        AppRun.click(tab.findViewById(R.id.header_right_img));
        Activity search = AppRun.next(tab);
        assertTrue(search instanceof MaterialSearchActivity);
        RecyclerView list = search.findViewById(R.id.material_search_recycle);
        search(search, "卷宗");
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(20, list.getAdapter().getItemCount());
        // Dragging up past the end asks for the next page, which holds the remaining 3.
        pullUp(search.findViewById(R.id.smart_refresh_layout));
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 23);
        assertEquals(23, list.getAdapter().getItemCount());
        // Every loaded name starts with the keyword, so nothing else in the library matched.
        assertTrue(PersonalLibraryTest.names(list).stream().allMatch(n -> n.startsWith("卷宗")));

        // on the tasks tab the same icon opens the task search
        AppRun.click(tab.findViewById(R.id.rbtab4));
        // Same header icon, but with the tasks tab selected it opens the task search.
        AppRun.click(tab.findViewById(R.id.header_right_img));
        Activity tasks = AppRun.next(tab);
        assertTrue(tasks instanceof MaterialTaskSearchActivity);
        RecyclerView found = tasks.findViewById(R.id.material_search_recycle);
        search(tasks, "待提交");
        AppRun.waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertTrue(AppRun.screenText(found), AppRun.screenText(found).contains("待提交素材.jpg"));
        // A new search replaces the results: the count must fall from 1 to 0 rather than keep the
        // old row.
        search(tasks, "不存在的素材");
        AppRun.waitFor(() -> found.getAdapter().getItemCount() == 0);
        assertEquals(0, found.getAdapter().getItemCount());
    }
}
