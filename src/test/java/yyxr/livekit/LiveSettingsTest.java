/*
 * Opens the live settings screen through the LiveKitService found in the ModuleContext, after
 * logging in against a StubServer started for the test. The screen fills resolution and bitrate
 * from the server's live configs asynchronously, so the test waits for them. A start without
 * camera permission must be refused; the test then picks values through popups, grants permissions
 * and reads the SettingModel carried by the intent that opens CameraActivity.
 */
package yyxr.livekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ds.app.AppRun;
import com.ds.core.service.livekit.LiveKitService;
import com.norrenia.modulehub.ModuleContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import yyxr.livekit.androidexsample.R;
import yyxr.livekit.androidexsample.entity.livepush.SettingModel;
import yyxr.livekit.androidexsample.ui.livepush.activity.CameraActivity;

/** The live settings from the server's live configs, chosen and handed to the camera screen. */
@RunWith(RobolectricTestRunner.class)
public class LiveSettingsTest {

    /**
     * Started before and stopped after each test.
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
    public void settingsFromServerOpenTheCamera() throws Exception {
        AppRun.login();
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        // the home quick jump "stream"
        ModuleContext.getInstance().getServiceInstance(LiveKitService.class).navigationLiveKit(shell);
        Activity settings = AppRun.next(shell);
        TextView dpi = settings.findViewById(R.id.text_dpi);
        TextView bitRate = settings.findViewById(R.id.text_bit_rate);
        // the server's defaults: the 1080P class and its 4M bitrate
        AppRun.waitFor(() -> "1080P".contentEquals(dpi.getText()));
        assertEquals("1080P", dpi.getText().toString());
        assertEquals("4M", bitRate.getText().toString());

        // no camera permission: refused with its toast
        AppRun.click(settings.findViewById(R.id.button_start_live));
        // Without the permissions the start click toasts and, as the next check shows, opens no
        // screen.
        assertEquals("你已拒绝使用相机或录音权限，请到权限设置中开启.", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(settings).peekNextStartedActivity() == null);

        // 720P, then its 1M bitrate; portrait, front camera, a file name
        AppRun.click(dpi);
        // Row 1 is the second row of the open popup; picking 720P resets the bitrate to 2M, and
        // row 1 of the bitrate popup then gives 1M.
        AppRun.tapPopupRow(1);
        assertEquals("720P", dpi.getText().toString());
        assertEquals("2M", bitRate.getText().toString());
        AppRun.click(bitRate);
        AppRun.tapPopupRow(1);
        assertEquals("1M", bitRate.getText().toString());
        AppRun.click(settings.findViewById(R.id.radio_screen_portrait));
        AppRun.click(settings.findViewById(R.id.radio_camera_front));
        ((EditText) settings.findViewById(R.id.edit_filename)).setText("  晚间采访 ");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // With both permissions granted, the same click now starts the camera screen.
        AppRun.click(settings.findViewById(R.id.button_start_live));
        Intent camera = shadowOf(settings).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        SettingModel model = (SettingModel) camera.getSerializableExtra(CameraActivity.SETTING_MODEL);
        assertEquals(5, model.getId()); // the column of the 720P class
        assertEquals(1280, model.getWidth());
        assertEquals(720, model.getHeight());
        // The 1M choice is carried as 1000.
        assertEquals(1000, model.getBite());
        assertEquals(60_000, model.getClipTime());
        // The name typed with spaces around it arrives trimmed.
        assertEquals("晚间采访", model.getFileName());
        // Portrait makes isLand false, and the front camera radio makes isFront true.
        assertFalse(model.isLand());
        assertTrue(model.isFront());
    }
}
