/*
 * Walks the mine tab in one test against a server started for each test, covering the profile with
 * its phone check, a settings switch that must persist, the download list's selection across a
 * refresh, and the password change. open builds an activity from the intent that the given screen
 * started last, so each navigation click must come right before it. toast waits for an exact toast
 * text and then asserts it. The test ends by logging in on a new login screen with the changed
 * password.
 */
package com.norrenia.docx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.utils.EasyFileUtils;
import com.norrenia.docx.app.ui.usercenter.login.activity.LoginActivity;
import com.norrenia.docx.app.ui.usercenter.mine.activity.ChangeMineInfoActivity;
import com.norrenia.docx.app.ui.usercenter.mine.activity.ChangePwdActivity;
import com.norrenia.docx.app.ui.usercenter.mine.activity.MineInfoActivity;
import com.norrenia.docx.app.ui.usercenter.mine.activity.MyDownloadActivity;
import com.norrenia.docx.app.ui.usercenter.mine.activity.SystemSettingsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stub.server.StubServer;

/** Mine: the profile and an edit with its check, a settings switch kept, and the password change with its checks. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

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
     * getNextStartedActivity removes the intent from the queue, so each started screen can be
     * opened this way only once.
     */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static void toast(String text) throws InterruptedException {
        AppRun.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileSettingsAndPassword() throws Exception {
        Activity main = AppRun.loginOnLauncher();
        AppRun.click(main.findViewById(R.id.main_tab_mine));
        TextView name = main.findViewById(R.id.frag_mine_name);
        // The name arrives from the server, so the test waits for it before reading the next
        // field.
        AppRun.waitFor(() -> "管理员".equals(name.getText().toString()));
        assertEquals("新闻中心", ((TextView) main.findViewById(R.id.frag_mine_bz)).getText().toString());

        // profile: change the phone (11 digits, as the code checks)
        AppRun.click(main.findViewById(R.id.frag_mine_name_ll));
        MineInfoActivity info = open(main, MineInfoActivity.class);
        TextView phone = info.findViewById(R.id.mine_info_phone);
        AppRun.waitFor(() -> "13800000001".equals(phone.getText().toString()));
        AppRun.click(info.findViewById(R.id.mine_info_phone_ll));
        ChangeMineInfoActivity edit = open(info, ChangeMineInfoActivity.class);
        ((EditText) edit.findViewById(R.id.change_mine_info_et)).setText("1391111");
        AppRun.click(edit.findViewById(R.id.header_right_text));
        toast("请输入正确手机号");
        ((EditText) edit.findViewById(R.id.change_mine_info_et)).setText("13911112222");
        AppRun.click(edit.findViewById(R.id.header_right_text));
        toast("修改成功");
        assertTrue(edit.isFinishing());
        // Built with no intent so the phone shown comes from a new load, which proves the change
        // was stored, not just shown.
        MineInfoActivity again = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        AppRun.waitFor(() -> "13911112222".equals(((TextView) again.findViewById(R.id.mine_info_phone)).getText().toString()));
        assertEquals("13911112222", ((TextView) again.findViewById(R.id.mine_info_phone)).getText().toString());

        // settings: a switch is kept for the next visit
        AppRun.click(main.findViewById(R.id.frag_mine_setting_ll));
        SystemSettingsActivity settings = open(main, SystemSettingsActivity.class);
        // The shake switch starts on, and one click turns it off.
        assertTrue(((Switch) settings.findViewById(R.id.setting_shake_switch)).isChecked());
        AppRun.click(settings.findViewById(R.id.setting_shake_switch));
        // A second settings screen reads the stored value, so an unchecked switch here shows that
        // the click was persisted.
        SystemSettingsActivity settings2 = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        assertFalse(((Switch) settings2.findViewById(R.id.setting_shake_switch)).isChecked());

        // downloads: a file chosen before a pull to refresh is no longer chosen after it
        File dir = new File(EasyFileUtils.getDefaultFilePath(main));
        // Two files in the app's default file folder give the download list two rows.
        Files.write(new File(dir, "a.txt").toPath(), "a".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "b.txt").toPath(), "b".getBytes(StandardCharsets.UTF_8));
        AppRun.click(main.findViewById(R.id.frag_mine_download_ll));
        MyDownloadActivity downloads = open(main, MyDownloadActivity.class);
        RecyclerView rows = downloads.findViewById(R.id.my_download_recycle);
        // Laid out first so that the rows exist as child views before getChildAt(0).
        AppRun.layOut(rows);
        AppRun.click(rows.getChildAt(0).findViewById(R.id.my_download_choose_quan));
        View delete = downloads.findViewById(R.id.my_download_delete);
        // Choosing one row makes the delete button visible; the refresh below must clear the
        // choice and hide it again.
        assertEquals(View.VISIBLE, delete.getVisibility());
        ((SmartRefreshLayout) downloads.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        AppRun.waitFor(() -> delete.getVisibility() == View.GONE);
        assertEquals(View.GONE, delete.getVisibility());

        // password: the checks, the server's answer to a wrong old one, then the change and a new login
        AppRun.click(settings.findViewById(R.id.setting_change_pwd_ll));
        ChangePwdActivity pwd = open(settings, ChangePwdActivity.class);
        // New and confirm differ, abc123 against abc124, so the local check fails before any
        // request.
        fill(pwd, "123456", "abc123", "abc124");
        toast("两次输入密码不一致");
        // Matching new passwords pass locally, so the wrong-old-password toast comes from the
        // server.
        fill(pwd, "wrong", "abc123", "abc123");
        toast("旧密码错误");
        fill(pwd, "123456", "abc123", "abc123");
        toast("修改成功");
        // A successful change starts the login screen, so the old session does not carry on.
        assertEquals(LoginActivity.class.getName(), shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
        // Logs in by hand because fill in this class fills the password form, not the login form.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_name)).setText("admin");
        ((EditText) login.findViewById(R.id.et_login_psd)).setText("abc123");
        ((android.widget.CheckBox) login.findViewById(R.id.cb_login_up_agree)).setChecked(true);
        AppRun.click(login.findViewById(R.id.btb_login));
        AppRun.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets the old, new and confirm fields, then presses the header's right text, which submits
     * this screen.
     */
    private static void fill(Activity pwd, String old, String fresh, String sure) {
        ((EditText) pwd.findViewById(R.id.pwd_old_et)).setText(old);
        ((EditText) pwd.findViewById(R.id.pwd_new_et)).setText(fresh);
        ((EditText) pwd.findViewById(R.id.pwd_sure_et)).setText(sure);
        AppRun.click(pwd.findViewById(R.id.header_right_text));
    }
}
