/*
 * Checks, under Robolectric against a stub server, that a new account can be registered from the
 * login screen of the director-connection sub-app. The test logs out through settings and taps the
 * live card to reach the login screen. It then goes from the register screen to the info screen,
 * where the nickname and password are entered. Main-looper time is advanced by hand to check the
 * code-request countdown. The test ends by checking that the new nickname and the settings entry
 * appear on home.
 */
package com.ds.anyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.anyicore.user.UserControl;
import com.ds.app.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.server.StubServer;

/** Registering a new account from the login screen: the code counts down, then nickname and password sign it in. */
@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest {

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
    public void newAccountRegistersWithPhoneCode() throws Exception {
        AppRun.login();
        Activity home = AppRun.openApplet("director_connection");
        AppRun.click(home.findViewById(R.id.mine_setting));
        Activity mine = AppRun.next(home);
        AppRun.click(mine.findViewById(R.id.log_out_ll));
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.left_textV));
        AppRun.waitFor(mine::isFinishing);
        // Home hides its settings entry once no account is logged in.
        assertEquals(View.GONE, home.findViewById(R.id.mine_setting).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
        AppRun.click(home.findViewById(R.id.live_reach_cardV));
        Activity login = AppRun.next(home);
        AppRun.layout(login);
        AppRun.click(login.findViewById(R.id.register_textV));
        Activity regist = AppRun.next(login);

        AppRun.click(regist.findViewById(R.id.register_textV));
        // Pressing register before any code is entered is refused at once with a toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) regist.findViewById(R.id.phone_edt)).setText("13900000077");
        TextView countDown = regist.findViewById(R.id.count_down_textV);
        AppRun.click(countDown);
        AppRun.waitFor(() -> countDown.getText().toString().startsWith("已获取"));
        // Advancing the main looper by three seconds makes the countdown's timer ticks run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A range instead of a single value leaves room for when the first tick lands relative to
        // the three seconds.
        assertTrue(countDown.getText().toString(), countDown.getText().toString().matches("已获取 \\(5[5-7]\\)"));
        // The code button stays disabled while the countdown runs, so a second request cannot be
        // made.
        assertFalse(countDown.isClickable());
        ((EditText) regist.findViewById(R.id.msg_edt)).setText("123456");
        AppRun.click(regist.findViewById(R.id.register_textV));
        // The info screen opens only after the server accepts the code.
        AppRun.waitFor(() -> shadowOf(regist).peekNextStartedActivity() != null);
        Activity info = AppRun.next(regist);
        ((EditText) info.findViewById(R.id.name_edt)).setText("新机位");
        ((EditText) info.findViewById(R.id.psw_edt)).setText("112233");
        ((EditText) info.findViewById(R.id.repeat_edt)).setText("112233");
        AppRun.click(info.findViewById(R.id.login_textV));
        AppRun.waitFor(info::isFinishing);
        // Finishing the info screen also closes the register and login screens, leaving home
        // signed in as the new account.
        assertTrue(regist.isFinishing() && login.isFinishing());
        assertEquals("新机位", UserControl.getInstance().getNickname());
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_setting).getVisibility());
    }
}
