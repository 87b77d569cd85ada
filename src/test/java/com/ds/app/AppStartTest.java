package com.ds.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ds.core.service.home.HomeService;
import com.norrenia.docx.app.ui.usercenter.login.activity.LoginActivity;
import com.norrenia.modulehub.ModuleContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stub.server.StubServer;

/**
 * The start: MainApp sets up the modules, their services can be looked up, and the launcher
 * shows, with the server's app title. Also the README's start command: it prints the screen and
 * saves a screenshot when -Dstart.screenshot=FILE is given.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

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
    public void startShowsTheLauncher() throws Exception {
        assertNotNull(ModuleContext.getInstance().getServiceInstance(HomeService.class));

        Activity activity = AppRun.launch();
        assertTrue(activity instanceof LoginActivity);
        AppRun.waitFor(() -> AppRun.screenText(activity.getWindow().getDecorView()).contains("融媒体中心"));
        String text = AppRun.screenText(activity.getWindow().getDecorView());
        System.out.println("=== the screen shows:\n" + text);
        assertTrue(text, text.contains("融媒体中心"));

        String shot = System.getProperty("start.screenshot");
        if (shot != null) {
            AppRun.screenshot(activity, new File(shot));
            System.out.println("=== screenshot: " + shot);
        }
    }
}
