/*
 * Checks the all-applets screen against the stub server. It opens the screen with the intent
 * started by the home grid's eighth cell and reads the section headers. In edit mode it taps
 * applets in the sectioned list to remove them from the chosen row and add them back, then saves
 * and waits for the home grid to show the new choice. It then clears the saved choice through the
 * API and opens the screen again to check the default selection and the full list.
 */
package com.norrenia.docx.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.http.RxHttpUtils;
import com.norrenia.docx.app.api.HomeApi;
import com.norrenia.docx.app.entity.home.AllAppSection;
import com.norrenia.docx.app.ui.home.applet.activity.AllAppletActivity;
import com.norrenia.docx.app.ui.home.applet.adapter.AllAppSectionAdapter;
import com.norrenia.docx.app.ui.home.applet.adapter.MyAppDragAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** All applets: by category; edit mode adds and removes (at most 7), and the choice is saved and shown at home. */
@RunWith(RobolectricTestRunner.class)
public class AllAppletTest {

    /**
     * Started in setUp and stopped in tearDown, one server per test method.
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

    /** Taps the applet of that name in the sectioned list (the list has a header row first). */
    private static void tap(RecyclerView list, String name) {
        // The lookup walks the adapter data, where header entries and applet entries are mixed.
        List<AllAppSection> data = ((AllAppSectionAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // Header entries carry a null t and are skipped.
            if (data.get(i).t != null && name.equals(data.get(i).t.getName())) {
                // Data index i is shown at adapter position i+1. The list is measured and laid out
                // at 1080x1920 after scrolling so that a view holder exists at that position
                // before it is clicked.
                list.scrollToPosition(i + 1);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                AppRun.click(list.findViewHolderForAdapterPosition(i + 1).itemView);
                return;
            }
        }
        // Reached only when no applet entry has that name.
        throw new AssertionError("no applet " + name);
    }

    @Test
    public void editModeAddsRemovesAtMostSevenAndSaves() throws Exception {
        Activity main = AppRun.loginOnLauncher();
        RecyclerView grid = main.findViewById(R.id.recycler_applet);
        // Waits for all 8 cells; index 7 is the last one.
        AppRun.waitFor(() -> grid.getChildCount() == 8);
        AppRun.click(grid.getChildAt(7)); // "全部"
        // getNextStartedActivity takes the intent off the queue; the same intent is reused further
        // down for the second screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        AllAppletActivity all = Robolectric.buildActivity(AllAppletActivity.class, next).setup().get();
        RecyclerView list = all.findViewById(R.id.all_app_recyler);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() > 1);
        List<String> headers = new ArrayList<>();
        for (AllAppSection s : ((AllAppSectionAdapter) list.getAdapter()).getData()) {
            if (s.isHeader) {
                headers.add(s.header);
            }
        }
        assertEquals(List.of("内容生产", "资源管理", "协同办公", "其他"), headers);

        // The same container toggles edit mode here and saves at the later tap.
        AppRun.click(all.findViewById(R.id.frame_right_container)); // edit
        MyAppDragAdapter mine = (MyAppDragAdapter) ((RecyclerView) all.findViewById(R.id.all_app_recyler_my_app)).getAdapter();
        // The chosen row starts full at 7.
        assertEquals(7, mine.getData().size());
        tap(list, "网页应用");
        // An eighth applet is refused with a toast, and the size stays at 7.
        assertEquals("最多展示7个", ShadowToast.getTextOfLatestToast());
        assertEquals(7, mine.getData().size());
        tap(list, "选题");
        // Tapping an applet that is already chosen removes it, going from 7 to 6.
        assertEquals(6, mine.getData().size());
        tap(list, "网页应用");
        // The re-added applet goes to the end, index 6.
        assertEquals("网页应用", mine.getData().get(6).getName());

        AppRun.click(all.findViewById(R.id.frame_right_container)); // save
        // After saving, the chosen-applet panel is hidden.
        assertEquals(View.GONE, all.findViewById(R.id.cl_my_app).getVisibility());
        // the home grid is loaded again from the server with the new choice, in its order
        AppRun.waitFor(() -> AppRun.screenText(grid).startsWith("电视文稿"));
        assertEquals("电视文稿\n通稿\n新闻\n媒资\n设备\n协同任务\n网页应用\n全部\n", AppRun.screenText(grid));

        // with no choice saved, the first seven are chosen and every applet is still listed
        RxHttpUtils.createApi(HomeApi.class).putMyStyle("\"\"").blockingFirst();
        // Reuses the intent taken from the home grid.
        AllAppletActivity fresh = Robolectric.buildActivity(AllAppletActivity.class, next).setup().get();
        RecyclerView freshList = fresh.findViewById(R.id.all_app_recyler);
        AppRun.waitFor(() -> freshList.getAdapter().getItemCount() > 1);
        long listed = ((AllAppSectionAdapter) freshList.getAdapter()).getData().stream().filter(s -> !s.isHeader).count();
        // Counts only the non-header entries; 17 applets must be listed.
        assertEquals(17, listed);
        assertEquals(7, ((MyAppDragAdapter) ((RecyclerView) fresh.findViewById(R.id.all_app_recyler_my_app)).getAdapter()).getData().size());
    }
}
