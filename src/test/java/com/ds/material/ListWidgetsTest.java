/*
 * Exercises two list widgets directly on a bare activity, outside any app flow. A DropUpPop
 * anchored on the decor view reports the tapped row's position through its listener. A
 * MyRecyclerViewDivider in a vertical list draws a 2-pixel strip in the gap under the first row.
 * The divider is checked by calling its onDraw with a Canvas that only records drawRect calls.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.material.entity.MoreListBean;
import com.ds.material.ui.adapter.DropUpAdapter;
import com.ds.material.widget.DropUpPop;
import com.ds.material.widget.MyRecyclerViewDivider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;

/** The drop-up list pop shows its entries and reports the tapped one; a vertical list's divider lies under each row. */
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
        // A one-element array lets the lambda write the tapped position; if the value moves away
        // from -1, the listener ran.
        int[] tapped = {-1};
        DropUpPop pop = new DropUpPop(activity, activity.getWindow().getDecorView());
        pop.setOnPopItemClickListenter(position -> tapped[0] = position);
        pop.showPop(Arrays.asList("重命名", "删除"));
        // Row 1 holds the second label, so the listener must receive 1.
        AppRun.clickRow(AppRun.popupView(R.id.drop_down_recycle), 1);
        assertEquals(1, tapped[0]);

        // a vertical list: the divider is drawn in the gap under each row
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new MyRecyclerViewDivider(activity, LinearLayoutManager.VERTICAL, 2, Color.RED));
        list.setAdapter(new DropUpAdapter(R.layout.item_drop_up, Arrays.asList(new MoreListBean("a", true), new MoreListBean("b", true))));
        activity.setContentView(list);
        AppRun.layout(activity);
        List<RectF> drawn = new ArrayList<>();
        // Overriding drawRect collects each rectangle instead of painting it, so the test can
        // compare the divider's exact bounds.
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                drawn.add(new RectF(left, top, right, bottom));
            }
        };
        // onDraw is called by hand with an empty State, after layout, so the children already have
        // their final positions.
        list.getItemDecorationAt(0).onDraw(canvas, list, new RecyclerView.State());
        int bottom = list.getChildAt(0).getBottom();
        // If the first row's bottom is at y, the divider spans y to y+2 across the full list
        // width. The second row's top sits at y+2, so the offset the decoration reserves matches
        // the strip it draws.
        assertEquals(new RectF(0, bottom, list.getWidth(), bottom + 2), drawn.get(0));
        assertEquals(bottom + 2, list.getChildAt(1).getTop());
    }
}
