/*
 * Drives the TV doc editor from start to finish against a test server that is started before each
 * test and stopped after it. A new doc first gets the empty-title prompt; then its title, column
 * and body are filled in and it is saved and submitted, with the save confirmed through the
 * server's mine list. Next, an editor prefilled from clue 3 opens and refuses to close while its
 * body is changed. Doc 3 is then edited under a lock, which a second member checks over raw HTTP,
 * and a material is attached. Last, the custom-fields route is overridden to check the play types.
 * Each step depends on the session and activities the previous step left.
 */
package com.ds.tvdraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.service.doc.DocService;
import com.ds.http.RxHttpUtils;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.entity.DocDetailsModel;
import com.ds.tvdraft.entity.DocListModel;
import com.ds.tvdraft.ui.doclist.fragment.MineDocListFragment;
import com.ess.filepicker.model.EssFile;
import com.norrenia.docx.app.services.messageservice.MessageClickFactory;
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
import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** A new doc (title check, column, body) saved then submitted; one generated from a clue arrives prefilled; one edited under its lock, a material attached. */
@RunWith(RobolectricTestRunner.class)
public class DocEditTest {

    /**
     * Created by setUp for each test and stopped by tearDown; editorIsTold reads its port, and the
     * play type step registers a route on it.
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

    /** The lock of doc-<id> as the second member (editor) is told it by the server. */
    private String editorIsTold(long id) throws Exception {
        // Uses plain HTTP with its own login rather than the app's session, so the lock is seen
        // from another member's side.
        String base = "http://127.0.0.1:" + server.port() + "/api/internal/members/";
        // Login happens per call with no token yet. The (?s) regex reduces the whole reply to the
        // token, so {"token":"ab12"} anywhere in the body yields ab12; if nothing matches,
        // replaceAll leaves the whole body as the token.
        String token = post(base + "login", null, "{\"username\":\"editor\",\"password\":\"123456\"}").replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1");
        return post(base + "content/doc-" + id + "/check", token, "{}");
    }

    private static String post(String url, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        // Login is sent without a token, so the header is only set on the later check call.
        if (token != null) {
            c.setRequestProperty("X-CSRF-Token", token);
        }
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on an error status, so a refused login or check fails the test
        // here instead of returning a body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Fetches the mine list through the app's own DocApi, blocks for the first emission and keeps
     * only titles; each call is a new request, so waitFor can poll it.
     */
    private static List<String> mine() {
        return RxHttpUtils.createApi(DocApi.class).getDocList("/mine", new HashMap<>()).blockingFirst().getList()
                .stream().map(DocListModel::getTitle).collect(Collectors.toList());
    }

    @Test
    public void newDocSavedSubmittedGeneratedFromAClueAndEditedUnderItsLock() throws Exception {
        AppRun.loginOnScreen();
        AppRun.homeModules();
        // A bare Activity acts as the launcher; navigationNewDoc starts the editor from it and
        // AppRun.next takes the started activity.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleContext.getInstance().getServiceInstance(DocService.class).navigationNewDoc(home);
        Activity editor = AppRun.next(home);
        ShadowToast.reset();
        // Save is tapped while the title is still empty, so the toast must be the title prompt.
        AppRun.click(editor.findViewById(R.id.image_save));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        ((EditText) editor.findViewById(R.id.edit_title)).setText("午间新闻：社区义诊进万家");
        // Row 0 of the column popup is tapped twice and then confirmed, the same pick
        // DocFileUploadTest makes for its new doc.
        AppRun.click(editor.findViewById(R.id.text_column));
        AppRun.tapPopupRow(0);
        AppRun.tapPopupRow(0);
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.text_confirm));
        WebView body = editor.findViewById(R.id.rich_editor);
        // The body reaches the app as a RichEditorBridge onTextChange call carrying the HTML.
        AppRun.page(body, "RichEditorBridge", "onTextChange", "<p>医院专家走进社区义诊。</p>");
        AppRun.click(editor.findViewById(R.id.image_save));
        // Save does not send at once: it loads a script URL that asks
        // AndroidNative.getWebInnerText for the plain text, and only the reply on the next line
        // lets the save go on.
        assertTrue(shadowOf(body).getLastLoadedUrl().contains("AndroidNative.getWebInnerText"));
        AppRun.page(body, "AndroidNative", "getWebInnerText", "医院专家走进社区义诊。");
        AppRun.waitFor(() -> mine().contains("午间新闻：社区义诊进万家"));
        assertTrue(mine().toString(), mine().contains("午间新闻：社区义诊进万家"));
        ShadowToast.reset();
        // Submit asks for the inner text too, so it is answered again before the success toast can
        // appear.
        AppRun.click(editor.findViewById(R.id.image_submit));
        AppRun.page(body, "AndroidNative", "getWebInnerText", "医院专家走进社区义诊。");
        AppRun.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // the clue module's "发布电视" on a passed clue: the doc editor opens with the clue's title and body
        MessageClickFactory.createMessageClick("clue").onMessageClick(home, "clue", "{\"id\":3}", "1");
        // The clue's detail screen loads its operation bar asynchronously, so the test waits for
        // the 发布电视 label and then lays the bar out so its rows exist as child views.
        Activity clue = AppRun.next(home);
        androidx.recyclerview.widget.RecyclerView bar = AppRun.findList(clue.findViewById(com.ds.draft.R.id.operation_view));
        AppRun.waitFor(() -> AppRun.screenText(bar).contains("发布电视"));
        AppRun.layOut(bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (AppRun.screenText(bar.getChildAt(i)).contains("发布电视")) {
                AppRun.click(bar.getChildAt(i));
            }
        }
        // The editor is started from the clue screen, so the test waits until an intent is queued
        // there.
        AppRun.waitFor(() -> shadowOf(clue).peekNextStartedActivity() != null);
        Activity generated = AppRun.next(clue);
        AppRun.waitFor(() -> false);
        assertEquals("新能源汽车产业发展调研", ((EditText) generated.findViewById(R.id.edit_title)).getText().toString());
        // Title and body come from clue 3 unchanged, the body still in its paragraph tag.
        assertEquals("<p>记者走访本地三家新能源汽车企业。</p>", ((com.ds.core.wedget.richeditor.RichEditor) generated.findViewById(R.id.rich_editor)).getHtml());
        // the top bar's back on a changed body asks first instead of closing the editor
        AppRun.page(generated.findViewById(R.id.rich_editor), "RichEditorBridge", "onTextChange", "<p>记者走访本地三家新能源汽车企业。补充采访。</p>");
        AppRun.click(generated.findViewById(R.id.image_back));
        // The editor stays open because the body now differs from what it loaded.
        assertTrue(!generated.isFinishing());
    
