/*
 * Puts a desk device and the app in room 100001 and checks two ways the line screen is ended from
 * outside. The desk is driven with DirectorRoomTest's HTTP helpers; the app joins through the
 * director applet. First the signed-in account's password is changed behind the app's back, and
 * the timed room check must raise the disconnect popup. Then, after signing in again and
 * rejoining, the desk dissolves the room and the dissolve popup must end the screen.
 */
package com.ds.anyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.anyicore.user.UserControl;
import com.ds.app.AppRun;
import com.ds.trtc.ui.activity.LivingLineActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.server.StubServer;

/** A live link with the director desk in the room: the room check timer notices a changed password, and a dissolved room ends the link. */
@RunWith(RobolectricTestRunner.class)
public class RoomCheckTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        System.setProperty("trtc.service", "http://127.0.0.1:" + server.port() + "/trtc/");
    }

    @After
    public void tearDown() {
        System.clearProperty("trtc.service");
        server.stop();
    }

    @Test
    public void roomCheckAndDissolvedRoomEndTheLink() throws Exception {
        // the director desk, on its own device, is in room 100001
        String desk = DirectorRoomTest.post(server, "director/public/users/login", null, "{\"username\":\"13900000009\",\"password\":\"123456\"}");
        desk = JsonParser.parseString(desk).getAsJsonObject().get("token").getAsString();
        // The room id from pre-join is needed for the join, room-list and dissolve paths below.
        String roomId = JsonParser.parseString(DirectorRoomTest.post(server, "director/public/rooms/pre-join", desk, "{\"inviteCode\":\"100001\"}")).getAsJsonObject().get("roomId").getAsString();
        DirectorRoomTest.post(server, "director/public/rooms/" + roomId + "/join", desk, "{\"success\":true,\"remark\":\"\",\"inputType\":1}");
        AppRun.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);

        LivingLineActivity line = join();
        // the desk's picture arrives: the link counts as entered and the app reports it to the server
        AppRun.waitFor(() -> DirectorRoomTest.roomUsers(server, roomId).contains("anyi_1"));
        // Until the server lists anyi_1 the link is not yet reported as entered; this assert
        // repeats the check with the list as its failure message.
        assertTrue(DirectorRoomTest.roomUsers(server, roomId), DirectorRoomTest.roomUsers(server, roomId).contains("anyi_1"));
        assertEquals("备选中", ((TextView) line.findViewById(R.id.line_state)).getText().toString());
        // the password changes on another device: the next timed room check (10 s) ends the link
        DirectorRoomTest.post(server, "director/public/users/current/change-password", UserControl.getInstance().getToken(), "{\"oldPassword\":\"123456\",\"password\":\"777777\"}");
        // The password change is sent with the app's own token, so it hits the account the app is
        // signed in with. The loop allows up to three waits of about 15 s each (1500 rounds of 10
        // ms) for the timed check to fire, and stops as soon as the popup shows.
        for (int i = 0; i < 3 && !AppRun.screenText(AppRun.popup().getContentView()).contains("你与房间已经断开"); i++) {
            AppRun.waitFor(() -> AppRun.screenText(AppRun.popup().getContentView()).contains("你与房间已经断开"));
        }
        assertTrue(AppRun.screenText(AppRun.popup().getContentView()).contains("当前账号已被平台管理员禁用或账号 密码被修改"));
        // left_textV closes the disconnect popup; the screen is already finishing when the click
        // returns, with no extra looper run.
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.left_textV));
        assertTrue(line.isFinishing());

        // back in (the platform signs in again), then the desk dissolves the room
        AppRun.login();
        // A fresh sign-in runs just above, and join opens a new applet home, so the first home is
        // not reused.
        LivingLineActivity again = join();
        AppRun.waitFor(() -> DirectorRoomTest.roomUsers(server, roomId).contains("anyi_1"));
        DirectorRoomTest.post(server, "director/public/rooms/" + roomId + "/dissolve", desk, "{}");
        AppRun.waitFor(() -> AppRun.screenText(AppRun.popup().getContentView()).contains("直播连线已关闭"));
        assertTrue(AppRun.screenText(AppRun.popup().getContentView()).contains("当前直播间连线已被创建人员关闭"));
        // Here the right button confirms; 200 ms of delayed looper work then runs before the
        // finish is checked.
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.right_textV));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(again.isFinishing());
    }

    /**
     * Opens a fresh director home, types invite code 100001 and confirms; the cast fails if the
     * started screen is not a LivingLineActivity.
     */
    private LivingLineActivity join() throws Exception {
        Activity home = AppRun.openApplet("director_connection");
        AppRun.click(home.findViewById(R.id.live_reach_cardV));
        ((EditText) AppRun.popup().getContentView().findViewById(R.id.code_edt)).setText("100001");
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.sure_textV));
        AppRun.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return (LivingLineActivity) AppRun.next(home);
    }
}
