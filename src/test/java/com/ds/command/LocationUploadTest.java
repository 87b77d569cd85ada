/*
 * Checks that, after logging in with the location box ticked, the app reports the device's
 * position and geocoded address to the server, and reports again only once 30 seconds have passed.
 * The test sets the device's last known GPS fix through the LocationManager shadow. It puts a
 * Geocoder with a fixed answer into LocationClient's static geocoder field. It then logs in
 * through the real login screen and, after each step, reads the signed-in user's stored place back
 * with a blocking API call.
 */
package com.ds.command;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.baidu.location.LocationClient;
import com.ds.app.AppRun;
import com.ds.command.api.CmdApi;
import com.ds.command.entity.CmdOnlineWorkerBean;
import com.ds.http.RxHttpUtils;
import com.norrenia.docx.app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import stub.server.StubServer;

/** Allowed on the login screen, the device's place is sent every 30 s while the app runs: the server holds each new one. */
@RunWith(RobolectricTestRunner.class)
public class LocationUploadTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Where the server has me (the signed-in admin). */
    private static CmdOnlineWorkerBean.DataBean me() {
        // Queries online workers by this username and takes the first data item, so the user must
        // be listed; an empty list makes get(0) throw.
        HashMap<String, Object> query = new HashMap<>();
        query.put("username", "管理员");
        // blockingFirst waits for the call's first emission, so each read returns what the server
        // holds at that moment.
        return RxHttpUtils.createApi(CmdApi.class).getOnlineWorker(query).blockingFirst().getData().get(0);
    }

    private static void deviceAt(LocationManager manager, double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        // Becomes the GPS provider's last known fix; moving the device later just replaces it.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void placeSentEveryThirtySeconds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        deviceAt(manager, 32.0100, 118.7200);
        // the device's geocoder names the place
        Address address = new Address(Locale.CHINA);
        address.setCountryName("中国");
        address.setAdminArea("江苏省");
        address.setLocality("南京市");
        address.setSubLocality("建邺区");
        address.setThoroughfare("江东中路");
        Geocoder geocoder = new Geocoder(app);
        // Every fromLocation call on this geocoder returns the one address set above.
        shadowOf(geocoder).setFromLocation(List.of(address));
        Field shared = LocationClient.class.getDeclaredField("geocoder");
        shared.setAccessible(true);
        // The field is static, so it is set with a null target, and the app then geocodes with the
        // prepared address.
        shared.set(null, geocoder);

        // log in with "upload my location" ticked
        Activity login = AppRun.launch();
        ((EditText) login.findViewById(com.norrenia.docx.app.R.id.et_login_name)).setText("admin");
        ((EditText) login.findViewById(com.norrenia.docx.app.R.id.et_login_psd)).setText("123456");
        ((CheckBox) login.findViewById(com.norrenia.docx.app.R.id.cb_login_up_agree)).setChecked(true);
        ((CheckBox) login.findViewById(com.norrenia.docx.app.R.id.cb_login_up_location)).setChecked(true);
        AppRun.click(login.findViewById(com.norrenia.docx.app.R.id.btb_login));
        AppRun.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), AppRun.next(login).getClass().getName());

        // The first report must arrive after login. The stored address joins province, city,
        // district and street in that order.
        AppRun.waitFor(() -> me().getGeo_latitude() == 32.0100);
        assertEquals(118.7200, me().getGeo_longitude(), 1e-9);
        assertEquals("江苏省南京市建邺区江东中路", me().getGeo_address());

        // the device moves: nothing is sent before the 30 s are up, then the new place is
        deviceAt(manager, 32.0200, 118.7300);
        // After 29 s of main-looper time the 30 s mark is not yet reached, so the old place must
        // still be stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        // The never-true condition gives any upload already under way time to reach the server
        // before the old latitude is checked.
        AppRun.waitFor(() -> false);
        assertEquals(32.0100, me().getGeo_latitude(), 1e-9);
        // One more second reaches 30 s, so the moved fix is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.waitFor(() -> me().getGeo_latitude() == 32.0200);
        assertEquals(118.7300, me().getGeo_longitude(), 1e-9);
    }
}
