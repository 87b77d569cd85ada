/*
 * Covers both creating a clue and editing an existing one. A new clue is first refused without a
 * title; it then gets a column, a body and a selected material, and is saved and then submitted.
 * Saving or submitting goes through `save`: the top-bar button makes the editor ask its page for
 * plain text, and the test supplies that text. Clue 1 is then opened from the list and edited.
 * `editorSees`, logged in as a second member, confirms over plain HTTP that the first member holds
 * the clue's lock.
 */
package com.ds.draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.service.clue.ClueService;
import com.ds.draft.api.ClueApi;
import com.ds.draft.entity.DraftDetailsModel;
import com.ds.draft.entity.DraftModel;
import com.ds.draft.ui.cluedetails.activity.DraftDetailsWebActivity;
import com.ds.draft.widgets.OperationView;
import com.ds.http.RxHttpUtils;
import com.ess.filepicker.model.EssFile;
import com.norrenia.modulehub.ModuleContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import stub.server.StubServer;

/** A new clue (title check, column, body, a material attached, saved then submitted) and the edit of one under its lock. */
@RunWith(RobolectricTestRunner.class)
public class ClueEditTest {

    /**
     * Started fresh before each test and stopped after it, so the new clue is the only one this
     * test adds.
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

    /** Saves or submits as the top bar's button does; the page answers the script with its text. */
    static void save(Activity editor, int button, String text) throws Exception {
        // The click makes the editor load a script URL that calls `AndroidNative.getWebInnerText`;
        // `AppRun.page` then answers through that interface, because the page has no real script
        // engine here.
        AppRun.click(editor.findViewById(button));
        WebView body = editor.findViewById(R.id.rich_editor);
        assertTrue(shadowOf(body).getLastLoadedUrl().contains("AndroidNative.getWebInnerText"));
        AppRun.page(body, "AndroidNative", "getWebInnerText", text);
    }

