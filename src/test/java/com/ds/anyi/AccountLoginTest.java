/*
 * Runs the director-connection sub-app under Robolectric against a local stub server to check how
 * a user who has logged out gets back in. After logging out, the test first fails a password
 * login, recovers the password with a phone code and sets a new one, and then logs out again and
 * logs in with a code only. Each step finds the next screen through AppRun.next, and
 * AppRun.waitFor blocks until an asynchronous server answer shows up as a toast, popup text, a
 * started activity or a token. The logOut helper is shared by both rounds, and page reaches the
 * views of a login tab inside the ViewPager.
 */
package com.ds.anyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.ds.anyicore.user.UserControl;
import com.ds.app.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** The sub-app's own account: log out, a wrong password offers to find it back, the code resets it, then a code login. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /**
     * A new stub server is started before each test and stopped after it, so changes to accounts
     * do not carry over between tests.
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

    @Test
    public void wrongPasswordIsFoundBackThenCodeLogin() throws Exception {
        AppRun.login();
        Activity home = AppRun.openApplet("director_connection");
        // The camera, audio and storage permissions are granted before the live card is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
        logOut(home);
        // no account: the live card asks for a login
        AppRun.click(home.findViewById(R.id.live_reach_cardV));
        Activity login = AppRun.next(home);
        View psw = page(login, 0);
        ((EditText) psw.findViewById(R.id.account_edt)).setText("13900000003");
        // With no password entered, the screen refuses locally; the toast is checked without
        // waiting, so no server round trip is involved.
        AppRun.click(psw.findViewById(R.id.login_textV));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) psw.findViewById(R.id.psw_edt)).setText("000000");
        AppRun.click(psw.findViewById(R.id.login_textV));
        // The wrong password 000000 is sent to the server, and the error comes back asynchronously
        // in a popup, so the test waits for its text.
        AppRun.waitFor(() -> AppRun.screenText(AppRun.popup().getContentView()).contains("账号或密码错误"));
        // The popup's left button accepts the offer to find the password back and opens the
        // recovery screen.
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.left_textV));

        // find the password back with a phone code
        Activity find = AppRun.next(login);
        ((EditText) find.findViewById(R.id.phone_edt)).setText("13900000003");
        AppRun.click(find.findViewById(R.id.count_down_textV));
        AppRun.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Once the code is sent, the button shows a countdown whose first digit is 5.
        assertTrue(AppRun.screenText(find.findViewById(R.id.count_down_textV)).startsWith("已获取 (5"));
        ((EditText) find.findViewById(R.id.msg_edt)).setText("123456");
        AppRun.click(find.findViewById(R.id.next_textV));
        // The reset screen starts only after the server accepts code 123456, so the test waits for
        // the started activity before reading it.
        AppRun.waitFor(() -> shadowOf(find).peekNextStartedActivity() != null);
        Activity reset = AppRun.next(find);
        ((EditText) reset.findViewById(R.id.psw_edt)).setText("654321");
        ((EditText) reset.findViewById(R.id.repeat_edt)).setText("654321");
        AppRun.click(reset.findViewById(R.id.update_textV));
        AppRun.waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);
        Activity done = AppRun.next(reset);
        AppRun.click(done.findViewById(R.id.go_textV));
        // Tapping go from the done screen closes the whole login chain, leaving home on top with
        // the account signed in.
        assertTrue(login.isFinishing() && find.isFinishing() && reset.isFinishing() && done.isFinishing());
        assertEquals("摄像师", UserControl.getInstance().getNickname());
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_setting).getVisibility());

        // log out again, then in with a phone code
        logOut(home);
        AppRun.click(home.findViewById(R.id.live_reach_cardV));
        // Page 1 of the login pager is the phone-code login.
        View msg = page(AppRun.next(home), 1);
        ((EditText) msg.findViewById(R.id.phone_edt)).setText("13900000003");
        AppRun.click(msg.findViewById(R.id.count_down_textV));
        AppRun.waitFor(() -> AppRun.screenText(msg).contains("已获取"));
        ((EditText) msg.findViewById(R.id.msg_edt)).setText("123456");
        AppRun.click(msg.findViewById(R.id.login_textV));
        // A non-empty token marks a finished code login; the nickname and the visible settings
        // entry confirm which account it is.
        AppRun.waitFor(() -> !TextUtils.isEmpty(UserControl.getInstance().getToken()));
        assertEquals("摄像师", UserControl.getInstance().getNickname());
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_setting).getVisibility());
    }

    /**
     * Logs out through the settings screen's confirm popup, then checks that the token is cleared
     * and that home hides its settings entry.
     */
    private static void logOut(Activity home) throws Exception {
        AppRun.click(home.findViewById(R.id.mine_setting));
        Activity mine = AppRun.next(home);
        AppRun.click(mine.findViewById(R.id.log_out_ll));
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.left_textV));
        AppRun.waitFor(mine::isFinishing);
        assertTrue(TextUtils.isEmpty(UserControl.getInstance().getToken()));
        assertEquals(View.GONE, home.findViewById(R.id.mine_setting).getVisibility());
    }

    /** The login screen's page n (0 password, 1 phone code). */
    private static View page(Activity login, int n) {
        AppRun.layout(login);
        ViewPager pager = login.findViewById(R.id.content_viewpager);
        // The pager's adapter gives the fragment for tab n; its view exists only after
        // AppRun.layout has laid out the activity.
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(n).getView();
    }
}
