/*
 * Checks, under Robolectric against a stub server, that profile changes made in the
 * director-connection sub-app take effect on the server and in UserControl. The test moves through
 * home, settings, the change screen and the password screen using AppRun.next. It waits with
 * AppRun.waitFor wherever a server answer arrives asynchronously, and it reads the login form from
 * the ViewPager the same way the other account tests do. The final login with the new password
 * shows that the password and nickname changes both persisted.
 */
package com.ds.anyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** The sub-app's profile: a new nickname, a new password (the old one refused), then the server setting and a login with it. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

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
    public void nicknameAndPasswordChangeThenServerSetting() throws Exception {
        AppRun.login();
        Activity home = AppRun.openApplet("director_connection");
        AppRun.click(home.findViewById(R.id.mine_setting));
        Activity mine = AppRun.next(home);
        // The settings screen shows the role of the logged-in stub account.
        assertTrue(AppRun.screenText(mine.getWindow().getDecorView()).contains("管理员"));
        AppRun.click(mine.findViewById(R.id.change_ll));
        Activity change = AppRun.next(mine);
        AppRun.click(change.findViewById(R.id.nickname_ll));
        View pop = AppRun.popup().getContentView();
        ((EditText) pop.findViewById(R.id.content_edt)).setText("导播老张");
        AppRun.click(pop.findViewById(R.id.sure_textV));
        // The nickname is saved on the server, and UserControl is updated only when the answer
        // arrives, so the test waits before checking the screen label.
        AppRun.waitFor(() -> "导播老张".equals(UserControl.getInstance().getNickname()));
        assertTrue(AppRun.screenText(change.findViewById(R.id.name_textV)).contains("导播老张"));

        // an app account changes its password with the old one
        AppRun.click(change.findViewById(R.id.psw_ll));
        Activity pwd = AppRun.next(change);
        ((EditText) pwd.findViewById(R.id.old_pwd)).setText("000000");
        ((EditText) pwd.findViewById(R.id.psw_edt)).setText("888888");
        ((EditText) pwd.findViewById(R.id.repeat_edt)).setText("888888");
        AppRun.click(pwd.findViewById(R.id.change_pwd_sure));
        // 000000 is not the account's current password, so the server refuses the change and
        // nothing moves on.
        AppRun.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.old_pwd)).setText("123456");
        AppRun.click(pwd.findViewById(R.id.change_pwd_sure));
        // A change with the right old password logs the user out: the password, settings and
        // change screens all close, and a login screen is opened.
        AppRun.waitFor(pwd::isFinishing);
        assertTrue(mine.isFinishing() && change.isFinishing());
        Activity login = AppRun.next(pwd);

        // the server setting: an empty address is refused, this machine's is kept
        AppRun.click(login.findViewById(R.id.server_ll));
        Activity set = AppRun.next(login);
        // The current gateway is kept so that entering it again leaves the setting unchanged.
        String address = UserControl.getInstance().getGateway();
        ((EditText) set.findViewById(R.id.ip_edt)).setText("");
        AppRun.click(set.findViewById(R.id.save_textV));
        // An empty address is refused locally, so the toast is read at once.
        assertEquals("请输入服务器连接地址", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.ip_edt)).setText(address);
        AppRun.click(set.findViewById(R.id.save_textV));
        AppRun.waitFor(set::isFinishing);
        assertEquals(address, UserControl.getInstance().getGateway());

        // the new password logs in
        AppRun.layout(login);
        ViewPager pager = login.findViewById(R.id.content_viewpager);
        View psw = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        ((EditText) psw.findViewById(R.id.account_edt)).setText("13800000001");
        ((EditText) psw.findViewById(R.id.psw_edt)).setText("888888");
        AppRun.click(psw.findViewById(R.id.login_textV));
        // The login screen finishes only after a successful login with 888888, and the nickname
        // set earlier is read back from the server.
        AppRun.waitFor(login::isFinishing);
        assertEquals("导播老张", UserControl.getInstance().getNickname());
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_setting).getVisibility());
    }
}
