/*
 * Plays admin's director desk in the app while a cameraman's device is simulated by direct HTTP
 * calls to the stub server. It checks the desk's member grid, its mute-all button, the per-member
 * mute and a permanent kick. The static post, roomUsers and send helpers here are also how the
 * other director tests act as other devices. After each app action the test reads the grid
 * adapter's UserManagerBean data, the server's room list or the pre-join answer, so both screen
 * and server are checked.
 */
package com.ds.anyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.trtc.model.UserManagerBean;
import com.ds.trtc.ui.activity.DirectorManagerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import stub.server.StubServer;

/** The director room of an app account: the member grid, mute all, mute one, kick one for good (who is then banned). */
@RunWith(RobolectricTestRunner.class)
public class DirectorRoomTest {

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
    public void directorManagesMembers() throws Exception {
        // a cameraman, on his own device, is in the director room 200001
        String cam = JsonParser.parseString(post(server, "director/public/users/login", null, "{\"username\":\"13900000003\",\"password\":\"123456\"}")).getAsJsonObject().get("token").getAsString();
        // The cameraman's token goes in the X-CSRF-Token header; the remark sent here is the one
        // the grid is checked for.
        String roomId = JsonParser.parseString(post(server, "director/public/rooms/pre-join", cam, "{\"inviteCode\":\"200001\",\"remark\":\"二号机位\"}")).getAsJsonObject().get("roomId").getAsString();
        post(server, "director/public/rooms/" + roomId + "/join", cam, "{\"success\":true,\"remark\":\"\",\"inputType\":1}");
        // The app signs in as admin, and its joining the same code must open the desk screen,
        // since the result is cast to DirectorManagerActivity.
        AppRun.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
        Activity home = AppRun.openApplet("director_connection");
        AppRun.click(home.findViewById(R.id.live_reach_cardV));
        ((EditText) AppRun.popup().getContentView().findViewById(R.id.code_edt)).setText("200001");
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.sure_textV));
        AppRun.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        DirectorManagerActivity desk = (DirectorManagerActivity) AppRun.next(home);

        // the grid: the director first, then the cameraman with his name and remark
        RecyclerView grid = desk.findViewById(R.id.director_manager_recycler);
        // Both conditions are needed: the count can reach 2 before rows are bound, and layOut
        // makes the row views so the cameraman's label can be read.
        AppRun.waitFor(() -> grid.getAdapter().getItemCount() == 2 && AppRun.screenText(layOut(grid)).contains("摄像师"));
        assertEquals(2, grid.getAdapter().getItemCount());
        assertTrue(AppRun.screenText(grid).contains("管理员"));
        // Muting all changes only the cameraman at index 1 to -1; the director at index 0 keeps 0.
        AppRun.click(desk.findViewById(R.id.director_manager_all_mute));
        assertEquals(-1, members(desk).get(1).getAudioType());
        assertEquals(0, members(desk).get(0).getAudioType());
        AppRun.click(desk.findViewById(R.id.director_manager_all_mute));
        assertEquals(0, members(desk).get(1).getAudioType());
        // all are muted from elsewhere in the room: the button then unmutes them
        post(server, "trtc/rooms/" + roomId + "/messages", null, "{\"userId\":\"anyi_3\",\"cmdId\":3,\"data\":"
                + new Gson().toJson("{\"type\":3,\"userId\":\"\",\"mute\":true}") + "}");
        AppRun.waitFor(() -> members(desk).get(1).getAudioType() == -1);
        // With the grid already muted from outside, the same button unmutes, so it follows the
        // members' state rather than its own last tap.
        AppRun.click(desk.findViewById(R.id.director_manager_all_mute));
        assertEquals(0, members(desk).get(1).getAudioType());

        // the member list: mute one, then kick him for good
        AppRun.click(desk.findViewById(R.id.director_manager_member));
        RecyclerView list = AppRun.popup().getContentView().findViewById(R.id.memeber_controll_recycler);
        // The popup lists one row, the cameraman, although the grid shows two.
        assertEquals(1, list.getAdapter().getItemCount());
        AppRun.layOut(list);
        AppRun.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_member_mute));
        assertEquals(-1, members(desk).get(1).getAudioType());
        // Laid out again after the mute tap, so the holder at position 0 is read from a fresh
        // layout pass.
        AppRun.layOut(list);
        AppRun.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_member_tichu));
        View kick = AppRun.popup().getContentView();
        assertTrue(AppRun.screenText(kick).contains("踢出人员"));
        // Ticks the option that the final pre-join refusal depends on; left_textV then confirms
        // the kick.
        AppRun.click(kick.findViewById(R.id.enter_room_check_ll));
        AppRun.click(kick.findViewById(R.id.left_textV));
        AppRun.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(1, grid.getAdapter().getItemCount());
        // the server no longer has him in the room, and he may not come back
        assertTrue(roomUsers(server, roomId).contains("anyi_1") && !roomUsers(server, roomId).contains("anyi_3"));
        // send returns the body whatever the HTTP status, so the refusal is checked as text
        // containing 20002.
        assertTrue(post(server, "director/public/rooms/pre-join", cam, "{\"inviteCode\":\"200001\"}").contains("20002"));
    }

    /**
     * Reads the grid adapter's data, index 0 the director and index 1 the cameraman; the unchecked
     * cast assumes the grid's adapter is a BaseQuickAdapter of UserManagerBean.
     */
    @SuppressWarnings("unchecked")
    private static List<UserManagerBean> members(DirectorManagerActivity desk) {
        RecyclerView grid = desk.findViewById(R.id.director_manager_recycler);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<UserManagerBean, ?>) grid.getAdapter()).getData();
    }

    /**
     * Lays the view out and returns it, so a layout pass fits inside a waitFor condition.
     */
    private static View layOut(View view) {
        AppRun.layOut(view);
        return view;
    }

    /** The members now in the room, as the media service lists them. */
    static String roomUsers(StubServer server, String roomId) {
        // A GET with no token; the raw body is returned unparsed and callers search it with
        // contains.
        return send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/trtc/rooms/" + roomId + "/users")).build());
    }

    /** A call of another device (the director desk, a cameraman) to the stub server. */
    static String post(StubServer server, String path, String token, String json) {
        // Every call posts JSON; the path is appended after the server root's slash, so callers
        // pass it without a leading one.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/" + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        // A null token sends no X-CSRF-Token header, which is how the login and media-service
        // calls go out.
        return send(token == null ? request.build() : request.header("X-CSRF-Token", token).build());
    }

    /**
     * A fresh HttpClient per call; any failure, an interrupt included, becomes an unchecked
     * IllegalStateException, so these helpers work inside waitFor lambdas and need no throws
     * clause.
     */
    private static String send(HttpRequest request) {
        try {
            return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