        // edit doc 3 from the mine list's operations: the lock is taken, a material attached, the title changed
        Activity docs = AppRun.openApplet("doc");
        RecyclerView list = DocListTest.list(docs, MineDocListFragment.class);
        AppRun.waitFor(() -> DocListTest.titles(list).contains("专题：非遗传承人的一天"));
        AppRun.layOut(list);
        // The row is found by its title's index in the adapter data; its checkbox opens the
        // operations popup, where text_edit starts the editor for doc 3.
        AppRun.click(list.findViewHolderForAdapterPosition(DocListTest.titles(list).indexOf("专题：非遗传承人的一天")).itemView.findViewById(R.id.checkBox));
        AppRun.click(AppRun.popupView(R.id.text_edit));
        AppRun.waitFor(() -> shadowOf(docs).peekNextStartedActivity() != null);
        Activity edit = AppRun.next(docs);
        AppRun.waitFor(() -> "专题：非遗传承人的一天".contentEquals(((EditText) edit.findViewById(R.id.edit_title)).getText()));
        AppRun.waitFor(() -> false);
        // While the editor holds doc 3, the second member is told it is locked and by whom, 管理员
        // being in that reply.
        String lock = editorIsTold(3);
        assertTrue(lock, lock.contains("\"is_locked\":true") && lock.contains("管理员"));
        RecyclerView files = edit.findViewById(R.id.recycler_material);
        AppRun.layOut(files);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppRun.click(AppRun.find(files, ImageView.class));
        AppRun.tapPopupRow(4);   // 引用素材: the material selector
        // The selector is opened for a result; the test answers with RESULT_OK and the picked list
        // under extra_result_selection.
        Intent select = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertTrue(select.getComponent().getClassName(), select.getComponent().getClassName().endsWith("MaterialSelectActivity"));
        ArrayList<EssFile> picked = new ArrayList<>();
        // One material, id m42 and name 传承人工作室.jpg, which the saved doc must carry as its first
        // attachment.
        picked.add(new EssFile("m42", "http://127.0.0.1/m42.jpg", "传承人工作室.jpg"));
        shadowOf(edit).receiveResult(select, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        ((EditText) edit.findViewById(R.id.edit_title)).setText("专题：非遗传承人的一天（修订）");
        ShadowToast.reset();
        AppRun.click(edit.findViewById(R.id.image_save));
        // Saving an existing doc also waits on the inner text, and its toast is 修改成功 rather than
        // the 提交成功 seen for submit.
        AppRun.page(edit.findViewById(R.id.rich_editor), "AndroidNative", "getWebInnerText", "【正文】走进非遗传承人的工作室。");
        AppRun.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        DocDetailsModel held = RxHttpUtils.createApi(DocApi.class).getDocDetails(3).blockingFirst();
        assertEquals("专题：非遗传承人的一天（修订）", held.getTitle());
        assertEquals("m42", held.getAttachments().get(0).getId());
        assertEquals("传承人工作室.jpg", held.getAttachments().get(0).getName());
        // After the save the second member sees doc 3 unlocked, so saving released the lock.
        assertTrue(editorIsTold(3).contains("\"is_locked\":false"));

        // a form whose play type field is keyed play_type still offers the play types, the first chosen
        server.on("GET", "/api/doc/internal/docs/fields/custom", r -> java.util.Map.of("select",
                List.of(java.util.Map.of("id", 3, "key", "play_type", "name", "播出类型", "type", 4))));
        ModuleContext.getInstance().getServiceInstance(DocService.class).navigationNewDoc(home);
        RecyclerView fields = AppRun.next(home).findViewById(R.id.recycler_field);
        // A count of 1 shows the new editor read the overridden list of one field of type 4 keyed
        // play_type.
        AppRun.waitFor(() -> fields.getAdapter().getItemCount() == 1);
        AppRun.layOut(fields);
        assertTrue(AppRun.screenText(fields), AppRun.screenText(fields).contains("直播"));
    }
}
