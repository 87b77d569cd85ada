/*
 * Walks the four monitor tabs built from the server's types (machine rooms, signals, devices and
 * apps) against a StubServer. After switching to the second radio-group page, each tab's page is
 * found by fragment class in the fragment tree, and its text is read after a layout pass. Rows are
 * located by exact text and climbed to their RecyclerView child before being tapped. Filters are
 * chosen from the latest popup window, and each opened detail is confirmed by the URL its WebView
 * last loaded.
 */
package com.ds.jsrt.monitor;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.jsrt.monitor.ui.app.fragment.AppFragment;
import com.ds.jsrt.monitor.ui.device.fragment.DeviceFragment;
import com.ds.jsrt.monitor.ui.machineroom.fragment.MachineRoomFragment;
import com.ds.jsrt.monitor.ui.signal.fragment.SignalFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.StubServer;

/** The monitor tabs from the server's types: machine rooms, signals, devices and apps, with filters and details. */
@RunWith(RobolectricTestRunner.class)
public class MonitorTabsTest {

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
    public void monitorTabsListFilterAndOpenDetails() throws Exception {
        AppRun.login();
        FragmentActivity monitor = (FragmentActivity) AppRun.openApplet("monitor");
        // The second radio-group entry shows the page that hosts the tabs; it counts as ready once
        // the apps page has a view.
        AppRun.click(((ViewGroup) monitor.findViewById(R.id.radio_group)).getChildAt(1));
        AppRun.waitFor(() -> tab(monitor, AppFragment.class) != null);
        // Tab titles come from the server's type list, so all four must be present.
        String tabs = AppRun.screenText(monitor.findViewById(R.id.pager_tab));
        assertTrue(tabs, tabs.contains("机房") && tabs.contains("信号") && tabs.contains("主机") && tabs.contains("应用"));

        // machine rooms: expand the second; an offline device has no detail, an online one has
        View rooms = tab(monitor, MachineRoomFragment.class);
        AppRun.waitFor(() -> text(monitor, rooms).contains("二号机房"));
        // Expanding needs a tap on the arrow inside the room's row, not on the row itself.
        AppRun.click(row(rooms, "二号机房").findViewById(R.id.arrows_down_iv));
        AppRun.waitFor(() -> text(monitor, rooms).contains("烟感探测器"));
        AppRun.click(row(rooms, "烟感探测器"));
        // An offline device does nothing on tap; peek checks that no activity was queued, without
        // consuming anything.
        assertNull(shadowOf(monitor).peekNextStartedActivity());
        AppRun.click(row(rooms, "备份存储"));
        // The online device opens its web detail with device id 404 in the route.
        assertTrue(url(AppRun.next(monitor)).endsWith("#/machine-roomes/devices/404"));

        // signals of one channel
        show(monitor, 1);
        View signals = tab(monitor, SignalFragment.class);
        AppRun.waitFor(() -> text(monitor, signals).contains("CCTV-1"));
        // Picking a channel reloads the list; the disappearance of CCTV-1 marks that the filtered
        // data has arrived.
        pick(monitor, signals.findViewById(R.id.filter_first_tv), "有线电视");
        AppRun.waitFor(() -> !text(monitor, signals).contains("CCTV-1"));
        String shown = text(monitor, signals);
        // Only signals of the chosen channel remain, and none of the IPTV ones.
        assertTrue(shown, shown.contains("本地新闻频道") && shown.contains("本地生活频道") && !shown.contains("IPTV"));
        AppRun.click(row(signals, "本地新闻频道"));
        assertTrue(url(AppRun.next(monitor)).endsWith("#/signals/303"));

        // devices of one resource group
        show(monitor, 2);
        View devices = tab(monitor, DeviceFragment.class);
        AppRun.waitFor(() -> text(monitor, devices).contains("应用服务器-01"));
        // On the device tab, the second filter picks the resource group.
        pick(monitor, devices.findViewById(R.id.filter_second_tv), "播出系统");
        AppRun.waitFor(() -> !text(monitor, devices).contains("应用服务器-01"));
        shown = text(monitor, devices);
        // Only devices of the chosen group remain.
        assertTrue(shown, shown.contains("媒资云存储") && shown.contains("机房UPS") && !shown.contains("核心交换机"));
        AppRun.click(row(devices, "媒资云存储"));
        assertTrue(url(AppRun.next(monitor)).endsWith("#/devices/204"));

        show(monitor, 3);
        View apps = tab(monitor, AppFragment.class);
        AppRun.waitFor(() -> text(monitor, apps).contains("稿件数据库"));
        AppRun.click(row(apps, "稿件数据库"));
        assertTrue(url(AppRun.next(monitor)).endsWith("#/apps/103"));
    }

    /** Taps the tab of the monitor page at this index. */
    private static void show(Activity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.pager_tab)).getTabAt(index).select();
        // Layout after selecting, so the newly shown page's views are measured before they are
        // read.
        AppRun.layout(activity);
    }

    /** The view of the monitor page of this class (pages are nested two fragment levels down). */
    private static View tab(FragmentActivity activity, Class<?> cls) {
        // Null until a fragment of this class exists and has a view, which lets the opening wait
        // poll on it.
        return find(activity.getSupportFragmentManager().getFragments(), cls);
    }

    private static View find(List<Fragment> fragments, Class<?> cls) {
        for (Fragment f : fragments) {
            // Depth-first: a matching fragment gives its own view; otherwise its child fragments
            // are searched, and the first match in list order wins.
            View found = cls.isInstance(f) ? f.getView() : find(f.getChildFragmentManager().getFragments(), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, View view) {
        AppRun.layout(activity);
        return AppRun.screenText(view);
    }

    private static void pick(Activity activity, View filter, String entry) {
        AppRun.click(filter);
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Gives the popup content a size (1080 wide, up to 1920 tall) so its rows exist for the
        // search below.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        AppRun.click(row(content, entry));
    }

    /** The list row that shows this text. */
    private static View row(View view, String text) {
        // Exact text only; a partial match is not found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Climbs to the direct child of the nearest RecyclerView, so the click lands on the
            // row.
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view shows this text.
        return null;
    }

    private static String url(Activity detail) {
        // The last URL loaded by the first WebView in the detail's view tree.
        return shadowOf(web(detail.getWindow().getDecorView())).getLastLoadedUrl();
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
