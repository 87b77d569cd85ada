/*
 * Covers the device search screen and the group search screen. Device search ignores an empty
 * term, shows suggestions while typing and shows results on search. It also keeps searched terms
 * as local history chips and can put a chip's term back in the field. A server handler that fails
 * the add-to-cart call checks that the loading dialog closes on error. Group search is reached
 * from the groups tab of the lease activity and filters groups by name.
 */
package com.ds.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ds.app.AppRun;
import com.ds.equipment.ui.group.fragment.DeviceGroupFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.CoreApi;
import stub.server.StubServer;

/** Searching devices (suggestions, results, the local history) and groups. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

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
     * Lays the activity out first so that list rows exist, then returns the text of its whole
     * window.
     */
    private static String screen(Activity activity) {
        AppRun.layout(activity);
        return AppRun.screenText(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search for the first visible add-to-cart button; out-of-stock rows hide theirs,
     * so they are skipped, and a view that is not a ViewGroup runs the loop zero times.
     */
    private static View visibleCart(View view) {
        if (view.getId() == R.id.equipment_shopping && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = visibleCart(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void searchShowsSuggestionsResultsAndHistory() throws Exception {
        AppRun.login();
        Activity lease = AppRun.openApplet("device");
        AppRun.waitFor(() -> lease.findViewById(R.id.search_ll) != null);
        AppRun.click(lease.findViewById(R.id.search_ll));
        Activity search = AppRun.next(lease);
        EditText input = search.findViewById(R.id.search_edit_text);

        // an empty term searches nothing
        AppRun.click(search.findViewById(R.id.search_text));
        // Result rows would show stock text, so its absence means nothing was searched.
        assertFalse(screen(search).contains("库存"));

        input.setText("麦");
        // Typing alone brings up suggestions, before the search button is tapped.
        AppRun.waitFor(() -> screen(search).contains("领夹麦"));
        assertTrue(screen(search).contains("无线麦克风"));
        AppRun.click(search.findViewById(R.id.search_text));
        AppRun.waitFor(() -> screen(search).contains("Rode Wireless GO"));
        String found = screen(search);
        // The results must include one model's full name and leave out another's.
        assertTrue(found, found.contains("无线麦克风 Sony UWP-D21") && !found.contains("Sony FS7"));

        // a failed add to the cart closes the loading dialog
        server.on("POST", "/api/device/public/order/cart", r -> {
            // From here on, the cart endpoint answers every add with error code 1.
            throw CoreApi.error(1, "加入失败");
        });
        // The first visible cart button in the results is tapped, and that add now fails on the
        // server.
        AppRun.click(visibleCart(search.findViewById(R.id.search_result_container)));
        AppRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // back to the input: the term is in the history
        AppRun.click(search.findViewById(R.id.input_result_delete));
        // Leaving the results must clear the result rows.
        AppRun.waitFor(() -> !screen(search).contains("Rode Wireless GO"));
        AppRun.layout(search);
        // The history chips live in recycler_topticals_labels, so the term is checked there.
        assertTrue(AppRun.screenText(search.findViewById(R.id.recycler_topticals_labels)).contains("麦"));

        // a term searched with Enter comes back in the field when the chip is tapped
        input.setText("麦");
        // Only an ACTION_UP event for Enter is sent, and this alone must start the search.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        AppRun.waitFor(() -> screen(search).contains("Rode Wireless GO"));
        // Tapping the result bar puts the searched term back in the input.
        AppRun.click(search.findViewById(R.id.input_result_ll));
        assertEquals("麦", input.getText().toString());

        // groups are searched from the groups tab
        AppRun.click(lease.findViewById(R.id.radio_group));
        Fragment groupTab = null;
        // Keeps the last DeviceGroupFragment found; its own search bar, not the lease activity's
        // first search_ll, opens the group search.
        for (Fragment f : ((AppCompatActivity) lease).getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceGroupFragment) {
                groupTab = f;
            }
        }
        AppRun.click(groupTab.getView().findViewById(R.id.search_ll));
        Activity groups = AppRun.next(lease);
        ((EditText) groups.findViewById(R.id.search_edit_text)).setText("采访");
        AppRun.click(groups.findViewById(R.id.search_text));
        AppRun.waitFor(() -> screen(groups).contains("单机位采访"));
        String shown = screen(groups);
        // Only groups whose name matches the term may be listed.
        assertTrue(shown, shown.contains("采访套装A") && !shown.contains("直播套装"));
    }
}
