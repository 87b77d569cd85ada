package com.ds.draft;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ds.app.AppRun;
import com.norrenia.docx.app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** The home tab of clues: the clues changed within the last day. */
@RunWith(RobolectricTestRunner.class)
public class TodayCluesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void labelled(View view, String text, List<View> into) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                labelled(((ViewGroup) view).getChildAt(i), text, into);
            }
        }
    }

    @Test
    public void homeTabListsTheCluesOfTheLastDay() throws Exception {
        AppRun.login();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(R.id.main_fragment_container);
        List<View> tabs = new ArrayList<>();
        AppRun.waitFor(() -> {
            tabs.clear();
            labelled(home, "通稿", tabs);
            return tabs.size() > 1;
        });
        View tab = tabs.get(tabs.size() - 1);
        AppRun.click(tab.isClickable() ? tab : (View) tab.getParent());
        AppRun.waitFor(() -> {
            AppRun.layout(main);
            return AppRun.screenText(home).contains("新能源汽车产业发展调研");
        });
        String shown = AppRun.screenText(home);
        assertTrue(shown, shown.contains("市政府召开新闻发布会") && shown.contains("暴雨预警：全市启动应急响应") && shown.contains("新能源汽车产业发展调研")
                && !shown.contains("老旧小区改造进展"));
    }
}
