/*
 * Starts a stub server before each test and stops it after. The test checks that every module
 * service in the list resolves through ModuleContext, that the launched activity is the login
 * screen, and that its text comes to contain the server's title. The screen text is always
 * printed, and a screenshot file is written only when the start.screenshot system property names
 * one.
 */
package com.ds.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ds.core.service.clue.ClueService;
import com.ds.core.service.cms.CmsService;
import com.ds.core.service.doc.DocService;
import com.ds.core.service.equipment.EquipmentService;
import com.ds.core.service.home.HomeService;
import com.ds.core.service.jointtask.JointTaskService;
import com.ds.core.service.material.MaterialService;
import com.ds.core.service.merits.MeritsService;
import com.ds.core.service.monitor.MonitorService;
import com.ds.core.service.news.NewsService;
import com.ds.core.service.subject.SubjectService;
import com.ds.core.service.weibo.WeiboService;
import com.ds.core.service.weixin.WeixinService;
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

    /**
     * Stub server for one test, created in setUp and stopped in tearDown, so each test starts
     * against a fresh one.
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
    public void startShowsTheLauncher() throws Exception {
        // every module in the build has registered its service
        for (Class<?> service : new Class<?>[]{
                ClueService.class, CmsService.class, DocService.class, EquipmentService.class, HomeService.class, JointTaskService.class, MaterialService.class, MeritsService.class, MonitorService.class, NewsService.class, SubjectService.class, WeiboService.class, WeixinService.class}) {
            // The service's class name is the assertion message, so a failure names the module
            // whose lookup returned null.
            assertNotNull(service.getName(), ModuleContext.getInstance().getServiceInstance(service));
        }

        Activity activity = AppRun.launch();
        // No login happens in this test, so the first screen launched is expected to be
        // LoginActivity.
        assertTrue(activity instanceof LoginActivity);
        // The title comes from the server after launch, so the test polls the decor view's text
        // until it appears before reading the text again for the assertion.
        AppRun.waitFor(() -> AppRun.screenText(activity.getWindow().getDecorView()).contains("融媒体中心"));
        String text = AppRun.screenText(activity.getWindow().getDecorView());
        System.out.println("=== the screen shows:\n" + text);
        assertTrue(text, text.contains("融媒体中心"));

        // Without -Dstart.screenshot, getProperty returns null and no file is written.
        String shot = System.getProperty("start.screenshot");
        if (shot != null) {
            AppRun.screenshot(activity, new File(shot));
            System.out.println("=== screenshot: " + shot);
        }
    }
}
