/*
 * Opens the director sub-app's home as the member shell does, through AppletSkipUtil with a
 * locally built applet. It checks the SDK-mode header, the four cards, the agreement pages and the
 * push card's microphone gate. It then joins a live link without ever building the room screen,
 * after which a fresh HomeActivity must offer to rejoin. Last, it counts the screens a posted
 * token-failure event opens before and after another home is created and destroyed. Started
 * screens are read as queued intents; only the shell and the homes are ever built.
 */
package com.ds.anyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ds.anyi.ui.activity.HomeActivity;
import com.ds.anyi.ui.activity.NoticeDetailAcitvity;
import com.ds.anyicore.user.UserControl;
import com.ds.anyicore.utils.RxBus;
import com.ds.app.AppRun;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.router.AppletSkipUtil;
import com.norrenia.screenrecording.pushstream.StreamParameterSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import stub.server.StubServer;

/** The director sub-app's home: header, cards, agreements; after an exit inside a room it offers to rejoin. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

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
    public void homeShowsCardsAndOffersToRejoin() throws Exception {
        AppRun.login();
        // A bare Activity is enough as the shell, since only the intent it is asked to start is
        // used.
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        // the home applet as the shell shows it (the stand-in's applet list has no director applet)
        AppletSkipUtil.skip(shell, new AppletModel("导播连线", 0, "director_connection"));
        AppRun.waitFor(() -> shadowOf(shell).peekNextStartedActivity() != null);
        // next builds the started screen from its intent and runs it through setup.
        Activity home = AppRun.next(shell);
        assertTrue(home instanceof HomeActivity);
        // opened from the app (SDK mode): the header with the way back
        assertEquals(View.VISIBLE, home.findViewById(R.id.sdk_header_rl).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.normal_header_rl).getVisibility());
        // signed in on the platform: the account button shows
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_setting).getVisibility());
        for (int card : new int[]{R.id.record_cardV, R.id.push_cardV, R.id.live_reach_cardV, R.id.reach_cardV}) {
            assertEquals(View.VISIBLE, home.findViewById(card).getVisibility());
        }

        AppRun.click(home.findViewById(R.id.user_textV));
        // getNextStartedActivity removes the intent it returns, so each later check sees only
        // screens started after it.
        Intent agreement = shadowOf(home).getNextStartedActivity();
        assertEquals(NoticeDetailAcitvity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("file:///android_asset/yhxy.html", agreement.getStringExtra("url"));
        AppRun.click(home.findViewById(R.id.private_textV));
        assertEquals("file:///android_asset/yszc.html", shadowOf(home).getNextStartedActivity().getStringExtra("url"));

        // push: the stream settings open only once the microphone is granted
        ShadowSettings.setCanDrawOverlays(true);
        // Overlay drawing was allowed just above, so this tap and the next differ only in the
        // microphone grant.
        AppRun.click(home.findViewById(R.id.push_cardV));
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppRun.click(home.findViewById(R.id.push_cardV));
        Intent push = shadowOf(home).getNextStartedActivity();
        assertEquals(StreamParameterSettingsActivity.class.getName(), push.getComponent().getClassName());
        // -1 as the default lets the assert tell a missing extra from a type of 0.
        assertEquals(0, push.getIntExtra("type", -1));

        // join a live link, then the app dies inside the room
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
        AppRun.click(home.findViewById(R.id.live_reach_cardV));
        // Read from the application's shadow, which gives the last popup shown anywhere in the
        // app.
        View join = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) join.findViewById(R.id.code_edt)).setText("100001");
        AppRun.click(join.findViewById(R.id.sure_textV));
        AppRun.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The intent is consumed but the room screen is never built or left, which is the exit
        // inside a room the next start must notice.
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("LivingLineActivity"));

        // the next start offers to rejoin that room
        Activity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs 300 ms of the main looper's delayed work before the latest popup is read as the
        // prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String text = AppRun.screenText(prompt);
        assertTrue(text, text.contains("意外退出") && text.contains("确认加入"));
        AppRun.click(find(prompt, "确认加入"));
        AppRun.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertTrue(shadowOf(again).getNextStartedActivity().getComponent().getClassName().endsWith("LivingLineActivity"));

        // a closed home no longer answers a lapsed sign-in: no more login pages than the open homes open
        UserControl.getInstance().setSDKModel(false);
        // SDK mode was switched off just above; open is the count with the live homes only, and
        // the same number is expected after the extra home is destroyed.
        int open = loginsOnTokenFailure(again);
        ActivityController<HomeActivity> closed = Robolectric.buildActivity(HomeActivity.class).setup();
        // The extra home goes through pause, stop and destroy, so only its teardown separates the
        // two counts.
        closed.pause().stop().destroy();
        assertEquals(open, loginsOnTokenFailure(again));
    }

    /** Posts a lapsed sign-in and counts the screens opened in answer. */
    private static int loginsOnTokenFailure(Activity any) {
        // Drains intents already queued so the count holds only answers to this post; the empty
        // body suffices because the call itself removes one intent.
        while (shadowOf(any).getNextStartedActivity() != null) {
        }
        RxBus.getInstance().post(new Intent("user_token_failure"));
        // Idling runs whatever the post scheduled on the main looper before the started screens
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        int count = 0;
        while (shadowOf(any).getNextStartedActivity() != null) {
            count++;
        }
        return count;
    }

    /**
     * Depth first, returns the first TextView whose text equals this exactly, or null;
     * contentEquals lets a styled CharSequence compare with a String.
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
