/*
 * Checks the message tab against the server. After login, the tab's category adapter is read for
 * unread counts and first titles, and a category row opens its message list. Tapping a message,
 * read-all and delete are each checked in the adapters and again through the server's own
 * endpoints, which get reads directly. popupChoose serves both the "more" menu and the long-press
 * menu. At the end the main screen is recreated, and a push handed to PushMessageManager must
 * leave the old category count unchanged.
 */
package com.norrenia.docx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.base.activity.DefaultFragmentActivity;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.user.UserControl;
import com.google.gson.Gson;
import com.norrenia.docx.app.entity.message.CategoryModel;
import com.norrenia.docx.app.services.messageservice.Message;
import com.norrenia.docx.app.services.messageservice.PushMessageManager;
import com.norrenia.docx.app.ui.home.homepage.fragment.notice.NoticeDetailsFragment;
import com.norrenia.docx.app.ui.message.adapter.CategoryAdapter;
import com.norrenia.docx.app.ui.message.adapter.MessageListAdapter;
import com.norrenia.docx.app.ui.message.fragment.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import stub.server.StubServer;

/** The message tab: categories with unread counts, a category's list, read, read all, delete, and a tap opens its target. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Reads an endpoint of the signed-in member (the session's token sent as the app's requests do). */
    private String get(String path) throws Exception {
        // Reads the server directly on loopback at its port, so these checks see server state
        // rather than what the adapters show.
        URLConnection c = new URL("http://127.0.0.1:" + server.port() + "/api/internal" + path).openConnection();
        // The token is read when get runs, so its answers only belong to the member once the test
        // has logged in.
        c.setRequestProperty("X-CSRF-Token", UserControl.getInstance().getToken());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Clicks entry i of the popup menu that the app showed last. */
    private static void popupChoose(int i) {
        // Takes the most recent popup the application recorded, so it must be called right after
        // the click that shows the menu.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView menu = (RecyclerView) pop.getContentView();
        // Measures and lays out a 400 by 400 box by hand because the menu has had no layout pass,
        // and without one the RecyclerView has no child views for getChildAt(i).
        menu.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 400, 400);
        AppRun.click(menu.getChildAt(i));
    }

    @Test
    public void messagesAreCountedListedReadAndDeleted() throws Exception {
        Activity main = AppRun.loginOnLauncher();
        AppRun.click(main.findViewById(R.id.main_tab_message));
        View tab = ((AppCompatActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get().getView();
        RecyclerView categories = tab.findViewById(R.id.recycler_content);
        CategoryAdapter categoryAdapter = (CategoryAdapter) categories.getAdapter();
        // Seven categories are expected, and more than one row must be laid out because the click
        // below uses row 1.
        AppRun.waitFor(() -> categoryAdapter.getData().size() == 7 && categories.getChildCount() > 1);
        // Row 1 is the notice category with 2 unread; row 0 has 1 unread.
        CategoryModel notice = categoryAdapter.getData().get(1);
        assertEquals("公告通知", notice.getName());
        assertEquals(2, notice.getCount());
        assertEquals("本周选题会安排", notice.getFirstTitle());
        assertEquals(1, categoryAdapter.getData().get(0).getCount());

        AppRun.click(categories.getChildAt(1));
        Intent next = shadowOf(main).getNextStartedActivity();
        // The list opens as a WhiteTopBarActivity built from the intent that the category click
        // recorded.
        Activity list = Robolectric.buildActivity(WhiteTopBarActivity.class, next).setup().get();
        RecyclerView messages = list.findViewById(R.id.recycler_content);
        MessageListAdapter adapter = (MessageListAdapter) messages.getAdapter();
        AppRun.waitFor(() -> adapter.getData().size() == 2 && messages.getChildCount() == 2);
        assertEquals("本周选题会安排", adapter.getData().get(0).getContent());

        // a tap reads the message and opens the notice it is about
        AppRun.click(messages.getChildAt(0));
        Intent target = shadowOf(list).getNextStartedActivity();
        assertEquals(NoticeDetailsFragment.class.getName(), target.getStringExtra(DefaultFragmentActivity.KEY_FRAGMENT_NAME));
        // 2L is the notice id the message points to; 0 is only the default returned if the extra
        // is missing.
        assertEquals(2L, target.getLongExtra(NoticeDetailsFragment.NOTICE_ID, 0));
        AppRun.waitFor(() -> adapter.getData().get(0).isHasRead());
        // notice is the same object the category adapter holds, so its drop from 2 to 1 shows the
        // tab was updated locally; the server's count is checked on the next line.
        assertEquals(1, notice.getCount());
        assertTrue(get("/members/current/messages/unread-count").contains("\"notice\":1"));

        // read all, from the "more" menu
        ViewGroup right = list.findViewById(R.id.frame_right_container);
        // The last child of the right header container is taken as the "more" button; entry 0 of
        // its menu is read all.
        AppRun.click(right.getChildAt(right.getChildCount() - 1));
        popupChoose(0);
        AppRun.waitFor(() -> adapter.getData().get(1).isHasRead());
        assertEquals(0, notice.getCount());
        assertTrue(get("/members/current/messages/unread-count").contains("\"notice\":0"));

        // delete, from the long-press menu
        messages.getChildAt(1).performLongClick();
        // Entry 1 of the long-press menu on row 1, the second message, deletes it.
        popupChoose(1);
        AppRun.waitFor(() -> adapter.getData().size() == 1);
        assertEquals(1, adapter.getData().size());
        String left = get("/members/current/messages?category=notice");
        // The notice listing must still have the first message and lack the deleted one; passing
        // left as the assert message prints the body if this fails.
        assertTrue(left, left.contains("本周选题会安排") && !left.contains("关于系统升级维护的通知"));

        // the main screen is recreated: a push no longer reaches the message tab it destroyed
        main.recreate();
        // Runs the pending main-looper work so the recreation completes before the push is
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
        PushMessageManager.getInstance().onNoticeReceive(new Gson().fromJson("{\"category\":\"notice\"}", Message.class));
        // The count stays 0 because notice belongs to the destroyed tab, and the push must not
        // reach it.
        assertEquals(0, notice.getCount());
    }
}
