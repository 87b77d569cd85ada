/*
 * Checks the catalogue's scan button. Without camera permission it shows a toast and starts
 * nothing; with permission, the bar-code activity opens. The decoder is bypassed: the activity's
 * analyzeCallback is pulled out through reflection and fed codes directly. A known serial shows a
 * device popup with name and serial, and an unknown one shows a popup reporting the failed lookup.
 */
package com.ds.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.PopupWindow;

import com.ds.app.AppRun;
import com.ds.equipment.ui.scan.activity.ScanBarCodeActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stub.server.StubServer;

/** Scanning a bar code from the catalogue looks the device up; an unknown code is reported. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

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
     * Read anew on every use, because each lookup result shows in a newer popup window.
     */
    private static PopupWindow latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void scannedCodeShowsTheDevice() throws Exception {
        AppRun.login();
        Activity lease = AppRun.openApplet("device");
        AppRun.waitFor(() -> lease.findViewById(R.id.scan_image) != null);

        // without the camera permission the scanner does not open
        AppRun.click(lease.findViewById(R.id.scan_image));
        // Robolectric starts with permissions ungranted, so the first tap must end at the denied
        // message.
        assertEquals(lease.getString(R.string.denied_message), ShadowToast.getTextOfLatestToast());
        // The denied tap must not have started any activity.
        assertNull(shadowOf(lease).peekNextStartedActivity());

        // The camera and both storage permissions are granted on the application shadow before the
        // second tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.click(lease.findViewById(R.id.scan_image));
        Activity scan = AppRun.next(lease);
        assertTrue(scan instanceof ScanBarCodeActivity);

        // the scanner hands its decoded text to the activity's callback
        Field field = ScanBarCodeActivity.class.getDeclaredField("analyzeCallback");
        // The callback is a declared field reached by its name through reflection, so renaming it
        // breaks this test.
        field.setAccessible(true);
        CodeUtils.AnalyzeCallback callback = (CodeUtils.AnalyzeCallback) field.get(scan);
        // The image argument is null; only the decoded text is passed in.
        callback.onAnalyzeSuccess(null, "SN10102");
        AppRun.waitFor(() -> latestPop() != null && latestPop().getContentView().findViewById(R.id.name_textV) != null);
        assertEquals("摄像机 Sony FS7 SN10102", AppRun.screenText(latestPop().getContentView().findViewById(R.id.name_textV)).trim());

        callback.onAnalyzeSuccess(null, "SN99999");
        // The failure popup has no name_textV, so its absence shows that a newer popup has
        // replaced the device popup.
        AppRun.waitFor(() -> latestPop().getContentView().findViewById(R.id.name_textV) == null);
        assertTrue(AppRun.screenText(latestPop().getContentView()).contains("查询设备失败"));
    }
}
