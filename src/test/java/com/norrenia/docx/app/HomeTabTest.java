package com.norrenia.docx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.AppRun;
import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.user.UserControl;
import com.ds.core.utils.RxBus;
import com.ds.http.RxHttpUtils;
import com.ds.subject.ui.activity.SubjectActivity;
import com.google.android.material.tabs.TabLayout;
import com.norrenia.docx.app.api.HomeApi;
import com.norrenia.docx.app.entity.home.event.EventHomeAppRefresh;
import com.norrenia.docx.app.ui.home.applet.activity.AllAppletActivity;
import com.norrenia.docx.app.ui.home.homepage.fragment.notice.NoticeDetailsFragment;
import com.norrenia.docx.app.ui.home.homepage.fragment.notice.NoticeMoreFragment;
import com.norrenia.docx.app.ui.taskpage.fragment.TaskCenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.server.StubServer;
import yyxr.livekit.androidexsample.ui.livesetting.fragment.LiveSettingsFragment;

/**
 * The home tab: notices (detail, more), the applet grid from the server, and where a tapped applet goes; the content
 * tabs of the server's home settings (the CMS widget, WeChat, microblog among them) and the live settings from the
 * quick jumps.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View item(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppRun.screenText(grid.getChildAt(i)).contains(name)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no applet " + name + " in " + AppRun.screenText(grid));
    }

    @Test
    public void homeShowsNoticesAndAppletsAndRoutesTaps() throws Exception {
        Activity main = AppRun.loginOnLauncher();
        RecyclerView grid = main.findViewById(R.id.recycler_applet);
        AppRun.waitFor(() -> grid.getAdapter().getItemCount() == 8 && grid.getChildCount() == 8);
        String screen = AppRun.screenText(main.getWindow().getDecorView());
        assertTrue(screen, screen.contains("关于系统升级维护的通知"));
        // the first 7 applets of the server, then "all"; the 8th and later are not at home
        assertEquals("选题\n电视文稿\n通稿\n新闻\n媒资\n设备\n协同任务\n全部\n", AppRun.screenText(grid));
        // the default choice is saved to the server
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/api/internal/members/current/personal-settings/app?token="
                + UserControl.getInstance().getToken()).openStream()) {
            assertEquals("\"1,2,3,4,5,6,7\"", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // when loading the saved choice fails, the first seven show and the saved choice stays
        RxHttpUtils.createApi(HomeApi.class).putMyStyle("\"3,1\"").blockingFirst();
        RxBus.getInstance().post(new EventHomeAppRefresh());
        AppRun.waitFor(() -> AppRun.screenText(grid).equals("通稿\n选题\n全部\n"));
        List<String> saves = new CopyOnWriteArrayList<>();
        String style = "/api/internal/members/current/personal-settings/app";
        server.on("GET", style, r -> { throw new StubServer.HttpError(500, Map.of("message", "down")); });
        server.on("PUT", style, r -> { saves.add(r.text()); return r.text(); });
        RxBus.getInstance().post(new EventHomeAppRefresh());
        AppRun.waitFor(() -> AppRun.screenText(grid).startsWith("选题"));
        assertEquals("选题\n电视文稿\n通稿\n新闻\n媒资\n设备\n协同任务\n全部\n", AppRun.screenText(grid));
        Thread.sleep(500); // a save of the shown choice would go out at once
        assertEquals(List.of(), saves);

        ViewGroup flipper = main.findViewById(R.id.flipper_notice);
        AppRun.click(flipper.getChildAt(0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeDetailsFragment.class.getName(), detail.getStringExtra(DefaultFragmentActivity.KEY_FRAGMENT_NAME));
        Activity page = Robolectric.buildActivity(DefaultFragmentActivity.class, detail).setup().get();
        WebView web = find(page.getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("#/notices/1"));

        AppRun.click(main.findViewById(R.id.text_notice_more));
        assertEquals(NoticeMoreFragment.class.getName(), shadowOf(main).getNextStartedActivity().getStringExtra(DefaultFragmentActivity.KEY_FRAGMENT_NAME));

        AppRun.click(item(grid, "选题"));
        assertEquals(SubjectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AppRun.click(item(grid, "全部"));
        assertEquals(AllAppletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TabLayout tabs = main.findViewById(R.id.tab_text);
        // the CMS tab comes once the Baview token is there (the home then loads its tabs again)
        AppRun.waitFor(() -> tabs.getTabCount() == 7);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(7, titles.size());
        assertEquals(Set.of("选题", "协同任务", "通稿", "电视文稿", "新媒体", "微信", "微博"), Set.copyOf(titles));
        tabShows(main, "新媒体", "市政府召开新闻发布会");   // the CMS widget: the contents of the last day
        tabShows(main, "微信", "今日要闻速览");
        tabShows(main, "微博", "早间新闻播报");

        // the quick jump "直播" opens the live settings
        RecyclerView quick = main.findViewById(R.id.recycler_app_quick_jump);
        AppRun.waitFor(() -> AppRun.screenText(quick).contains("直播"));
        AppRun.tapLabel(AppRun.labelled(quick, "直播").get(0));
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(WhiteTopBarActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(LiveSettingsFragment.class.getName(), live.getStringExtra(DefaultFragmentActivity.KEY_FRAGMENT_NAME));
        Activity settings = Robolectric.buildActivity(WhiteTopBarActivity.class, live).setup().get();
        TextView dpi = settings.findViewById(yyxr.livekit.androidexsample.R.id.text_dpi);
        AppRun.waitFor(() -> "1080P".contentEquals(dpi.getText()));
        assertEquals("1080P", dpi.getText().toString());   // the server's live configs

        // "task" switches the main screen to its task tab
        AppRun.click(item(grid, "协同任务"));
        assertEquals(R.id.main_tab_task, ((RadioGroup) main.findViewById(R.id.main_tab_group)).getCheckedRadioButtonId());

        // the system recreates the main screen on its task tab: the container shows one page
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.click(again.get().findViewById(R.id.main_tab_task));
        AppRun.waitFor(() -> again.get().findViewById(R.id.task_center_xitong).getVisibility() == View.VISIBLE);
        again.recreate();
        AppRun.waitFor(() -> again.get().findViewById(R.id.task_center_xitong).getVisibility() == View.VISIBLE);
        assertEquals(1, shown(again.get().getSupportFragmentManager(), R.id.main_fragment_container));
        // and so does the task tab
        Fragment task = AppRun.fragment(again.get().getSupportFragmentManager(), TaskCenterFragment.class);
        assertEquals(1, shown(task.getChildFragmentManager(), R.id.fragment_container));
    }

    /** How many fragments of this manager are in this container and not hidden. */
    private static int shown(FragmentManager manager, int container) {
        int count = 0;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getId() == container && !fragment.isHidden()) {
                count++;
            }
        }
        return count;
    }

    /** Taps the content tab with this label as a user does and waits for its page to show this text. */
    private static void tabShows(Activity main, String label, String text) throws Exception {
        TabLayout tabs = main.findViewById(R.id.tab_text);
        ViewPager pager = main.findViewById(R.id.pager_content);
        List<View> found = AppRun.labelled(tabs, label);
        AppRun.tapLabel(found.get(0));
        assertEquals(label, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        AppRun.waitFor(() -> {
            AppRun.layout(main);
            return page.getView() != null && AppRun.screenText(page.getView()).contains(text);
        });
        AppRun.layout(main);
        String shown = AppRun.screenText(page.getView());
        assertTrue(label + ": " + shown, shown.contains(text));
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
