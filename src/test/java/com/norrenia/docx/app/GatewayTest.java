/*
 * Checks the gateway screen. From the login screen it follows the started intent, saves an empty
 * gateway to get the warning toast, then saves the stub server's host and port and reads both back
 * from UserControl. A newly launched login screen must then show text loaded from the new gateway.
 */
package com.norrenia.docx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ds.app.AppRun;
import com.ds.core.user.UserControl;
import com.norrenia.docx.app.ui.usercenter.login.activity.SetGateWayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** The gateway setting: SetGateWayActivity keeps host and port, and requests go there. */
@RunWith(RobolectricTestRunner.class)
public class GatewayTest {

    /**
     * One stub server per test method.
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
    public void gatewayIsKeptAndRequestsGoThere() throws Exception {
        Activity login = AppRun.launch();
        AppRun.click(login.findViewById(R.id.main_tv_set_gateway));
        // The button starts the gateway activity, and its intent is used to build that activity.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SetGateWayActivity.class.getName(), next.getComponent().getClassName());

        Activity gateway = Robolectric.buildActivity(SetGateWayActivity.class, next).setup().get();
        ((EditText) gateway.findViewById(R.id.main_et_gateway)).setText("");
        AppRun.click(gateway.findViewById(R.id.main_et_gateway_save));
        assertEquals("请输入网关", ShadowToast.getTextOfLatestToast());

        ((EditText) gateway.findViewById(R.id.main_et_gateway)).setText("http://127.0.0.1");
        ((EditText) gateway.findViewById(R.id.main_et_gateway_port)).setText(String.valueOf(server.port()));
        AppRun.click(gateway.findViewById(R.id.main_et_gateway_save));
        // Host and port are stored separately; the port is kept as a string.
        assertEquals("http://127.0.0.1", UserControl.getInstance().getGateway());
        assertEquals(String.valueOf(server.port()), UserControl.getInstance().getPort());

        // the login screen asks the new gateway for the app's title
        Activity again = AppRun.launch();
        // The title has to arrive from the stub server at the saved host and port.
        AppRun.waitFor(() -> AppRun.screenText(again.getWindow().getDecorView()).contains("融媒体中心"));
        assertTrue(AppRun.screenText(again.getWindow().getDecorView()).contains("融媒体中心"));
    }

}
