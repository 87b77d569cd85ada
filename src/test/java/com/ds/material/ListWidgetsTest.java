package com.ds.material;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ds.app.AppRun;
import com.ds.material.widget.DropUpPop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stub.server.StubServer;

/** The drop-up list pop shows its entries and reports the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class ListWidgetsTest {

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
    public void listWidgets() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] tapped = {-1};
        DropUpPop pop = new DropUpPop(activity, activity.getWindow().getDecorView());
        pop.setOnPopItemClickListenter(position -> tapped[0] = position);
        pop.showPop(Arrays.asList("重命名", "删除"));
        AppRun.clickRow(AppRun.popupView(R.id.drop_down_recycle), 1);
        assertEquals(1, tapped[0]);
    }
}
