/*
 * Drives the push card end to end under Robolectric, against a StubServer that is started fresh
 * for each test. The test logs in, reaches the director home through an applet jump and opens the
 * push settings screen. A local ServerSocket listens at the RTMP address typed in, so the test can
 * see the app's connection open and close; the camera screen is then checked for countdown, toasts
 * and controls, and the socket is closed to force the failure popup. A second socket takes the
 * screen push, whose consent is answered with a proxied projection binder, and the floating view's
 * microphone toggle is checked last.
 */
package com.norrenia.screenrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.screenrecorder.R;
import com.ds.app.AppRun;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.router.AppletSkipUtil;
import com.norrenia.screenrecording.pushstream.camerastream.CameraLiveActivity;
import com.norrenia.screenrecording.service.FloatingViewService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

import stub.server.StubServer;

/** The director home's push card: camera push (countdown, switch, flash, beauty, mute, stop, error), then screen push. */
@RunWith(RobolectricTestRunner.class)
public class RtmpPushTest {

    /**
     * Created in setUp and stopped in tearDown, so no state carries over between tests.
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

    /**
     * Returns the label of a TextView found by id; the cast fails if that id belongs to a view of
     * another type.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pushesCameraAndScreenToTheRtmpServer() throws Exception {
        AppRun.login();
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        AppletSkipUtil.skip(shell, new AppletModel("导播连线", 0, "director_connection"));
        // Waits until the shell has recorded a started activity, so AppRun.next has an activity to
        // take up.
        AppRun.waitFor(() -> shadowOf(shell).peekNextStartedActivity() != null);
        Activity home = AppRun.next(shell);
        // Overlay and runtime permissions are granted before the push card is clicked, so no
        // permission check turns the flow aside.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
        AppRun.click(home.findViewById(com.ds.anyi.R.id.push_cardV));
        Activity settings = AppRun.next(home);
        assertEquals("开始推流", text(settings, R.id.start_push_text));

        // no address: refused
        AppRun.click(settings.findViewById(R.id.start_push_text));
        // With the address field empty, the start click only shows this toast and opens no screen.
        assertEquals("请输入推流地址", ShadowToast.getTextOfLatestToast());

        // Port 0 lets the OS choose a free port, and that port is written into the rtmp URL so the
        // app connects here.
        try (ServerSocket rtmp = new ServerSocket(0)) {
            // The 5-second timeout makes accept throw SocketTimeoutException if the app never
            // connects, so the test fails instead of hanging.
            rtmp.setSoTimeout(5000);
            String address = "rtmp://127.0.0.1:" + rtmp.getLocalPort() + "/live/news";
            ((EditText) settings.findViewById(R.id.address_input)).setText(address);
            AppRun.click(settings.findViewById(R.id.start_push_text));
            Activity camera = AppRun.next(settings);
            assertTrue(camera instanceof CameraLiveActivity);

            // start: after the 3 s countdown the push connects
            AppRun.click(camera.findViewById(R.id.start_push));
            // Moves the main looper's clock 4 s ahead, past the 3 s countdown, so the delayed
            // start runs without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // Blocks until the push connects; the accepted socket is kept so its close can be seen
            // later.
            Socket pushed = rtmp.accept();
            AppRun.waitFor(() -> "推流成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("推流成功", ShadowToast.getTextOfLatestToast());

            // flash needs the back camera; switch, flash, beauty, mute
            AppRun.click(camera.findViewById(R.id.push_shanguang));
            assertEquals("后置摄像才能开启闪光", ShadowToast.getTextOfLatestToast());
            AppRun.click(camera.findViewById(R.id.push_qiehuan));
            AppRun.click(camera.findViewById(R.id.push_shanguang));
            // After one camera switch the same flash click changes the button label instead of
            // showing the refusal toast.
            assertEquals("闪光关", text(camera, R.id.push_shanguang));
            AppRun.click(camera.findViewById(R.id.push_meiyan));
            // The beauty control opens a popup, and AppRun.popupView finds the seek bar inside it.
            assertNotNull(AppRun.popupView(R.id.seekBar_meiyan));
            // The mute label is read before and after the click; the test only requires it to
            // change, not a given text.
            String voice = text(camera, R.id.push_voice);
            AppRun.click(camera.findViewById(R.id.push_voice));
            assertTrue(!voice.equals(text(camera, R.id.push_voice)));

            // stop, confirmed: the server sees the connection end
            AppRun.click(camera.findViewById(R.id.start_push));
            // Stopping asks for confirmation in a popup; only its stop button ends the push.
            AppRun.click(AppRun.popupView(R.id.pop_notice_stop));
            try (InputStream in = pushed.getInputStream()) {
                // A read of -1 is end of stream, meaning the app has closed its side of the
                // accepted connection.
                assertEquals(-1, in.read());
            }

            // the server is gone: the push fails with its notice
            rtmp.close();
            // With the listener closed, the restarted push finds nothing at that port once the
            // countdown ends, and that is meant to bring up the error popup.
            AppRun.click(camera.findViewById(R.id.start_push));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // Both checks are needed: there may be no popup yet, or a popup without the error
            // title, until the failure is shown.
            AppRun.waitFor(() -> AppRun.popup() != null && AppRun.popup().getContentView().findViewById(R.id.error_notice_title) != null);
            assertEquals("推流失败", ((TextView) AppRun.popupView(R.id.error_notice_title)).getText().toString());
        }

        // screen push to a new server
        try (ServerSocket rtmp = new ServerSocket(0)) {
            // Same 5-second accept limit as the first socket.
            rtmp.setSoTimeout(5000);
            ((EditText) settings.findViewById(R.id.address_input)).setText("rtmp://127.0.0.1:" + rtmp.getLocalPort() + "/live/screen");
            // Switches the same settings screen to screen push, so the next start asks for capture
            // consent instead of opening the camera.
            AppRun.click(settings.findViewById(R.id.push_record));
            // the consent is declined: no push, start again
            AppRun.click(settings.findViewById(R.id.start_push_text));
            // The consent request is taken from the shadow and answered with RESULT_CANCELED; the
            // button keeps its start label and a second start asks again.
            ShadowActivity.IntentForResult declined = shadowOf(settings).getNextStartedActivityForResult();
            shadowOf(settings).receiveResult(declined.intent, Activity.RESULT_CANCELED, null);
            assertEquals("开始推流", text(settings, R.id.start_push_text));
            AppRun.click(settings.findViewById(R.id.start_push_text));
            ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
            // 1111 is the request code of the screen-push consent; the record flow in
            // ScreenRecordTest uses 100.
            assertEquals(1111, request.requestCode);
            shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(
                    "android.media.projection.extra.EXTRA_MEDIA_PROJECTION", projection()));
            assertEquals("停止推流", text(settings, R.id.start_push_text));
            // A non-null accept shows that the screen push reached the new socket.
            assertNotNull(rtmp.accept());
            AppRun.click(settings.findViewById(R.id.start_push_text));
            assertEquals("开始推流", text(settings, R.id.start_push_text));

            // the floating view stays after the push: its microphone still toggles
            Robolectric.buildService(FloatingViewService.class, shadowOf(settings).getNextStartedService()).create().startCommand(0, 1);
            // The floating panel is added through the WindowManager; its shadow lists the added
            // views, and the panel is the one holding the microphone image.
            ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
            View panel = windows.getViews().stream().filter(v -> v.findViewById(R.id.microImg) != null).findFirst().get();
            AppRun.click(panel.findViewById(R.id.microImg));
            assertEquals("麦克风关", ((TextView) panel.findViewById(R.id.micro)).getText().toString());
        }
    }

    /** The projection the system hands back with the consent. */
    private static Binder projection() {
        // Dynamic proxy for the hidden IMediaProjection interface: any method returning boolean
        // yields true, any returning int yields 0, and all others yield null.
        IMediaProjection impl = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE
                        : method.getReturnType() == int.class ? 0 : null);
        // queryLocalInterface returns the proxy, so the usual AIDL asInterface lookup on the
        // receiving side gets it directly, with no IPC.
        return new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return impl;
            }
        };
    }
}
