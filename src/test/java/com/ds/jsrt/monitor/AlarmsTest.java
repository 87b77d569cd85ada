/*
 * Checks the monitor applet's alarm list against a StubServer. It covers the unfiltered list,
 * narrowing first by status and then by type, the staff drop-down that follows the chosen type,
 * and opening alarm details from a row and from a push message. Filters are driven through popup
 * windows: the filter view is tapped, the latest popup is measured and laid out at a fixed size so
 * its text can be read, and the matching row is clicked. Item counts come from the adapter, so
 * they reflect loaded data rather than what is on screen.
 */
package com.ds.jsrt.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.jsrt.monitor.ui.main.activity.MonitorMainActivity;
import com.norrenia.docx.app.services.messageservice.MessageClickFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/** Alarms: the list with its status, type and staff filters; an alarm's web detail, also from a push click. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {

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
    public void alarmsAreFilteredAndOpened() throws Exception {
        AppRun.login();
        Activity monitor = AppRun.openApplet("monitor");
        assertTrue(monitor instanceof MonitorMainActivity);
        RecyclerView list = monitor.findViewById(R.id.content_rv);
        // The adapter is null until the first load; six alarms exist before any filter.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);

        // status 告警中: the three alarms still on
        pick(monitor, R.id.filter_third_tv, "告警中");
        // Three of the six are still on.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("告警中", ((TextView) monitor.findViewById(R.id.filter_third_tv)).getText().toString());
        // type 服务器: only the server alarm; the staff filter then offers that type's persons in charge
        pick(monitor, R.id.filter_first_tv, "服务器");
        // The type filter applies on top of the status filter, leaving one of those three.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Layout before reading row text, since screenText only sees laid-out children.
        AppRun.layout(monitor);
        assertTrue(AppRun.screenText(list), AppRun.screenText(list).contains("应用服务器-01"));
        // the staff drop-down is built anew once the type's persons in charge have loaded
        AppRun.waitFor(() -> {
            // The tap is repeated on each poll because a drop-down opened before the staff load
            // would still hold the older entries; every retry opens a new popup.
            AppRun.click(monitor.findViewById(R.id.filter_fourth_tv));
            return popText().contains("运维");
        });
        String staff = popText();
        // Only the person in charge of the server type appears; a staff name from the other types
        // must be gone.
        assertTrue(staff, staff.contains("运维小张") && !staff.contains("运维小李"));
        // Closes the staff drop-down without choosing anyone, so the list stays filtered by status
        // and type only.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        // The single remaining row, whose detail route ends in alarm id 1.
        AppRun.click(list.getChildAt(0));
        Activity detail = AppRun.next(monitor);
        assertTrue(shadowOf(web(detail.getWindow().getDecorView())).getLastLoadedUrl().endsWith("#/alarms/1"));

        // a tapped alarm notification opens the same page
        MessageClickFactory.createMessageClick("monitor").onMessageClick(monitor, "alarm", "{\"alarm_id\":5}", "");
        Activity pushed = AppRun.next(monitor);
        assertTrue(shadowOf(web(pushed.getWindow().getDecorView())).getLastLoadedUrl().endsWith("#/alarms/5"));
    }

    private static String popText() {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Full 1080 width and at most 1920 tall; measuring and laying out the popup content gives
        // its children the size that screenText needs.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        return AppRun.screenText(content);
    }

    /** Opens a filter's drop-down and taps the entry with this text. */
    private static void pick(Activity activity, int filter, String entry) {
        AppRun.click(activity.findViewById(filter));
        String shown = popText();
        // find searches the popup content depth-first for a TextView whose text equals the entry
        // exactly.
        View row = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry);
        // On failure, the message shows all the text the popup held.
        assertTrue(shown, row != null);
        // Climbs from the matched text to the direct child of the RecyclerView, so the click goes
        // to the whole row rather than its inner label.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppRun.click(row);
    }

    private static View find(View view, String text) {
        // contentEquals also matches styled CharSequence text, not only plain Strings.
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
        return null;
    }
}
