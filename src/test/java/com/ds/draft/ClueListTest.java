/*
 * Covers the clue applet's own list, which shows only the signed-in member's clues, then narrows
 * it by state through the drop-down filter. The search screen opened from the top bar then finds
 * clues by a word of the title.
 */
package com.ds.draft;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/** The clue applet's own list, its state filter and the search. */
@RunWith(RobolectricTestRunner.class)
public class ClueListTest {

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
    public void ownCluesFilterByStateAndSearchByTitle() throws Exception {
        // Logged in without the on-screen login, which the other clue tests run first.
        AppRun.login();
        Activity clues = AppRun.openApplet("clue");
        RecyclerView mine = clues.findViewById(R.id.recycler_draft);
        AppRun.waitFor(() -> AppRun.screenText(mine).contains("新能源汽车产业发展调研"));
        String all = AppRun.screenText(mine);
        assertTrue(all, all.contains("市政府召开新闻发布会") && all.contains("新能源汽车产业发展调研"));
        // The seeded 暴雨预警 clue belongs to another member, so it must not appear in this member's
        // list.
        assertFalse(all, all.contains("暴雨预警"));   // another member's clue

        AppRun.click(clues.findViewById(R.id.text_right));   // the state filter: 未提交
        RecyclerView states = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.drop_down_recycle);
        // The popup's list is measured and laid out at a fixed 1080 by 1000 so its rows exist;
        // child 1 is the second state in the list.
        states.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        states.layout(0, 0, 1080, 1000);
        AppRun.click(states.getChildAt(1));
        // The filter refreshes the list; the wait ends once the submitted clue 新能源汽车产业发展调研 is
        // gone.
        AppRun.waitFor(() -> !AppRun.screenText(mine).contains("新能源汽车产业发展调研"));
        String unsent = AppRun.screenText(mine);
        assertTrue(unsent, unsent.contains("市政府召开新闻发布会") && !unsent.contains("新能源汽车产业发展调研"));

        ViewGroup right = clues.findViewById(R.id.frame_right_container);
        // The first child of the right-hand container opens the search screen.
        AppRun.click(right.getChildAt(0));
        Activity search = AppRun.next(clues);
        EditText keyword = search.findViewById(R.id.edit_search);
        keyword.setText("新闻发布会");
        // The IME search action starts the search; no button is tapped.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recycler_draft);
        AppRun.waitFor(() -> AppRun.screenText(found).contains("市政府召开新闻发布会"));
        String text = AppRun.screenText(found);
        assertTrue(text, text.contains("市政府召开新闻发布会"));
        assertFalse(text, text.contains("新能源汽车产业发展调研"));
    }
}
