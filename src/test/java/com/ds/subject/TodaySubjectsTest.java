/*
 * Opens the subject tab on the home screen and checks which titles its list shows for the default
 * range, then after the three-day label is tapped. Each wait lays the views out again, so the text
 * read from the container includes rows that were just bound.
 */
package com.ds.subject;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ds.app.AppRun;
import com.ds.subject.ui.fragment.SubjectTodayFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import stub.server.StubServer;

/** The home tab of subjects: the subjects changed within the last day, then within three days. */
@RunWith(RobolectricTestRunner.class)
public class TodaySubjectsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Fragment tab(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            // Recurses into child fragment managers, since the SubjectTodayFragment may be nested
            // in another fragment; returns the first match or null.
            Fragment found = f instanceof SubjectTodayFragment ? f : tab(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void homeTabListsTheSubjectsByDate() throws Exception {
        AppRun.login();
        FragmentActivity main = AppRun.homeTab("选题");
        View home = main.findViewById(R.id.main_fragment_container);
        AppRun.waitFor(() -> {
            AppRun.layout(main);
            return AppRun.screenText(home).contains("春季农产品价格走势");
        });
        AppRun.layout(main);
        String shown = AppRun.screenText(home);
        // The default range shows the two recent titles but not the older one, which is checked to
        // appear only after switching.
        assertTrue(shown, shown.contains("城市地铁新线开通首日客流观察") && shown.contains("老旧小区加装电梯进展调查")
                && !shown.contains("全市两会代表建议办理情况"));

        // Taps the first view labelled 3天 inside that fragment. Afterwards the older title must
        // appear while another title stays absent.
        AppRun.tapLabel(AppRun.labelled(tab(main.getSupportFragmentManager()).getView(), "3天").get(0));
        AppRun.waitFor(() -> {
            AppRun.layout(main);
            return AppRun.screenText(home).contains("全市两会代表建议办理情况");
        });
        AppRun.layout(main);
        shown = AppRun.screenText(home);
        assertTrue(shown, shown.contains("全市两会代表建议办理情况") && !shown.contains("社区养老服务中心走访"));
    }
}
