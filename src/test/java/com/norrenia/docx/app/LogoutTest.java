/*
 * Logs in through AppRun, opens Settings from the main screen's mine tab and presses log out. It
 * then checks that the login screen is started, that Settings and the main screen both finish, and
 * that the token becomes empty. A new LoginActivity built afterwards must stay open and start
 * nothing, which shows that auto-login depends on the token. A fresh server runs around each test.
 */
package com.norrenia.docx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ds.app.AppRun;
import com.ds.core.user.UserControl;
import com.norrenia.docx.app.ui.usercenter.login.activity.LoginActivity;
import com.norrenia.docx.app.ui.usercenter.mine.activity.SystemSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** Log out from Settings: back to the login screen, and the next start no longer logs in by itself. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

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
    public void logoutFromSettingsReturnsToLogin() throws Exception {
        Activity main = AppRun.loginOnLauncher();
        assertTrue(main instanceof MainActivity);
        // Precondition for the empty-token check after logout: the login must have left a
        // non-empty token.
        assertFalse(UserControl.getInstance().getToken().isEmpty());

        AppRun.click(main.findViewById(R.id.main_tab_mine));
        AppRun.click(main.findViewById(R.id.frag_mine_setting_ll));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemSettingsActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded intent so Settings gets the same extras the main screen put into
        // it.
        Activity settings = Robolectric.buildActivity(SystemSettingsActivity.class, next).setup().get();

        AppRun.click(settings.findViewById(R.id.setting_quit_login));
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        AppRun.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // The main screen finishes as well, so only the login screen is left.
        assertTrue(main.isFinishing());
        assertEquals("", UserControl.getInstance().getToken());

        // the login screen now stays: no auto-login without a token
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The condition never holds, so whatever waitFor lets run happens before the checks below;
        // an auto-login started then would show up as finishing or as a started activity.
        AppRun.waitFor(() -> false);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
