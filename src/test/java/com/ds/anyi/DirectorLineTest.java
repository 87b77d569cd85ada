/*
 * Drives one cameraman through a director room from both sides: the test acts as the desk and the
 * media service by posting straight to the stub server over HTTP, while the app under Robolectric
 * is the cameraman. The desk logs in, pre-joins with an invite code to learn the room id, and
 * joins. The app then swaps its admin sign-in for a phone-code sign-in and joins the same room. It
 * is muted, unmuted, kicked for good and refused on its way back. Each step waits on a server
 * list, a toast or a popup before the next, because answers arrive from other threads.
 */
package com.ds.anyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.ds.anyicore.user.UserControl;
import com.ds.app.AppRun;
import com.ds.trtc.ui.activity.ShootingDirectorLineActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.server.StubServer;

/** A cameraman (a plain phone account) in admin's director room: muted by all and one, kicked for good, then refused. */
@RunWith(RobolectricTestRunner.class)
public class DirectorLineTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the server and creates the app with its gateway already pointing at it, so this
        // must come before anything that reads the port.
        server = AppRun.startServer();
        // Points the trtc.service property at the server's /trtc/ path, the same path the
        // room-user checks and desk messages below use.
        System.setProperty("trtc.service", "http://127.0.0.1:" + server.port() + "/trtc/");
    }

    @After
    public void tearDown() {
        System.clearProperty("trtc.service");
        server.stop();
    }

    @Test
    public void cameramanIsMutedKickedAndBanned() throws Exception {
        // the director desk (admin's app account), on its own device, is in the director room 200001
        String desk = JsonParser.parseString(DirectorRoomTest.post(server, "director/public/users/login", null, "{\"username\":\"13800000001\",\"password\":\"123456\"}")).getAsJsonObject().get("token").getAsString();
        // pre-join answers with the room id that every later room path needs; the join call that
        // follows is what puts the desk in the room.
        String roomId = JsonParser.parseString(DirectorRoomTest.post(server, "director/public/rooms/pre-join", desk, "{\"inviteCode\":\"200001\"}")).getAsJsonObject().get("roomId").getAsString();
        DirectorRoomTest.post(server, "director/public/rooms/" + roomId + "/join", desk, "{\"success\":true,\"remark\":\"\",\"inputType\":1}");
        AppRun.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
        Activity home = AppRun.openApplet("director_connection");
        // the member's app account logs out; the cameraman logs in with a phone code
        AppRun.click(home.findViewById(R.id.mine_setting));
        Activity mine = AppRun.next(home);
        AppRun.click(mine.findViewById(R.id.log_out_ll));
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.left_textV));
        AppRun.waitFor(mine::isFinishing);
        AppRun.click(home.findViewById(R.id.live_reach_cardV));
        Activity login = AppRun.next(home);
        // Lays the login screen out so that the pager's page at index 1 has a view whose fields
        // can be filled in.
        AppRun.layout(login);
        View msg = ((androidx.fragment.app.FragmentStatePagerAdapter) ((ViewPager) login.findViewById(R.id.content_viewpager)).getAdapter()).getItem(1).getView();
        ((EditText) msg.findViewById(R.id.phone_edt)).setText("13900000003");
        AppRun.click(msg.findViewById(R.id.count_down_textV));
        // The code button answers asynchronously; only once its label shows 已获取 is the code typed
        // in.
        AppRun.waitFor(() -> AppRun.screenText(msg).contains("已获取"));
        ((EditText) msg.findViewById(R.id.msg_edt)).setText("123456");
        AppRun.click(msg.findViewById(R.id.login_textV));
        AppRun.waitFor(() -> !TextUtils.isEmpty(UserControl.getInstance().getToken()));

        ShootingDirectorLineActivity line = (ShootingDirectorLineActivity) join(home);
        AppRun.waitFor(() -> DirectorRoomTest.roomUsers(server, roomId).contains("anyi_3"));
        assertTrue(AppRun.screenText(line.getWindow().getDecorView()).contains("导播间"));
        // the desk mutes all: the microphone is refused; then it unmutes him alone
        message(roomId, "{\"type\":3,\"userId\":\"\",\"mute\":true}");
        AppRun.waitFor(() -> "你已被禁言".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.click(line.findViewById(R.id.line_microphone));
        assertEquals("用户已被静音", ShadowToast.getTextOfLatestToast());
        message(roomId, "{\"type\":3,\"userId\":\"anyi_3\",\"mute\":false}");
        // waitFor gives up quietly after about 15 s (1500 rounds of a 10 ms sleep), so the assert
        // below is what fails the test if the toast never comes.
        AppRun.waitFor(() -> "你已被取消禁言".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("你已被取消禁言", ShadowToast.getTextOfLatestToast());

        // the desk kicks him for good: the notice ends the line, and he may not come back
        DirectorRoomTest.post(server, "director/public/rooms/" + roomId + "/users/anyi_3/remove", desk, "{\"userId\":3,\"forever\":true}");
        AppRun.waitFor(() -> AppRun.screenText(AppRun.popup().getContentView()).contains("被踢出导播间"));
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.right_textV));
        // Advances the main looper by 200 ms so work posted with a delay after the confirm runs
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(line.isFinishing());
        AppRun.click(home.findViewById(R.id.live_reach_cardV));
        ((EditText) AppRun.popup().getContentView().findViewById(R.id.code_edt)).setText("200001");
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.sure_textV));
        AppRun.waitFor(() -> AppRun.screenText(AppRun.popup().getContentView()).contains("禁止进入"));
        assertTrue(AppRun.screenText(AppRun.popup().getContentView()).contains("你已经被导播控制人员禁止进入"));
        assertTrue(shadowOf(home).peekNextStartedActivity() == null);
    }

    /**
     * Taps the live-link card, types invite code 200001 and confirms, then builds whatever screen
     * the home starts; if none starts within waitFor's limit, next fails on a null intent.
     */
    private static Activity join(Activity home) throws Exception {
        AppRun.click(home.findViewById(R.id.live_reach_cardV));
        ((EditText) AppRun.popup().getContentView().findViewById(R.id.code_edt)).setText("200001");
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.sure_textV));
        AppRun.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return AppRun.next(home);
    }

    /** The desk's custom message to the room, sent through the media service. */
    private void message(String roomId, String data) {
        // Gson encodes data as a JSON string literal, so its quotes are escaped and the body
        // carries data as text rather than as a nested object; the sender is anyi_1 and no token
        // header is sent.
        DirectorRoomTest.post(server, "trtc/rooms/" + roomId + "/messages", null, "{\"userId\":\"anyi_1\",\"cmdId\":3,\"data\":" + new Gson().toJson(data) + "}");
    }
}
