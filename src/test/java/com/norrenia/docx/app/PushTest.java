/*
 * Checks push handling after the privacy consent. The test first recreates the main screen while
 * the consent dialog shows and accepts the single dialog left. It then checks that the device id
 * reaches MainApp and matches the push manager's id. push sends the same broadcast the push
 * channel sends and drains the main looper. Receiving a notice raises the notice category's count
 * from 2 to 3, and opening it starts the notice screen with id 3 and brings the count back to 2. A
 * system message is opened afterwards and must lead to the same notice screen.
 */
package com.norrenia.docx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.ds.app.AppRun;
import com.ds.core.CoreApp;
import com.ds.core.base.activity.DefaultFragmentActivity;
import com.google.gson.JsonObject;
import com.norrenia.docx.app.entity.message.CategoryModel;
import com.norrenia.docx.app.ui.home.homepage.fragment.notice.NoticeDetailsFragment;
import com.norrenia.docx.app.ui.message.adapter.CategoryAdapter;
import com.norrenia.docx.app.ui.message.fragment.MessageFragment;
import com.norrenia.docx.app.widgets.NoticeDialog;
import com.norrenia.push.aliyunpush.AliyunPushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/** Push: after the privacy consent the push channel is up; a received notice is counted, and opening it runs its click handler. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Sends a push event as the push channel does, with the message as the "info" extra. */
    private static void push(String action, JsonObject info) {
        // The message goes in as JSON text in the "info" field of the extra map, which is itself
        // sent as JSON text, so it is encoded twice.
        JsonObject extra = new JsonObject();
        extra.addProperty("info", info.toString());
        // setPackage limits the broadcast to the app's own receivers; title and summary are fixed
        // texts and play no part in the checks.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(MessageReceiver.EXTRA_TITLE, "公告通知").putExtra(MessageReceiver.EXTRA_SUMMARY, "新公告")
                .putExtra(MessageReceiver.EXTRA_EXTRA_MAP, extra.toString()));
        // Runs the main looper so the receiver has handled the broadcast before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushedNoticeIsCountedAndOpened() throws Exception {
        Activity main = AppRun.loginOnLauncher();
        // recreated while the consent question shows, the screen keeps only its new, working question
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The old main reference points to the destroyed instance, so the recreated top activity
        // is used from here on.
        main = CoreApp.getInstance().getTopActivity();
        assertEquals(1, ((AppCompatActivity) main).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NoticeDialog).count());
        DialogFragment consent = (DialogFragment) ((AppCompatActivity) main).getSupportFragmentManager().findFragmentByTag("NoticeDialog");
        AppRun.click(consent.getDialog().findViewById(R.id.yes_textV));
        // The device id appears on MainApp only after consent, and it must equal the push
        // manager's id.
        AppRun.waitFor(() -> MainApp.getInstance().getDevice_id() != null);
        assertNotNull(AliyunPushManager.getInstance().getDeviceId());
        assertEquals(AliyunPushManager.getInstance().getDeviceId(), MainApp.getInstance().getDevice_id());

        AppRun.click(main.findViewById(R.id.main_tab_message));
        View tab = ((AppCompatActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get().getView();
        CategoryAdapter categories = (CategoryAdapter) ((RecyclerView) tab.findViewById(R.id.recycler_content)).getAdapter();
        AppRun.waitFor(() -> categories.getData().size() == 7);
        CategoryModel notice = categories.getData().get(1);
        // Two unread notices before any push, as the server reports them.
        assertEquals(2, notice.getCount());

        JsonObject info = new JsonObject();
        info.addProperty("category", "notice");
        info.addProperty("type", "notice");
        // extension carries the target as JSON text; its id 3 is the notice id expected when the
        // notification is opened.
        info.addProperty("extension", "{\"id\":3}");
        info.addProperty("creation_time", System.currentTimeMillis());
        push(MessageReceiver.ACTION_RECEIVE, info);
        // Receiving the push raises the count from 2 to 3 without any server round trip.
        assertEquals(3, notice.getCount());

        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, info);
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoticeDetailsFragment.class.getName(), opened.getStringExtra(DefaultFragmentActivity.KEY_FRAGMENT_NAME));
        assertEquals(3L, opened.getLongExtra(NoticeDetailsFragment.NOTICE_ID, 0));
        // Opening the notification brings the count back to 2, so opening counts as reading.
        assertEquals(2, notice.getCount());

        // a system message that is neither a notice nor a call opens the notice screen too
        info.addProperty("category", "system");
        info.addProperty("type", "system");
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, info);
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent systemOpened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(systemOpened);
        assertEquals(NoticeDetailsFragment.class.getName(), systemOpened.getStringExtra(DefaultFragmentActivity.KEY_FRAGMENT_NAME));
        assertEquals(3L, systemOpened.getLongExtra(NoticeDetailsFragment.NOTICE_ID, 0));
    }
}
