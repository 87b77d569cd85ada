/*
 * Drives incoming call handling without a real call engine. A system message of type audio_call or
 * video_call, opened through MessageClickFactory, starts the ringing screen. Accepting it starts
 * the voice or video call screen, and each screen is built by hand from the intent the previous
 * one started. The test plays the engine's part by calling the activities' callbacks for a user
 * joining, leaving and sending a first video frame. It checks the participant list, call timer,
 * mute and speaker labels, and that hanging up finishes each call screen.
 */
package com.ds.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ds.app.AppRun;
import com.norrenia.docx.app.services.messageservice.MessageClickFactory;

import io.agora.openvcall.ui.CallActivity;
import io.agora.openvcall.ui.CallerActivity;
import io.agora.openvcall.ui.VoiceCallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** A call message rings (caller's profile); accepting opens the voice call with its participants, timer, mute, speaker, hang up; then a video call. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A system call message from reporter 3 is opened on this screen; returns the ringing screen it starts. */
    private static ActivityController<CallerActivity> ring(Activity on, String type) throws Exception {
        // The payload names sender 3 and the channel id that the video call later passes on; the
        // current time is sent as a string.
        MessageClickFactory.createMessageClick("system").onMessageClick(on, type,
                "{\"id\":0,\"sender_id\":3,\"channel_id\":\"dfsx_dashboard42\",\"offline\":false}", String.valueOf(System.currentTimeMillis()));
        // 700 ms of main-looper time pass before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Intent intent = shadowOf(on).getNextStartedActivity();
        assertEquals(CallerActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started activities but does not launch them, so the ringing screen
        // is built from the intent and taken through setup.
        ActivityController<CallerActivity> caller = Robolectric.buildActivity(CallerActivity.class, intent).setup();
        TextView name = caller.get().findViewById(R.id.caller_name_textV);
        // The caller's name is checked with expect, since it may be filled in after setup.
        expect(() -> name.getText().toString().equals("记者小王"));
        return caller;
    }

    /** Waits (letting the main looper run) until the condition holds, and fails if it never does. */
    private static void expect(BooleanSupplier condition) throws InterruptedException {
        AppRun.waitFor(condition);
        // The condition is checked once more after the wait, so a wait that ends unmet fails the
        // test here.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Finds views whose content description matches the given string resource and returns the
     * first one; found.get(0) throws if none matches.
     */
    private static View withDescription(Activity activity, int description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    @Test
    public void ringAcceptTalkAndHangUp() throws Exception {
        AppRun.login();
        Activity command = AppRun.openApplet("dashboard");
        ActivityController<CallerActivity> caller = ring(command, "audio_call");
        String shown = AppRun.screenText(caller.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("记者小王") && shown.contains("邀请你进行语音通话"));

        AppRun.click(caller.get().findViewById(R.id.caller_accept_btn));
        assertTrue(caller.get().isFinishing());
        Intent intent = shadowOf(caller.get()).getNextStartedActivity();
        // The ringing screen is destroyed before the call screen is built from its intent.
        caller.destroy();
        ActivityController<VoiceCallActivity> call = Robolectric.buildActivity(VoiceCallActivity.class, intent).setup();
        VoiceCallActivity voice = call.get();
        // the engine lets me in; reporter 3 joins
        expect(() -> AppRun.screenText(voice.findViewById(R.id.list_recycleV)).contains("管理员"));
        // Calling the engine callback directly adds user 3 as if he had joined the channel.
        voice.onUserJoined(3);
        AppRun.layout(voice);
        expect(() -> AppRun.screenText(voice.findViewById(R.id.list_recycleV)).contains("记者小王"));
        // Three seconds of looper time move the call timer to 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", ((TextView) voice.findViewById(R.id.tv_time)).getText().toString());

        TextView mute = voice.findViewById(R.id.tv_microphone);
        // The click goes to the first child of the label's parent, and the label then reads the
        // unmute text.
        AppRun.click(((ViewGroup) mute.getParent()).getChildAt(0));
        assertEquals("取消静音", mute.getText().toString());
        // The speaker switch toggles, so the second click brings back the original label.
        AppRun.click(voice.findViewById(R.id.switch_speaker_id));
        expect(() -> ((TextView) voice.findViewById(R.id.btv_speaker)).getText().toString().equals("取消免提"));
        AppRun.click(voice.findViewById(R.id.switch_speaker_id));
        expect(() -> ((TextView) voice.findViewById(R.id.btv_speaker)).getText().toString().equals("免提"));
        // reporter 3 leaves: only I am listed
        voice.onUserOffline(3, 0);
        expect(() -> !AppRun.screenText(voice.findViewById(R.id.list_recycleV)).contains("记者小王"));
        AppRun.click(withDescription(voice, R.string.call_hang_up));
        assertTrue(voice.isFinishing());
        // The voice call screen is fully torn down before the video call rings.
        call.pause().stop().destroy();

        // a video call: ringing, then the video screen, waiting until the other side shows
        caller = ring(command, "video_call");
        assertTrue(AppRun.screenText(caller.get().getWindow().getDecorView()).contains("邀请你进行视频通话"));
        AppRun.click(caller.get().findViewById(R.id.caller_accept_btn));
        intent = shadowOf(caller.get()).getNextStartedActivity();
        // The channel id from the message is passed to the video screen under the ecHANEL extra.
        assertEquals("dfsx_dashboard42", intent.getStringExtra("ecHANEL"));
        caller.destroy();
        CallActivity video = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        TextView state = video.findViewById(R.id.tv_call_state);
        expect(() -> state.getText().toString().equals(video.getString(R.string.call_waiting)));
        // Reports a first decoded remote frame from user 3 at 640 x 480, which moves the state
        // label from waiting to talking.
        video.onFirstRemoteVideoDecoded(3, 640, 480, 0);
        expect(() -> state.getText().toString().equals(video.getString(R.string.call_talking)));
        AppRun.layout(video);
        expect(() -> AppRun.screenText(video.findViewById(R.id.call_grid_recycleV)).contains("记者小王"));
        AppRun.click(withDescription(video, R.string.call_hang_up));
        assertTrue(video.isFinishing());
    }
}
