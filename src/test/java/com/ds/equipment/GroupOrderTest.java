/*
 * Walks the groups tab of the device applet. The tab button appears when the server's config
 * allows groups, and the first page lists categories with their groups. A fixed group opens a
 * detail screen showing its devices and their combined price. Submitting opens a popup whose name
 * field must not be empty; once a name is given, the detail closes, and the order is confirmed by
 * querying the server's order list for its title and status. findRow turns a visible text into the
 * list row that holds it, so the click lands on the row.
 */
package com.ds.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.OrderBean;
import com.ds.http.RxHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stub.server.StubServer;

/** The groups tab: groups by category, a fixed group's devices, and ordering the group (its name is required). */
@RunWith(RobolectricTestRunner.class)
public class GroupOrderTest {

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
    public void groupIsShownAndOrdered() throws Exception {
        AppRun.login();
        Activity lease = AppRun.openApplet("device");
        View groupButton = lease.findViewById(R.id.radio_group);
        // the server's config allows groups: the tab button shows
        AppRun.waitFor(() -> groupButton.getVisibility() == View.VISIBLE);
        AppRun.click(groupButton);
        AppRun.waitFor(() -> {
            AppRun.layout(lease);
            // pager_content holds the tab's pages; waiting for two category names and a group name
            // makes sure both categories and the groups have loaded.
            String text = AppRun.screenText(lease.findViewById(R.id.pager_content));
            return text.contains("新闻采访") && text.contains("直播") && text.contains("采访套装A");
        });
        String tab = AppRun.screenText(lease.findViewById(R.id.pager_content));
        // The page must show "单机位采访" and must not show "直播套装".
        assertTrue(tab, tab.contains("单机位采访") && !tab.contains("直播套装"));

        // the first group of 新闻采访 is the fixed set 采访套装A
        View row = findRow(lease.getWindow().getDecorView(), "采访套装A");
        // The row is searched from the decor view, so it is found wherever the pages place it.
        AppRun.click(row);
        // AppRun.next yields the activity started from lease, here the group's detail.
        Activity detail = AppRun.next(lease);
        AppRun.waitFor(() -> {
            AppRun.layout(detail);
            // The appearance of a device serial number is taken as the sign that the device list
            // has loaded.
            return AppRun.screenText(detail.getWindow().getDecorView()).contains("SN10101");
        });
        // both devices of the set, priced together: 50 + 8
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.device_recyclerV)).getAdapter().getItemCount());
        // The whole window is searched for "58", the two device prices added together.
        assertTrue(AppRun.screenText(detail.findViewById(R.id.submit_btn).getRootView()).contains("58"));

        AppRun.click(detail.findViewById(R.id.submit_btn));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText name = pop.getContentView().findViewById(R.id.order_name);
        // Clearing the name first keeps the check independent of any default the popup fills in.
        name.setText("");
        AppRun.click(pop.getContentView().findViewById(R.id.commite_order_sure));
        assertEquals("订单名称不能为空", ShadowToast.getTextOfLatestToast());
        // The popup stays open after the empty-name toast, so the same popup is reused for the
        // second attempt.
        assertTrue(pop.isShowing());

        name.setText("固定套装订单");
        AppRun.click(pop.getContentView().findViewById(R.id.commite_order_sure));
        // A successful order finishes the detail activity, which signals that the request has
        // returned.
        AppRun.waitFor(detail::isFinishing);
        assertTrue(detail.isFinishing());

        Map<String, Object> query = new HashMap<>();
        query.put("page", 1);
        query.put("size", 20);
        boolean listed = false;
        // Reads the first 20 orders straight from the server; listed becomes true if any of them
        // has this title and the status WAIT_REVIEW.
        for (OrderBean order : RxHttpUtils.createApi(EquipmentApi.class).queryOrderList(query).blockingFirst().getList()) {
            listed |= "固定套装订单".equals(order.getTitle()) && "WAIT_REVIEW".equals(order.getStatus());
        }
        assertTrue(listed);
    }

    /** The list row (the direct child of a RecyclerView) that shows this text. */
    private static View findRow(View view, String text) {
        // The row test runs before descending, so the outermost RecyclerView child whose text
        // contains the string is returned, not the inner label; the row matches because its screen
        // text takes in its children's text.
        if (view.getParent() instanceof RecyclerView && AppRun.screenText(view).contains(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findRow(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no row under view holds the text.
        return null;
    }
}
