/*
 * Drives the device applet's cart page against the stub server and checks each UI action against
 * the server's own cart, as read by serverCart. Two lines are seeded through the API. The test
 * then changes a line's count, deletes a line through its swipe menu, selects one line and submits
 * it as an order, and finally checks that select-all skips an out-of-stock line. The badge on the
 * lease activity is the shared signal: its text tracks the number of cart lines, and it is hidden
 * once the cart is empty. setUp starts the server and tearDown stops it around each test.
 */
package com.ds.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ds.app.AppRun;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.CartBean;
import com.ds.http.RxHttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.StubServer;

/** The cart: counts (not below one), delete, select, submit an order; the badge follows. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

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
     * Reads the cart straight from the server with a blocking call on the test thread, one page of
     * up to 100 lines, so assertions see server state rather than what the list shows.
     */
    private static List<CartBean> serverCart() {
        Map<String, Object> page = new HashMap<>();
        page.put("page", 1);
        page.put("size", 100);
        return RxHttpUtils.createApi(EquipmentApi.class).queryCart(page).blockingFirst().getList();
    }

    @Test
    public void cartChangesAndBecomesAnOrder() throws Exception {
        AppRun.login();
        EquipmentApi api = RxHttpUtils.createApi(EquipmentApi.class);
        // Seeds two lines through the API before the applet opens; the second argument is what
        // getDeviceModel().getId() later returns for the line that survives the delete.
        api.addCart(Arrays.asList(new AddCartRequestBody(1, 101), new AddCartRequestBody(1, 102))).blockingFirst();
        Activity lease = AppRun.openApplet("device");
        TextView badge = lease.findViewById(R.id.lease_point);
        // The badge counts cart lines, so two seeded lines should show "2".
        AppRun.waitFor(() -> "2".contentEquals(badge.getText()));
        AppRun.click(lease.findViewById(R.id.radio_shopping));
        // recycler_list also names the catalogue's list in this activity, so the cart's list is
        // reached from the cart's select-all button, two parents up, rather than by an
        // activity-wide lookup.
        SwipeRecyclerView list = (SwipeRecyclerView) ((View) lease.findViewById(R.id.all_select_btn).getParent().getParent()).findViewById(R.id.recycler_list);
        AppRun.waitFor(() -> {
            AppRun.layout(lease);
            // Each check lays the activity out before counting children, and waits until both
            // seeded lines are rows.
            return list.getChildCount() == 2;
        });

        // one is the least: minus does nothing; plus makes two
        AppRun.click(list.getChildAt(0).findViewById(R.id.shopping_minus));
        // Checked on the server: the click on minus at count one must leave the stored count at
        // one.
        assertEquals(1, serverCart().get(0).getRealCount());
        AppRun.click(list.getChildAt(0).findViewById(R.id.shopping_add));
        // Waits for the row's number to read "2" so the update has landed before the server is
        // read.
        AppRun.waitFor(() -> "2".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.shopping_num)).getText()));
        assertEquals(2, serverCart().get(0).getRealCount());

        // delete the second line through its swipe menu
        list.smoothOpenRightMenu(1);
        AppRun.layout(lease);
        // The label "删除" is found inside the opened menu of row 1, and its parent is what gets
        // clicked.
        AppRun.click((View) findText(list.getChildAt(1), "删除").getParent());
        // Both the server and the badge must drop to one line before moving on.
        AppRun.waitFor(() -> serverCart().size() == 1 && "1".contentEquals(badge.getText()));
        assertEquals(101, serverCart().get(0).getDeviceModel().getId());

        AppRun.layout(lease);
        // Tapping the row's container selects the line; select-all then reports one selected line
        // as "全选(1)".
        AppRun.click((View) list.getChildAt(0).findViewById(R.id.item_shopping_root).getParent());
        TextView selectAll = lease.findViewById(R.id.all_select_btn);
        assertEquals("全选(1)", selectAll.getText().toString());
        assertEquals("100", ((TextView) ((View) selectAll.getParent()).findViewById(R.id.equipment_price)).getText().toString());

        AppRun.click(lease.findViewById(R.id.commite_order));
        // The confirm step is a popup window, so it is fetched through Robolectric's shadow of the
        // application rather than from the activity's views.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(pop.getContentView().findViewById(R.id.commite_order_sure));
        // Submitting the order empties the cart on the server, and the badge is hidden rather than
        // showing zero.
        AppRun.waitFor(() -> serverCart().isEmpty() && badge.getVisibility() == View.GONE);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(serverCart().isEmpty());
        assertEquals(View.GONE, badge.getVisibility());

        // a line whose model has no idle device is not selected by select-all
        api.addCart(Arrays.asList(new AddCartRequestBody(1, 103))).blockingFirst();
        ((SmartRefreshLayout) list.getParent()).autoRefresh();
        // The new line was added behind the list's back, so a refresh is started on the list's
        // SmartRefreshLayout parent to reload it.
        AppRun.waitFor(() -> {
            AppRun.layout(lease);
            // Requiring shopping_num makes sure the single child is a cart row and not some other
            // view.
            return list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.shopping_num) != null;
        });
        AppRun.click(selectAll);
        assertEquals("全选", selectAll.getText().toString());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text,
     * visiting children in order; returns null when nothing matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
