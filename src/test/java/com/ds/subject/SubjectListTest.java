/*
 * Checks the lists of the subject applet against the stub server's data. Each tab's
 * SubjectFragment is found by its type argument, its adapter's titles are read in order, and a
 * filter is applied by clicking its label and tapping a popup row. Every check first waits for an
 * expected count, because lists load asynchronously, then compares the exact ordered titles.
 * Search is run last, from the library tab through its own screen.
 */
package com.ds.subject;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.subject.entity.SubjectBean;
import com.ds.subject.ui.fragment.SubjectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** Subjects: the mine, library, review and recycle-bin tabs with their state, category and column filters; search. */
@RunWith(RobolectricTestRunner.class)
public class SubjectListTest {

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
     * Returns the view of the first SubjectFragment whose "type" argument equals type, or null if
     * none is attached.
     */
    private static View tab(Activity subjects, int type) {
        for (Fragment f : ((FragmentActivity) subjects).getSupportFragmentManager().getFragments()) {
            if (f instanceof SubjectFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<String> titles(View tab) {
        // Accepts either a tab's root view, where the list is found by id, or the search screen's
        // RecyclerView itself. The titles come from the adapter's backing data, so rows not on
        // screen are included.
        RecyclerView list = tab instanceof RecyclerView ? (RecyclerView) tab : tab.findViewById(R.id.sj_recycler_filter_subject);
        return ((BaseQuickAdapter<SubjectBean.DataBean, ?>) list.getAdapter()).getData().stream()
                .map(SubjectBean.DataBean::getTitle).collect(Collectors.toList());
    }

    /**
     * Opens a filter's popup and taps a row by position, so row numbers follow the popup's option
     * order.
     */
    private static void pick(View filter, int row) {
        AppRun.click(filter);
        AppRun.tapPopupRow(row);
    }

    @Test
    public void subjectTabsFiltersAndSearch() throws Exception {
        AppRun.login();
        Activity subjects = AppRun.openApplet("subject");
        View mine = tab(subjects, SubjectFragment.ME_SUBJECT);
        AppRun.waitFor(() -> titles(mine).size() == 4);
        assertEquals(List.of("城市地铁新线开通首日客流观察", "春季农产品价格走势", "夜间经济街区改造", "防汛准备工作检查"), titles(mine));
        // State row 3 narrows the four subjects of the mine tab to one.
        pick(mine.findViewById(R.id.sj_tv_filter_state), 3);
        AppRun.waitFor(() -> titles(mine).size() == 1);
        assertEquals(List.of("防汛准备工作检查"), titles(mine));

        // library: category 民生, then column 新闻 / 社会新闻
        AppRun.click(subjects.findViewById(R.id.sj_rb_warehouse));
        View library = tab(subjects, SubjectFragment.WHEREHOUSE_SUBJECT);
        AppRun.waitFor(() -> titles(library).size() == 8);
        // Category row 2 narrows the library's 8 subjects to 4, and the column filter below leaves
        // 2 of those 4.
        pick(library.findViewById(R.id.sj_tv_filter_sort), 2);
        AppRun.waitFor(() -> titles(library).size() == 4);
        assertEquals(List.of("城市地铁新线开通首日客流观察", "老旧小区加装电梯进展调查", "社区养老服务中心走访", "高校毕业生就业双选会"), titles(library));
        AppRun.click(library.findViewById(R.id.sj_tv_filter_column));
        RecyclerView columns = AppRun.popupView(R.id.pop_columns_recycle);
        // Position 1 is clicked twice in the same recycler before sure, whereas the edit form
        // clicks 0 and then 1.
        AppRun.clickRow(columns, 1);
        AppRun.clickRow(columns, 1);
        AppRun.click(AppRun.popupView(R.id.pop_columns_sure));
        AppRun.waitFor(() -> titles(library).size() == 2);
        assertEquals(List.of("老旧小区加装电梯进展调查", "社区养老服务中心走访"), titles(library));

        // review: everything in review, then the second instance
        AppRun.click(subjects.findViewById(R.id.sj_rb_review));
        View review = tab(subjects, SubjectFragment.REVIEW_SUBJECT);
        AppRun.waitFor(() -> titles(review).size() == 3);
        // State row 2 narrows the review tab's 3 subjects to one.
        pick(review.findViewById(R.id.sj_tv_filter_state), 2);
        AppRun.waitFor(() -> titles(review).size() == 1);
        assertEquals(List.of("社区养老服务中心走访"), titles(review));

        AppRun.click(subjects.findViewById(R.id.sj_rb_recycle));
        View recycle = tab(subjects, SubjectFragment.WHEREHOUSE_RECYCLE_BIN);
        AppRun.waitFor(() -> titles(recycle).size() == 1);
        assertEquals(List.of("旧选题：冬季供暖"), titles(recycle));

        // search from the library tab
        AppRun.click(subjects.findViewById(R.id.sj_rb_warehouse));
        AppRun.click(subjects.findViewById(R.id.iv_white_toolbar_right));
        Activity search = AppRun.next(subjects);
        EditText word = search.findViewById(R.id.sj_edit_search);
        word.setText("两会");
        // onEditorAction with IME_ACTION_SEARCH runs the field's search action the way the
        // keyboard's search key would.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.sj_search_recycler);
        AppRun.waitFor(() -> titles(found).size() == 1);
        assertEquals(List.of("全市两会代表建议办理情况"), titles(found));
    }
}
