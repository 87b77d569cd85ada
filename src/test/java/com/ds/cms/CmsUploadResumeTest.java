package com.ds.cms;

import com.ds.app.AppRun;
import com.ds.core.basedb.CmsSQLiteUtils;
import com.ds.core.basedb.CmsUploadModle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** The queue holds a resume point whose file the upload server no longer has; the picture is sent again from its first byte. */
@RunWith(RobolectricTestRunner.class)
public class CmsUploadResumeTest {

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
    public void lostServerFileIsUploadedAgainFromTheStart() throws Exception {
        CmsUploadTest.uploadThroughTheQueue(server, key -> {
            // a resume point from an earlier run: one block sent to a file the upload server has dropped since
            CmsUploadModle row = (CmsUploadModle) CmsSQLiteUtils.getInstance().selectAllUploads(key).get(0);
            row.setUploadName("gone.png");
            row.setStartPot(512 * 1024);
            CmsSQLiteUtils.getInstance().updateUpload(row);
        });
    }
}