    /**
     * Logs in as "editor" with its own HTTP connection, then POSTs an empty JSON body to the
     * clue's check endpoint with that login's token. For id 1 the URL ends in
     * "/content/clue-1/check". It returns the raw response body.
     */
    private String editorSees(long id) throws Exception {
        URL login = new URL("http://127.0.0.1:" + server.port() + "/api/internal/members/login");
        HttpURLConnection c = (HttpURLConnection) login.openConnection();
        // Writing output turns the connection into a POST, which the login endpoint receives
        // without an explicit method.
        c.setDoOutput(true);
        c.getOutputStream().write("{\"username\":\"editor\",\"password\":\"123456\"}".getBytes(StandardCharsets.UTF_8));
        // The whole response body is replaced by the captured token, for example
        // ..."token":"abc1"... becomes abc1; if no token matches, the body is left unchanged.
        String token = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1");
        c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/internal/members/content/clue-" + id + "/check").openConnection();
        c.setRequestMethod("POST");
        // The token goes in the CSRF header instead of a cookie; the check is made as "editor",
        // not as the member signed in on screen.
        c.setRequestProperty("X-CSRF-Token", token);
        c.setDoOutput(true);
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void newClueSavedSubmittedThenEditedUnderItsLock() throws Exception {
        AppRun.loginOnScreen();
        AppRun.homeModules();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleContext.getInstance().getServiceInstance(ClueService.class).navigationCreateClue(home);
        Activity editor = AppRun.next(home);
        ShadowToast.reset();
        AppRun.click(editor.findViewById(R.id.image_save));
        // The title check answers at once, so the toast is read without waiting.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        ((EditText) editor.findViewById(R.id.edit_title)).setText("社区义诊进万家");
        AppRun.click(editor.findViewById(R.id.text_column));
        // The first row is tapped in two popup states, then confirmed; together this selects the
        // column shown as 时政要闻.
        AppRun.tapPopupRow(0);
        AppRun.tapPopupRow(0);
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.text_confirm));
        assertEquals("时政要闻", ((TextView) editor.findViewById(R.id.text_column)).getText().toString());
        AppRun.page(editor.findViewById(R.id.rich_editor), "RichEditorBridge", "onTextChange", "<p>医院专家走进社区义诊。</p>");
        // a material chosen in the material selector (request 1002) goes with the clue as it is
        ArrayList<EssFile> picked = new ArrayList<>();
        picked.add(new EssFile("m42", "http://127.0.0.1/m42.jpg", "现场.jpg"));
        RecyclerView files = editor.findViewById(R.id.recycler_material);
        AppRun.layOut(files);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppRun.click(AppRun.find(files, ImageView.class));
        AppRun.tapPopupRow(4);   // 引用素材: the material selector
        // The selector start is recorded both as a for-result start and as an ordinary one, so
        // both queues are drained here.
        Intent select = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).getNextStartedActivity();
        assertTrue(select.getComponent().getClassName(), select.getComponent().getClassName().endsWith("MaterialSelectActivity"));
        // The selector hands its choice back under "extra_result_selection"; the chosen material
        // is attached by its id "m42" without an upload.
        shadowOf(editor).receiveResult(select, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        save(editor, R.id.image_save, "医院专家走进社区义诊。");
        AppRun.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The first entry of the member's draft list is taken as the clue just saved.
        DraftModel created = RxHttpUtils.createApi(ClueApi.class).getDraftList(new HashMap<>()).blockingFirst().getList().get(0);
        assertEquals("社区义诊进万家", created.getTitle());
        DraftDetailsModel stored = RxHttpUtils.createApi(ClueApi.class).getClue("", created.getId()).blockingFirst();
        assertEquals("<p>医院专家走进社区义诊。</p>", stored.getContent());
        assertEquals("m42", stored.getMobjects().get(0).getMobjectId());

        save(editor, R.id.image_submit, "医院专家走进社区义诊。");
        // Submitting closes the editor; the clue then reads back as state 1 under "common/".
        AppRun.waitFor(editor::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, RxHttpUtils.createApi(ClueApi.class).getClue("common/", created.getId()).blockingFirst().getState());

        // edit clue 1 from its page: the lock is taken over the websocket, then the editor opens on it
        Activity clues = AppRun.openApplet("clue");
        RecyclerView mine = clues.findViewById(R.id.recycler_draft);
        AppRun.waitFor(() -> AppRun.screenText(mine).contains("市政府召开新闻发布会"));
        // Row 1 this time, the same clue 1 that the detail test opens as row 0.
        AppRun.clickRow(mine, 1);
        Activity detail = AppRun.next(clues);
        assertEquals(DraftDetailsWebActivity.class, detail.getClass());
        OperationView ops = detail.findViewById(R.id.operation_view);
        AppRun.waitFor(() -> AppRun.screenText(ops).contains("编辑"));
        // The modify permission is sent to the bar's click handler directly, not found by tapping
        // its label.
        ops.onClick(OperationView.Permission.modify, ops);
        AppRun.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity edit = AppRun.next(detail);
        AppRun.waitFor(() -> "市政府召开新闻发布会".contentEquals(((EditText) edit.findViewById(R.id.edit_title)).getText()));
        // Never true: gives the lock and the editor's loading time to finish before the server is
        // asked.
        AppRun.waitFor(() -> false);
        // A second member sees the clue as locked by 管理员, the member on screen.
        String lock = editorSees(1);
        assertTrue(lock, lock.contains("\"is_locked\":true") && lock.contains("管理员"));
        // the clue's serial number (a read-only field) is shown but cannot be edited
        RecyclerView fields = edit.findViewById(R.id.recycler_field);
        AppRun.layOut(fields);
        View serial = null;
        for (int i = 0; i < fields.getChildCount(); i++) {
            if (AppRun.screenText(fields.getChildAt(i)).contains("线索编号")) {
                serial = fields.getChildAt(i);
            }
        }
        assertFalse(serial.findViewById(R.id.edit_content).isEnabled());
        ((EditText) edit.findViewById(R.id.edit_title)).setText("市政府召开上半年经济运行新闻发布会");
        save(edit, R.id.image_save, "市政府今天上午召开新闻发布会。");
        AppRun.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the save, the new title is read back with no type prefix.
        assertEquals("市政府召开上半年经济运行新闻发布会", RxHttpUtils.createApi(ClueApi.class).getClue("", 1).blockingFirst().getTitle());
    }
}
