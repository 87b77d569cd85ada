/*
 * Drives the record card under Robolectric, against a StubServer started fresh for each test. The
 * test first checks that a click without overlay permission is refused and opens the overlay
 * settings, then grants permissions and reaches the settings screen in record mode. Choosing
 * landscape and starting launches the floating service and a consent request; the request is
 * answered with a proxied projection binder, after which one mp4 must appear and grow. Muting and
 * stopping from the floating view are checked against the settings screen and the app's state, and
 * a pcm path helper is checked at the end.
 */
package com.norrenia.screenrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.widget.TextView;
import android.provider.Settings;
import android.view.View;

import com.android.screenrecorder.R;
import com.ds.app.AppRun;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.router.AppletSkipUtil;
import com.norrenia.screenrecording.pushstream.StreamParameterSettingsActivity;
import com.norrenia.screenrecording.service.FloatingViewService;
import com.norrenia.screenrecording.util.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;

import com.norrenia.screenrecording.record.screen.ScreenFileUtils;
import stub.server.StubServer;

/** The director home's record card: settings, then a screen recording to a local mp4, driven from the floating view. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecordTest {

    /**
     * Created in setUp and stopped in tearDown, so each test gets its own server.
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
    public void recordsTheScreenToAnMp4() throws Exception {
        AppRun.login();
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        AppletSkipUtil.skip(shell, new AppletModel("导播连线", 0, "director_connection"));
        AppRun.waitFor(() -> shadowOf(shell).peekNextStartedActivity() != null);
        Activity home = AppRun.next(shell);

        // no overlay permission: refused, the overlay settings open
        ShadowSettings.setCanDrawOverlays(false);
        // With overlays denied, the click only toasts and starts the overlay permission screen; no
        // settings screen opens.
        AppRun.click(home.findViewById(com.ds.anyi.R.id.record_cardV));
        assertEquals("当前无权限，请授权", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(home).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // Only audio and storage are granted here; unlike the push test, the record path needs no
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.click(home.findViewById(com.ds.anyi.R.id.record_cardV));
        Activity settings = AppRun.next(home);
        assertTrue(settings instanceof StreamParameterSettingsActivity);
        // screenText gathers the visible text under the decor view, and passing it as the
        // assertion message shows it on failure.
        String text = AppRun.screenText(settings.getWindow().getDecorView());
        assertTrue(text, text.contains("录屏") && text.contains("开始录屏") && text.contains("手机存储剩余"));
        // In record mode the address row is hidden, as recording needs no push address.
        assertEquals(View.GONE, settings.findViewById(R.id.address_input_ll).getVisibility());

        // the device's screen-capture consent screen
        Intent consent = ScreenRecordingApp.getInstance().mMediaProjectionManager.createScreenCaptureIntent();
        // Registers the consent activity's component with the package manager shadow, so the app's
        // consent intent resolves when it is started.
        shadowOf(settings.getPackageManager()).addActivityIfNotPresent(consent.getComponent());
        AppRun.click(settings.findViewById(R.id.screen_orientation_h)); // landscape
        AppRun.click(settings.findViewById(R.id.start_push_text));
        // The start click starts the floating service before the consent request, which is read
        // later from the same shadow.
        Intent floating = shadowOf(settings).getNextStartedService();
        assertEquals(FloatingViewService.class.getName(), floating.getComponent().getClassName());
        Robolectric.buildService(FloatingViewService.class, floating).create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        // The panel is the added window view that holds the start image.
        View panel = windows.getViews().stream().filter(v -> v.findViewById(R.id.startImg) != null).findFirst().get();

        // consent given: the recording starts, the floating view counts
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        // 100 is the request code of the record consent.
        assertEquals(100, request.requestCode);
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(
                "android.media.projection.extra.EXTRA_MEDIA_PROJECTION", projection()));
        assertEquals("停止录屏", ((TextView) settings.findViewById(R.id.start_push_text)).getText().toString());
        // Gives the main looper 200 ms of clock time so its pending tasks run before the file is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        File dir = new File(ScreenFileUtils.INSTANCE.getVIDEO_URL());
        // Waits for exactly one non-empty file; listFiles returns null while the folder does not
        // exist, hence the null check.
        AppRun.waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 1 && dir.listFiles()[0].length() > 0);
        File mp4 = dir.listFiles()[0];
        // The name is "Screenshots-", an 8-digit date, a 6-digit time and the size; with landscape
        // chosen, the width 1280 comes before the height 720.
        assertTrue(mp4.getName(), mp4.getName().matches("Screenshots-\\d{8}-\\d{6}-1280x720\\.mp4"));
        assertEquals("00:01", ((TextView) panel.findViewById(R.id.start)).getText().toString()); // the floating view counts

        // mute, then stop, from the floating view
        AppRun.click(panel.findViewById(R.id.microImg));
        assertEquals("麦克风关", ((TextView) panel.findViewById(R.id.micro)).getText().toString());
        // Reads the recorder builder's isAudioVoice field by reflection, to show that the toggle
        // reached the recorder and not just the label.
        assertEquals(false, ReflectionHelpers.getField(ScreenRecordingApp.getInstance().screenRecoderBuilder, "isAudioVoice"));
        AppRun.click(panel.findViewById(R.id.startImg));
        assertEquals("开始", ((TextView) panel.findViewById(R.id.start)).getText().toString());
        assertEquals("开始录屏", ((TextView) settings.findViewById(R.id.start_push_text)).getText().toString());
        // The app-wide isStartPush flag is cleared by a stop from the floating view too.
        assertEquals(false, ScreenRecordingApp.getInstance().isStartPush);
        // the recorder finishes the file (the muxer's last samples)
        long[] size = {0};
        // The left operand is read before the assignment stores the new length, so the check holds
        // only when two polls in a row see the same size above 512 bytes; polls of 0, 800, 900,
        // 900 pass on the fourth.
        AppRun.waitFor(() -> size[0] == (size[0] = mp4.length()) && size[0] > 512);
        assertTrue(String.valueOf(mp4.length()), mp4.length() > 512);

        // a pcm file name is placed in the pcm folder
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With storage mounted, the path is the external storage directory plus
        // /pauseRecordDemo/pcm/, the given name and ".pcm".
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + "/pauseRecordDemo/pcm/a.pcm", FileUtil.getPcmFileAbsolutePath("a"));
    }

    /** The projection the system hands back with the consent. */
    private static IBinder projection() {
        // Same proxy rule as in RtmpPushTest: boolean methods return true, int methods 0, the rest
        // null.
        IMediaProjection impl = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? Boolean.TRUE : type == int.class ? 0 : null;
                });
        // queryLocalInterface hands back the proxy, so asInterface on the receiving side uses it
        // directly.
        return new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return impl;
            }
        };
    }
}
