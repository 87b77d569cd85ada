/*
 * Checks the merits statistics page, reading each row from the adapter as nickname and total
 * score. Totals are checked for the default filters, for a column, for a date range starting
 * today, and for the TV document type. Opening a person's row lists that person's documents, and
 * opening one of them shows its web page with the grade section hidden. The last part confirms a
 * start date other than today and then checks that the stop side shows a different date. The
 * touchWheel helper moves a NumberPicker with small scrolls instead of setValue, so the wheel goes
 * through real value changes.
 */
package com.ds.merits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.merits.entity.statistics.StatisticsListData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** Statistics: per person for a column, a date range and a type; a person's documents and one's page. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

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
    private static List<String> rows(RecyclerView list) {
        // Each entry is the nickname, a space and the total score, for example "管理员 90", in the
        // server's order.
        return ((BaseQuickAdapter<StatisticsListData, ?>) list.getAdapter()).getData().stream()
                .map(p -> p.getNickname() + " " + p.getTotalScore()).collect(Collectors.toList());
    }

    /** Turns the wheel one step up and back, as a finger does: the wheel reports its date. */
    private static void touchWheel(NumberPicker wheel) {
        // Scrolls up 5 pixels at a time until the value changes, then down 5 pixels at a time
        // until it is back at the start. The wheel ends on the same date after reporting two
        // changes.
        int value = wheel.getValue();
        while (wheel.getValue() == value) {
            wheel.scrollBy(0, -5);
        }
        while (wheel.getValue() != value) {
            wheel.scrollBy(0, 5);
        }
    }

    @Test
    public void statisticsPerPersonAndTheirDocuments() throws Exception {
        AppRun.login();
        AppRun.homeModules();
        Activity merits = AppRun.openApplet("merits");
        ((RadioButton) merits.findViewById(R.id.radio_statistics)).setChecked(true);
        // Once the statistics radio is checked, pager child 1 is the statistics page. Its own
        // recycler_content is looked up inside that page, not in the whole activity.
        View page = ((ViewPager) merits.findViewById(R.id.pager_content)).getChildAt(1);
        RecyclerView list = page.findViewById(R.id.recycler_content);
        AppRun.waitFor(() -> rows(list).size() == 2);
        assertEquals(List.of("管理员 90", "记者小王 80"), rows(list));

        // column 社会民生
        AppRun.click(page.findViewById(R.id.text_middle));
        // Popup row 1 is "社会民生". The confirm button then applies it.
        AppRun.tapPopupRow(1);
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.text_confirm));
        AppRun.waitFor(() -> rows(list).contains("编辑 75"));
        assertEquals(List.of("编辑 75", "记者小王 70"), rows(list));

        // from today on: the clue of three days ago drops out
        AppRun.click(page.findViewById(R.id.text_right));
        View range = AppRun.popup().getContentView();
        // Measures the popup at 1080 pixels wide and lays it out by hand, so the wheels have a
        // size before they are scrolled.
        range.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        range.layout(0, 0, 1080, range.getMeasuredHeight());
        // The third child of the wheels' parent is the day wheel of the start date. Touching it
        // confirms today as the start.
        touchWheel((NumberPicker) ((ViewGroup) AppRun.find(range, NumberPicker.class).getParent()).getChildAt(2));
        AppRun.click(range.findViewById(R.id.text_confirm));
        // The clue from three days ago falls before the start, so both of its people's rows drop
        // out.
        AppRun.waitFor(() -> !rows(list).contains("编辑 75"));
        assertTrue(rows(list).toString(), !rows(list).contains("编辑 75") && !rows(list).contains("记者小王 70"));

        // TV docs: the first column again
        AppRun.click(page.findViewById(R.id.text_left));
        AppRun.tapPopupRow(1);
        // With the TV type, the first column holds only "管理员 0". Popup row 2 then switches to a
        // column that has scores.
        AppRun.waitFor(() -> rows(list).equals(List.of("管理员 0")));
        assertEquals(List.of("管理员 0"), rows(list));
        AppRun.click(page.findViewById(R.id.text_middle));
        AppRun.tapPopupRow(2);
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.text_confirm));
        AppRun.waitFor(() -> rows(list).contains("管理员 88"));
        assertEquals(List.of("管理员 88", "编辑 82"), rows(list));

        // the person's documents, and one of them
        AppRun.clickRow(list, 0);
        Activity personal = AppRun.next(merits);
        AppRun.waitFor(() -> AppRun.screenText(personal.getWindow().getDecorView()).contains("评分：88"));
        String text = AppRun.screenText(personal.getWindow().getDecorView());
        assertTrue(text, text.startsWith("管理员\n早间新闻：城市交通新规今日实施\n参与角色：文字记者\n优秀\n评分：88"));
        AppRun.clickRow(personal.findViewById(R.id.recycler_content), 0);
        Activity detail = AppRun.next(personal);
        // The document page's URL ends in "#/docs/1".
        assertTrue(shadowOf(AppRun.find(detail.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl().endsWith("&client=android#/docs/1"));
        assertEquals(View.GONE, detail.findViewById(R.id.linear_grade).getVisibility());

        // a start other than today, confirmed: the stop side then shows its own date, not the start's
        AppRun.click(page.findViewById(R.id.text_right));
        View again = AppRun.popup().getContentView();
        NumberPicker day = (NumberPicker) ((ViewGroup) AppRun.find(again, NumberPicker.class).getParent()).getChildAt(2);
        // Records today's day value, then scrolls up until it changes without scrolling back, so
        // the confirmed start is a day other than today.
        int today = day.getValue();
        while (day.getValue() == today) {
            day.scrollBy(0, -5);
        }
        AppRun.click(again.findViewById(R.id.text_confirm));
        AppRun.click(page.findViewById(R.id.text_right));
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.linear_stop));
        // Both texts are read from the view captured earlier, so this relies on the reopened popup
        // showing that same content view.
        String start = ((TextView) again.findViewById(R.id.text_start_time)).getText().toString();
        String stop = ((TextView) again.findViewById(R.id.text_stop_time)).getText().toString();
        assertTrue(start + " / " + stop, !stop.isEmpty() && !stop.equals(start));
    }
}
