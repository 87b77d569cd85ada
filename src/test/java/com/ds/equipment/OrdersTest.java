/*
 * Exercises the order tab of the device applet against the stub server. The current-orders list is
 * checked for which actions each status offers. The order waiting to be picked up is cancelled and
 * then deleted through its swipe menu, after which the server's order list must no longer hold it.
 * The history page then opens a finished order's detail, which shows its audit section, and
 * leasing it again puts lines into the server's cart. Row positions are worked out from what each
 * row shows, so the list order is never assumed.
 */
package com.ds.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.AppRun;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.CartBean;
import com.ds.equipment.entity.OrderBean;
import com.ds.equipment.ui.order.fragment.DeviceOrderFragment;
import com.ds.http.RxHttpUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.StubServer;

/** Orders: current and history, cancel then delete, a finished order's detail with its audit, lease again. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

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
     * Builds a new query map on each call, first page of up to 100, for the direct API reads.
     */
    private static Map<String, Object> page() {
        Map<String, Object> page = new HashMap<>();
        page.put("page", 1);
        page.put("size", 100);
        return page;
    }

    @Test
    public void ordersAreCancelledDeletedAndLeasedAgain() throws Exception {
        AppRun.login();
        EquipmentApi api = RxHttpUtils.createApi(EquipmentApi.class);
        AppCompatActivity lease = (AppCompatActivity) AppRun.openApplet("device");
        // Waits for the tab bar to exist before clicking the order tab.
        AppRun.waitFor(() -> lease.findViewById(R.id.radio_order) != null);
        AppRun.click(lease.findViewById(R.id.radio_order));
        Fragment orders = null;
        // Keeps the last DeviceOrderFragment the manager holds; the order tab's views are then
        // looked up inside that fragment only.
        for (Fragment f : lease.getSupportFragmentManager().getFragments()) {
            orders = f instanceof DeviceOrderFragment ? f : orders;
        }
        View tab = orders.getView();
        ViewPager pager = tab.findViewById(R.id.content_pager);
        SwipeRecyclerView current = tab.findViewById(R.id.list_recycleV);
        AppRun.waitFor(() -> {
            AppRun.layout(lease);
            // The second order's title appearing is the sign that the current list has loaded.
            return AppRun.screenText(current).contains("现场连线");
        });
        String shown = AppRun.screenText(current);
        // "演播室录制" is the finished order shown later in history, and it must not be in the current
        // list.
        assertTrue(shown, shown.contains("外景拍摄\n待归还") && shown.contains("现场连线\n待领取") && !shown.contains("演播室录制"));

        // only an order waiting to be picked up can be cancelled; only a cancelled one deleted
        View ready = current.getChildAt(0).findViewById(R.id.cancel_btn).getVisibility() == View.VISIBLE ? current.getChildAt(0) : current.getChildAt(1);
        // Which of the two rows can be cancelled is decided by which one shows cancel_btn, so the
        // test does not depend on row order.
        View out = ready == current.getChildAt(0) ? current.getChildAt(1) : current.getChildAt(0);
        assertEquals(View.GONE, out.findViewById(R.id.cancel_btn).getVisibility());
        // The other order must offer neither cancel nor delete.
        assertFalse(AppRun.screenText(out).contains("删除"));
        AppRun.click(ready.findViewById(R.id.cancel_btn));
        AppRun.waitFor(() -> {
            AppRun.layout(lease);
            return AppRun.screenText(current).contains("已取消");
        });
        // After the reload the cancelled order is found again by its text, since its position may
        // have changed.
        int cancelled = AppRun.screenText(current.getChildAt(0)).contains("已取消") ? 0 : 1;
        current.smoothOpenRightMenu(cancelled);
        AppRun.layout(lease);
        // The delete label sits in the swipe menu just opened, and its parent is what receives the
        // click.
        AppRun.click((View) findText(current.getChildAt(cancelled), "删除").getParent());
        AppRun.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        boolean gone = true;
        // gone stays true only if no order on the server's first page has the deleted title.
        for (OrderBean o : api.queryOrderList(page()).blockingFirst().getList()) {
            gone &= !"现场连线".equals(o.getTitle());
        }
        assertTrue(gone);

        // history: the finished order, its detail with the audit, and lease it again
        pager.setCurrentItem(1);
        AppRun.waitFor(() -> {
            AppRun.layout(lease);
            return AppRun.screenText(pager).contains("演播室录制");
        });
        // The label is found first and then climbed up to the direct child of the
        // SwipeRecyclerView, which is the whole row.
        View row = findText(pager, "演播室录制");
        while (!(row.getParent() instanceof SwipeRecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(AppRun.screenText(row), AppRun.screenText(row).contains("已完成") && AppRun.screenText(row).contains("使用时长"));
        // The detail opens from the cover image's parent view.
        AppRun.click((View) row.findViewById(R.id.cover_imgV).getParent());
        Activity detail = AppRun.next(lease);
        // The audit section becomes visible once the detail has loaded, so its visibility is the
        // wait condition.
        AppRun.waitFor(() -> detail.findViewById(R.id.audit_ll).getVisibility() == View.VISIBLE);
        AppRun.layout(detail);
        String text = AppRun.screenText(detail.getWindow().getDecorView());
        assertTrue(text, text.contains("已完成") && text.contains("审核流程\n编辑"));

        AppRun.click(detail.findViewById(R.id.again_btn));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Leasing again asks for confirmation in a popup window before the lines go to the cart.
        AppRun.click(pop.getContentView().findViewById(R.id.sure_btn));
        AppRun.waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        List<CartBean> cart = api.queryCart(page()).blockingFirst().getList();
        // The cart read from the server must then hold two lines, the first of model 101.
        assertEquals(2, cart.size());
        assertEquals(101, cart.get(0).getDeviceModel().getId());
    }

    /**
     * Depth-first text search that returns the first matching TextView as a View, or null if none
     * matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
