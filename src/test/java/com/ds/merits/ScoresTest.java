/*
 * Drives the merits score list through its filters against the stub server: the state popup, the
 * column popup (which refuses to confirm with nothing picked), the document-type popup and the
 * title search. Each step is checked against the exact ordered titles in the adapter. Picking the
 * TV type brings the other filters back to their start, so the list widens to three titles.
 * Finally the activity is rebuilt and recreated, and the test checks that its search still runs
 * against the score page.
 */
package com.ds.merits;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.merits.entity.score.ScoreListData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** Scores: the clue list, its state and column filters, the doc type and the title search. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

    /**
     * Assigned in setUp and stopped in tearDown, one server per test method.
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

    @SuppressWarnings("unchecked")
    private static List<String> titles(RecyclerView list) {
        // Reads titles from the adapter data rather than the screen, so rows that are off screen
        // count too and the order is the server's.
        return ((BaseQuickAdapter<ScoreListData, ?>) list.getAdapter()).getData().stream()
                .map(ScoreListData::getTitle).collect(Collectors.toList());
    }

    @Test
    public void scoresAreFilteredByStateColumnTypeAndTitle() throws Exception {
        AppRun.login();
        AppRun.homeModules();
        Activity merits = AppRun.openApplet("merits");
        RecyclerView list = merits.findViewById(R.id.recycler_content);
        AppRun.waitFor(() -> titles(list).size() == 4);
        assertEquals(List.of("市政府召开新闻发布会", "暴雨预警：全市启动应急响应", "新能源汽车产业发展调研", "老旧小区改造进展"), titles(list));

        // state: graded only
        AppRun.click(merits.findViewById(R.id.text_right));
        // Popup row 2 is the graded state. Two of the four clues remain.
        AppRun.tapPopupRow(2);
        AppRun.waitFor(() -> titles(list).size() == 2);
        assertEquals(List.of("新能源汽车产业发展调研", "老旧小区改造进展"), titles(list));

        // column: none picked is refused, then 社会民生
        AppRun.click(merits.findViewById(R.id.text_middle));
        View columns = AppRun.popup().getContentView();
        AppRun.click(columns.findViewById(R.id.text_confirm));
        // Confirming with no column selected shows "请选择栏目" instead of reloading the list.
        assertEquals("请选择栏目", ShadowToast.getTextOfLatestToast());
        // Row 2 of the popup's list is "社会民生". It narrows the two graded clues to one.
        AppRun.clickRow(AppRun.findList(columns), 2);
        AppRun.click(columns.findViewById(R.id.text_confirm));
        AppRun.waitFor(() -> titles(list).size() == 1);
        assertEquals(List.of("老旧小区改造进展"), titles(list));

        // type: TV docs, all filters back to the start
        AppRun.click(merits.findViewById(R.id.text_left));
        // Row 1 is the TV document type. Three titles come back, which shows the earlier state and
        // column filters no longer apply.
        AppRun.tapPopupRow(1);
        AppRun.waitFor(() -> titles(list).size() == 3);
        assertEquals(List.of("早间新闻：城市交通新规今日实施", "新闻联播：春耕生产全面展开", "专题：非遗传承人的一天"), titles(list));

        // search by title
        AppRun.click(merits.findViewById(R.id.image_search));
        EditText search = merits.findViewById(R.id.edit_search);
        search.setText("春耕");
        // Triggers the same search the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> titles(list).size() == 1);
        assertEquals(List.of("新闻联播：春耕生产全面展开"), titles(list));

        // recreated (e.g. turned), the screen still searches its score page
        Activity turned = Robolectric.buildActivity(merits.getClass(), merits.getIntent()).setup().recreate().get();
        // After recreate() the list starts again from all four titles. The search that follows
        // must still target the score page.
        RecyclerView rows = turned.findViewById(R.id.recycler_content);
        AppRun.waitFor(() -> titles(rows).size() == 4);
        AppRun.click(turned.findViewById(R.id.image_search));
        EditText turnedSearch = turned.findViewById(R.id.edit_search);
        turnedSearch.setText("暴雨");
        turnedSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> titles(rows).size() == 1);
        assertEquals(List.of("暴雨预警：全市启动应急响应"), titles(rows));
    }
}
