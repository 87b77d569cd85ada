/*
 * Walks the live-link join popup from the director home. An empty code is refused by toast, the
 * settings open from the popup, code 300001 gets a dissolved-room notice, and code 100001 with a
 * remark opens LivingLineActivity. On that screen it checks that the microphone and speaker taps
 * change their icons, and that back, once confirmed, finishes the screen and clears the code
 * TrtcInitHelper holds.
 */
package com.ds.anyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ds.trtc.TrtcInitHelper;
import com.ds.app.AppRun;
import com.ds.trtc.ui.activity.LivingLineActivity;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.router.AppletSkipUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.server.StubServer;

/** Joining a live link: the invite code is required, a dissolved room is refused, settings, then the line screen's toggles and quit. */
@RunWith(RobolectricTestRunner.class)
public class JoinLiveTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Each call taps the card anew and returns the popup that tap opened, so every join attempt
     * starts from a fresh popup.
     */
    private static View joinPop(Activity home) {
        AppRun.click(home.findViewById(R.id.live_reach_cardV));
        return latestPop();
    }

    @Test
    public void liveLinkIsJoinedAndLeft() throws Exception {
        AppRun.login();
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        AppletSkipUtil.skip(shell, new AppletModel("导播连线", 0, "director_connection"));
        AppRun.waitFor(() -> shadowOf(shell).peekNextStartedActivity() != null);
        Activity home = AppRun.next(shell);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);

        View join = joinPop(home);
        AppRun.click(join.findViewById(R.id.sure_textV));
        // Checked with no waitFor: the empty-code toast is already there after the click's own
        // main-looper run.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        // the parameter settings open from the join pop
        AppRun.click(join.findViewById(R.id.setting_textV));
        assertTrue(latestPop().findViewById(R.id.parameter_save) != null);

        join = joinPop(home);
        ((EditText) join.findViewById(R.id.code_edt)).setText("300001");
        AppRun.click(join.findViewById(R.id.sure_textV));
        // The notice arrives in a new popup after the reply, so the latest popup is polled for it.
        AppRun.waitFor(() -> AppRun.screenText(latestPop()).contains("房间已解散"));
        assertTrue(AppRun.screenText(latestPop()).contains("房间已解散"));

        join = joinPop(home);
        ((EditText) join.findViewById(R.id.code_edt)).setText("100001");
        ((EditText) join.findViewById(R.id.desc_edt)).setText("一号机位");
        AppRun.click(join.findViewById(R.id.sure_textV));
        // waitFor gives up after about 15 s without failing; next then fails on a null intent if
        // nothing started.
        AppRun.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity line = AppRun.next(home);
        assertTrue(line instanceof LivingLineActivity);
        // The helper keeps the joined invite code; the confirmed quit at the end must reset it to
        // empty.
        assertEquals("100001", TrtcInitHelper.getInstance().getCode());

        // microphone and speaker toggle their icons
        ImageView mic = line.findViewById(R.id.living_line_microphone);
        // getCreatedFromResId gives the resource the drawable was made from, so a changed id shows
        // the icon was swapped.
        int micBefore = shadowOf(mic.getDrawable()).getCreatedFromResId();
        AppRun.click(mic);
        assertNotEquals(micBefore, shadowOf(mic.getDrawable()).getCreatedFromResId());
        ImageView voice = line.findViewById(R.id.living_line_voice);
        int voiceBefore = shadowOf(voice.getDrawable()).getCreatedFromResId();
        AppRun.click(voice);
        assertNotEquals(voiceBefore, shadowOf(voice.getDrawable()).getCreatedFromResId());

        // quit: confirm, the screen closes and no rejoin is offered any more
        line.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back does not close the screen at once; it shows a confirm popup, read once the looper
        // has run.
        View quit = latestPop();
        assertTrue(AppRun.screenText(quit).contains("退出连线"));
        AppRun.click(find(quit, "确认退出"));
        // 200 ms of delayed main-looper work runs before the finish is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(line.isFinishing());
        assertEquals("", TrtcInitHelper.getInstance().getCode());
    }

    /**
     * The same exact-text, depth-first search as in HomeTest; null when no TextView matches.
     */
    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
