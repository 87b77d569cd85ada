/*
 * Drives the login screen under Robolectric against a server that setUp starts and tearDown stops.
 * The single test uses fill to set the name, password and agreement box and press login, then
 * checks the resulting toast for each failing case. A good login must finish the screen and start
 * MainActivity. Because remember-password was ticked first, a freshly built LoginActivity must
 * then finish and start MainActivity by itself.
 */
package com.norrenia.docx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ds.app.AppRun;
import com.norrenia.docx.app.ui.usercenter.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** The login with its checks, and the auto-login of the next start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Server for the current test only: setUp assigns a new one and tearDown stops it.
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

    /**
     * Sets all three inputs before each click so every call overwrites the previous attempt; the
     * remember-password box is not touched here and keeps whatever was set last.
     */
    private static void fill(Activity login, String name, String password, boolean agree) {
        ((EditText) login.findViewById(R.id.et_login_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_psd)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_login_up_agree)).setChecked(agree);
        AppRun.click(login.findViewById(R.id.btb_login));
    }

    @Test
    public void loginChecksFieldsAndPasswordThenOpensTheMainScreen() throws Exception {
        Activity login = AppRun.launch();

        // The agreement box is checked before anything else: with a valid name and password but no
        // agreement, the toast is still the agreement hint.
        fill(login, "admin", "123456", false);
        assertEquals(login.getString(R.string.main_login_cb_agree_hint), ShadowToast.getTextOfLatestToast());
        fill(login, "", "123456", true);
        assertEquals(login.getString(R.string.hint_name_null), ShadowToast.getTextOfLatestToast());

        // A wrong password passes the local checks, so its toast only comes from the server's
        // answer and is waited for before the assert.
        fill(login, "admin", "wrong", true);
        AppRun.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cb_login_remember_psd)).setChecked(true);
        // Remember-password was ticked just before this login, which is what lets the second
        // LoginActivity below log in with no input.
        fill(login, "admin", "123456", true);
        AppRun.waitFor(() -> login.isFinishing());
        Intent main = shadowOf(login).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // the next start logs in again with the stored account
        Activity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This activity gets no fields filled, so finishing here can only come from the stored
        // account.
        AppRun.waitFor(() -> next.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }
}
