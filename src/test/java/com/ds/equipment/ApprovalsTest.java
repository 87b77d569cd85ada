/*
 * Runs device-lease approvals from the 'device' applet's audit tab. The test adds one order beside
 * a seeded pending one, then opens each from the pending list and passes or rejects it through
 * `decide`. It then reads the results back from the server. The audited list shows both decisions,
 * and an already decided order opens with its action buttons hidden. `row` finds a list row by its
 * title text, and `screen` lays out the activity before reading text, so the rows exist.
 */
package com.ds.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ds.app.AppRun;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.entity.AddCartRequestBody;
import com.ds.equipment.entity.CreateOrderRequestBody;
import com.ds.equipment.ui.audit.fragment.DeviceAuditFragment;
import com.ds.http.RxHttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stub.server.StubServer;

/** Approvals: pending ones are passed or rejected from their detail; audited ones offer no action. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest {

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
    public void pendingOrdersArePassedAndRejected() throws Exception {
        AppRun.login();
        EquipmentApi api = RxHttpUtils.createApi(EquipmentApi.class);
        // Adds a second pending order, 补拍素材, so both a pass and a rejection can be tried.
        api.createOrder(new CreateOrderRequestBody("补拍素材", Collections.singletonList(new AddCartRequestBody(1, 301)))).blockingFirst();
        AppCompatActivity lease = (AppCompatActivity) AppRun.openApplet("device");
        AppRun.waitFor(() -> lease.findViewById(R.id.radio_audio) != null);
        // Switches the applet to its audit page; the fragment showing it is then found among the
        // activity's fragments.
        AppRun.click(lease.findViewById(R.id.radio_audio));
        Fragment audits = null;
        for (Fragment f : lease.getSupportFragmentManager().getFragments()) {
            audits = f instanceof DeviceAuditFragment ? f : audits;
        }
        ViewPager pager = audits.getView().findViewById(R.id.content_pager);
        AppRun.waitFor(() -> screen(lease, pager).contains("晚会直播") && screen(lease, pager).contains("补拍素材"));

        decide(lease, pager, "晚会直播", R.id.agree_btn);
        // 晚会直播 is order 4; after the pass it reads back as "WAIT_RECEIVE".
        assertEquals("WAIT_RECEIVE", api.queryOrderDetail(4).blockingFirst().getStatus());
        decide(lease, pager, "补拍素材", R.id.refuse_btn);
        // The order just created, 补拍素材, is order 6; after the rejection it reads back as "FAIL".
        assertEquals("FAIL", api.queryOrderDetail(6).blockingFirst().getStatus());

        // audited: both decisions listed; a decided order offers no action
        pager.setCurrentItem(1);
        // The pager's second child holds the audited list, which is refreshed on demand instead of
        // waiting for a swipe.
        SmartRefreshLayout audited = (SmartRefreshLayout) ((ViewGroup) pager).getChildAt(1).findViewById(R.id.refresh_layout);
        audited.autoRefresh();
        AppRun.waitFor(() -> AppRun.screenText(audited).contains("补拍素材"));
        String shown = screen(lease, audited);
        // Each audited row shows its title, then its decision on the next line.
        assertTrue(shown, shown.contains("晚会直播\n已通过") && shown.contains("补拍素材\n不通过"));
        AppRun.click(row(audited, "节目彩排"));
        Activity detail = AppRun.next(lease);
        AppRun.waitFor(() -> AppRun.screenText(detail.getWindow().getDecorView()).contains("不通过"));
        // 节目彩排 was decided before the test began, so its detail hides the action buttons.
        assertEquals(View.GONE, detail.findViewById(R.id.action_ll).getVisibility());
    }

    private static String screen(Activity activity, View view) {
        AppRun.layout(activity);
        return AppRun.screenText(view);
    }

    /** Opens the pending order's detail and passes or rejects it. */
    private static void decide(Activity lease, ViewPager pager, String title, int button) throws Exception {
        // Lays the pager out first, so `row` can find the title among real row views.
        screen(lease, pager);
        AppRun.click(row(pager, title));
        Activity detail = AppRun.next(lease);
        // The buttons show only once the detail has loaded a pending order, so the click waits for
        // them.
        AppRun.waitFor(() -> detail.findViewById(R.id.action_ll).getVisibility() == View.VISIBLE);
        AppRun.click(detail.findViewById(button));
        AppRun.waitFor(detail::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /** The list row that shows this title. */
    private static View row(View view, String title) {
        // Matches the whole text exactly, then climbs to the view whose parent is the
        // `RecyclerView`, so the click lands on the row itself.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        // Depth-first in child order; the first match wins, and null means no `TextView` below
        // `view` shows the title.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
