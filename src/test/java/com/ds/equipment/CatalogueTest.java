/*
 * Opens the device applet's catalogue and checks what it shows: three category tabs in weight
 * order, then the first category's three models with their stock, including one out-of-stock row.
 * The second tab's sub-categories and models are checked last. Adding the first model to the cart
 * must make the hidden badge appear with "1". Each check waits on the screen, because tabs and
 * lists fill in from the server's answers.
 */
package com.ds.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.AppRun;
import com.ds.equipment.ui.home.activity.LeaseTabMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** The catalogue: category tabs by weight, sub-categories, a category's models, add to cart and the badge. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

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
    public void catalogueListsModelsAndAddsToTheCart() throws Exception {
        AppRun.login();
        Activity lease = AppRun.openApplet("device");
        assertTrue(lease instanceof LeaseTabMainActivity);
        ViewPager categories = lease.findViewById(R.id.pager);
        // The pager gets its adapter only after categories load, so the test waits for both the
        // adapter and its count of three.
        AppRun.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 3);
        // heaviest first: 摄像机 30, 音频设备 20, 灯光 10
        assertEquals("摄像机\n音频设备\n灯光\n", AppRun.screenText(lease.findViewById(R.id.home_tab_layout)));

        RecyclerView models = lease.findViewById(R.id.recycler_list);
        // recycler_list here is the first match in the activity, which is the first category's
        // model list.
        AppRun.waitFor(() -> models.getAdapter() != null && models.getAdapter().getItemCount() == 3);
        AppRun.layout(lease);
        String shown = AppRun.screenText(models);
        // The shown text is passed as the assertion message, so a failure prints what was on
        // screen.
        assertTrue(shown, shown.contains("摄像机 Sony FS7") && shown.contains("库存: 3") && shown.contains("运动相机 GoPro 9"));
        // a model with no idle device is out of stock: no cart button
        View gopro = models.getChildAt(2);
        // Child 2 is the third laid-out row; this relies on the server's order putting the
        // out-of-stock model last.
        assertEquals("无货", ((TextView) gopro.findViewById(R.id.equipment_empty_style)).getText().toString());
        assertEquals(View.GONE, gopro.findViewById(R.id.equipment_shopping).getVisibility());

        TextView badge = lease.findViewById(R.id.lease_point);
        // Nothing has been added at this point, and the badge must start hidden.
        assertEquals(View.GONE, badge.getVisibility());
        AppRun.click(models.getChildAt(0).findViewById(R.id.equipment_shopping));
        AppRun.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        // the second tab holds the sub-categories of 音频设备
        categories.setCurrentItem(1);
        // The second page is built after the pager moves, so each check lays out again before
        // looking for a sub-category name.
        AppRun.waitFor(() -> {
            AppRun.layout(lease);
            return AppRun.screenText(categories).contains("录音笔");
        });
        String audio = AppRun.screenText(categories);
        assertTrue(audio, audio.contains("麦克风") && audio.contains("录音笔") && audio.contains("无线麦克风 Sony UWP-D21"));
    }
}
