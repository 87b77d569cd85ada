/*
 * Opens a clue from the merits list and checks two things: its detail web page loads the mobile
 * web URL carrying the user's token and clue 2, and the grade section is shown. In the judging
 * screen, saving without a grade is refused. The test then picks a grade, scores the first worker,
 * adds a note and saves. Finally the judging screen is rebuilt from the same intent, which
 * confirms that the stored grade, score and note come back from the stub server.
 */
package com.ds.merits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.service.home.HomeService;
import com.ds.core.user.UserControl;
import com.norrenia.modulehub.ModuleContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Detail and judging: the clue's web page, then grade, members' scores and a note, saved. */
@RunWith(RobolectricTestRunner.class)
public class JudgeTest {

    /**
     * Assigned in setUp and stopped in tearDown, one server per test method.
     */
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
    public void judgingIsSavedOnTheServer() throws Exception {
        AppRun.login();
        AppRun.homeModules();
        Activity merits = AppRun.openApplet("merits");
        RecyclerView list = merits.findViewById(R.id.recycler_content);
        // Four clues are expected. Row 1 is the clue whose page ends in "#/clues/2".
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 4);
        AppRun.clickRow(list, 1);

        Activity detail = AppRun.next(merits);
        String base = ModuleContext.getInstance().getServiceInstance(HomeService.class).getBaseMobileWebUrl();
        // The URL is base, then "?token=" and the token, then "&client=android#/clues/2".
        // Reordering any part breaks this equality.
        assertEquals(base + "?token=" + UserControl.getInstance().getToken() + "&client=android#/clues/2",
                shadowOf(AppRun.find(detail.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linear_grade).getVisibility());
        AppRun.click(detail.findViewById(R.id.text_grade));
        // Peeking leaves the intent queued, so AppRun.next can still open the judging screen, and
        // the same intent can rebuild it later.
        Intent judgeIntent = shadowOf(detail).peekNextStartedActivity();

        Activity judge = AppRun.next(detail);
        AppRun.waitFor(() -> AppRun.screenText(judge.getWindow().getDecorView()).contains("文字记者：editor"));
        // no grade picked: the server refuses, the screen stays
        AppRun.click(judge.findViewById(R.id.image_save));
        // The refusal comes back from the server, so the test waits for a toast before reading it.
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择等级", ShadowToast.getTextOfLatestToast());
        assertTrue(!judge.isFinishing());

        AppRun.click(judge.findViewById(R.id.relative_level));
        // Popup row 1 is the grade "良好".
        AppRun.tapPopupRow(1);
        assertEquals("良好", ((TextView) judge.findViewById(R.id.text_level)).getText().toString());
        RecyclerView workers = judge.findViewById(R.id.recycler_worker);
        AppRun.clickRow(workers, 0);
        ((EditText) workers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_score)).setText("88");
        ((EditText) judge.findViewById(R.id.edit_content)).setText("写得好");
        // Sends the note first; its success toast must appear before the whole judging is saved
        // with image_save.
        AppRun.click(judge.findViewById(R.id.button_confirm));
        AppRun.waitFor(() -> "添加批注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("添加批注成功", ShadowToast.getTextOfLatestToast());
        AppRun.click(judge.findViewById(R.id.image_save));
        AppRun.waitFor(judge::isFinishing);
        assertTrue(judge.isFinishing());

        // opened again, the judging comes back from the server
        Activity again = Robolectric.buildActivity(judge.getClass(), judgeIntent).setup().get();
        // The rebuilt screen loads its data again. The text "文字记者：editor\n88\n" ties the score 88
        // to that worker's line.
        AppRun.waitFor(() -> AppRun.screenText(again.getWindow().getDecorView()).contains("写得好"));
        String text = AppRun.screenText(again.getWindow().getDecorView());
        assertTrue(text, text.contains("良好") && text.contains("写得好") && text.contains("文字记者：editor\n88\n"));
    }
}
